/*
 * Each handler reads and changes JSON kept in the server's state under actions, steps, plans and
 * dictionary, through shared helpers such as array, find and page, which cuts rows into 1-based
 * pages of ten. Bookings are lists of session ids kept per person id under actions.reservations: a
 * session's taken places are its seed base plus one for each person holding its id, a max of 0
 * means no limit, and ActReserve checks every id before adding any, so a refused request books
 * nothing. Dates count from today: schedule days by their offset, and step records one per day
 * going back, with the last count as today's. User plans get ids u1, u2 and so on from a counter
 * kept with the plans, and a type 2 PlanCreate replaces the existing plan with the sent data.
 * DiseaseLibrary zips the current library into memory under a name made from its text's hash, and
 * the /files context serves those bytes, or 404 for an unknown name.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The cmds of the company's activities: the list (all, or those the user joined), a sign-in
 * activity's sessions and booking them, a team's ranking. The cmds of the user's steps: the
 * records page by page, newest first, and the daily figures of the last 30 days (seed key
 * "steps": the counts of the days up to today, oldest first). The cmds of the health plans: their types, a plan (a recommended one, or one of the user's),
 * making a plan the user's or saving the user's changes, and stopping it. And the cmds of the
 * health dictionary: the disease library (a zip served at /files/ of the same
 * host), an entry's
 * sections, searching the entries page by page, and the common questions by category.
 */
final class ActivityDictTask {

    private static final int PAGE_SIZE = 10;

