// Stand-in for the feedback SDK's upload and log-path endpoints (b.e.a.a.config.FeedbackUrls: uploadUrl() and
// index/logpath), which can't be reached from here. One plain-JDK HTTP server on 127.0.0.1 reads the SDK's
// multipart posts (feedback.http.MultipartRequest): an upload ("type", part "file": a gzipped log) is stored and
// answered {"errno":"0","data":{"url":...}} with the url it is served at (GET /logs/N/NAME); a log-path report
// ("fid", "log_path") is kept per fid. The app reaches it through the system property feedback.test.host
// ("127.0.0.1:PORT" = address), which FeedbackUrls maps every feedback host to.
// Start: FeedbackServer.start(port) from code, or main(port).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedbackServer {
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private HttpServer http;
    public String address;
    /** Stored uploads by the path they are served at, in order. */
    public final Map<String, byte[]> logs = new LinkedHashMap<>();
    /** The log path reported last for each fid. */
    public final Map<String, String> logPaths = new HashMap<>();
    /** How many of the next uploads are refused with errno "1" (a test sets it). */
    public int rejectUploads;

    public static FeedbackServer start(int port) throws IOException {
        FeedbackServer server = new FeedbackServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        server.address = "127.0.0.1:" + server.http.getAddress().getPort();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        FeedbackServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("feedback stand-in serving on http://" + server.address + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        byte[] reply;
        synchronized (this) {
            if ("GET".equals(exchange.getRequestMethod()) && logs.containsKey(path)) {
                reply = logs.get(path);
            } else if (path.equals("/api/utility/upload") || path.equals("/index/logpath")) {
                Map<String, byte[]> parts = new HashMap<>();
                Map<String, String> fileNames = new HashMap<>();
                parseMultipart(exchange, parts, fileNames);
                String error = null;
                JSONObject data = new JSONObject();
                if (path.equals("/index/logpath")) {
                    if (!parts.containsKey("fid") || !parts.containsKey("log_path")) {
                        error = "fid and log_path are required";
                    } else {
                        logPaths.put(text(parts.get("fid")), text(parts.get("log_path")));
                    }
                } else if (!"feedback".equals(text(parts.get("type"))) || !fileNames.containsKey("file")) {
                    error = "type feedback and a file are required";
                } else if (rejectUploads > 0) {
                    rejectUploads--;
                    error = "upload refused";
                } else {
                    String stored = "/logs/" + (logs.size() + 1) + "/" + fileNames.get("file");
                    logs.put(stored, parts.get("file"));
                    json(data, "url", "http://" + address + stored);
                }
                JSONObject body = new JSONObject();
                json(body, "errno", error == null ? "0" : "1");
                json(body, error == null ? "data" : "errmsg", error == null ? data : error);
                reply = body.toString().getBytes(StandardCharsets.UTF_8);
                notifyAll();
            } else {
                status = 404;
                reply = new byte[0];
            }
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** Splits a multipart/form-data body at its boundary into named parts (file parts also give their file name). */
    private static void parseMultipart(HttpExchange exchange, Map<String, byte[]> parts, Map<String, String> fileNames) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        byte[] body = readAll(exchange.getRequestBody());
        if (at < 0) {
            return;
        }
        byte[] delimiter = ("--" + type.substring(at + 9).trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length;
            int end = indexOf(body, delimiter, from);
            byte[] part = Arrays.copyOfRange(body, from, end < 0 ? body.length : end);
            String text = new String(part, StandardCharsets.ISO_8859_1);
            int headersEnd = text.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(text);
            if (headersEnd > 0 && name.find() && name.start() < headersEnd) {
                int contentEnd = text.endsWith("\r\n") ? part.length - 2 : part.length;
                parts.put(name.group(1), Arrays.copyOfRange(part, headersEnd + 4, Math.max(headersEnd + 4, contentEnd)));
                Matcher fileName = FILENAME.matcher(text.substring(0, headersEnd));
                if (fileName.find()) {
                    fileNames.put(name.group(1), fileName.group(1));
                }
            }
            start = end;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String text(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    private static void json(JSONObject object, String name, Object value) {
        try {
            object.put(name, value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
