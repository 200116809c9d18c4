/*
 * Replacement of the app's API server, which can't be had. It keeps one user's state, loaded from
 * api-data.json, answers the Contast paths the app calls with {code, msg, data}, and serves the
 * images under /files/. start() listens on a free port of 127.0.0.1 and points the app's
 * "api.url" setting at it; "{server}" in the data stands for that address.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each request's path is logged in requests before it is answered. Paths under /files/ are served
 * from classpath resources, with a 404 and an empty body when the resource is missing. Every other
 * path gets its data from answer while state is locked, so requests on different threads don't
 * interleave their reads and changes. Some paths change state as they answer: incentiveCallback
 * raises play.max by playsPerAd, giftMembership sets vip and a vipTime giftHours ahead, and
 * collectingTasks adds taskGold coins. versionUpdate returns the version only when its versionCode
 * exceeds the posted one.
 */
public class ApiServer {
    /** The user's state; tests change it to set up a case. */
    public final JsonObject state;
    /** Paths asked for, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public final String url;
    private final HttpServer server;

    private ApiServer() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/api-data.json")) {
            state = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static ApiServer start() throws IOException {
        ApiServer api = new ApiServer();
        api.server.start();
        System.setProperty("api.url", api.url);
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        byte[] body;
        int status = 200;
        if (path.startsWith("/files/")) {
            try (InputStream in = ApiServer.class.getResourceAsStream(path.substring(6))) {
                body = in == null ? new byte[0] : in.readAllBytes();
                status = in == null ? 404 : 200;
            }
        } else {
            JsonObject reply = new JsonObject();
            synchronized (state) {
                JsonElement data = answer(path, form(exchange));
                reply.addProperty("code", data == null ? 404 : 200);
                reply.addProperty("msg", data == null ? "unknown path" : "success");
                reply.add("data", data == null ? JsonNull.INSTANCE : data);
            }
            status = reply.get("code").getAsInt();
            body = reply.toString().replace("{server}", url).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply's data for a path, JsonNull for none, null for an unknown path. */
    private JsonElement answer(String path, Map<String, String> params) {
        JsonObject user = state.getAsJsonObject("user");
        JsonObject play = state.getAsJsonObject("play");
        switch (path) {
            case "/api/risk/getStatus": {
                JsonObject risk = new JsonObject();
                risk.add("risk", state.get("risk"));
                return risk;
            }
            case "/api/system/getAllConfiguration":
                return state.get("allConfiguration");
            case "/api/system/loadAdvertisementConfiguration":
                return state.get("ads");
            case "/api/system/versionUpdate": {
                JsonObject version = state.getAsJsonObject("version");
                boolean newer = version.get("versionCode").getAsInt() > Integer.parseInt(params.get("versionCode"));
                return newer ? version : JsonNull.INSTANCE;
            }
            case "/api/system/commonJumpConfig":
                return state.get("commonJumpConfig");
            case "/api/user/findUserInfo":
                return user;
            case "/api/user/determineWhetherTheVideoCanBePlayed": {
                JsonObject permission = play.deepCopy();
                permission.addProperty("bool", play.get("played").getAsInt() < play.get("max").getAsInt());
                return permission;
            }
            case "/api/AD/incentiveCallback":
                play.addProperty("max", play.get("max").getAsInt() + state.get("playsPerAd").getAsInt());
                return JsonNull.INSTANCE;
            case "/api/vip/giftMembership": {
                long until = System.currentTimeMillis() + state.get("giftHours").getAsLong() * 3600_000L;
                user.addProperty("vip", true);
                user.addProperty("vipTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(until)));
                return JsonNull.INSTANCE;
            }
            case "/api/task/collectingTasks":
                user.addProperty("goldCoin", user.get("goldCoin").getAsInt() + state.get("taskGold").getAsInt());
                return JsonNull.INSTANCE;
            case "/api/anime/requestFan":
                state.getAsJsonArray("requestedFans").add(params.get("name"));
                return JsonNull.INSTANCE;
            case "/api/video/historicalRecords": {
                JsonArray history = state.getAsJsonArray("history");
                int size = Integer.parseInt(params.get("pageSize"));
                int from = (Integer.parseInt(params.get("pageNo")) - 1) * size;
                JsonArray page = new JsonArray();
                for (int i = from; i < Math.min(from + size, history.size()); i++) {
                    page.add(history.get(i));
                }
                JsonObject data = new JsonObject();
                data.add("list", page);
                return data;
            }
            default:
                return null;
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
