/*
 * Stand-in for the app's own server, which cannot be had. It answers every call of the app's
 * handler/ApiClient (api.service.example/main/do and /zyk/do) with the JSON its handlers parse, and
 * serves the files those answers point at under the prefixes the app builds: assets.example/resources,
 * media.example/public, nss-public.assets.example/media and files.example/netinnet-zyk-pro (one file
 * tree), covers at assets.example/movie-pro/<cover_dir>/icon.jpg and play pages at
 * player.example/play-<movie_id>.html. It listens on the loopback address, port 80, and routes by the
 * Host header; stubs/hosts maps the host names to the loopback address (-Djdk.net.hosts.file=stubs/hosts).
 * Users, assets and the update entry come from stubs/server/data (or the folder named by the system
 * property stubserver.data); sessions, movies, designs and uploads are kept in memory while it runs.
 * Tests call StubServer.start() and stop(); main() starts it and waits.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    private final Api api;
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(Path data, int port) throws IOException {
        api = new Api(data);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the loopback address, port 80, with the data in stubs/server/data. */
    public static StubServer start() throws IOException {
        return new StubServer(Paths.get(System.getProperty("stubserver.data", "stubs/server/data")), 80);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stand-in server listening on port 80");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            if (host.equals("api.service.example")) {
                callApi(ex, path);
                return;
            }
            byte[] body = null;
            String type = null;
            if (host.equals("assets.example") && path.startsWith("/resources/")) {
                body = api.file(path.substring("/resources".length()));
            } else if (host.equals("assets.example") && path.matches("/movie-pro/[^/]+/icon\\.jpg")) {
                body = api.cover(path.split("/")[2]);
            } else if (host.equals("media.example") && path.startsWith("/public/")) {
                body = api.file(path.substring("/public".length()));
            } else if (host.equals("nss-public.assets.example") && path.startsWith("/media/")) {
                body = api.file(path.substring("/media".length()));
            } else if (host.equals("files.example") && path.startsWith("/netinnet-zyk-pro/")) {
                body = api.file(path.substring("/netinnet-zyk-pro".length()));
            } else if (host.equals("player.example") && path.matches("/play-[^/]+\\.html")) {
                String page = api.playPage(path.substring("/play-".length(), path.length() - ".html".length()));
                body = page == null ? null : page.getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            }
            if (body == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, type != null ? type : contentType(body, path), body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    ("{\"code\":500,\"msg\":\"服务器错误\"}").getBytes(StandardCharsets.UTF_8));
        }
    }

    private void callApi(HttpExchange ex, String path) throws IOException {
        Map<String, String> params = new HashMap<>();
        Map<String, Api.Upload> uploads = new HashMap<>();
        byte[] body = ex.getRequestBody().readAllBytes();
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            Matcher m = BOUNDARY.matcher(contentType);
            if (m.find()) {
                multipart(body, m.group(1), params, uploads);
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8), params);
        }
        form(ex.getRequestURI().getRawQuery(), params);
        String sub = path.equals("/main/do") ? params.get("start") : params.get("op");
        String answer = api.call(path + "?" + params.get("action") + ":" + sub, params, uploads);
        if (answer == null) {
            send(ex, 404, "application/json; charset=utf-8",
                    "{\"code\":404,\"msg\":\"没有这个接口\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
    }

    private static String contentType(byte[] b, String path) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "image/png";
        }
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 && (b[2] & 0xff) == 0xff) {
            return "image/jpeg";
        }
        if (path.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        return "application/octet-stream";
    }

    /** Adds the pairs of a query string or form body; a later value for a key keeps the first. */
    private static void form(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(key, value);
        }
    }

    /** Splits a multipart/form-data body: parts with a file name become uploads, the rest params. */
    private static void multipart(byte[] body, String boundary, Map<String, String> params,
                                  Map<String, Api.Upload> uploads) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                return;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = NAME.matcher(head);
            Matcher file = FILENAME.matcher(head);
            if (name.find()) {
                if (file.find()) {
                    uploads.put(name.group(1), new Api.Upload(file.group(1), content));
                } else {
                    params.putIfAbsent(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
