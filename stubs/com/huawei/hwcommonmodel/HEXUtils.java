// Stand-in for the device kit's hex helpers (com.huawei.hwcommonmodel, not served): hex text to
// and from bytes, strings and TLV length fields, as the industry service's frames use them.
package com.huawei.hwcommonmodel;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class HEXUtils {

    /** Two hex digits for 0..255; a larger or negative value gives all its digits. */
    public static String intToHex(int value) {
        return String.format(Locale.ROOT, "%02X", value);
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            out.write(Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        return out.toByteArray();
    }

    public static String byteToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        if (bytes != null) {
            for (byte item : bytes) {
                hex.append(String.format(Locale.ROOT, "%02X", item & 0xFF));
            }
        }
        return hex.toString();
    }

    public static String stringToHex(String text) {
        return text == null ? "" : byteToHex(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String hexToString(String hex) {
        return new String(hexToBytes(hex), StandardCharsets.UTF_8);
    }

    /** A TLV length: one byte below 128, else seven bits a byte, high bit set on all but the last. */
    public static String getTotalLengthHex(int length) {
        StringBuilder hex = new StringBuilder(intToHex(length & 0x7F));
        for (int rest = length >>> 7; rest > 0; rest >>>= 7) {
            hex.insert(0, intToHex((rest & 0x7F) | 0x80));
        }
        return hex.toString();
    }
}
