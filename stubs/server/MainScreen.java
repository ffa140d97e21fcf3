package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The cmds of the main screen and its tabs: the user's settings and privacy switch, points, health
 * reminders, the home page and the discovery page of the user's company, and the company's apps
 * with the user's own choice of them (section "0", in the user's order).
 */
final class MainScreen {

    static void register(AppServer server) {
        server.on("UserInfo", call -> {
            JsonObject data = new JsonObject();
            data.add("safeFlag", user(call).get("safeFlag"));
            return data;
        });
        server.on("Anonymous", call -> {
            String safeFlag = call.text("safeFlag");
            if (!"1".equals(safeFlag) && !"2".equals(safeFlag)) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "参数错误");
            }
            user(call).addProperty("safeFlag", Integer.parseInt(safeFlag));
            return null;
        });
        server.on("AddPoints", call -> {
            JsonElement points = call.state().getAsJsonObject("pointRules").get(call.text("type"));
            if (points == null) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "没有这种积分");
            }
            JsonObject user = user(call);
            user.addProperty("points", user.get("points").getAsInt() + points.getAsInt());
            return null;
        });
        server.on("MyAlarm", call -> array(call.account(), "alarms"));
        server.on("Home", call -> {
            JsonObject account = call.account();
            JsonObject data = new JsonObject();
            data.addProperty("myPrivilegeSize", array(account, "myApps").size());
            data.add("specialTitles", array(call.company(account), "specialTitles"));
            return data;
        });
        server.on("Discovery", call -> {
            JsonObject company = call.company(call.account());
            JsonObject data = new JsonObject();
            JsonObject ads = company.has("ads") ? company.getAsJsonObject("ads") : new JsonObject();
            data.add("adverItems", array(ads, call.text("advertType")));
            data.add("activityItems", array(company, "activities"));
            return data;
        });
        server.on("PrivilegeList", call -> {
            JsonObject account = call.account();
            JsonObject company = call.company(account);
            JsonArray mine = array(account, "myApps");
            JsonArray modeList = new JsonArray();
            JsonArray myApps = new JsonArray();
            for (int i = 0; i < mine.size(); i++) {
                JsonObject app = app(company, mine.get(i).getAsInt()).deepCopy();
                app.addProperty("selectFlag", 1);
                app.addProperty("orderNum", i + 1);
                myApps.add(app);
            }
            modeList.add(mode("0", "我的应用", 0, myApps));
            for (JsonElement m : array(company, "appModes")) {
                JsonObject companyMode = m.getAsJsonObject();
                JsonArray apps = new JsonArray();
                for (JsonElement a : array(company, "apps")) {
                    JsonObject app = a.getAsJsonObject();
                    if (AppServer.text(app, "modeId").equals(AppServer.text(companyMode, "modeId"))) {
                        JsonObject copy = app.deepCopy();
                        copy.addProperty("selectFlag", mine.contains(app.get("id")) ? 1 : 2);
                        apps.add(copy);
                    }
                }
                modeList.add(mode(AppServer.text(companyMode, "modeId"), AppServer.text(companyMode, "modeName"), companyMode.get("orderNum").getAsInt(), apps));
            }
            JsonObject data = new JsonObject();
            data.add("modeList", modeList);
            data.add("maxAppSize", company.get("maxAppSize"));
            return data;
        });
        server.on("PrivilegeClick", call -> {
            JsonObject app = app(call.company(call.account()), call.data.get("id").getAsInt());
            JsonObject data = new JsonObject();
            data.add("state", app.get("state"));
            data.add("privilege", app);
            return data;
        });
        server.on("PrivilegeSort", call -> {
            JsonObject account = call.account();
            JsonObject company = call.company(account);
            JsonArray list = call.data.has("appList") ? call.data.getAsJsonArray("appList") : new JsonArray();
            if (list.size() > company.get("maxAppSize").getAsInt()) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "最多只能添加" + company.get("maxAppSize").getAsInt() + "个应用");
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement item : list) {
                app(company, item.getAsJsonObject().get("id").getAsInt());
                items.add(item.getAsJsonObject());
            }
            items.sort((a, b) -> a.get("orderNum").getAsInt() - b.get("orderNum").getAsInt());
            JsonArray myApps = new JsonArray();
            for (JsonObject item : items) {
                myApps.add(item.get("id"));
            }
            account.add("myApps", myApps);
            return null;
        });
    }

    private static JsonObject user(AppServer.Call call) {
        return call.account().getAsJsonObject("user");
    }

    private static JsonArray array(JsonObject object, String name) {
        return object.has(name) ? object.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonObject app(JsonObject company, int id) {
        for (JsonElement app : array(company, "apps")) {
            if (app.getAsJsonObject().get("id").getAsInt() == id) {
                return app.getAsJsonObject();
            }
        }
        throw new AppServer.Refusal(AppServer.RET_FAIL, "该应用不存在");
    }

    private static JsonObject mode(String modeId, String modeName, int orderNum, JsonArray apps) {
        JsonObject mode = new JsonObject();
        mode.addProperty("modeId", modeId);
        mode.addProperty("modeName", modeName);
        mode.addProperty("orderNum", orderNum);
        mode.add("appList", apps);
        return mode;
    }
}
