package com.sydevex.baseframework.common.database.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One entry of the app's search store: an app or an activity that the user can find by name.
 * Its id is the type's name followed by the entry's own id, e.g. "APP42".
 */
public class SearchDataRealmModel extends RealmObject {

    public enum ResType {
        APP, ACT
    }

    @PrimaryKey
    public String id;
    public String name;
    public String type;
    public int openCount;
}
