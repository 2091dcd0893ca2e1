/*
 * Stand-ins for the three servers the app talks to, on 127.0.0.1 (<data> is the system property
 * stubs.data, else stubs/data under the working directory):
 * - content host (ApiClient.getClientGithub()), port 18081: GET /<name> answers <data>/<name>;
 * - YouTube Data API v3 (ApiClient.getClient()), port 18082: GET /youtube/v3/playlistItems and
 *   /youtube/v3/search, paged by maxResults and pageToken (= start index), from
 *   <data>/playlists/<playlistId>.json; the key must be the ytKey of a config in <data>, else 400;
 * - push sender (R.string.key), port 18083: GET /push?title=&vid= answers {"success":1}.
 * A playlist file, {"title", "channelId", "channelTitle", "videos": [{"videoId", "title",
 * "description", "publishedAt"}]}, is expanded to the API's response shape.
 * Run from the project root: java -cp <classes>:<gson.jar> servers.StubServers
 */
package servers;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

public final class StubServers {

    /** Every push received, as "title|vid". */
    public static final List<String> pushes = Collections.synchronizedList(new ArrayList<String>());

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<HttpServer> servers = new ArrayList<>();
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });

    static class Playlist { String channelId, channelTitle; List<Video> videos; }
    static class Video { String videoId, title, description, publishedAt; }

    public static Path dataDir() {
        return Paths.get(System.getProperty("stubs.data", "stubs/data"));
    }

    /** Starts the servers unless running; returns once they listen. They do not keep the JVM alive. */
    public static synchronized void start() {
        if (!servers.isEmpty()) {
            return;
        }
        try {
            serve(18081, StubServers::content, "/");
            serve(18082, StubServers::youtube, "/youtube/v3/playlistItems", "/youtube/v3/search");
            serve(18083, StubServers::push, "/push");
            // The dispatcher thread is a daemon only if the thread calling HttpServer.start() is.
            Thread t = new Thread(() -> servers.forEach(HttpServer::start));
            t.setDaemon(true);
            t.start();
            t.join();
        } catch (IOException | InterruptedException e) {
            stop();
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        servers.forEach(s -> s.stop(0));
        servers.clear();
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("http://127.0.0.1:18081/\nhttp://127.0.0.1:18082/youtube/v3/\nhttp://127.0.0.1:18083/push");
        Thread.currentThread().join();
    }

    private static void serve(int port, HttpHandler h, String... paths) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        for (String p : paths) {
            s.createContext(p, h);
        }
        s.setExecutor(POOL);
        servers.add(s);
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] b = body instanceof byte[] ? (byte[]) body : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String param(HttpExchange ex, String name) throws IOException {
        Matcher mt = Pattern.compile("(^|&)" + name + "=([^&]*)").matcher("" + ex.getRequestURI().getRawQuery());
        return mt.find() ? URLDecoder.decode(mt.group(2), "UTF-8") : "";
    }

    /** dir/name if that is a file and name is plain, else null. */
    private static Path file(Path dir, String name) {
        Path f = name.contains("/") || name.startsWith(".") ? null : dir.resolve(name);
        return f != null && Files.isRegularFile(f) ? f : null;
    }

    private static <T> T read(Path f, Class<T> type) throws IOException {
        return GSON.fromJson(new String(Files.readAllBytes(f), StandardCharsets.UTF_8), type);
    }

    private static void content(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(1);
        Path f = file(dataDir(), name);
        send(ex, f == null ? 404 : 200, f == null ? m("error", "Not Found: " + name) : Files.readAllBytes(f));
    }

    private static void youtube(HttpExchange ex) throws IOException {
        String key = param(ex, "key"), id = param(ex, "playlistId"), q = param(ex, "q").trim().toLowerCase();
        boolean search = ex.getRequestURI().getPath().endsWith("/search"), keyOk = false, found = false;
        for (String cfg : new String[]{"app_config_new.json", "bhojpuri_config.json"}) {
            Path f = file(dataDir(), cfg);
            keyOk |= f != null && key.equals(read(f, Map.class).get("ytKey"));
        }
        if (!keyOk) {
            error(ex, 400, "badRequest", key.isEmpty() ? "The request is missing a valid API key."
                    : "API key not valid. Please pass a valid API key.");
            return;
        }
        File[] files = dataDir().resolve("playlists").toFile().listFiles();
        List<Map<String, Object>> items = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (File f : new TreeSet<>(Arrays.asList(files == null ? new File[0] : files))) {
            if (search ? f.getName().endsWith(".json") : f.getName().equals(id + ".json")) {
                found = true;
                Playlist p = read(f.toPath(), Playlist.class);
                for (int i = 0; i < p.videos.size(); i++) {
                    Video v = p.videos.get(i);
                    // Search here only checks whether the lowercase query is a substring of the
                    // lowercase title, and does no ranking as the YouTube search endpoint does. It
                    // keeps the first copy of each videoId, in file-name order, and an empty q
                    // matches every video.
                    if (!search || (v.title.toLowerCase().contains(q) && seen.add(v.videoId))) {
                        items.add(item(p, v, search ? null : id, i));
                    }
                }
            }
        }
        if (!found && !search) {
            error(ex, 404, "playlistNotFound", "Playlist not found: " + id);
            return;
        }
        // The YouTube Data API accepts maxResults only from 0 to 50 and rejects a pageToken it did
        // not issue. Here maxResults is raised to at least 1 and has no upper bound, a non-numeric
        // maxResults or pageToken falls back to 5 or 0 instead of failing, and a start past the
        // end gives an empty page.
        int max = Math.max(1, num(ex, "maxResults", 5)), start = Math.max(0, num(ex, "pageToken", 0));
        int end = Math.min(items.size(), start + max);
        Map<String, Object> r = m("kind", search ? "youtube#searchListResponse" : "youtube#playlistItemListResponse",
                "etag", etag(ex.getRequestURI().toString()));
        if (end < items.size()) {
            r.put("nextPageToken", String.valueOf(end));
        }
        r.put("pageInfo", m("totalResults", items.size(), "resultsPerPage", max));
        r.put("items", items.subList(Math.min(start, end), end));
        send(ex, 200, r);
    }

    private static int num(HttpExchange ex, String name, int dflt) throws IOException {
        try {
            return Integer.parseInt(param(ex, name));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static void error(HttpExchange ex, int code, String reason, String message) throws IOException {
        send(ex, code, m("error", m("code", code, "message", message,
                "errors", Arrays.asList(m("message", message, "reason", reason)))));
    }

    /** Video i of the playlist as a playlistItem, or as a search result if playlistId is null. */
    private static Map<String, Object> item(Playlist p, Video v, String playlistId, int i) {
        Map<String, Object> thumbs = m();
        // Search results also get all five thumbnail sizes here, while the YouTube search endpoint
        // returns only default, medium and high.
        String[] t = ("default default 120 90 medium mqdefault 320 180 high hqdefault 480 360"
                + " standard sddefault 640 480 maxres maxresdefault 1280 720").split(" ");
        for (int j = 0; j < t.length; j += 4) {
            thumbs.put(t[j], m("url", "http://127.0.0.1:18081/img/" + v.videoId + "_" + t[j + 1] + ".png",
                    "width", Integer.valueOf(t[j + 2]), "height", Integer.valueOf(t[j + 3])));
        }
        Map<String, Object> sn = m("publishedAt", v.publishedAt, "channelId", p.channelId, "title", v.title,
                "description", v.description, "thumbnails", thumbs, "channelTitle", p.channelTitle);
        Map<String, Object> video = m("kind", "youtube#video", "videoId", v.videoId);
        if (playlistId == null) {
            return m("kind", "youtube#searchResult", "etag", etag(v.videoId), "id", video, "snippet", sn);
        }
        sn.putAll(m("playlistId", playlistId, "position", i, "resourceId", video));
        String id = Base64.getUrlEncoder().withoutPadding()
                .encodeToString((playlistId + "." + v.videoId).getBytes(StandardCharsets.UTF_8));
        return m("kind", "youtube#playlistItem", "etag", etag(id), "id", id, "snippet", sn);
    }

    private static String etag(String seed) {
        return Integer.toHexString(seed.hashCode());
    }

    private static void push(HttpExchange ex) throws IOException {
        String title = param(ex, "title"), vid = param(ex, "vid");
        if (title.isEmpty() || vid.isEmpty()) {
            send(ex, 400, m("success", 0, "error", "title and vid are required"));
        } else {
            pushes.add(title + "|" + vid);
            System.out.println("push: " + title + "|" + vid);
            send(ex, 200, m("success", 1));
        }
    }
}
