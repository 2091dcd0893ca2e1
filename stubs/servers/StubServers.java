/*
 * Local stand-ins for the three servers the app talks to, which cannot be reached from here:
 *
 *  1. Content host (port 18081, base http://127.0.0.1:18081/): stands in for the static file host
 *     behind ApiClient.getClientGithub(). GET /<name> answers the file stubs/data/<name>
 *     (app_config_new.json, bhojpuri_config.json, hindi_radio.json and the files named by the home
 *     entries' videosListId / extraLink). Plain file names only; anything else is 404.
 *  2. YouTube Data API v3 (port 18082, base http://127.0.0.1:18082/youtube/v3/): stands in for the
 *     API behind ApiClient.getClient(). GET playlistItems (playlistItems.list) and GET search
 *     (search.list, type=video), paged with maxResults / pageToken, answering from the made-up
 *     playlists in stubs/data/playlists/<playlistId>.json. A missing or wrong key gets the API's
 *     error body with status 400.
 *  3. Push endpoint (port 18083, http://127.0.0.1:18083/push): stands in for the push sender that
 *     R.string.key names. GET /push?title=&vid= answers {"success":1} and records "title|vid".
 *
 * Playlist file layout (compact; the server expands it to the API's JSON shape):
 *   {"title": "...", "channelId": "...", "channelTitle": "...",
 *    "videos": [{"videoId": "...", "title": "...", "description": "...", "publishedAt": "..."}]}
 * Page tokens are the start index as a decimal string ("5", "10", ...).
 * Valid API keys: the "ytKey" of app_config_new.json and bhojpuri_config.json (plus the system
 * property stubs.ytKey, if set).
 *
 * Data folder: stubs/data relative to the working directory, or the system property stubs.data.
 * Run: java -cp <classes>:<gson.jar> servers.StubServers   (from the project root)
 * Only the JDK and Gson are used.
 */
package servers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

public final class StubServers {

    public static final String HOST = "127.0.0.1";
    public static final int CONTENT_PORT = 18081;
    public static final int YOUTUBE_PORT = 18082;
    public static final int PUSH_PORT = 18083;
    public static final String YOUTUBE_BASE_PATH = "/youtube/v3/";

    /** Every push received, as "title|vid", in arrival order. */
    public static final List<String> pushes = Collections.synchronizedList(new ArrayList<String>());

    private static final Pattern PLAIN_NAME = Pattern.compile("[A-Za-z0-9_\\-][A-Za-z0-9_.\\-]*");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int DEFAULT_MAX_RESULTS = 5;
    private static final int MAX_MAX_RESULTS = 50;

    private static final List<HttpServer> servers = new ArrayList<>();
    private static ExecutorService executor;

    private StubServers() {
    }

    /** The data folder: system property stubs.data, else stubs/data under the working directory. */
    public static Path dataDir() {
        return Paths.get(System.getProperty("stubs.data", "stubs/data")).toAbsolutePath().normalize();
    }

