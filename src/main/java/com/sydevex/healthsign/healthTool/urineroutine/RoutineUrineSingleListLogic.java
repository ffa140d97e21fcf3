/*
 * Gathers, for one urine-test item id, that item's reading from every stored "URINE" record, with
 * each reading stamped with its record's time, to build a per-item history list. Records are
 * visited in the order RTCHealthDataTable.getAllByType returns them.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.healthTool.niaodaifu.RoutineUrineTestLogic;

import java.util.ArrayList;
import java.util.List;

/**
 * One urine-test item across the stored tests, newest first.
 */
public class RoutineUrineSingleListLogic {

    /**
     * One shared instance; the class keeps no state between calls.
     */
    private static final RoutineUrineSingleListLogic INSTANCE = new RoutineUrineSingleListLogic();

    public static RoutineUrineSingleListLogic getInstance() {
        return INSTANCE;
    }

    public List<SignItemEntity> getUrineSingleList(String itemId) {
        List<SignItemEntity> list = new ArrayList<>();
        for (HealthDataRealmModel record : RTCHealthDataTable.getAllByType("URINE")) {
            for (SignItemEntity item : RoutineUrineTestLogic.getInstance().getLastRecordUrine(record)) {
                // The item id must match exactly; an id found in no record gives an empty list.
                if (item.getItemId().equals(itemId)) {
                    // Puts the record's time on the item so each history row can show when that
                    // test was taken.
                    item.setRecordTime(record.getTime());
                    list.add(item);
                }
            }
        }
        return list;
    }
}
