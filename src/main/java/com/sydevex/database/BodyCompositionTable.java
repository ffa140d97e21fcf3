package com.sydevex.database;

import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.Sort;

/**
 * The items of the body-composition and blood-fat records in the local store (Realm), by item id.
 */
public class BodyCompositionTable {

    /**
     * The last n items of the type, oldest first.
     */
    public static List<BodyCompositionRealmModel> getAllByTypeAsc(String type, int n) {
        List<BodyCompositionRealmModel> items = getAllByType(type);
        List<BodyCompositionRealmModel> last = new ArrayList<>(items.subList(0, Math.min(n, items.size())));
        java.util.Collections.reverse(last);
        return last;
    }

    /**
     * All items of the type, newest first.
     */
    public static List<BodyCompositionRealmModel> getAllByType(String type) {
        return new ArrayList<>(DatabaseSDKProvider.getInstance().getRealm().where(BodyCompositionRealmModel.class)
                .equalTo("itemId", type).sort("time", Sort.DESCENDING).findAll());
    }

    /**
     * Within a transaction: the record's items replace those it had.
     */
    static void replaceItems(Realm realm, long recordId, String time, List<BodyCompositionRealmModel> items) {
        realm.where(BodyCompositionRealmModel.class).equalTo("recordId", recordId).findAll().deleteAllFromRealm();
        if (items == null) {
            return;
        }
        for (BodyCompositionRealmModel item : items) {
            item.setRecordId(recordId);
            item.setTime(time);
            realm.copyToRealm(item);
        }
    }
}
