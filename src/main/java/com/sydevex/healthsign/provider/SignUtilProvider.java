package com.sydevex.healthsign.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydevex.provider.healthsign.ISignUtil;

import java.util.Calendar;

@Route(path = "/healthsign/provider_sign_util")
public class SignUtilProvider implements ISignUtil {

    /**
     * Hours at which each measure time starts, with its type: fasting in the early morning, after
     * breakfast, before and after lunch, before and after dinner, before sleep, and at night.
     */
    private static final int[] FROM_HOUR = {4, 9, 11, 13, 17, 19, 21, 23};
    private static final String[] TYPES = {"1", "3", "000061616800", "000061616700", "000061617100",
            "000061617000", "000061616500", "000061617200"};

    @Override
    public String getGluTypeByCurrentTime() {
        return getGluTypeAt(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
    }

    String getGluTypeAt(int hour) {
        String type = TYPES[TYPES.length - 1];
        for (int i = 0; i < FROM_HOUR.length; i++) {
            if (hour >= FROM_HOUR[i]) {
                type = TYPES[i];
            }
        }
        return type;
    }

    @Override
    public void init(Context context) {
    }
}
