// Stand-in for the app's backend (server.example, api.app.example, app.example, the bkdm IP) and for WeChat's
// OAuth token call: a small HTTP server on 127.0.0.1 that answers from a JSON state loaded from a seed file, in the
// envelope the app decodes ({"code":0,"msg":"ok","data":...}), and changes that state on writes.
// Run alone: java backend.BackendServer stubs/server/seed.json 8080
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {

    /** One request as the server read it: query, form fields and multipart parts all land in params. */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Recorded(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    /** Thrown by a handler to answer with an error code and message. */
    private static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final HttpServer server;
    private final JsonObject state;
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    private BackendServer(HttpServer server, JsonObject state) {
        this.server = server;
        this.state = state;
    }

    public static BackendServer start(Path seed, int port) throws IOException {
        JsonObject state;
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer backend = new BackendServer(http, state);
        http.createContext("/", backend::handle);
        http.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(Paths.get(args.length > 0 ? args[0] : "stubs/server/seed.json"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Backend stand-in listening at " + backend.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The live state; tests may read and change it. */
    public JsonObject state() {
        return state;
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request to this path (e.g. "/user/viewinfo.php"), or null. */
    public Recorded last(String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).path.equals(path)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
            }
            requests.add(new Recorded(exchange.getRequestMethod(), path, params));
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", PNG);
            } else if (path.startsWith("/files/")) {
                download(exchange, path);
            } else if (path.equals("/sns/oauth2/access_token")) {
                sendJson(exchange, wxToken(params));
            } else {
                JsonElement data;
                synchronized (state) {
                    data = answer(path, params);
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 0);
                reply.addProperty("msg", "ok");
                reply.add("data", data);
                sendJson(exchange, reply);
            }
        } catch (Refused refused) {
            JsonObject reply = new JsonObject();
            reply.addProperty("code", refused.code);
            reply.addProperty("msg", refused.getMessage());
            sendJson(exchange, reply);
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement answer(String path, Map<String, String> p) {
        String me = state.get("me").getAsString();
        switch (path) {
            case "/sys/init.php": {
                JsonObject account = state.getAsJsonObject("account").deepCopy();
                account.add("vip_config", state.get("vip_config"));
                return account;
            }
            case "/user/viewinfo.php": {
                String userid = required(p, "userid");
                JsonObject user = user(userid).deepCopy();
                user.addProperty("black_status", list("blocked", me).contains(new JsonPrimitive(userid)) ? 1 : 0);
                return user;
            }
            case "/nearby/chatrequest.php":
                return chatRequest(me, required(p, "userid"));
            case "/nearby/report.php": {
                JsonObject report = new JsonObject();
                report.addProperty("userid", user(required(p, "userid")).get("userid").getAsString());
                report.addProperty("type", Integer.parseInt(required(p, "type")));
                report.addProperty("from", me);
                state.getAsJsonArray("reports").add(report);
                return JsonNull.INSTANCE;
            }
            case "/nearby/blocked.php":
            case "/user/addfollow.php": {
                String userid = user(required(p, "userid")).get("userid").getAsString();
                JsonArray to = list(path.equals("/nearby/blocked.php") ? "blocked" : "follows", me);
                if (!to.contains(new JsonPrimitive(userid))) {
                    to.add(userid);
                }
                return JsonNull.INSTANCE;
            }
            case "/nearby/unblock.php":
                list("blocked", me).remove(user(required(p, "userid")).get("userid"));
                return JsonNull.INSTANCE;
            case "/setting/get.php":
                return settings(me);
            case "/setting/set.php": {
                JsonObject settings = settings(me);
                int changed = 0;
                for (String key : new String[]{"msgaccept", "callaccept", "msgcharge"}) {
                    if (p.containsKey(key)) {
                        settings.addProperty(key, Integer.parseInt(p.get(key)));
                        changed++;
                    }
                }
                if (changed == 0) {
                    throw new Refused(1, "缺少参数 msgaccept");
                }
                return JsonNull.INSTANCE;
            }
            case "/pay/myaccount.php":
                return state.getAsJsonObject("myaccount").get(me);
            case "/user/banner.php": {
                JsonObject banners = new JsonObject();
                JsonElement list = state.getAsJsonObject("banners").get(required(p, "pos"));
                banners.add("list", list == null ? new JsonArray() : list);
                return banners;
            }
            case "/user/mygrowth.php":
                return growth(me);
            case "/user/qingmi.php": {
                JsonArray rows = list("qingmi", me);
                int offset = Integer.parseInt(required(p, "offset"));
                int limit = Integer.parseInt(required(p, "limit"));
                JsonArray page = new JsonArray();
                for (int i = offset; i < rows.size() && i < offset + limit; i++) {
                    page.add(rows.get(i));
                }
                JsonObject result = new JsonObject();
                result.add("list", page);
                return result;
            }
            case "/user/upload.php":
            case "/user/upload/err_log.php": {
                // Each file part is answered with the address it can be downloaded from.
                JsonObject result = new JsonObject();
                for (Map.Entry<String, String> entry : p.entrySet()) {
                    if (uploads.containsKey(entry.getValue())) {
                        result.addProperty(entry.getKey(), "https://app.example/files/" + entry.getValue());
                    }
                }
                if (result.size() == 0) {
                    throw new Refused(1, "缺少文件");
                }
                return result;
            }
            case "/gift/usergift.php":
                return list("gifts", user(required(p, "userid")).get("userid").getAsString());
            case "/pay/order.php": {
                JsonObject order = new JsonObject();
                order.addProperty("orderid", "order-" + (state.getAsJsonArray("orders").size() + 1));
                order.addProperty("productid", required(p, "productid"));
                order.addProperty("paymode", required(p, "paymode"));
                order.addProperty("status", 0);
                state.getAsJsonArray("orders").add(order);
                return order;
            }
            case "/pay/notify.php":
                required(p, "receiptdata");
                throw new Refused(2, "支付凭证校验失败");
            default:
                throw new Refused(404, "未知接口 " + path);
        }
    }

    private JsonObject user(String userid) {
        JsonElement user = state.getAsJsonObject("users").get(userid);
        if (user == null) {
            throw new Refused(1, "用户不存在");
        }
        return user.getAsJsonObject();
    }

    /** state[name][key] as an array, created empty when missing. */
    private JsonArray list(String name, String key) {
        JsonObject lists = state.getAsJsonObject(name);
        if (!lists.has(key)) {
            lists.add(key, new JsonArray());
        }
        return lists.getAsJsonArray(key);
    }

    private JsonObject settings(String me) {
        JsonObject all = state.getAsJsonObject("settings");
        if (!all.has(me)) {
            all.add(me, new Gson().toJsonTree(Map.of("msgaccept", 2, "callaccept", 2, "msgcharge", 0)));
        }
        return all.getAsJsonObject(me);
    }

    /** Follow and fans counts come from the follow lists, the rest (and their red marks) from state "growth". */
    private JsonObject growth(String me) {
        JsonObject growth = state.getAsJsonObject("growth").has(me)
                ? state.getAsJsonObject("growth").getAsJsonObject(me).deepCopy() : new JsonObject();
        int fans = 0;
        for (Map.Entry<String, JsonElement> entry : state.getAsJsonObject("follows").entrySet()) {
            if (entry.getValue().getAsJsonArray().contains(new JsonPrimitive(me))) {
                fans++;
            }
        }
        growth.add("follow", marks(count(list("follows", me).size()), growth.getAsJsonObject("follow")));
        growth.add("fans", marks(count(fans), growth.getAsJsonObject("fans")));
        for (String key : new String[]{"guard", "dynamic", "visitor"}) {
            if (!growth.has(key)) {
                growth.add(key, count(0));
            }
        }
        return growth;
    }

    /** The red-mark fields that given holds, put on item. */
    private static JsonObject marks(JsonObject item, JsonObject given) {
        for (String key : new String[]{"show_num", "new_count"}) {
            if (given != null && given.has(key)) {
                item.add(key, given.get(key));
            }
        }
        return item;
    }

    private static JsonObject count(int n) {
        JsonObject item = new JsonObject();
        item.addProperty("count", String.valueOf(n));
        item.addProperty("show_num", "0");
        item.addProperty("new_count", "");
        return item;
    }

    /** The shared chat request data, with the intimacy of the signed-in user's row for that user. */
    private JsonObject chatRequest(String me, String userid) {
        user(userid);
        JsonObject request = state.getAsJsonObject("chat_request").deepCopy();
        String intimacy = "0";
        for (JsonElement row : list("qingmi", me)) {
            if (userid.equals(row.getAsJsonObject().get("userid").getAsString())) {
                intimacy = row.getAsJsonObject().get("intimacy").getAsString();
            }
        }
        JsonObject value = new JsonObject();
        value.addProperty("value", intimacy);
        request.add("intimacy", value);
        return request;
    }

    /** WeChat's code exchange as a plain sign-in: any code gives a token; the reply is bare, not enveloped. */
    private static JsonObject wxToken(Map<String, String> p) {
        JsonObject token = new JsonObject();
        String code = p.get("code");
        // Only code and grant_type are checked here. WeChat's own endpoint also requires appid and
        // secret and refuses a code that has already been used. This stub ignores both, accepts
        // any non-empty code as often as it is sent, and leaves the scope field out of its reply.
        if (code == null || code.isEmpty() || !"authorization_code".equals(p.get("grant_type"))) {
            token.addProperty("errcode", 40029);
            token.addProperty("errmsg", "invalid code");
            return token;
        }
        token.addProperty("access_token", "wx-access-" + code);
        token.addProperty("expires_in", 7200);
        token.addProperty("refresh_token", "wx-refresh-" + code);
        token.addProperty("openid", "wx-openid-" + code);
        return token;
    }

    private void download(HttpExchange exchange, String path) throws IOException {
        byte[] bytes = uploads.get(path.substring("/files/".length()));
        JsonElement seeded;
        synchronized (state) {
            seeded = state.getAsJsonObject("files").get(path);
        }
        if (bytes == null && seeded != null) {
            bytes = seeded.getAsString().getBytes(StandardCharsets.UTF_8);
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/octet-stream", bytes);
        }
    }

    private static String required(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null || value.isEmpty()) {
            throw new Refused(1, "缺少参数 " + key);
        }
        return value;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go into params by name; a file part's params value is its file name, its bytes are kept. */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(headers, "name");
            String file = attribute(headers, "filename");
            if (file != null) {
                uploads.put(file, content.getBytes(StandardCharsets.ISO_8859_1));
                into.put(name, file);
            } else if (name != null) {
                into.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static void sendJson(HttpExchange exchange, JsonObject reply) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
