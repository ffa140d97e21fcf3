// Stand-in for the device kit's TLV parser (not served): one tag byte, a length in the form
// HEXUtils.getTotalLengthHex writes, then the value; a tag with its high bit set holds TLVs.
package com.huawei.hwcommonmodel.datatypes;

public class TlvUtils {

    public TlvFather builderTlvList(String hex) throws TlvException {
        TlvFather father = new TlvFather();
        if (hex == null || hex.length() % 2 != 0) {
            throw new TlvException("odd hex");
        }
        int pos = 0;
        while (pos < hex.length()) {
            if (pos + 4 > hex.length()) {
                throw new TlvException("truncated tlv at " + pos);
            }
            String tag = hex.substring(pos, pos + 2);
            pos += 2;
            int length = 0;
            int octet;
            do {
                if (pos + 2 > hex.length()) {
                    throw new TlvException("truncated length at " + pos);
                }
                octet = Integer.parseInt(hex.substring(pos, pos + 2), 16);
                length = (length << 7) | (octet & 0x7F);
                pos += 2;
            } while ((octet & 0x80) != 0);
            if (pos + length * 2 > hex.length()) {
                throw new TlvException("value past the end at " + pos);
            }
            String value = hex.substring(pos, pos + length * 2);
            pos += length * 2;
            if ((Integer.parseInt(tag, 16) & 0x80) != 0) {
                father.getTlvFatherList().add(builderTlvList(value));
            } else {
                father.getTlvList().add(new Tlv(tag, value));
            }
        }
        return father;
    }
}
