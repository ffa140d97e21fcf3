/*
 * Builds the JSON answer to a workout query from a WorkoutCache. Gson serialises each statistic
 * record, and the record gets a paceLists array holding the pace lists whose record id matches it.
 * A null cache gives an empty dataList with totalCount 0.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordPaceList;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordStatistic;
import com.huawei.health.industry.service.manager.servicemanager.opendata.workout.WorkoutCache;

/**
 * The answer of a workout query: each synced record's statistics with its pace lists,
 * {"dataType":"workoutData","totalCount","dataList"}.
 */
public class WorkoutDataFetcher {
    public String toJson(WorkoutCache cache) {
        Gson gson = new Gson();
        JsonArray dataList = new JsonArray();
        if (cache != null) {
            for (WorkoutRecordStatistic statistic : cache.statisticList) {
                JsonObject record = gson.toJsonTree(statistic).getAsJsonObject();
                JsonArray paces = new JsonArray();
                for (WorkoutRecordPaceList paceList : cache.paceLists) {
                    // Every pace list is scanned for each record, so a pace list with no matching
                    // statistic is left out. totalCount counts records, not pace lists.
                    if (paceList.getWorkoutRecordId() == statistic.getWorkoutRecordId()) {
                        paces.add(gson.toJsonTree(paceList));
                    }
                }
                record.add("paceLists", paces);
                dataList.add(record);
            }
        }
        JsonObject root = new JsonObject();
        root.addProperty("dataType", "workoutData");
        root.addProperty("totalCount", dataList.size());
        root.add("dataList", dataList);
        return gson.toJson(root);
    }
}
