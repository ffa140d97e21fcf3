// Stand-in for the device kit's TLV parse error (not served).
package com.huawei.hwcommonmodel.datatypes;

public class TlvException extends Exception {
    public TlvException(String message) {
        super(message);
    }
}
