// Stands in for the statistics collector that the statistics SDK (com.heytap.statistics) sends to:
// the key, SDK-config and upload endpoints of the hosts in url/impl/UrlAdsDaoImpl, served on
// 127.0.0.1. The SDK reaches it through URLProvider.sOverrideProvider = collector.urlProvider().
// It checks each request's signature with the configured secrets, issues AES keys, serves the
// data and global configs it is given, and decodes uploads (8-byte prefix: little-endian total
// length and key id; AES/CBC/PKCS5 with key = iv = the issued key; gzip) back to JSON, which it
// keeps. An upload under a key it no longer accepts gets 440.
package stubserver;

import android.content.Context;

import com.heytap.statistics.provider.adapter.AbstractUrlAdsDao;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StatsCollector {
    /** One decoded upload: its path, query parameters, the key id it came under and its JSON. */
    public static class Upload {
        public final String path;
        public final Map<String, String> query;
        public final int keyId;
        public final JSONObject json;

        Upload(String path, Map<String, String> query, int keyId, JSONObject json) {
            this.path = path;
            this.query = query;
            this.keyId = keyId;
            this.json = json;
        }
    }

    private static final String KEY_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private final String defaultSecret;
    private final String secret21001;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, String> validKeys = new HashMap<>();
    private int lastKeyId;
    private JSONObject dataConfig;
    private JSONObject globalConfig;
    private HttpServer server;

    /** Every upload decoded, in order. */
    public final List<Upload> uploads = new ArrayList<>();
    /** "METHOD path status" of every request, in order. */
    public final List<String> requests = new ArrayList<>();

    /** secret: the signing secret of the apps; secret21001: that of appid 21001 (config requests). */
    public StatsCollector(String defaultSecret, String secret21001) {
        this.defaultSecret = defaultSecret;
        this.secret21001 = secret21001;
        try {
            dataConfig = new JSONObject().put("checksum", "data-0");
            globalConfig = new JSONObject().put("checksum", "global-0");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public StatsCollector start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Paths as UrlAdsDaoImpl builds them (no brand prefix); "" for types it has no path for. */
    public AbstractUrlAdsDao urlProvider() {
        final String base = "http://127.0.0.1:" + port();
        return new AbstractUrlAdsDao() {
            @Override
            public String getUrl(Context context, int logType) {
                switch (logType) {
                    case 1:
                    case 7:
                        return base + "/v1/stat/clientStart";
                    case 3:
                        return base + "/v1/stat/pageVisit";
                    case 4:
                        return base + "/v1/stat/AppLog";
                    case 5:
                        return base + "/v1/stat/Exception";
                    case 9:
                        return base + "/v1/stat/event";
                    case 10:
                        return base + "/v1/stat/dcs";
                    case 1000:
                        return base + "/v1/stat/balance";
                    case 12:
                        return base + "/v1/conf/key";
                    case 13:
                        return base + "/v1/events/sdk";
                    case 14:
                        return base + "/v1/conf/sdk";
                    case 15:
                        return base + "/v2/id/update";
                    case 16:
                        return base + "/v2/id/check";
                    default:
                        return "";
                }
            }
        };
    }

    /** The keys issued so far are no longer accepted; the next key request gets a new one. */
    public synchronized void revokeKeys() {
        validKeys.clear();
    }

    public synchronized void setDataConfig(JSONObject config) {
        dataConfig = config;
    }

    public synchronized void setGlobalConfig(JSONObject config) {
        globalConfig = config;
    }

    public synchronized int count(String request) {
        int count = 0;
        for (String line : requests) {
            if (line.equals(request)) {
                count++;
            }
        }
        return count;
    }

    /** The first upload to a path ending in pathEnd, waiting for it up to timeoutMs; null if none came. */
    public synchronized Upload awaitUpload(String pathEnd, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            for (Upload upload : uploads) {
                if (upload.path.endsWith(pathEnd)) {
                    return upload;
                }
            }
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return null;
            }
            wait(left);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        int status = 200;
        byte[] reply;
        boolean gzipReply = false;
        try {
            synchronized (this) {
                if (!signatureOk(query)) {
                    status = 401;
                    reply = code(401);
                } else if (path.equals("/v1/conf/key")) {
                    reply = keyReply(new JSONObject(gunzip(body)).optString("checksum"));
                    gzipReply = true;
                } else if (path.equals("/v1/events/sdk")) {
                    reply = configReply(dataConfig, query.get("checksum"));
                } else if (path.equals("/v1/conf/sdk")) {
                    reply = configReply(globalConfig, query.get("checksum"));
                } else if (path.startsWith("/v1/stat/")) {
                    status = receiveUpload(path, query, body);
                    reply = code(status);
                } else {
                    status = 404;
                    reply = code(404);
                }
                requests.add(exchange.getRequestMethod() + " " + path + " " + status);
                notifyAll();
            }
        } catch (Exception e) {
            status = 400;
            reply = code(400);
        }
        if (gzipReply) {
            reply = gzip(reply);
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
        }
        exchange.getResponseHeaders().add("Content-Type", "text/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    // sign = md5(appid + nonce + timestamp + secret), the secret of appid 21001 for the config requests
    private boolean signatureOk(Map<String, String> query) throws Exception {
        String appId = query.get("appid");
        String sign = query.get("sign");
        if (appId == null || sign == null || query.get("nonce") == null || query.get("timestamp") == null) {
            return false;
        }
        String secret = "21001".equals(appId) ? secret21001 : defaultSecret;
        return md5Hex(appId + query.get("nonce") + query.get("timestamp") + secret).equals(sign);
    }

    private byte[] keyReply(String checksum) throws JSONException {
        String current = validKeys.get(lastKeyId);
        if (current != null && checksum.equals("key-" + lastKeyId)) {
            return code(304);
        }
        if (current == null) {
            StringBuilder key = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                key.append(KEY_CHARS.charAt(random.nextInt(KEY_CHARS.length())));
            }
            lastKeyId++;
            current = key.toString();
            validKeys.put(lastKeyId, current);
        }
        JSONObject data = new JSONObject().put("checksum", "key-" + lastKeyId).put("key", current).put("keyId", lastKeyId);
        return new JSONObject().put("code", 200).put("data", data).toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] configReply(JSONObject config, String checksum) throws JSONException {
        if (config.optString("checksum").equals(checksum)) {
            return code(304);
        }
        return new JSONObject().put("code", 200).put("data", config).toString().getBytes(StandardCharsets.UTF_8);
    }

    private int receiveUpload(String path, Map<String, String> query, byte[] body) throws Exception {
        if (body.length < 8) {
            return 400;
        }
        ByteBuffer prefix = ByteBuffer.wrap(body, 0, 8).order(ByteOrder.LITTLE_ENDIAN);
        int totalLength = prefix.getInt();
        int keyId = prefix.getInt();
        if (totalLength != body.length) {
            return 400;
        }
        String key = validKeys.get(keyId);
        if (key == null) {
            return 440;
        }
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        byte[] plain = cipher.doFinal(body, 8, body.length - 8);
        uploads.add(new Upload(path, query, keyId, new JSONObject(gunzip(plain))));
        return 200;
    }

    private static byte[] code(int code) {
        return ("{\"code\":" + code + "}").getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static String gunzip(byte[] data) throws IOException {
        return new String(readAll(new GZIPInputStream(new ByteArrayInputStream(data))), StandardCharsets.UTF_8);
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        return out.toByteArray();
    }

    private static String md5Hex(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
