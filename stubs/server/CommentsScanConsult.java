package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The cmds of the comment replies, of codes scanned or typed in, and of the consultation lists:
 * a reply is stored under the comment it answers, only its writer deletes it (state 9), a code
 * leads where the state says, and the lists answer 17 when they are empty.
 */
final class CommentsScanConsult {

    static void register(AppServer server) {
        server.on("BusCommentSave", call -> {
            JsonObject user = call.account().getAsJsonObject("user");
            JsonObject parent = comment(call, call.text("parentId"));
            if (call.text("content").trim().isEmpty()) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "请输入评论内容");
            }
            JsonArray comments = call.state().getAsJsonArray("comments");
            int id = 0;
            for (JsonElement c : comments) {
                id = Math.max(id, c.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("id", id + 1);
            int parentMain = parent.get("mainId").getAsInt();
            reply.addProperty("mainId", parentMain == 0 ? parent.get("id").getAsInt() : parentMain);
            reply.addProperty("parentId", AppServer.text(parent, "id"));
            reply.addProperty("parentUserName", AppServer.text(parent, "userName"));
            reply.addProperty("blockId", call.text("blockId"));
            reply.addProperty("blockType", call.data.get("blockType").getAsInt());
            reply.addProperty("personId", AppServer.text(user, "personId"));
            reply.addProperty("userName", call.text("nickName"));
            reply.addProperty("userHead", AppServer.text(user, "head"));
            reply.addProperty("content", call.text("content"));
            reply.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            reply.addProperty("state", 1);
            comments.add(reply);
            return reply;
        });
        server.on("BusCommentDel", call -> {
            String personId = AppServer.text(call.account().getAsJsonObject("user"), "personId");
            JsonObject comment = comment(call, call.text("id"));
            if (!AppServer.text(comment, "personId").equals(personId)) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "只能删除自己的评论");
            }
            comment.addProperty("state", 9);
            return null;
        });
        server.on("AnalyzeQRCode", call -> {
            JsonElement code = call.state().getAsJsonObject("scanCodes").get(call.text("code"));
            if (code == null) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "无法识别的编码");
            }
            return code;
        });
        server.on("PersonItemList", call -> {
            String personId = AppServer.text(call.account().getAsJsonObject("user"), "personId");
            JsonElement items = call.state().getAsJsonObject("consultations").get(personId);
            return nonEmpty(items == null ? new JsonArray() : items.getAsJsonArray());
        });
        server.on("DoctorGroupList", call -> {
            List<String> serviceIds = Arrays.asList(call.text("serviceIds").split(","));
            JsonArray groups = new JsonArray();
            for (JsonElement group : call.state().getAsJsonArray("doctorGroups")) {
                if (serviceIds.contains(AppServer.text(group.getAsJsonObject(), "serviceId"))) {
                    groups.add(group);
                }
            }
            return nonEmpty(groups);
        });
    }

    private static JsonObject comment(AppServer.Call call, String id) {
        JsonObject comment = ActivityDictTask.find(call.state().getAsJsonArray("comments"), "id", id);
        if (comment == null) {
            throw new AppServer.Refusal(AppServer.RET_FAIL, "评论不存在");
        }
        return comment;
    }

    private static JsonArray nonEmpty(JsonArray rows) {
        if (rows.size() == 0) {
            throw new AppServer.Refusal(AppServer.RET_EMPTY, "暂无数据");
        }
        return rows;
    }
}
