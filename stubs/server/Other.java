package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;

/**
 * The cmds of the screens behind the person centre and the home tiles: the newest version of the
 * app (whose package downloads from /download/), the user's point records a page at a time, the
 * feedback that users send, the contents of the company's special zones, the health documents the
 * user handed in, where the user's steps come from (the phone or a bound device, "myDevices" of the
 * devices' cmds), and the user's daily step target.
 */
final class Other {

    static final int PAGE_SIZE = 10;

    static void register(AppServer server) {
        JsonObject version = server.state().getAsJsonObject("appVersion");
        String url = AppServer.text(version, "appurl");
        byte[] apk = ("enthealth " + AppServer.text(version, "vername") + " update package\n").repeat(2000).getBytes(StandardCharsets.UTF_8);
        server.context(url.substring(url.indexOf("/download/")), exchange -> AppServer.send(exchange, "application/octet-stream", apk));
        server.on("CheckUpdate", call -> call.state().get("appVersion"));
        server.on("PointsList", call -> {
            JsonObject account = call.account();
            JsonArray records = ActivityDictTask.array(account, "pointRecords");
            int pageCount = Math.max(1, (records.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            int pageNo = Math.min(Math.max(1, call.data.has("pageNo") ? call.data.get("pageNo").getAsInt() : 1), pageCount);
            JsonArray page = new JsonArray();
            for (int i = (pageNo - 1) * PAGE_SIZE; i < Math.min(records.size(), pageNo * PAGE_SIZE); i++) {
                page.add(records.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("pageNo", pageNo);
            data.addProperty("pageCount", pageCount);
            data.add("points", account.getAsJsonObject("user").get("points"));
            data.add("dataList", page);
            return data;
        });
        server.on("Feedback", call -> {
            JsonObject account = call.account();
            if (call.text("contact").trim().isEmpty() || call.text("content").trim().isEmpty()) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "反馈内容不能为空");
            }
            JsonObject feedback = call.data.deepCopy();
            feedback.add("personId", account.getAsJsonObject("user").get("personId"));
            HealthSigns.array(call.state(), "feedbacks").add(feedback);
            return null;
        });
        server.on("SpecialDetail", call -> {
            JsonObject details = call.company(call.account()).getAsJsonObject("specialDetails");
            JsonElement detail = details == null ? null : details.get(call.text("specialId"));
            if (detail == null) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "该专区不存在");
            }
            if (detail.getAsJsonObject().size() == 0) {
                throw new AppServer.Refusal(AppServer.RET_EMPTY, "该专区暂无内容，敬请期待");
            }
            return detail;
        });
        server.on("MaterialHistory", call -> {
            JsonArray materials = call.account().getAsJsonArray("materials");
            if (materials == null || materials.size() == 0) {
                throw new AppServer.Refusal(AppServer.RET_EMPTY, "暂无单据");
            }
            return materials;
        });
        server.on("StepDataSource", call -> {
            // the phone counts the steps unless a bound device is the source of item "STEP"
            JsonArray sources = new JsonArray();
            JsonObject phone = new JsonObject();
            phone.addProperty("deviceName", "");
            phone.addProperty("deviceType", 0);
            phone.addProperty("isDataSource", "1");
            sources.add(phone);
            for (JsonElement binding : ActivityDictTask.array(call.account(), "myDevices")) {
                JsonObject device = ActivityDictTask.find(call.state().getAsJsonArray("devices"), "deviceId", AppServer.text(binding.getAsJsonObject(), "sn"));
                if (device != null) {
                    boolean steps = binding.getAsJsonObject().getAsJsonArray("sources").contains(new JsonPrimitive("STEP"));
                    JsonObject source = new JsonObject();
                    source.add("deviceName", device.get("deviceName"));
                    source.add("deviceType", device.get("deviceType"));
                    source.addProperty("isDataSource", steps ? "1" : "0");
                    sources.add(source);
                    if (steps) {
                        phone.addProperty("isDataSource", "0");
                    }
                }
            }
            return sources;
        });
        server.on("SetStepTarget", call -> {
            JsonObject user = call.account().getAsJsonObject("user");
            int target = call.data.has("target") ? call.data.get("target").getAsInt() : 0;
            if (target < 1000 || target > 100000) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "运动目标须在1000到100000步之间");
            }
            user.addProperty("stepTarget", target);
            return null;
        });
    }
}
