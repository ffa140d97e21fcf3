package server;

import static server.ActivityDictTask.array;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The cmds of the health-check reports: the user's reports of a category (0 all) with the
 * categories, relatives and number of physical-exam reports (type 1); the annual reports; the
 * reports a personalised analysis can start from; a report's recheck suggestions, and accepting
 * them.
 */
final class Report {

    static void register(AppServer server) {
        server.on("MyRpt", call -> {
            JsonObject account = call.account();
            int type = call.data.has("type") ? call.data.get("type").getAsInt() : 0;
            JsonArray rpts = new JsonArray();
            int medNumber = 0;
            for (JsonElement r : array(account, "reports")) {
                int rptType = r.getAsJsonObject().get("type").getAsInt();
                if (type == 0 || type == rptType) {
                    rpts.add(r);
                }
                if (rptType == 1) {
                    medNumber++;
                }
            }
            JsonObject data = new JsonObject();
            data.add("rpts", rpts);
            data.add("types", array(account, "reportTypes"));
            data.add("relates", array(account, "relates"));
            data.addProperty("medNumber", medNumber);
            return data;
        });
        server.on("MyAnnual", call -> {
            JsonObject data = new JsonObject();
            data.add("rpts", array(call.account(), "annualReports"));
            return data;
        });
        server.on("AnalysisRptList", call -> {
            JsonObject data = new JsonObject();
            data.add("rpts", array(call.account(), "reports"));
            return data;
        });
        server.on("RecheckSuggest", call -> {
            JsonObject report = report(call);
            JsonArray items = array(report, "recheck");
            if (items.size() == 0) {
                throw new AppServer.Refusal(AppServer.RET_EMPTY, "暂无复检建议");
            }
            JsonObject data = new JsonObject();
            data.add("item", items);
            data.addProperty("state", report.has("recheckAccepted") ? 1 : 0);
            return data;
        });
        server.on("AcceptRecheck", call -> {
            JsonObject report = report(call);
            if (array(report, "recheck").size() == 0) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "该报告没有复检建议");
            }
            report.addProperty("recheckAccepted", true);
            return null;
        });
    }

    private static JsonObject report(AppServer.Call call) {
        JsonObject report = ActivityDictTask.find(array(call.account(), "reports"), "id", call.text("rptId"));
        if (report == null) {
            throw new AppServer.Refusal(AppServer.RET_FAIL, "报告不存在");
        }
        return report;
    }
}
