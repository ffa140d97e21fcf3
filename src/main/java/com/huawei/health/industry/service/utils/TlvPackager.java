/*
 * Turns notification Bundle entries into tag-length-value hex strings. Each public method reads
 * one entry, converts it to hex and passes it to tlv, which prefixes the tag and the value's byte
 * count.
 */
package com.huawei.health.industry.service.utils;

import android.os.Bundle;

import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.unitedevice.entity.UniteDevice;

/**
 * Packs a notification's id, key and tag as TLVs for the watch.
 */
public class TlvPackager {
    public String packagingNotificationIdTlv(int tag, Bundle bundle, UniteDevice device) {
        // getInt yields 0 when the key is absent. The number becomes decimal text before it is
        // turned into hex, so 42 goes out as the hex of the text "42".
        return tlv(tag, HEXUtils.stringToHex(String.valueOf(bundle.getInt("notification_id"))));
    }

    public String packagingNotificationKeyTlv(int tag, Bundle bundle, UniteDevice device) {
        return tlv(tag, HEXUtils.stringToHex(bundle.getString("notification_key", "")));
    }

    public String packagingDataTagTlv(int tag, Bundle bundle, UniteDevice device) {
        return tlv(tag, HEXUtils.stringToHex(bundle.getString("data_tag", "")));
    }

    private static String tlv(int tag, String valueHex) {
        // Two hex characters make one byte, so a value of "0A0B0C" has 6 characters and a length
        // of 3.
        return HEXUtils.intToHex(tag) + HEXUtils.getTotalLengthHex(valueHex.length() / 2) + valueHex;
    }

    /**
     * The packager.
     */
    public static class TlvPackagerHolder {
        public static final TlvPackager INSTANCE = new TlvPackager();
    }
}
