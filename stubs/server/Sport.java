package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The cmds of the sport tracks: a page of the user's tracks of a type, newest first, before a
 * cursor (the end time in ms of the last row of the page before); deleting one; storing one just
 * recorded. Each reply carries the type's total distance.
 */
final class Sport {

    private static final int PAGE = 10;
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(AppServer server) {
        server.on("TrackList", call -> {
            int type = call.data.get("type").getAsInt();
            long queryTime = call.data.has("queryTime") ? call.data.get("queryTime").getAsLong() : 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject track : tracks(call.account(), type)) {
                if (queryTime == 0 || time(track) < queryTime) {
                    rows.add(track);
                }
            }
            rows.sort((a, b) -> Long.compare(time(b), time(a)));
            JsonArray page = new JsonArray();
            for (JsonObject track : rows.subList(0, Math.min(PAGE, rows.size()))) {
                page.add(track);
            }
            JsonObject data = total(call.account(), type);
            data.addProperty("queryTime", page.size() == 0 ? 0 : time(page.get(page.size() - 1).getAsJsonObject()));
            data.add("trackList", page);
            return data;
        });
        server.on("TrackDelete", call -> {
            JsonArray all = all(call.account());
            for (int i = 0; i < all.size(); i++) {
                JsonObject track = all.get(i).getAsJsonObject();
                if (track.get("id").getAsLong() == call.data.get("id").getAsLong()) {
                    all.remove(i);
                    call.message = "删除成功";
                    return total(call.account(), track.get("type").getAsInt());
                }
            }
            throw new AppServer.Refusal(AppServer.RET_FAIL, "轨迹不存在");
        });
        server.on("TrackSave", call -> {
            JsonArray all = all(call.account());
            long id = 1;
            for (JsonElement track : all) {
                id = Math.max(id, track.getAsJsonObject().get("id").getAsLong() + 1);
            }
            JsonObject track = call.data.deepCopy();
            track.addProperty("id", id);
            track.addProperty("endTime", new SimpleDateFormat(TIME, Locale.CHINA).format(new Date()));
            all.add(track);
            return track;
        });
    }

    private static JsonArray all(JsonObject account) {
        return HealthSigns.array(account, "tracks");
    }

    private static List<JsonObject> tracks(JsonObject account, int type) {
        List<JsonObject> tracks = new ArrayList<>();
        for (JsonElement track : all(account)) {
            if (track.getAsJsonObject().get("type").getAsInt() == type) {
                tracks.add(track.getAsJsonObject());
            }
        }
        return tracks;
    }

    private static JsonObject total(JsonObject account, int type) {
        double km = 0;
        for (JsonObject track : tracks(account, type)) {
            km += track.get("distance").getAsDouble();
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalDistance", km);
        return data;
    }

    private static long time(JsonObject track) {
        try {
            return new SimpleDateFormat(TIME, Locale.CHINA).parse(AppServer.text(track, "endTime")).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
