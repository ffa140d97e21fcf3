package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, which can't be had: a small working replacement on the JDK's
 * HttpServer. The app posts {"cmd", "token", "data"} as JSON to its server_url setting and reads
 * {"retCode", "message", "data"} back (0 success, 17 no data). The state lives in memory, seeded
 * from seed.json beside this file (accounts, companies and their parameters); each cmd is a small
 * handler that answers from that state and the request. An area of the app adds its cmds in a
 * class of this folder with a static register(AppServer), listed in the constructor.
 * Run alone: main() listens where the app's server_url setting points.
 */
public class AppServer {

    /** One cmd: returns the reply's data, or throws a Refusal. */
    public interface Cmd {
        Object run(Call call);
    }

    /** A refused request: its retCode and message go back to the app. */
    public static class Refusal extends RuntimeException {
        final int retCode;

        public Refusal(int retCode, String message) {
            super(message);
            this.retCode = retCode;
        }
    }

    /** One request as a handler sees it. */
    public class Call {
        public final String cmd;
        public final String token;
        public final JsonObject data;
        /** The message of a successful reply, which a handler may set. */
        public String message = "";

        Call(JsonObject request) {
            cmd = AppServer.text(request, "cmd");
            token = AppServer.text(request, "token");
            data = request.has("data") && request.get("data").isJsonObject() ? request.getAsJsonObject("data") : new JsonObject();
        }

        public JsonObject state() {
            return state;
        }

        public String text(String name) {
            return AppServer.text(data, name);
        }

        /** The account that the request's token belongs to; refuses a request without one. */
        public JsonObject account() {
            JsonObject account = accountWhere("token", token);
            if (token.isEmpty() || account == null) {
                throw new Refusal(RET_NOT_LOGGED_IN, "登录已失效，请重新登录");
            }
            return account;
        }

        /** The company that the account belongs to. */
        public JsonObject company(JsonObject account) {
            JsonObject company = state.getAsJsonObject("companies").getAsJsonObject(AppServer.text(account, "companyId"));
            return company == null ? new JsonObject() : company;
        }
    }

    public static final int RET_FAIL = 1;
    public static final int RET_NOT_LOGGED_IN = 2;
    public static final int RET_EMPTY = 17;
    private static final Gson GSON = new Gson();

    private final Map<String, Cmd> cmds = new HashMap<>();
    private final Map<String, HttpHandler> contexts = new HashMap<>();
    private final JsonObject state;
    private HttpServer http;

    public AppServer() {
        try (InputStream in = AppServer.class.getResourceAsStream("seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Accounts.register(this);
        Parameters.register(this);
        MainScreen.register(this);
        HwWear.register(this);
        CommentsScanConsult.register(this);
        Devices.register(this);
        HealthSigns.register(this);
        NiaoDaiFu.register(this);
        Sport.register(this);
        Report.register(this);
        ActivityDictTask.register(this);
        Other.register(this);
    }

    public void on(String cmd, Cmd handler) {
        cmds.put(cmd, handler);
    }

    public JsonObject state() {
        return state;
    }

    /** Another server that can't be had, answered at a path of the same host (e.g. "/ndf"). */
    public void context(String path, HttpHandler handler) {
        contexts.put(path, handler);
    }

    /** The first account whose field has the value, or null. */
    public JsonObject accountWhere(String field, String value) {
        for (JsonElement account : state.getAsJsonArray("accounts")) {
            if (text(account.getAsJsonObject(), field).equals(value)) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    /** Listens at the URL's port and path, e.g. http://localhost:18080/app. */
    public AppServer start(String url) throws IOException {
        URI uri = URI.create(url);
        http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        http.createContext(uri.getPath(), this::exchange);
        contexts.forEach(http::createContext);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try (InputStream in = exchange.getRequestBody()) {
            reply = answer(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (RuntimeException e) {
            reply = reply(RET_FAIL, "请求无法解析", null);
        }
        send(exchange, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the request's cmd against the state, one request at a time. */
    public synchronized JsonObject answer(JsonObject request) {
        Call call = new Call(request);
        Cmd cmd = cmds.get(call.cmd);
        if (cmd == null) {
            return reply(RET_FAIL, "未知的命令：" + call.cmd, null);
        }
        try {
            JsonElement data = GSON.toJsonTree(cmd.run(call));
            return reply(0, call.message, data);
        } catch (Refusal refusal) {
            return reply(refusal.retCode, refusal.getMessage(), null);
        }
    }

    private static JsonObject reply(int retCode, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("retCode", retCode);
        reply.addProperty("message", message);
        if (data != null && !data.isJsonNull()) {
            reply.add("data", data);
        }
        return reply;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Starts alone, at the URL given, else at the app's server_url setting. */
    public static void main(String[] args) throws IOException {
        String url = args.length > 0 ? args[0] : null;
        if (url == null) {
            Matcher m = Pattern.compile("name=\"server_url\"[^>]*>([^<]+)<")
                    .matcher(Files.readString(Path.of("src/main/res/values/config.xml")));
            url = m.find() ? m.group(1).trim() : "http://localhost:18080/app";
        }
        new AppServer().start(url);
        System.out.println("server stand-in listening at " + url);
    }
}
