// Stand-in for the app's servers, which cannot be reached here: its back end (chatapi...), the
// offers host (ad...), the update host (cdn...) and the chat-completions API. One HTTP server on
// 127.0.0.1 answers every path the app calls, keeps its state in memory per device (googleId and
// androidId) and computes each answer from the request. It cannot sign the app's config (only the
// maker's private key can), so the config login always answers a failure.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StandInServer {
    /** Check-in rewards of the six days of a streak. */
    public static final int[] CHECK_IN_REWARDS = {5, 5, 10, 10, 15, 20};
    public static final int GAME_REWARD = 10;
    public static final int GAME_TRIALS_REWARD = 20;
    public static final int GAME_TRIALS_GOAL = 3;
    /** The offers: id, package, partner, title. The "chatgpt" position names some of them. */
    public static final String[][] OFFERS = {
            {"101", "com.standin.puzzle", "appsflyer", "Puzzle Land"},
            {"102", "com.standin.racing", "adjust", "Street Racing"},
            {"103", "com.standin.words", "tenjin", "Word Hunt"},
            {"104", "com.standin.blocked", "appsflyer", "Blocked Game"},
            {"105", "com.standin.farm", "appsflyer", "Happy Farm"},
    };
    public static final String CHATGPT_UNITS = "102,101,103,104,999";
    public static final String EMPTY_REPLY_MESSAGE = "empty reply please";
    public static final String SERVER_ERROR_MESSAGE = "server error please";

    private static StandInServer shared;

    public final int port;
    public final String base;
    /** What version.json offers; tests and runs may change it. */
    public volatile int versionCode = 1;
    public volatile boolean forceUpdate;
    /** Whether the APK that version.json names can be downloaded. */
    public volatile boolean apkAvailable = true;
    public final List<String> blockedPackages = new CopyOnWriteArrayList<>(List.of("com.standin.blocked"));
    /** Every chat message received, in order. */
    public final List<String> chatMessages = new CopyOnWriteArrayList<>();
    public final Map<String, Device> devices = new ConcurrentHashMap<>();
    /** The code of each answer to the config login, in order. */
    public final List<Integer> configAnswers = new CopyOnWriteArrayList<>();
    private final HttpServer http;
    private final Gson gson = new Gson();

    public static final class Device {
        public int points;
        public int charged;
        public int streak;
        public LocalDate lastCheckIn;
        public int adOrGamesDone;
        public boolean gameTrialsClaimed;
        public final Set<String> awardedPackages = new HashSet<>();
    }

    /** One server for the whole JVM, started on first use. */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            shared = new StandInServer();
        }
        return shared;
    }

    public StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
        port = http.getAddress().getPort();
        base = "http://127.0.0.1:" + port;
    }

    /** Forgets every device and message and offers version 1 again. */
    public void reset() {
        devices.clear();
        chatMessages.clear();
        configAnswers.clear();
        versionCode = 1;
        forceUpdate = false;
        apkAvailable = true;
    }

    public Device device(String googleId, String androidId) {
        return devices.computeIfAbsent(googleId + "/" + androidId, k -> new Device());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            String text = new String(body, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseForm(text));
            } else if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
            // No Authorization header is checked here, while the chat-completions API answers 401
            // without a valid key.
            if (path.endsWith("/chat/completions")) {
                chat(exchange, text);
            } else if (path.endsWith("/getIpCountryJsonFile")) {
                ipCountry(exchange, params);
            } else if (path.startsWith("/cpi/")) {
                offers(exchange);
            } else if (path.endsWith("/version.json")) {
                json(exchange, 200, versionJson());
            } else if (path.startsWith("/apk/") && !apkAvailable) {
                json(exchange, 404, "{}");
            } else if (path.startsWith("/apk/")) {
                send(exchange, 200, "application/vnd.android.package-archive", apk(versionCode));
            } else if (path.startsWith("/icon/")) {
                send(exchange, 200, "image/png", png(path.hashCode()));
            } else if (path.startsWith("/click/")) {
                send(exchange, 200, "text/html", "<html><body>Offer page</body></html>".getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/device/v2/home")) {
                configLogin(exchange, params);
            } else {
                backEnd(exchange, path.substring(path.lastIndexOf("/chatGpt/") + 1), params);
            }
        } catch (RuntimeException e) {
            json(exchange, 500, "{\"error\":\"" + e + "\"}");
        } finally {
            exchange.close();
        }
    }

    private void backEnd(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        String googleId = params.get("googleId");
        String androidId = params.get("androidId");
        if (googleId == null || androidId == null) {
            json(exchange, 200, result(400, "googleId and androidId are required", null));
            return;
        }
        Device device = device(googleId, androidId);
        synchronized (device) {
            switch (path) {
                case "chatGpt/device/sub":
                    if (device.points <= 0) {
                        json(exchange, 200, result(10002, "no trials left", null));
                    } else {
                        device.points--;
                        device.charged++;
                        json(exchange, 200, result(200, "ok", device.points));
                    }
                    return;
                case "chatGpt/tasks/checkinGraph":
                    json(exchange, 200, result(200, "ok", graph(device)));
                    return;
                case "chatGpt/tasks/checkin":
                    if (checkedInToday(device)) {
                        json(exchange, 200, result(10000, "already checked in today", null));
                        return;
                    }
                    int streak = currentStreak(device);
                    device.points += CHECK_IN_REWARDS[streak];
                    device.streak = streak + 1;
                    device.lastCheckIn = LocalDate.now();
                    json(exchange, 200, result(200, "ok", CHECK_IN_REWARDS[streak]));
                    return;
                case "chatGpt/tasks/adOrGames":
                    device.adOrGamesDone = Math.min(GAME_TRIALS_GOAL, device.adOrGamesDone + 1);
                    json(exchange, 200, result(200, "ok", device.adOrGamesDone));
                    return;
                case "chatGpt/device/award":
                    award(exchange, device, params);
                    return;
                case "chatGpt/device/installs":
                    json(exchange, 200, result(200, "ok", blockedPackages));
                    return;
                default:
                    json(exchange, 404, result(404, "no such path: " + path, null));
            }
        }
    }

    private void award(HttpExchange exchange, Device device, Map<String, String> params) throws IOException {
        String type = String.valueOf(params.get("type"));
        String packageName = params.get("packageName");
        if (type.equals("2")) {
            if (packageName == null || packageName.isEmpty()) {
                json(exchange, 200, result(400, "packageName is required", null));
            } else if (!device.awardedPackages.add(packageName)) {
                json(exchange, 200, result(10000, "already awarded", null));
            } else {
                device.points += GAME_REWARD;
                json(exchange, 200, result(200, "ok", GAME_REWARD));
            }
        } else if (type.equals("4")) {
            if (device.adOrGamesDone < GAME_TRIALS_GOAL || device.gameTrialsClaimed) {
                json(exchange, 200, result(10001, "task not finished or already claimed", null));
            } else {
                device.gameTrialsClaimed = true;
                device.points += GAME_TRIALS_REWARD;
                json(exchange, 200, result(200, "ok", GAME_TRIALS_REWARD));
            }
        } else {
            json(exchange, 200, result(400, "unknown award type " + type, null));
        }
    }

    private static boolean checkedInToday(Device device) {
        return LocalDate.now().equals(device.lastCheckIn);
    }

    /** Days signed in the running streak; a missed day or a full week starts it again. */
    private static int currentStreak(Device device) {
        if (device.lastCheckIn == null) {
            return 0;
        }
        if (checkedInToday(device)) {
            return device.streak;
        }
        boolean yesterday = device.lastCheckIn.equals(LocalDate.now().minusDays(1));
        return yesterday && device.streak < CHECK_IN_REWARDS.length ? device.streak : 0;
    }

    /** currentIndex is the node of today's check-in, whether or not it is claimed yet. */
    private Map<String, Object> graph(Device device) {
        int streak = currentStreak(device);
        boolean today = checkedInToday(device);
        List<Map<String, Object>> nodes = new ArrayList<>();
        for (int i = 0; i < CHECK_IN_REWARDS.length; i++) {
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("checked", i < streak);
            node.put("reward", CHECK_IN_REWARDS[i]);
            nodes.add(node);
        }
        Map<String, Object> graph = new LinkedHashMap<>();
        graph.put("nodes", nodes);
        graph.put("todayCheckin", today);
        graph.put("currentIndex", Math.min(today ? streak - 1 : streak, CHECK_IN_REWARDS.length - 1));
        return graph;
    }

    private void configLogin(HttpExchange exchange, Map<String, String> params) throws IOException {
        String encrypted = params.get("encryptStr");
        String rand = params.get("rand");
        String sig = params.get("sig");
        String t = params.get("t");
        int code;
        String msg;
        if (encrypted == null || rand == null || sig == null || t == null) {
            code = 400;
            msg = "encryptStr, rand, sig and t are required";
        } else if (!md5("encryptStr=" + encrypted + "&rand=" + rand + "&t=" + t).equals(sig)) {
            code = 401;
            msg = "bad signature";
        } else {
            code = 500;
            msg = "the config cannot be signed here";
        }
        configAnswers.add(code);
        json(exchange, 200, result(code, msg, null));
    }

    private void ipCountry(HttpExchange exchange, Map<String, String> params) throws IOException {
        String country = params.get("language");
        if (country == null || params.get("mechineID") == null || params.get("t") == null) {
            json(exchange, 400, "{}");
            return;
        }
        String name = country.isEmpty() ? "default" : country;
        json(exchange, 200, gson.toJson(Map.of("country", country, "cpi_url", base + "/cpi/" + name + ".json")));
    }

    private void offers(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("X-SSP-Token");
        if (token == null || token.isEmpty()) {
            json(exchange, 401, "{}");
            return;
        }
        JsonArray ads = new JsonArray();
        for (String[] offer : OFFERS) {
            JsonObject ad = new JsonObject();
            ad.addProperty("offerId", Integer.parseInt(offer[0]));
            ad.addProperty("packageName", offer[1]);
            ad.addProperty("partner", offer[2]);
            ad.addProperty("titleName", offer[3]);
            ad.addProperty("label", offer[3]);
            ad.addProperty("iconUrl", base + "/icon/" + offer[0] + ".png");
            ad.addProperty("imageUrl", base + "/icon/" + offer[0] + ".png");
            ad.addProperty("clickUrl", base + "/click/" + offer[0]);
            ad.addProperty("directLink", "market://details?id=" + offer[1]);
            ad.addProperty("actionType", "install");
            ad.addProperty("gameType", "casual");
            ad.addProperty("income", 0.5);
            ad.addProperty("adStatus", 0);
            ads.add(ad);
        }
        JsonArray positions = new JsonArray();
        positions.add(position("1", "chatgpt", CHATGPT_UNITS));
        positions.add(position("2", "home", "105,101"));
        JsonObject all = new JsonObject();
        all.add("builtinAds", ads);
        all.add("postions", positions);
        json(exchange, 200, all.toString());
    }

    private static JsonObject position(String id, String name, String units) {
        JsonObject position = new JsonObject();
        position.addProperty("menuid", id);
        position.addProperty("name", name);
        position.addProperty("units", units);
        return position;
    }

    private String versionJson() {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("icon", base + "/icon/app.png");
        bean.put("isForceUpdate", forceUpdate);
        bean.put("url", base + "/apk/update-" + versionCode + ".apk");
        bean.put("versionCode", versionCode);
        bean.put("versionName", "1.0." + versionCode);
        return gson.toJson(bean);
    }

    /** Answers from the last user message: "empty reply please" gets a reply with neither choices nor usage, "server error please" an HTTP 500. */
    private void chat(HttpExchange exchange, String body) throws IOException {
        // A stream flag in the request is ignored, so no server-sent events come back as the API
        // would send. A body without messages or model throws and ends in handle's 500, where the
        // API answers 400.
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonArray messages = request.getAsJsonArray("messages");
        // Only the last message is read; the API answers from the whole conversation.
        String content = messages.get(messages.size() - 1).getAsJsonObject().get("content").getAsString();
        chatMessages.add(content);
        if (content.equals(SERVER_ERROR_MESSAGE)) {
            json(exchange, 500, "{\"error\":{\"message\":\"stand-in failure\",\"type\":\"server_error\"}}");
            return;
        }
        JsonObject reply = new JsonObject();
        // Numbered by the messages received, so ids start again after reset, unlike the API's
        // unique ids.
        reply.addProperty("id", "chatcmpl-" + chatMessages.size());
        reply.addProperty("object", "chat.completion");
        reply.addProperty("created", System.currentTimeMillis() / 1000);
        reply.addProperty("model", request.get("model").getAsString());
        // The API always sends choices and usage in a completed reply.
        if (!content.equals(EMPTY_REPLY_MESSAGE)) {
            String answer = replyTo(content);
            JsonObject message = new JsonObject();
            message.addProperty("role", "assistant");
            message.addProperty("content", answer);
            JsonObject choice = new JsonObject();
            choice.addProperty("index", 0);
            choice.addProperty("finish_reason", "stop");
            choice.add("message", message);
            JsonArray choices = new JsonArray();
            choices.add(choice);
            reply.add("choices", choices);
            JsonObject usage = new JsonObject();
            // Counts whitespace-separated words of the last message, not tokenizer tokens of all
            // messages as the API does: for "hi there", prompt_tokens is 2.
            int prompt = content.split("\\s+").length;
            int completion = answer.split("\\s+").length;
            usage.addProperty("prompt_tokens", prompt);
            usage.addProperty("completion_tokens", completion);
            usage.addProperty("total_tokens", prompt + completion);
            reply.add("usage", usage);
        }
        json(exchange, 200, reply.toString());
    }

    /** The stand-in "model": answers with the message's words counted and reversed. */
    public static String replyTo(String content) {
        String[] words = content.trim().split("\\s+");
        StringBuilder reversed = new StringBuilder();
        for (int i = words.length - 1; i >= 0; i--) {
            reversed.append(words[i]).append(i > 0 ? " " : "");
        }
        return "You said " + words.length + (words.length == 1 ? " word" : " words") + ": " + reversed;
    }

    private static String result(int code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return new Gson().toJson(map);
    }

    private static void json(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The APK of a version: a small file whose bytes depend on the version. */
    public static byte[] apk(int version) {
        byte[] bytes = new byte[16 * 1024 + version];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31 + version);
        }
        return bytes;
    }

    /** A 16 x 16 PNG of one solid colour picked by seed. */
    static byte[] png(int seed) throws IOException {
        int size = 16;
        byte[] rgb = {(byte) (seed >> 16), (byte) (seed >> 8), (byte) seed};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[4096];
        int length = deflater.deflate(buffer);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", java.util.Arrays.copyOf(buffer, length));
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        long value = crc.getValue();
        out.write(new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
    }
}
