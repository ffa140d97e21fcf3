package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-in for the NiaoDaiFu urine-test platform, a server that can't be had, answered at "/ndf"
 * of the same host: an app binds a person with its key and secret and gets a token, uploads the
 * photo of a test strip and gets a record id, then fetches the record's result. The result is read
 * from the photo: the strip is cut into one pad per item (state "ndf" of seed.json), and each pad's
 * darkness picks the item's value; a value outside the item's normal ones is abnormal (level "1").
 */
final class NiaoDaiFu {

    private static final Gson GSON = new Gson();

    static void register(AppServer server) {
        server.context("/ndf", exchange -> {
            JsonObject reply;
            synchronized (server) {
                reply = answer(server.state().getAsJsonObject("ndf"), exchange);
            }
            AppServer.send(exchange, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        });
    }

    private static JsonObject answer(JsonObject ndf, HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath();
        if (!AppServer.text(ndf, "appkey").equals(query.get("appkey"))) {
            return error(401, "应用未授权");
        }
        if (path.endsWith("/bind")) {
            if (!AppServer.text(ndf, "appsecret").equals(query.get("appsecret")) || query.getOrDefault("person_id", "").isEmpty()) {
                return error(401, "应用认证失败");
            }
            String token = UUID.randomUUID().toString();
            HealthSigns.array(ndf, "tokens").add(token);
            JsonObject reply = error(0, "");
            reply.addProperty("token", token);
            return reply;
        }
        if (!HealthSigns.array(ndf, "tokens").toString().contains("\"" + query.get("token") + "\"")) {
            return error(1001, "用户未绑定");
        }
        JsonArray records = HealthSigns.array(ndf, "records");
        if (path.endsWith("/upload")) {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(body));
            if (image == null) {
                return error(2001, "图片无法识别，请重新拍摄试纸");
            }
            JsonObject record = new JsonObject();
            record.addProperty("record_id", records.size() + 1);
            record.addProperty("created", System.currentTimeMillis() / 1000);
            record.add("items", analyse(ndf.getAsJsonArray("items"), image));
            records.add(record);
            JsonObject data = new JsonObject();
            data.add("record_id", record.get("record_id"));
            data.add("created", record.get("created"));
            JsonObject reply = error(0, "");
            reply.add("data", data);
            return reply;
        }
        if (path.endsWith("/detail")) {
            JsonObject record = ActivityDictTask.find(records, "record_id", query.get("record_id"));
            if (record == null) {
                return error(3001, "记录不存在");
            }
            JsonObject reply = error(0, "");
            reply.add("data", record);
            return reply;
        }
        return error(404, "未知的接口");
    }

    /**
     * One pad per item across the strip; the darker the pad, the further along the item's values.
     */
    private static JsonArray analyse(JsonArray items, BufferedImage image) {
        JsonArray result = new JsonArray();
        int width = image.getWidth() / items.size();
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            long sum = 0;
            for (int x = i * width; x < (i + 1) * width; x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    int rgb = image.getRGB(x, y);
                    sum += ((rgb >> 16 & 0xff) + (rgb >> 8 & 0xff) + (rgb & 0xff)) / 3;
                }
            }
            double darkness = 1 - sum / (255.0 * width * image.getHeight());
            JsonArray values = item.getAsJsonArray("values");
            int index = Math.min(values.size() - 1, (int) (darkness * values.size()));
            int normalMin = item.get("normalMin").getAsInt();
            int normalMax = item.get("normalMax").getAsInt();
            boolean normal = index >= normalMin && index <= normalMax;
            JsonObject entity = new JsonObject();
            entity.add("itemId", item.get("itemId"));
            entity.add("itemName", item.get("itemName"));
            entity.add("itemUnit", item.get("itemUnit"));
            entity.add("itemDesc", item.get("itemDesc"));
            entity.add("itemValue", values.get(index));
            entity.addProperty("itemValueDesc", normal ? "结果正常" : AppServer.text(item, "abnormalDesc"));
            JsonObject level = new JsonObject();
            level.add("normalMinValue", values.get(normalMin));
            level.add("normalMaxValue", values.get(normalMax));
            level.addProperty("level", normal ? "0" : "1");
            entity.add("result", level);
            result.add(entity);
        }
        return result;
    }

    private static JsonObject error(int error, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", error);
        reply.addProperty("error_msg", message);
        return reply;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}