    /**
     * Starts the three servers on 127.0.0.1 (daemon threads) and returns once they listen.
     * Calling it again while they run does nothing.
     */
    public static synchronized void start() {
        if (!servers.isEmpty()) {
            return;
        }
        // HttpServer's dispatcher thread inherits the daemon flag of the thread that starts it,
        // so the servers are created and started on a daemon thread.
        final AtomicReference<Throwable> failure = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        Thread starter = new Thread(() -> {
            try {
                startAll();
            } catch (Throwable t) {
                failure.set(t);
            } finally {
                done.countDown();
            }
        }, "stub-servers-start");
        starter.setDaemon(true);
        starter.start();
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while starting the stub servers", e);
        }
        if (failure.get() != null) {
            stop();
            throw new IllegalStateException("stub servers failed to start: " + failure.get(), failure.get());
        }
    }

    /** Stops the servers, if running. start() may be called again afterwards. */
    public static synchronized void stop() {
        for (HttpServer s : servers) {
            s.stop(0);
        }
        servers.clear();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    private static void startAll() throws IOException {
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-servers-worker");
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = InetAddress.getByName(HOST);

        HttpServer content = HttpServer.create(new InetSocketAddress(loopback, CONTENT_PORT), 50);
        content.createContext("/", safe(StubServers::handleContent));
        servers.add(content);

        HttpServer youtube = HttpServer.create(new InetSocketAddress(loopback, YOUTUBE_PORT), 50);
        youtube.createContext("/", safe(StubServers::handleYouTube));
        servers.add(youtube);

        HttpServer push = HttpServer.create(new InetSocketAddress(loopback, PUSH_PORT), 50);
        push.createContext("/", safe(StubServers::handlePush));
        servers.add(push);

        for (HttpServer s : servers) {
            s.setExecutor(executor);
            s.start();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Stub servers listening (data: " + dataDir() + ")");
        System.out.println("  content host : http://" + HOST + ":" + CONTENT_PORT + "/");
        System.out.println("  YouTube API  : http://" + HOST + ":" + YOUTUBE_PORT + YOUTUBE_BASE_PATH);
        System.out.println("  push         : http://" + HOST + ":" + PUSH_PORT + "/push");
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- shared HTTP helpers

    private interface Handler {
        void handle(HttpExchange ex) throws Exception;
    }

    private static HttpHandler safe(Handler h) {
        return ex -> {
            try {
                h.handle(ex);
            } catch (Exception e) {
                try {
                    send(ex, 500, "application/json; charset=UTF-8",
                            "{\"error\":{\"code\":500,\"message\":\"stub server error: "
                                    + String.valueOf(e).replace("\\", "\\\\").replace("\"", "'") + "\"}}");
                } catch (IOException ignored) {
                    // the response was already started
                }
            } finally {
                ex.close();
            }
        };
    }

    private static void send(HttpExchange ex, int status, String contentType, String body) throws IOException {
        send(ex, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : (body.length == 0 ? -1 : body.length));
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement json) throws IOException {
        send(ex, status, "application/json; charset=UTF-8", GSON.toJson(json));
    }

    /** True for GET/HEAD; otherwise answers 405 and returns false. */
    private static boolean allowGet(HttpExchange ex) throws IOException {
        String m = ex.getRequestMethod();
        if ("GET".equals(m) || "HEAD".equals(m)) {
            return true;
        }
        ex.getResponseHeaders().set("Allow", "GET, HEAD");
        send(ex, 405, "application/json; charset=UTF-8", "{\"error\":\"method not allowed\"}");
        return false;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Query parameters from the raw query; the first value of a repeated name wins. */
    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> out = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (k != null && v != null && !out.containsKey(k)) {
                out.put(k, v);
            }
        }
        return out;
    }

    private static JsonObject readJson(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A stable, made-up etag (27 url-safe base64 characters, like the real API's). */
    private static String etag(String seed) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d).substring(0, 27);
        } catch (Exception e) {
            return Integer.toHexString(seed.hashCode());
        }
    }

    // ---------------------------------------------------------------- 1. content host

    private static void handleContent(HttpExchange ex) throws IOException {
        if (!allowGet(ex)) {
            return;
        }
        String path = ex.getRequestURI().getRawPath();
        String name = path == null ? null : decode(path.startsWith("/") ? path.substring(1) : path);
        Path file = null;
        if (name != null && PLAIN_NAME.matcher(name).matches() && !name.contains("..")) {
            Path dir = dataDir();
            Path candidate = dir.resolve(name).normalize();
            if (candidate.getParent() != null && candidate.getParent().equals(dir) && Files.isRegularFile(candidate)) {
                file = candidate;
            }
        }
        if (file == null) {
            JsonObject body = new JsonObject();
            body.addProperty("error", "Not Found");
            body.addProperty("name", name == null ? path : name);
            sendJson(ex, 404, body);
            return;
        }
        String type = name.endsWith(".json") ? "application/json; charset=UTF-8" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    // ---------------------------------------------------------------- 2. YouTube Data API v3

    /** Thrown by request checks; turned into the API's error body. */
    private static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        final String status;
        final String domain;
        final String reason;
        final String location;

        ApiError(int code, String status, String message, String domain, String reason, String location) {
            super(message);
            this.code = code;
            this.status = status;
            this.domain = domain;
            this.reason = reason;
            this.location = location;
        }

        JsonObject body() {
            JsonObject err = new JsonObject();
            err.addProperty("message", getMessage());
            err.addProperty("domain", domain);
            err.addProperty("reason", reason);
            if (location != null) {
                err.addProperty("location", location);
                err.addProperty("locationType", "parameter");
            }
            JsonArray errors = new JsonArray();
            errors.add(err);
            JsonObject e = new JsonObject();
            e.addProperty("code", code);
            e.addProperty("message", getMessage());
            e.add("errors", errors);
            e.addProperty("status", status);
            JsonObject root = new JsonObject();
            root.add("error", e);
            return root;
        }
    }

    private static ApiError badRequest(String message, String reason, String location) {
        return new ApiError(400, "INVALID_ARGUMENT", message, location == null ? "global" : "youtube.parameter",
                reason, location);
    }

    private static void handleYouTube(HttpExchange ex) throws IOException {
        if (!allowGet(ex)) {
            return;
        }
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex);
        try {
            if (!path.startsWith(YOUTUBE_BASE_PATH)) {
                throw new ApiError(404, "NOT_FOUND", "Not Found: " + path, "global", "notFound", null);
            }
            String method = path.substring(YOUTUBE_BASE_PATH.length());
            if (!method.equals("playlistItems") && !method.equals("search")) {
                throw new ApiError(404, "NOT_FOUND", "Method not found: " + method, "global", "notFound", null);
            }
            checkKey(q.get("key"));
            String part = q.get("part");
            if (part == null || part.trim().isEmpty()) {
                throw badRequest("Required parameter: part", "required", "part");
            }
            int maxResults = maxResults(q.get("maxResults"));
            JsonObject body = method.equals("playlistItems")
                    ? playlistItems(q.get("playlistId"), maxResults, q.get("pageToken"))
                    : search(q.get("q"), q.get("type"), maxResults, q.get("pageToken"));
            sendJson(ex, 200, body);
        } catch (ApiError e) {
            sendJson(ex, e.code, e.body());
        }
    }

    private static void checkKey(String key) throws ApiError, IOException {
        if (key == null || key.isEmpty()) {
            throw badRequest("The request is missing a valid API key.", "badRequest", null);
        }
        if (!validKeys().contains(key)) {
            throw badRequest("API key not valid. Please pass a valid API key.", "badRequest", null);
        }
    }

    private static Set<String> validKeys() throws IOException {
        Set<String> keys = new LinkedHashSet<>();
        for (String name : new String[]{"app_config_new.json", "bhojpuri_config.json"}) {
            Path f = dataDir().resolve(name);
            if (Files.isRegularFile(f)) {
                String k = str(readJson(f), "ytKey");
                if (!k.isEmpty()) {
                    keys.add(k);
                }
            }
        }
        String prop = System.getProperty("stubs.ytKey");
        if (prop != null && !prop.isEmpty()) {
            keys.add(prop);
        }
        return keys;
    }

    private static int maxResults(String raw) throws ApiError {
        if (raw == null || raw.isEmpty()) {
            return DEFAULT_MAX_RESULTS;
        }
        int n;
        try {
            n = Integer.parseInt(raw.trim());
        } catch (NumberFormatException e) {
            n = -1;
        }
        if (n < 1 || n > MAX_MAX_RESULTS) {
            throw badRequest("Invalid value '" + raw + "'. Values must be within the range: [1, "
                    + MAX_MAX_RESULTS + "]", "invalidParameter", "maxResults");
        }
        return n;
    }

    /** Start index of the page; null or "" is the first page. */
    private static int startIndex(String token, int total) throws ApiError {
        if (token == null || token.isEmpty()) {
            return 0;
        }
        int start;
        try {
            start = Integer.parseInt(token);
        } catch (NumberFormatException e) {
            start = -1;
        }
        if (start < 0 || start > total) {
            throw badRequest("The request specifies an invalid page token.", "invalidPageToken", "pageToken");
        }
        return start;
    }

    /** A video of a playlist, as stored in the data folder. */
    private static final class Video {
        String playlistId;
        int position;
        String channelId;
        String channelTitle;
        JsonObject data;
    }

    private static List<Video> loadPlaylist(String playlistId, Path file) throws IOException {
        JsonObject pl = readJson(file);
        List<Video> out = new ArrayList<>();
        JsonArray videos = pl.has("videos") ? pl.getAsJsonArray("videos") : new JsonArray();
        for (int i = 0; i < videos.size(); i++) {
            Video v = new Video();
            v.playlistId = playlistId;
            v.position = i;
            v.channelId = str(pl, "channelId");
            v.channelTitle = str(pl, "channelTitle");
            v.data = videos.get(i).getAsJsonObject();
            out.add(v);
        }
        return out;
    }

    private static Path playlistsDir() {
        return dataDir().resolve("playlists");
    }

    private static JsonObject thumbnails(String videoId) {
        String[][] sizes = {
                {"default", "default", "120", "90"},
                {"medium", "mqdefault", "320", "180"},
                {"high", "hqdefault", "480", "360"},
                {"standard", "sddefault", "640", "480"},
                {"maxres", "maxresdefault", "1280", "720"},
        };
        JsonObject t = new JsonObject();
        for (String[] s : sizes) {
            JsonObject one = new JsonObject();
            one.addProperty("url", "http://" + HOST + ":" + CONTENT_PORT + "/img/" + videoId + "_" + s[1] + ".png");
            one.addProperty("width", Integer.parseInt(s[2]));
            one.addProperty("height", Integer.parseInt(s[3]));
            t.add(s[0], one);
        }
        return t;
    }

    private static JsonObject listResponse(String kind, List<JsonObject> page, int start, int max, int total,
                                           String seed) {
        JsonObject r = new JsonObject();
        r.addProperty("kind", kind);
        r.addProperty("etag", etag(seed + "|" + start + "|" + max));
        if (start + max < total) {
            r.addProperty("nextPageToken", String.valueOf(start + max));
        }
        if (start > 0) {
            r.addProperty("prevPageToken", String.valueOf(Math.max(0, start - max)));
        }
        if (kind.equals("youtube#searchListResponse")) {
            r.addProperty("regionCode", "IN");
        }
        JsonObject info = new JsonObject();
        info.addProperty("totalResults", total);
        info.addProperty("resultsPerPage", max);
        r.add("pageInfo", info);
        JsonArray items = new JsonArray();
        for (JsonObject o : page) {
            items.add(o);
        }
        r.add("items", items);
        return r;
    }

    private static JsonObject playlistItems(String playlistId, int max, String token) throws ApiError, IOException {
        if (playlistId == null || playlistId.isEmpty()) {
            throw badRequest("No filter selected. Expected one of: id, playlistId", "missingRequiredParameter", null);
        }
        Path file = playlistsDir().resolve(playlistId + ".json");
        if (!PLAIN_NAME.matcher(playlistId).matches() || playlistId.contains("..") || !Files.isRegularFile(file)) {
            throw new ApiError(404, "NOT_FOUND",
                    "The playlist identified with the request's playlistId parameter cannot be found.",
                    "youtube.playlistItem", "playlistNotFound", "playlistId");
        }
        List<Video> videos = loadPlaylist(playlistId, file);
        int total = videos.size();
        int start = startIndex(token, total);
        List<JsonObject> page = new ArrayList<>();
        for (int i = start; i < Math.min(total, start + max); i++) {
            Video v = videos.get(i);
            String videoId = str(v.data, "videoId");
            JsonObject sn = new JsonObject();
            sn.addProperty("publishedAt", str(v.data, "publishedAt"));
            sn.addProperty("channelId", v.channelId);
            sn.addProperty("title", str(v.data, "title"));
            sn.addProperty("description", str(v.data, "description"));
            sn.add("thumbnails", thumbnails(videoId));
            sn.addProperty("channelTitle", v.channelTitle);
            sn.addProperty("playlistId", playlistId);
            sn.addProperty("position", v.position);
            JsonObject rid = new JsonObject();
            rid.addProperty("kind", "youtube#video");
            rid.addProperty("videoId", videoId);
            sn.add("resourceId", rid);
            JsonObject item = new JsonObject();
            item.addProperty("kind", "youtube#playlistItem");
            item.addProperty("etag", etag(playlistId + "/" + videoId));
            item.addProperty("id", Base64.getUrlEncoder().withoutPadding()
                    .encodeToString((playlistId + "." + videoId).getBytes(StandardCharsets.UTF_8)));
            item.add("snippet", sn);
            page.add(item);
        }
        return listResponse("youtube#playlistItemListResponse", page, start, max, total, "playlistItems|" + playlistId);
    }

    private static JsonObject search(String q, String type, int max, String token) throws ApiError, IOException {
        if (type != null && !type.isEmpty()) {
            for (String t : type.split(",")) {
                String tt = t.trim();
                if (!tt.equals("video") && !tt.equals("channel") && !tt.equals("playlist")) {
                    throw badRequest("Invalid value '" + type + "' for type.", "invalidParameter", "type");
                }
            }
        }
        boolean videos = type == null || type.isEmpty() || type.contains("video");
        String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        List<Video> found = new ArrayList<>();
        if (videos && Files.isDirectory(playlistsDir())) {
            List<Path> files = new ArrayList<>();
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(playlistsDir(), "*.json")) {
                for (Path p : ds) {
                    files.add(p);
                }
            }
            Collections.sort(files);
            Set<String> seen = new LinkedHashSet<>();
            for (Path p : files) {
                String id = p.getFileName().toString();
                id = id.substring(0, id.length() - ".json".length());
                for (Video v : loadPlaylist(id, p)) {
                    String vid = str(v.data, "videoId");
                    if (str(v.data, "title").toLowerCase(Locale.ROOT).contains(needle) && seen.add(vid)) {
                        found.add(v);
                    }
                }
            }
        }
        int total = found.size();
        int start = startIndex(token, total);
        List<JsonObject> page = new ArrayList<>();
        for (int i = start; i < Math.min(total, start + max); i++) {
            Video v = found.get(i);
            String videoId = str(v.data, "videoId");
            JsonObject id = new JsonObject();
            id.addProperty("kind", "youtube#video");
            id.addProperty("videoId", videoId);
            JsonObject sn = new JsonObject();
            sn.addProperty("publishedAt", str(v.data, "publishedAt"));
            sn.addProperty("channelId", v.channelId);
            sn.addProperty("title", str(v.data, "title"));
            sn.addProperty("description", str(v.data, "description"));
            sn.add("thumbnails", thumbnails(videoId));
            sn.addProperty("channelTitle", v.channelTitle);
            sn.addProperty("liveBroadcastContent", "none");
            sn.addProperty("publishTime", str(v.data, "publishedAt"));
            JsonObject item = new JsonObject();
            item.addProperty("kind", "youtube#searchResult");
            item.addProperty("etag", etag("search/" + videoId));
            item.add("id", id);
            item.add("snippet", sn);
            page.add(item);
        }
        return listResponse("youtube#searchListResponse", page, start, max, total, "search|" + needle);
    }

    // ---------------------------------------------------------------- 3. push endpoint

    private static void handlePush(HttpExchange ex) throws IOException {
        if (!allowGet(ex)) {
            return;
        }
        String path = ex.getRequestURI().getPath();
        if (!path.equals("/push") && !path.equals("/push/")) {
            send(ex, 404, "application/json; charset=UTF-8", "{\"success\":0,\"error\":\"not found\"}");
            return;
        }
        Map<String, String> q = query(ex);
        String title = q.get("title");
        String vid = q.get("vid");
        if (title == null || title.isEmpty() || vid == null || vid.isEmpty()) {
            send(ex, 400, "application/json; charset=UTF-8",
                    "{\"success\":0,\"error\":\"missing parameter: title and vid are required\"}");
            return;
        }
        pushes.add(title + "|" + vid);
        System.out.println("push: " + title + "|" + vid);
        send(ex, 200, "application/json; charset=UTF-8", "{\"success\":1}");
    }
}
