package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The cmds of the devices: the devices the company hands out ("devices" of the seed, each known by
 * the code on it, its deviceId), binding one by its code, unbinding it, making it the source of a
 * data item, and listing them. An account's bound devices are its "myDevices": {sn, sources}.
 */
final class Devices {

    static void register(AppServer server) {
        server.on("UserBindDevice", call -> {
            JsonObject account = call.account();
            JsonObject device = device(call, call.text("qrCode"));
            for (JsonElement other : call.state().getAsJsonArray("accounts")) {
                if (bound(other.getAsJsonObject(), AppServer.text(device, "deviceId")) != null) {
                    throw new AppServer.Refusal(AppServer.RET_FAIL, "该设备已被绑定");
                }
            }
            JsonObject binding = new JsonObject();
            binding.addProperty("sn", AppServer.text(device, "deviceId"));
            binding.add("sources", new JsonArray());
            myDevices(account).add(binding);
            return null;
        });
        server.on("UserUnBindDevice", call -> {
            JsonObject account = call.account();
            myDevices(account).remove(mine(account, call.text("sn")));
            return null;
        });
        server.on("SetUpDataSource", call -> {
            JsonObject account = call.account();
            JsonObject binding = mine(account, call.text("qrCode"));
            String itemId = call.text("itemId");
            if ("1".equals(call.text("isDataSource"))) {
                for (JsonElement other : myDevices(account)) {
                    other.getAsJsonObject().getAsJsonArray("sources").remove(call.data.get("itemId"));
                }
                binding.getAsJsonArray("sources").add(itemId);
                binding.addProperty("deviceUserId", call.text("deviceUserId"));
            } else {
                binding.getAsJsonArray("sources").remove(call.data.get("itemId"));
            }
            return null;
        });
        server.on("DeviceList", call -> {
            JsonObject account = call.account();
            int type = call.data.has("deviceType") ? call.data.get("deviceType").getAsInt() : 0;
            boolean onlyBound = "1".equals(call.text("optype"));
            JsonArray list = new JsonArray();
            for (JsonElement d : call.state().getAsJsonArray("devices")) {
                JsonObject device = d.getAsJsonObject().deepCopy();
                boolean isBound = bound(account, AppServer.text(device, "deviceId")) != null;
                if ((type == 0 || device.get("deviceType").getAsInt() == type) && (isBound || !onlyBound)) {
                    device.addProperty("isBind", isBound ? 1 : 0);
                    device.addProperty("personid", AppServer.text(account.getAsJsonObject("user"), "personId"));
                    list.add(device);
                }
            }
            if (list.size() == 0) {
                throw new AppServer.Refusal(AppServer.RET_EMPTY, "暂无设备");
            }
            return list;
        });
    }

    private static JsonObject device(AppServer.Call call, String code) {
        JsonObject device = ActivityDictTask.find(call.state().getAsJsonArray("devices"), "deviceId", code);
        if (device == null) {
            throw new AppServer.Refusal(AppServer.RET_FAIL, "无效的设备码");
        }
        return device;
    }

    private static JsonArray myDevices(JsonObject account) {
        return HealthSigns.array(account, "myDevices");
    }

    private static JsonObject bound(JsonObject account, String sn) {
        return ActivityDictTask.find(myDevices(account), "sn", sn);
    }

    private static JsonObject mine(JsonObject account, String sn) {
        JsonObject binding = bound(account, sn);
        if (binding == null) {
            throw new AppServer.Refusal(AppServer.RET_FAIL, "未绑定该设备");
        }
        return binding;
    }
}
