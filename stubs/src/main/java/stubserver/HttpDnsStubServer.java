// Stands in for the HTTP-DNS server that the network SDK's DNS code asks (app/dns/serverhost ServerHostManager and
// DnsServerHostClient, httpdns/whitelist WhiteDnsLogic, app/httpdns DnsServiceLogic and DnUnitLogic,
// app/allnet/dns AllnetDnsResolver), at the paths of app.dns.serverhost.NetConfig, on 127.0.0.1. It answers from
// the records it holds (host -> IPs, each with a ttl) in the text formats that code parses: the white list is the
// hosts it holds, a host's IPs are "ip,port,ttl,ts,0,unit" lines, its domain unit "unit,ttl", ext-dns JSON. The
// SDK reaches it through the system property httpdns.test.host ("127.0.0.1:PORT"), which points the test
// environment's HTTP-DNS server at it. Start: HttpDnsStubServer.start(port), then add(host, ip, ttl).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpDnsStubServer {
    /** Domain unit (deployment set) that every host it holds is served from; the unit's ttl in seconds. */
    public static final String UNIT = "unit-cn-1";
    public static final int UNIT_TTL = 3600;
    /** The port the SDK resolves for: its lookups ask for port 80 unless the client tells it another. */
    private static final int LOOKUP_PORT = 80;

    private final Map<String, List<String[]>> records = new LinkedHashMap<>();
    private HttpServer http;
    /** "127.0.0.1:PORT" it serves on. */
    public String address;
    /** "path dn" of every query, in order ("/v1/ips ugc-test.example"; "" when it names no host). */
    public final List<String> asked = new ArrayList<>();

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with no records. */
    public static HttpDnsStubServer start(int port) throws IOException {
        HttpDnsStubServer server = new HttpDnsStubServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        server.address = "127.0.0.1:" + server.http.getAddress().getPort();
        return server;
    }

    /** Adds an IP of host, valid for ttl seconds from each answer (IPs are answered in the order added). */
    public synchronized void add(String host, String ip, long ttl) {
        records.computeIfAbsent(host, h -> new ArrayList<>()).add(new String[] {ip, String.valueOf(ttl)});
    }

    public synchronized boolean wasAsked(String path, String host) {
        return asked.contains(path + " " + host);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        String path = ex.getRequestURI().getPath();
        String host = q.getOrDefault("dn", "");
        StringBuilder body = new StringBuilder();
        int status = 200;
        synchronized (this) {
            asked.add(path + " " + host);
            List<String[]> ips = records.get(host);
            switch (path) {
                case "/v1/hosts":
                    // Lines "host,ttl,scheme" of the server's own addresses. The SDK takes port 80 or 443 from the
                    // scheme, which this server (on a free port) doesn't serve on: it lists none, and the SDK then
                    // asks its domain (the setting) directly.
                    break;
                case "/v1/whitelist":
                    body.append(String.join(",", records.keySet()));
                    break;
                case "/v1/ips":
                    if (ips == null) break;
                    long ts = System.currentTimeMillis() / 1000;
                    for (String[] ip : ips) {
                        body.append(ip[0]).append(',').append(LOOKUP_PORT).append(',').append(ip[1]).append(',').append(ts)
                                .append(",0,").append(UNIT).append('\n');
                    }
                    break;
                case "/v1/unit":
                    if (ips != null) body.append(UNIT).append(',').append(UNIT_TTL);
                    break;
                case "/v1/extdns":
                    if (ips == null) {
                        body.append("{\"ret\":404,\"version\":1,\"errmsg\":\"unknown host\"}");
                        break;
                    }
                    List<String> list = new ArrayList<>();
                    long ttl = Long.MAX_VALUE;
                    for (String[] ip : ips) {
                        list.add(ip[0]);
                        ttl = Math.min(ttl, Long.parseLong(ip[1]));
                    }
                    body.append("{\"ret\":200,\"version\":1,\"result\":{\"ip\":\"").append(String.join(",", list))
                            .append("\",\"ttl\":").append(ttl).append("}}");
                    break;
                default:
                    status = 404;
            }
        }
        byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", path.equals("/v1/extdns") ? "application/json" : "text/plain");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
