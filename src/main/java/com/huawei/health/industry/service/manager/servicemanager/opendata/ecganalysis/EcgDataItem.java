/*
 * Wraps a data-dictionary item to turn it into JSON: a startTime key plus one key per field.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata.ecganalysis;

import com.huawei.health.industry.service.entity.datadictionary.DataDictionaryItem;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * One ECG measurement of the watch: its time (epoch seconds) and its fields by id.
 */
public class EcgDataItem {
    private final DataDictionaryItem item;

    public EcgDataItem(DataDictionaryItem item) {
        this.item = item;
    }

    public JSONObject toJson() throws JSONException {
        // The timestamp is divided by 1000 with the remainder dropped, e.g. 1700000000999 gives
        // 1700000000.
        JSONObject json = new JSONObject().put("startTime", item.timestamp / 1000L);
        // Field ids become string keys, e.g. 3 becomes "3", each mapped to its double value.
        for (Map.Entry<Integer, Double> field : item.fieldsValueData.entrySet()) {
            json.put(String.valueOf(field.getKey()), field.getValue());
        }
        return json;
    }
}
