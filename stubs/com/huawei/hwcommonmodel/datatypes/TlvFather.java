// Stand-in for the device kit's TLV model (not served): a constructed TLV (tag with its high bit
// set) holding plain TLVs and nested constructed ones, in frame order.
package com.huawei.hwcommonmodel.datatypes;

import java.util.ArrayList;
import java.util.List;

public class TlvFather {
    private final List<Tlv> tlvList = new ArrayList<>();
    private final List<TlvFather> tlvFatherList = new ArrayList<>();

    public List<Tlv> getTlvList() {
        return tlvList;
    }

    public List<TlvFather> getTlvFatherList() {
        return tlvFatherList;
    }
}
