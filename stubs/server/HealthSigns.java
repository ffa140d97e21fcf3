package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The cmds of the health signs: syncing the user's health records (each stored one gets a server
 * id), the user's height, the urine-test record ids, the ECG reminder tasks and the sport trend.
 */
final class HealthSigns {

    static void register(AppServer server) {
        server.on("HealthDataSync", call -> {
            JsonObject account = call.account();
            JsonArray stored = array(account, "healthData");
            JsonArray sent = call.data.has("records") ? call.data.getAsJsonArray("records") : new JsonArray();
            JsonArray records = new JsonArray();
            for (JsonElement element : stored) {
                records.add(element.deepCopy());
            }
            for (JsonElement element : sent) {
                JsonObject record = element.getAsJsonObject().deepCopy();
                record.addProperty("serverId", nextId(call.state(), "healthDataId"));
                JsonObject kept = record.deepCopy();
                kept.remove("localId");
                stored.add(kept);
                records.add(record);
            }
            JsonObject data = new JsonObject();
            data.add("records", records);
            return data;
        });
        server.on("UpdateMe", call -> {
            JsonObject user = call.account().getAsJsonObject("user");
            int height = call.data.has("height") ? call.data.get("height").getAsInt() : 0;
            if (height < 50 || height > 250) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "身高应在50到250厘米之间");
            }
            user.addProperty("height", height);
            JsonObject data = new JsonObject();
            data.add("headurl", user.get("head"));
            return data;
        });
        server.on("UrineRecordId", call -> {
            String recordId = call.text("recordId");
            if (recordId.isEmpty()) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "缺少记录号");
            }
            array(call.account(), "urineRecordIds").add(recordId);
            return null;
        });
        server.on("EcgUserTask", call -> {
            JsonArray tasks = array(call.account(), "ecgTasks");
            int operate = call.data.has("operate") ? call.data.get("operate").getAsInt() : 0;
            if (operate == 1) {
                JsonObject task = call.data.deepCopy();
                task.remove("operate");
                task.addProperty("taskId", nextId(call.state(), "ecgTaskId"));
                tasks.add(task);
            } else if (operate != 2) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "参数错误");
            }
            if (tasks.size() == 0) {
                throw new AppServer.Refusal(AppServer.RET_EMPTY, "暂无提醒");
            }
            return tasks;
        });
        server.on("SportTrend", call -> {
            JsonArray trend = array(call.account(), "sportTrend");
            if (trend.size() == 0) {
                throw new AppServer.Refusal(AppServer.RET_EMPTY, "暂无运动数据");
            }
            return trend;
        });
    }

    private static long nextId(JsonObject state, String counter) {
        long id = state.has(counter) ? state.get(counter).getAsLong() + 1 : 1;
        state.addProperty(counter, id);
        return id;
    }

    static JsonArray array(JsonObject owner, String name) {
        if (!owner.has(name)) {
            owner.add(name, new JsonArray());
        }
        return owner.getAsJsonArray(name);
    }
}
