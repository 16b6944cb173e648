// Stands in for the full-link trace collector, the upload address that the cloud config's trace item
// (app.trace.config.SampleRatioEntity.uploadUrl) names, on 127.0.0.1. It takes what the trace uploader
// (app.model.TraceUploader, TraceSenderImpl) sends, one finished segment per request as query parameters
// (traceId, level, startTime, endTime, targetIp, statusCode, error), and keeps each one so that a run can read it
// back. Start: TraceCollector.start(port); url(path) is the address to put in the config.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TraceCollector {
    private HttpServer http;
    /** "127.0.0.1:PORT" it serves on. */
    public String address;
    /** Every segment received, in order: the request's path under "path" and its parameters. */
    public final List<Map<String, String>> segments = new ArrayList<>();

    /** Starts a collector on 127.0.0.1 (port 0 = any free port). */
    public static TraceCollector start(int port) throws IOException {
        TraceCollector collector = new TraceCollector();
        collector.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        collector.http.createContext("/", collector::handle);
        collector.http.start();
        collector.address = "127.0.0.1:" + collector.http.getAddress().getPort();
        return collector;
    }

    /** The upload address of path on this collector. */
    public String url(String path) {
        return "http://" + address + path;
    }

    /** The segments received with this trace id. */
    public synchronized List<Map<String, String>> segments(String traceId) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> s : segments) {
            if (traceId.equals(s.get("traceId"))) found.add(s);
        }
        return found;
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> segment = new LinkedHashMap<>();
        segment.put("path", ex.getRequestURI().getPath());
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) segment.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        int status = segment.containsKey("traceId") ? 200 : 400;
        if (status == 200) {
            synchronized (this) {
                segments.add(segment);
            }
        }
        ex.sendResponseHeaders(status, -1);
        ex.close();
    }
}
