package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The cmds of the health plans: their types, a plan (a recommended one, or one of the user's),
 * making a plan the user's or saving the user's changes, and stopping it. And the cmds of the
 * health dictionary: the disease library (a zip served at /files/ of the same
 * host), an entry's
 * sections, searching the entries page by page, and the common questions by category.
 */
final class ActivityDictTask {

    static final int RET_NO_DATA = 17;
    private static final int PAGE_SIZE = 10;

    static void register(AppServer server) {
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
                throw new AppServer.Refusal(RET_NO_DATA, "暂无数据");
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
                throw new AppServer.Refusal(RET_NO_DATA, "暂无数据");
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
                throw new AppServer.Refusal(RET_NO_DATA, "暂无数据");
            }
            return entries;
        });
    }

    private static JsonObject plans(AppServer.Call call) {
        return call.state().getAsJsonObject("plans");
    }

    /** The plans the account runs, kept under its person id. */
    private static JsonArray userPlans(AppServer.Call call) {
        String personId = AppServer.text(call.account().getAsJsonObject("user"), "personId");
        JsonObject all = plans(call).getAsJsonObject("userPlans");
        if (!all.has(personId)) {
            all.add(personId, new JsonArray());
        }
        return all.getAsJsonArray(personId);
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
        for (JsonElement e : array(dictionary(call), type == 2 ? "diseases" : "questions")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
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