    static void register(AppServer server) {
        server.on("ActList", call -> {
            JsonObject account = call.account();
            JsonArray joined = personal(actions(call).getAsJsonObject("joins"), account);
            JsonArray acts = new JsonArray();
            for (JsonElement a : array(call.company(account), "activities")) {
                JsonObject act = a.getAsJsonObject().deepCopy();
                boolean in = joined.contains(act.get("id"));
                if (call.data.get("type").getAsInt() == 1 && !in) {
                    continue;
                }
                act.addProperty("joinFlag", in ? 1 : act.get("state").getAsInt() == 2 ? 3 : 0);
                acts.add(act);
            }
            return acts;
        });
        server.on("ActSchedule", call -> {
            JsonObject account = call.account();
            JsonObject schedule = schedule(call);
            JsonArray mine = personal(actions(call).getAsJsonObject("reservations"), account);
            JsonArray days = new JsonArray();
            int lastOffset = 0;
            for (JsonElement d : array(schedule, "days")) {
                JsonObject day = new JsonObject();
                lastOffset = d.getAsJsonObject().get("offset").getAsInt();
                day.addProperty("reserveDate", LocalDate.now().plusDays(lastOffset).toString());
                JsonArray items = new JsonArray();
                for (JsonElement i : array(d.getAsJsonObject(), "items")) {
                    JsonObject session = i.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("id", session.get("id"));
                    item.add("reserveTimeRange", session.get("range"));
                    item.add("maxPersonCount", session.get("max"));
                    item.addProperty("reservePersonCount", booked(call, session));
                    item.addProperty("reserved", mine.contains(session.get("id")));
                    items.add(item);
                }
                day.add("items", items);
                days.add(day);
            }
            JsonObject data = new JsonObject();
            data.add("actScheduleList", days);
            data.addProperty("endDate", LocalDate.now().plusDays(lastOffset).toString());
            data.add("actAddress", schedule.get("address"));
            return data;
        });
        server.on("ActReserve", call -> {
            JsonArray mine = personal(actions(call).getAsJsonObject("reservations"), call.account());
            JsonObject schedule = schedule(call);
            JsonArray chosen = new JsonArray();
            for (String id : call.text("ids").split(",")) {
                JsonObject session = null;
                for (JsonElement d : array(schedule, "days")) {
                    JsonObject found = find(array(d.getAsJsonObject(), "items"), "id", id.trim());
                    session = found != null ? found : session;
                }
                if (session == null) {
                    throw new AppServer.Refusal(AppServer.RET_FAIL, "场次不存在");
                }
                if (mine.contains(session.get("id"))) {
                    throw new AppServer.Refusal(AppServer.RET_FAIL, "您已经预约过该场次！");
                }
                int max = session.get("max").getAsInt();
                if (max > 0 && booked(call, session) >= max) {
                    throw new AppServer.Refusal(AppServer.RET_FAIL, "该场次名额不足！");
                }
                chosen.add(session.get("id"));
            }
            mine.addAll(chosen);
            return null;
        });
        server.on("TeamMember", call -> {
            call.account();
            JsonArray members = array(actions(call).getAsJsonObject("teams"), call.text("actId")).deepCopy();
            List<JsonElement> sorted = new ArrayList<>();
            members.forEach(sorted::add);
            sorted.sort((a, b) -> b.getAsJsonObject().get("stepCount").getAsInt() - a.getAsJsonObject().get("stepCount").getAsInt());
            JsonArray ranked = new JsonArray();
            sorted.forEach(ranked::add);
            return ranked;
        });
        server.on("StepRecordList", call -> {
            JsonObject steps = steps(call, personId(call.account()));
            JsonArray counts = array(steps, "counts");
            JsonArray records = new JsonArray();
            for (int k = 0; k < counts.size(); k++) {
                int count = counts.get(counts.size() - 1 - k).getAsInt();
                JsonObject record = new JsonObject();
                JsonArray items = new JsonArray();
                items.add(value("SP_STEPCOUNT", String.valueOf(count)));
                items.add(value("SP_CALORIE", String.valueOf(count / 25)));
                record.add("items", items);
                record.addProperty("checkTime", LocalDate.now().minusDays(k).atTime(20, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                record.addProperty("deviceName", AppServer.text(steps, "device"));
                records.add(record);
            }
            return page(records, call.data.get("page").getAsInt(), "items");
        });
        server.on("UserTrend", call -> {
            call.account();
            JsonArray counts = array(steps(call, call.text("personId")), "counts");
            JsonArray trend = new JsonArray();
            for (int k = Math.min(30, counts.size()) - 1; k >= 0; k--) {
                int count = counts.get(counts.size() - 1 - k).getAsInt();
                JsonObject day = new JsonObject();
                day.addProperty("stepCount", count);
                day.addProperty("rankDate", LocalDate.now().minusDays(k).toString());
                day.addProperty("distance", count * 7 / 10);
                day.addProperty("floor", count / 2000);
                day.addProperty("calories", count / 25);
                trend.add(day);
            }
            JsonObject data = new JsonObject();
            data.add("sportTrend", trend);
            return data;
        });
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        server.context("/files", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] content = files.get(path.substring(path.lastIndexOf('/') + 1));
            exchange.sendResponseHeaders(content == null ? 404 : 200, content == null ? -1 : content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (content != null) {
                    out.write(content);
                }
            }
        });
        server.on("PlanTypeList", call -> {
            call.account();
            return plans(call).get("planTypes");
        });
        server.on("PlanDetail", call -> {
            String planid = call.text("planid");
            int detailType = call.data.get("detailType").getAsInt();
            JsonObject plan = find(detailType == 1 || detailType == 3 ? array(plans(call), "plans") : userPlans(call), "planid", planid);
            if (plan == null) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "计划不存在");
            }
            return plan;
        });
        server.on("PlanCreate", call -> {
            JsonArray mine = userPlans(call);
            JsonObject plan = call.data.deepCopy();
            if (call.data.get("type").getAsInt() == 2) {
                JsonObject old = find(mine, "planid", call.text("planid"));
                if (old == null) {
                    throw new AppServer.Refusal(AppServer.RET_FAIL, "计划不存在");
                }
                mine.remove(old);
            } else {
                JsonObject counter = plans(call);
                int next = counter.has("nextUserPlan") ? counter.get("nextUserPlan").getAsInt() : 1;
                counter.addProperty("nextUserPlan", next + 1);
                plan.addProperty("planid", "u" + next);
                plan.addProperty("starttime", LocalDate.now().toString());
            }
            mine.add(plan);
            return null;
        });
        server.on("PlanStop", call -> {
            JsonArray mine = userPlans(call);
            JsonObject plan = find(mine, "planid", call.text("planid"));
            if (plan == null) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "计划不存在");
            }
            mine.remove(plan);
            return null;
        });
        server.on("DiseaseLibrary", call -> {
            call.account();
            JsonObject library = new JsonObject();
            library.add("types", dictionary(call).get("diseaseTypes"));
            JsonArray diseases = new JsonArray();
            for (JsonElement d : array(dictionary(call), "diseases")) {
                JsonObject disease = new JsonObject();
                for (String field : new String[]{"id", "name", "type"}) {
                    disease.add(field, d.getAsJsonObject().get(field));
                }
                diseases.add(disease);
            }
            library.add("disease", diseases);
            String name = "disease-" + Integer.toHexString(library.toString().hashCode()) + ".zip";
            files.put(name, zip("disease.json", library.toString()));
            JsonObject data = new JsonObject();
            data.addProperty("url", "/files/" + name);
            return data;
        });
        server.on("DictDetail", call -> {
            call.account();
            JsonObject entry = entry(call, call.data.get("type").getAsInt(), call.data.get("id").getAsInt());
            if (entry == null) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "词条不存在");
            }
            JsonArray sections = array(entry, "sections");
            if (sections.size() == 0) {
                throw new AppServer.Refusal(AppServer.RET_EMPTY, "暂无数据");
            }
            return sections;
        });
        server.on("DictSearch", call -> {
            call.account();
            String keyword = call.text("keyword").trim();
            if (keyword.isEmpty()) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "请输入搜索关键词");
            }
            int type = call.data.has("type") ? call.data.get("type").getAsInt() : 0;
            JsonArray found = new JsonArray();
            for (int entryType : new int[]{2, 3}) {
                if (type != 0 && type != entryType) {
                    continue;
                }
                for (JsonElement e : array(dictionary(call), entryType == 2 ? "diseases" : "questions")) {
                    JsonObject entry = e.getAsJsonObject();
                    JsonArray sections = array(entry, "sections");
                    if (AppServer.text(entry, "name").contains(keyword) || sections.toString().contains(keyword)) {
                        JsonObject item = new JsonObject();
                        item.add("id", entry.get("id"));
                        item.addProperty("type", entryType);
                        item.add("title", entry.get("name"));
                        item.addProperty("content", sections.size() > 0 ? AppServer.text(sections.get(0).getAsJsonObject(), "content") : "");
                        found.add(item);
                    }
                }
            }
            if (found.size() == 0) {
                throw new AppServer.Refusal(AppServer.RET_EMPTY, "暂无数据");
            }
            return page(found, call.data.get("pageNo").getAsInt(), "datas");
        });
        server.on("CommonQuestion", call -> {
            call.account();
            JsonArray entries = new JsonArray();
            for (JsonElement e : array(dictionary(call), "questions")) {
                JsonObject question = e.getAsJsonObject();
                if (question.get("parent").getAsInt() == call.data.get("type").getAsInt()) {
                    JsonObject entry = new JsonObject();
                    for (String field : new String[]{"id", "name", "type", "url"}) {
                        entry.add(field, question.get(field));
                    }
                    entries.add(entry);
                }
            }
            if (entries.size() == 0) {
                throw new AppServer.Refusal(AppServer.RET_EMPTY, "暂无数据");
            }
            return entries;
        });
    }

    private static JsonObject actions(AppServer.Call call) {
        return call.state().getAsJsonObject("actions");
    }

    private static String personId(JsonObject account) {
        return AppServer.text(account.getAsJsonObject("user"), "personId");
    }

    /** The account's list under its person id in the object, made when it has none. */
    private static JsonArray personal(JsonObject byPerson, JsonObject account) {
        return HealthSigns.array(byPerson, personId(account));
    }

    private static JsonObject schedule(AppServer.Call call) {
        JsonObject schedules = actions(call).getAsJsonObject("schedules");
        if (!schedules.has(call.text("actId"))) {
            throw new AppServer.Refusal(AppServer.RET_FAIL, "该活动无需预约");
        }
        return schedules.getAsJsonObject(call.text("actId"));
    }

    /** The places of a session taken: those of the seed and the users' bookings. */
    private static int booked(AppServer.Call call, JsonObject session) {
        int count = session.get("base").getAsInt();
        for (Map.Entry<String, JsonElement> person : actions(call).getAsJsonObject("reservations").entrySet()) {
            count += person.getValue().getAsJsonArray().contains(session.get("id")) ? 1 : 0;
        }
        return count;
    }

    private static JsonObject steps(AppServer.Call call, String personId) {
        JsonObject steps = call.state().getAsJsonObject("steps");
        return steps.has(personId) ? steps.getAsJsonObject(personId) : new JsonObject();
    }

    private static JsonObject value(String itemId, String itemValue) {
        JsonObject value = new JsonObject();
        value.addProperty("itemId", itemId);
        value.addProperty("itemValue", itemValue);
        return value;
    }

    private static JsonObject plans(AppServer.Call call) {
        return call.state().getAsJsonObject("plans");
    }

    /** The plans the account runs. */
    private static JsonArray userPlans(AppServer.Call call) {
        return personal(plans(call).getAsJsonObject("userPlans"), call.account());
    }

    /** The first row whose field has the value, or null. */
    static JsonObject find(JsonArray rows, String field, String value) {
        for (JsonElement row : rows) {
            if (AppServer.text(row.getAsJsonObject(), field).equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject dictionary(AppServer.Call call) {
        return call.state().getAsJsonObject("dictionary");
    }

    /** The disease (type 2) or common question (type 3) with the id, or null. */
    private static JsonObject entry(AppServer.Call call, int type, int id) {
        return find(array(dictionary(call), type == 2 ? "diseases" : "questions"), "id", String.valueOf(id));
    }

    /** The rows of the 1-based page, under the name given, with pageNo and pageCnt. */
    static JsonObject page(JsonArray rows, int pageNo, String name) {
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * PAGE_SIZE; i >= 0 && i < rows.size() && i < pageNo * PAGE_SIZE; i++) {
            page.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add(name, page);
        data.addProperty("pageNo", pageNo);
        data.addProperty("pageCnt", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return data;
    }

    private static byte[] zip(String name, String content) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(content.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    static JsonArray array(JsonObject object, String name) {
        return object.has(name) ? object.getAsJsonArray(name) : new JsonArray();
    }
}
