package server;

import com.google.gson.JsonObject;

/**
 * The cmds that the app sends at its start: when the cached replies were last ordered cleared, and
 * the parameters and dynamic allocation that the signed-in user's company sets.
 */
final class Parameters {

    static void register(AppServer server) {
        server.on("ClearCache", call -> {
            JsonObject data = new JsonObject();
            data.add("lastClearTime", call.state().get("lastClearTime"));
            return data;
        });
        server.on("ApiParameter30", call -> call.company(call.account()).get("parameters"));
        server.on("DynamicAllocation", call -> call.company(call.account()).get("dynamicAllocation"));
    }
}
