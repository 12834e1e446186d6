/*
 * Stand-in for the resource server that StkResApi asks (the app names two hosts for it), which
 * can't be had here: a small HTTP server on this machine serving tags, child tags and paged tag
 * resources with their extra data from a JSON data file, and the images that the data names.
 * Setting: the system property stk.res.data names the data file (default
 * stubs/resserver/data.json); relative picture paths in it are files beside it.
 */
package resserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * GET /api/tag/getTagResourceList/{tag}?page=&pageSize= answers one page of the tag's resources;
 * GET /api/tag/getChildTagList/{tag} answers the tag's child tags; both as
 * {"code":0,"msg":"success","data":[...]}, an unknown tag as code 404. Any other path is a file
 * beside the data file.
 */
public final class ResServer implements AutoCloseable {
    private static final String RESOURCES = "/api/tag/getTagResourceList/";
    private static final String CHILD_TAGS = "/api/tag/getChildTagList/";
    private static final Set<String> PICTURES = Set.of("url", "thumbUrl", "imageList");

    private final HttpServer mServer;
    private final JsonObject mData;
    private final Path mFolder;

    private ResServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            mData = JsonParser.parseReader(reader).getAsJsonObject();
        }
        mFolder = dataFile.toAbsolutePath().getParent();
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** Starts the server on a free loopback port, on the data file that stk.res.data names. */
    public static ResServer start() throws IOException {
        return new ResServer(Paths.get(System.getProperty("stk.res.data", "stubs/resserver/data.json")));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    @Override
    public void close() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith(RESOURCES)) {
                JsonArray list = tag("tags", path.substring(RESOURCES.length()));
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                int pageSize = Integer.parseInt(query.getOrDefault("pageSize", String.valueOf(list.size())));
                int from = Integer.parseInt(query.getOrDefault("page", "0")) * pageSize;
                JsonArray page = new JsonArray();
                for (int index = from; index < Math.min(from + pageSize, list.size()); index++) {
                    page.add(absolute(list.get(index).deepCopy()));
                }
                answer(exchange, 200, page, "success");
            } else if (path.startsWith(CHILD_TAGS)) {
                answer(exchange, 200, absolute(tag("childTags", path.substring(CHILD_TAGS.length())).deepCopy()), "success");
            } else {
                Path file = mFolder.resolve(path.substring(1)).normalize();
                if (!file.startsWith(mFolder) || !Files.isRegularFile(file)) {
                    throw new NotFoundException("No such file: " + path);
                }
                exchange.getResponseHeaders().set("Content-Type", Files.probeContentType(file));
                send(exchange, 200, Files.readAllBytes(file));
            }
        } catch (NotFoundException e) {
            answer(exchange, 404, null, e.getMessage());
        } catch (NumberFormatException e) {
            answer(exchange, 400, null, "Bad page: " + e.getMessage());
        }
    }

    private JsonArray tag(String kind, String hashId) throws NotFoundException {
        JsonElement list = mData.getAsJsonObject(kind).get(hashId);
        if (list == null) {
            throw new NotFoundException("No such tag: " + hashId);
        }
        return list.getAsJsonArray();
    }

    private JsonElement absolute(JsonElement element) {
        return absolute(element, false);
    }

    /**
     * Makes the pictures of the element (url, thumbUrl and imageList), where they are paths
     * without a scheme, into URLs of this server.
     */
    private JsonElement absolute(JsonElement element, boolean picture) {
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int index = 0; index < array.size(); index++) {
                array.set(index, absolute(array.get(index), picture));
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue(), PICTURES.contains(entry.getKey())));
            }
        } else if (picture && element.isJsonPrimitive() && !element.getAsString().contains("://")) {
            return new JsonPrimitive(baseUrl() + "/" + element.getAsString());
        }
        return element;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                map.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }

    private static void answer(HttpExchange exchange, int status, JsonElement data, String msg) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", status == 200 ? 0 : status);
        body.addProperty("msg", msg);
        body.add("data", data);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class NotFoundException extends Exception {
        NotFoundException(String message) {
            super(message);
        }
    }
}
