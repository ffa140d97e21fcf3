// Stand-in for the device kit's TLV model (com.huawei.hwcommonmodel.datatypes, not served): one
// tag with its value, both as hex text.
package com.huawei.hwcommonmodel.datatypes;

public class Tlv {
    private String tag;
    private String value;

    public Tlv() {
    }

    public Tlv(String tag, String value) {
        this.tag = tag;
        this.value = value;
    }

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }
}
