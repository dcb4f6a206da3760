/*
 * Serves JSON answers and raw files over the JDK's HttpServer, bound to 127.0.0.1. start registers
 * api for /v1/ and file for /files/, then sets base, which read puts in place of each "{base}" in
 * a data file. api splits the path after /v1/ on "/" and switches on the first segment, wrapping
 * most results in ok's {code:0, msg:"ok", data} envelope. An unknown segment gives 404, and any
 * RuntimeException gives 500 with the exception's text; that includes a missing data file, which
 * read turns into an IllegalStateException. Data files are reread from dataDir on each request
 * that needs them, and listOf, search, similar and page all draw on briefs.json; page takes up to
 * size items starting at index (page-1)*size, so page 2 with size 20 starts at index 20. The saves
 * map, shared across handler calls, keeps the last body posted for each save type, taken from the
 * first multipart part or the form field json, and it lives only in memory.
 */
package com.norsalix.art.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's content and cloud-save server, which can't be had: a small HTTP server
 * (the JDK's) that answers what com.norsalix.art.request.CommonApi and AuthApi ask for, under
 * /v1/, from the data files of a folder (stubs/server-data: briefs.json, discover.json, themes.json,
 * modules.json, events.json, badges.json, hot_words.json), and serves the pictures' own files under /files/
 * (a picture's content.zip, its preview). "{base}" in a data file stands for the server's own
 * address.
 * files/country_config.json is the configuration CDN's country config (painting.config.url=
 * http://127.0.0.1:PORT/files/ points the app's config host at it).
 * The cloud save is kept in memory. Start: java ... com.norsalix.art.server.PaintingServerStandIn
 * [port] [data folder]; the system property painting.api.url=http://127.0.0.1:PORT/v1/ points the
 * app's API host at it.
 */
public final class PaintingServerStandIn {
    private static final Gson GSON = new Gson();

    private final Path dataDir;
    private final Map<String, String> saves = new ConcurrentHashMap<>();
    private HttpServer server;
    private String base = "";

    public PaintingServerStandIn(Path dataDir) {
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server-data");
        new PaintingServerStandIn(data).start(port);
        System.out.println("Painting server stand-in on http://127.0.0.1:" + port + "/v1/ (data: " + data.toAbsolutePath() + ")");
    }

    /** Starts on the port (0 for any free one) and returns the port taken. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/", this::api);
        server.createContext("/files/", this::file);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void api(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/v1/".length());
            Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String[] parts = path.split("/");
            JsonElement answer;
            switch (parts[0]) {
                case "tasks":
                    answer = parts.length > 2 ? ok(page(briefs(), 1, 10)) : ok(page(listOf(parts[1]), num(query.get("page"), 1), num(query.get("size"), 20)));
                    break;
                case "ugc":
                    answer = ok(page(new JsonArray(), 1, 20));
                    break;
                case "discover": { // the pictures, then more briefs on them (discover.json) for the page to pick from
                    JsonArray offered = briefs();
                    offered.addAll(read("discover.json").getAsJsonArray());
                    answer = ok(page(offered, 1, 20));
                    break;
                }
                case "gallery":
                    answer = ok(page(search(query.get("query")), num(query.get("page"), 1), num(query.get("size"), 20)));
                    break;
                case "badges": // the daily badges, all on the first page
                    answer = ok(object("dailyBadgeList", num(query.get("page"), 1) == 1 ? read("badges.json") : new JsonArray()));
                    break;
                case "resources":
                    if (parts.length > 1 && parts[1].equals("test")) {
                        // The validation screen's pictures to check (all of them), and its results.
                        answer = parts.length > 2 ? ok(new JsonObject()) : ok(page(briefs(), num(query.get("page"), 1), num(query.get("size"), 100)));
                        break;
                    }
                    answer = parts.length > 1 && parts[1].equals("similar") ? ok(object("list", similar(body))) : ok(object("blockedList", new JsonArray()));
                    break;
                case "search":
                    if (parts.length > 1) {
                        answer = ok(object("hotTags", read("hot_words.json")));
                    } else {
                        JsonObject result = object("keywords", query.getOrDefault("keywords", ""));
                        result.add("searchList", search(query.get("keywords")));
                        result.add("recList", new JsonArray());
                        result.add("hitList", new JsonArray());
                        answer = ok(result);
                    }
                    break;
                case "gifs":
                    answer = ok(object("gifList", new JsonArray()));
                    break;
                case "banners": // the library's carousel
                    answer = ok(object("infos", read("banners.json")));
                    break;
                case "server": {
                    JsonObject time = new JsonObject();
                    time.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                    time.addProperty("timestamp", System.currentTimeMillis() / 1000); // seconds, as the app reads it
                    answer = ok(time);
                    break;
                }
                case "events":
                    answer = "GET".equals(exchange.getRequestMethod()) ? ok(object("allEventList", read("events.json"))) : object("errorCode", 0);
                    break;
                case "themes":
                    answer = ok(object("theme", find(read("themes.json"), parts.length > 1 ? parts[1] : "")));
                    break;
                case "modules":
                    answer = ok(read("modules.json"));
                    break;
                case "library": // the library's categories
                    answer = ok(object("list", read("library.json")));
                    break;
                case "save":
                    answer = save(exchange.getRequestMethod(), parts[1], body, exchange.getRequestHeaders().getFirst("Content-Type"));
                    break;
                default:
                    send(exchange, 404, "{\"code\":404,\"msg\":\"no such path\"}");
                    return;
            }
            send(exchange, 200, GSON.toJson(answer));
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"code\":500,\"msg\":\"" + e + "\"}");
        }
    }

    /** The cloud save: GET answers what was last posted under the type; POST keeps it. */
    private JsonElement save(String method, String type, String body, String contentType) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        if ("GET".equals(method)) {
            JsonObject result = new JsonObject();
            result.addProperty("json", saves.getOrDefault(type, ""));
            answer.add("result", result);
        } else if (contentType != null && contentType.startsWith("multipart/")) {
            saves.put(type, partText(body, contentType));
        } else {
            saves.put(type, params(body).getOrDefault("json", ""));
        }
        return answer;
    }

    private static String partText(String body, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        String[] parts = body.split(java.util.regex.Pattern.quote(boundary));
        String part = parts.length > 1 ? parts[1] : "";
        int start = part.indexOf("\r\n\r\n");
        return start < 0 ? "" : part.substring(start + 4).replaceAll("\r\n$", "");
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Path file = dataDir.resolve("files").resolve(name).normalize();
        if (name.contains("..") || !Files.isRegularFile(file)) {
            send(exchange, 404, "");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonArray briefs() {
        return read("briefs.json").getAsJsonArray();
    }

    /**
     * The briefs of a list: those whose "lists" names the key, or all for an unknown key. A
     * module's list (modules.json) names its module in each brief (themeKey, themeName) and gives
     * each the module's price (diamondPrice).
     */
    private JsonArray listOf(String listKey) {
        JsonArray all = briefs();
        JsonArray list = new JsonArray();
        for (JsonElement brief : all) {
            JsonElement lists = brief.getAsJsonObject().get("lists");
            if (lists != null && lists.toString().contains("\"" + listKey + "\"")) {
                list.add(brief);
            }
        }
        JsonElement module = find(read("modules.json"), listKey);
        for (JsonElement brief : module == null ? new JsonArray() : list.size() == 0 ? all : list) {
            brief.getAsJsonObject().addProperty("themeKey", listKey);
            brief.getAsJsonObject().add("themeName", module.getAsJsonObject().get("title"));
            brief.getAsJsonObject().add("diamondPrice", module.getAsJsonObject().get("diamondPrice"));
        }
        return list.size() == 0 ? all : list;
    }

    private JsonArray search(String words) {
        JsonArray found = new JsonArray();
        for (JsonElement brief : briefs()) {
            JsonElement title = brief.getAsJsonObject().get("title");
            if (words == null || (title != null && title.getAsString().toLowerCase().contains(words.toLowerCase()))) {
                found.add(brief);
            }
        }
        return found;
    }

    /** The briefs that are not among the query's ids. */
    private JsonArray similar(String queryJson) {
        String ids = queryJson == null ? "" : queryJson;
        JsonArray like = new JsonArray();
        for (JsonElement brief : briefs()) {
            if (!ids.contains("\"" + brief.getAsJsonObject().get("id").getAsString() + "\"")) {
                like.add(brief);
            }
        }
        return like;
    }

    private static JsonObject page(JsonArray all, int page, int size) {
        JsonArray items = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < all.size() && items.size() < size; i++) {
            items.add(all.get(i));
        }
        return object("fullList", items);
    }

    private static JsonElement find(JsonElement list, String id) {
        for (JsonElement item : list.getAsJsonArray()) {
            if (id.equals(item.getAsJsonObject().get("id").getAsString())) {
                return item;
            }
        }
        return null;
    }

    private JsonElement read(String name) {
        try {
            return JsonParser.parseString(Files.readString(dataDir.resolve(name)).replace("{base}", base));
        } catch (IOException e) {
            throw new IllegalStateException("missing data file " + name, e);
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", 0);
        result.addProperty("msg", "ok");
        result.add("data", data);
        return result;
    }

    private static JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        object.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return object;
    }

    private static int num(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
