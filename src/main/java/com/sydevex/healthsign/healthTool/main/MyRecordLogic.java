/*
 * Stateless singleton that counts the abnormal items of body-composition lists;
 * BodyFatDetailAdapter calls it with one-item lists to colour a value.
 */
package com.sydevex.healthsign.healthTool.main;

import android.text.TextUtils;

import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;

import java.util.List;

public class MyRecordLogic {

    private static final MyRecordLogic INSTANCE = new MyRecordLogic();

    public static MyRecordLogic getInstance() {
        return INSTANCE;
    }

    /**
     * How many of the items are outside their normal range (level other than "0").
     */
    public int getExceptionCnt(List<BodyCompositionRealmModel> items) {
        int count = 0;
        if (items != null) {
            for (BodyCompositionRealmModel item : items) {
                // A null or empty level counts as normal; for example, levels "0", "2", "" and
                // null give 1.
                if (!TextUtils.isEmpty(item.getLevel()) && !"0".equals(item.getLevel())) {
                    count++;
                }
            }
        }
        return count;
    }
}
