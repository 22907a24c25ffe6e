// Stands in for the app's backend (the WallpaperApi endpoints of unnamed/WallpaperApi.kt): a JDK
// HttpServer that answers from data.json beside this file, expanding its classes and name stems
// into records, and serves placeholder image/video/audio files itself.
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class StubServer {
    private static final String[] SEARCH_KINDS = {"", "wallpaper", "video", "group", "avatar", "emoji"};
    private static final Map<String, String> CLASS_FIELD = Map.of("wallpaper", "wallpaperClassId", "video", "videoClassId",
            "group", "groupClassId", "avatar", "avatarClassId", "emoji", "emotsClassId");
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static JsonObject data;
    private static final Map<String, List<Map<String, Object>>> classes = new HashMap<>(), items = new HashMap<>(), tables = new HashMap<>();

    /** Starts on the port of the app's base-URL setting (src/main/res/values/config.xml). */
    public static int start() throws IOException {
        Matcher m = Pattern.compile("name=\"api_base_url\"[^>]*>http://127\\.0\\.0\\.1:(\\d+)/").matcher(
                Files.readString(projectFile("src/main/res/values/config.xml").toPath()));
        if (!m.find()) throw new IllegalStateException("no api_base_url in config.xml");
        return start(Integer.parseInt(m.group(1)));
    }

    /** Starts once (later calls return the running port); waits up to 2 minutes for the port to be free. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        load();
        for (int tries = 0; server == null; tries++) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (BindException e) {
                if (tries > 600) throw e;
                try { Thread.sleep(200); } catch (InterruptedException i) { throw new IOException(i); }
            }
        }
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return port;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("server stand-in on port " + (args.length > 0 ? start(Integer.parseInt(args[0])) : start()));
    }

    private static File projectFile(String rel) {
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile())
            if (new File(d, rel).exists()) return new File(d, rel);
        throw new IllegalStateException(rel + " not found");
    }

    private static void load() throws IOException {
        data = JsonParser.parseString(Files.readString(projectFile("stubs/server/stub/data.json").toPath())).getAsJsonObject();
        for (Map.Entry<String, JsonElement> k : data.getAsJsonObject("kinds").entrySet()) {
            String kind = k.getKey();
            JsonObject spec = k.getValue().getAsJsonObject();
            JsonArray stems = spec.getAsJsonArray("stems");
            List<Map<String, Object>> cls = new ArrayList<>(), list = new ArrayList<>();
            int id = spec.get("idBase").getAsInt(), per = spec.get("per").getAsInt();
            for (JsonElement c : spec.getAsJsonArray("classes")) {
                int classId = c.getAsJsonArray().get(0).getAsInt();
                String className = c.getAsJsonArray().get(1).getAsString();
                cls.add(new LinkedHashMap<>(Map.of("id", classId, "name", className, "createTime", 1700000000000L + classId, "updateTime", 1700000000000L + classId)));
                for (int i = 1; i <= per; i++) {
                    String stem = stems.get((i - 1) % stems.size()).getAsString();
                    Map<String, Object> it = record(kind, ++id, className + "_" + stem + i, classId);
                    if (kind.equals("copy")) it.put("content", className + "：" + stem + "，第" + i + "句");
                    if (kind.equals("ring")) it.put("singer", stem);
                    if (kind.equals("group")) {
                        int pics = spec.get("pics").getAsInt();
                        it.put("picNum", pics);
                        for (int p = 1; p <= pics; p++)
                            items.computeIfAbsent("image", x -> new ArrayList<>()).add(record("image", id * 10 + p, it.get("name") + "_" + p, id));
                        it.put("url", "file/image/" + (id * 10 + 1) + ".png");
                    }
                    list.add(0, it);
                }
            }
            classes.put(kind, cls);
            items.put(kind, list);
        }
        tables.put("tags", rows("tags", "name", "isVideo"));
        tables.put("rates", rows("rates", "code", "name", "rate"));
        tables.put("gas", rows("gas", "province", "p92", "p95", "p98", "p0"));
    }

    /** One record with every field the app reads; urls are paths that get the caller's host on output. */
    private static Map<String, Object> record(String kind, int id, String name, int classId) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", id);
        r.put("name", name);
        r.put("url", "file/" + kind + "/" + id + (kind.equals("video") ? ".mp4" : kind.equals("ring") ? ".mp3" : ".png"));
        r.put("coverUrl", "file/cover/" + id + ".png");
        r.put("videoUrl", kind.equals("video") ? r.get("url") : "");
        r.put("classId", classId);
        for (String f : CLASS_FIELD.values()) r.put(f, f.equals(CLASS_FIELD.get(kind)) ? classId : 0);
        r.put("groupId", kind.equals("image") ? classId : kind.equals("group") ? id : 0);
        r.put("picNum", -1);
        r.put("collectNum", id * 37 % 500);
        r.put("content", "");
        r.put("singer", "");
        return r;
    }

    private static List<Map<String, Object>> rows(String table, String... names) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray(table)) {
            Map<String, Object> r = new LinkedHashMap<>();
            for (int i = 0; i < names.length; i++) r.put(names[i], GSON.fromJson(row.getAsJsonArray().get(i), Object.class));
            out.add(r);
        }
        return out;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String[] p = path.split("/");
            if (p[0].equals("file")) {
                send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".mp3") ? "audio/mpeg" : "video/mp4",
                        path.endsWith(".png") ? png(p[1].hashCode()) : new byte[2048]);
                return;
            }
            Object body;
            switch (p[0]) {
                case "ip": body = Map.of("origin", ex.getRemoteAddress().getAddress().getHostAddress()); break;
                case "ad": {
                    JsonArray black = data.getAsJsonArray("blacklist");
                    int status = p.length > 1 && p[1].equals("blacklist")
                            ? (black.contains(GSON.toJsonTree(q.getOrDefault("oaid", ""))) || black.contains(GSON.toJsonTree(q.getOrDefault("ip", ""))) ? 1 : 0)
                            : data.get("adSwitch").getAsInt();
                    body = Map.of("code", 200, "msg", "ok", "data", Map.of("stauts", status));
                    break;
                }
                case "class": body = page(classes.get(p[1]), q, ""); break;
                case "list": {
                    int classId = Integer.parseInt(q.getOrDefault("classId", "0"));
                    List<Map<String, Object>> list = items.get(p[1]).stream()
                            .filter(r -> classId <= 0 || r.get("classId").equals(classId)).collect(Collectors.toList());
                    if ("hot".equals(q.get("sort"))) list.sort((a, b) -> (int) b.get("collectNum") - (int) a.get("collectNum"));
                    body = page(list, q, host(ex));
                    break;
                }
                case "carousel": body = page(items.get("group").subList(0, 5), q, host(ex)); break;
                case "search": {
                    int type = Integer.parseInt(q.getOrDefault("searchType", "1"));
                    String text = q.getOrDefault("searchText", "");
                    body = page(items.get(SEARCH_KINDS[type < 1 || type > 5 ? 1 : type]).stream()
                            .filter(r -> ((String) r.get("name")).contains(text)).collect(Collectors.toList()), q, host(ex));
                    break;
                }
                default:
                    if (!tables.containsKey(p[0])) {
                        send(ex, 404, "application/json", GSON.toJson(Map.of("code", "404", "msg", "no such endpoint: " + path)).getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    body = page(tables.get(p[0]), q, "");
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", GSON.toJson(Map.of("code", "500", "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The pageNo/pageSize slice (defaults 1 and 10) in {code, msg, data: {records, total}}; file paths get the host. */
    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> q, String host) {
        int no = Math.max(1, Integer.parseInt(q.getOrDefault("pageNo", "1"))), size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "10")));
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) {
            Map<String, Object> r = new LinkedHashMap<>(all.get(i));
            for (String f : new String[]{"url", "coverUrl", "videoUrl"})
                if (r.get(f) instanceof String && ((String) r.get(f)).startsWith("file/")) r.put(f, host + r.get(f));
            records.add(r);
        }
        return Map.of("code", "200", "msg", "ok", "data", Map.of("records", records, "total", all.size()));
    }

    private static String host(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    /** A 16x16 PNG of one solid colour (one colour per folder, so kinds look apart). */
    private static byte[] png(int seed) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, 0x406080 + (seed & 0x3f3f3f));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }
}
