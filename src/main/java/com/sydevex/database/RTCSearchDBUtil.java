package com.sydevex.database;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.privilege.Privilege;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's search store: the apps and activities last seen, by id, and how often each was opened.
 */
public class RTCSearchDBUtil {

    private static final Map<String, SearchDataRealmModel> STORE = new LinkedHashMap<>();

    public static synchronized void saveActList(ArrayList<ActModel> acts) {
        for (ActModel act : acts) {
            save(SearchDataRealmModel.ResType.ACT, act.id, act.actName);
        }
    }

    public static synchronized void saveAppList(List<Privilege> apps) {
        for (Privilege app : apps) {
            save(SearchDataRealmModel.ResType.APP, app.id, app.name);
        }
    }

    public static synchronized void logOpen(String id) {
        SearchDataRealmModel model = STORE.get(id);
        if (model != null) {
            model.openCount++;
        }
    }

    private static void save(SearchDataRealmModel.ResType type, int id, String name) {
        String key = type.name() + id;
        SearchDataRealmModel model = STORE.get(key);
        if (model == null) {
            model = new SearchDataRealmModel();
            model.id = key;
            model.type = type.name();
            STORE.put(key, model);
        }
        model.name = name;
    }
}
