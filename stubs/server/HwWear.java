package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The cmds of the Huawei wearable: a press of the watch's key, which the server keeps with the
 * account's calls (and prints, as there is no one to alert here).
 */
final class HwWear {

    static void register(AppServer server) {
        server.on("WatchCall", call -> {
            JsonObject account = call.account();
            if (!account.has("watchCalls")) {
                account.add("watchCalls", new JsonArray());
            }
            account.getAsJsonArray("watchCalls").add(call.data);
            System.out.println("watch call from " + call.text("deviceName") + " (" + call.text("uuid") + ") at "
                    + call.text("longitude") + "," + call.text("latitude"));
            return null;
        });
    }
}
