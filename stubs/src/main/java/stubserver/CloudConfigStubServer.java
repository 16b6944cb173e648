// Stands in for the cloud-config server that com.heytap.baselib.cloudctrl (CloudConfigCtrl, DataSourceManager,
// CheckUpdateRequest, NetSourceDownCloudTask) talks to, on 127.0.0.1. It holds config items (product id, config id
// -> version and one row of values) and answers GET /checkUpdate?body=base64url(gzip(CheckUpdateConfigRequest)) with
// gzip(CheckUpdateConfigResponse): error_code 200, every requested item it holds in a newer version (with the URL
// of its file), the product's highest version. Each file is the item's database (table config_common, the row's
// values in data1.., "" in the other columns), signed with SHA1withECDSA by a key pair the server makes at start;
// its layout is what NetSourceDownCloudTask reads: [int version][long date][int signature length][signature]
// [gzip(database)], and DatabaseHandleCloudTask unzips the database. The SDK reaches it through
// TestEnv's system properties testenv.cloudConfigUrl ("http://127.0.0.1:PORT") and testenv.cloudConfigSignatureKey
// (publicKeyHex(): hex of the public key's X.509 encoding), which it reads in a debug environment. Runs in the
// app's (Robolectric) process: it writes each database with android.database.sqlite when the file is first asked
// for. Start: CloudConfigStubServer.start(port), then put(product, id, values...).
package stubserver;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.heytap.baselib.cloudctrl.bean.CheckUpdateConfigItem;
import com.heytap.baselib.cloudctrl.bean.CheckUpdateConfigRequest;
import com.heytap.baselib.cloudctrl.bean.CheckUpdateConfigResponse;
import com.heytap.baselib.cloudctrl.bean.UpdateConfigItem;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okio.ByteString;

public class CloudConfigStubServer {
    /** One version of a config item: its row of values and the key pair its file is signed with. */
    private static class Item {
        final long product;
        final long id;
        final int version;
        final String[] values;
        final KeyPair signer;
        byte[] file;

        Item(long product, long id, int version, String[] values, KeyPair signer) {
            this.product = product;
            this.id = id;
            this.version = version;
            this.values = values;
            this.signer = signer;
        }
    }

    private final KeyPair keys;
    private final File dir;
    private final Map<String, Item> items = new LinkedHashMap<>();
    private HttpServer http;
    /** "127.0.0.1:PORT" it serves on. */
    public String address;
    /** "path" of every request, in order ("/checkUpdate", "/file/0/1"). */
    public final List<String> requests = new ArrayList<>();

    private CloudConfigStubServer(File dir) throws GeneralSecurityException {
        keys = newKeyPair();
        this.dir = dir;
    }

    private static KeyPair newKeyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with a new key pair and no items. */
    public static CloudConfigStubServer start(int port) throws Exception {
        CloudConfigStubServer server = new CloudConfigStubServer(Files.createTempDirectory("cloudconfig").toFile());
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        server.address = "127.0.0.1:" + server.http.getAddress().getPort();
        return server;
    }

    /** The public key the SDK checks files with: hex of its X.509 encoding. */
    public String publicKeyHex() {
        return ByteString.of(keys.getPublic().getEncoded()).hex();
    }

    /** Publishes the next version of config item id of product, one row of values (data1, data2, ...). */
    public void put(long product, long id, String... values) {
        put(product, id, keys, values);
    }

    /** As put, signed with another key pair than the one the SDK was given (a file it must refuse). */
    public void putSignedByAnother(long product, long id, String... values) throws Exception {
        put(product, id, newKeyPair(), values);
    }

    private synchronized void put(long product, long id, KeyPair signer, String... values) {
        Item last = items.get(product + "/" + id);
        items.put(product + "/" + id, new Item(product, id, last == null ? 1 : last.version + 1, values, signer));
    }

    /** The item's file, made when first asked for (the databases need the app's process to be up). */
    private byte[] file(Item item) throws Exception {
        if (item.file != null) return item.file;
        File db = new File(dir, item.product + "_" + item.id + "_" + item.version + ".db");
        SQLiteDatabase sql = SQLiteDatabase.openOrCreateDatabase(db, null);
        StringBuilder columns = new StringBuilder("_id INTEGER PRIMARY KEY AUTOINCREMENT");
        ContentValues row = new ContentValues();
        for (int i = 1; i <= 20; i++) {
            columns.append(", data").append(i).append(" TEXT");
            row.put("data" + i, i <= item.values.length ? item.values[i - 1] : "");
        }
        sql.execSQL("CREATE TABLE config_common (" + columns + ")");
        sql.insert("config_common", null, row);
        sql.setVersion(1);
        sql.close();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
            gz.write(Files.readAllBytes(db.toPath()));
        }
        byte[] payload = zipped.toByteArray();
        Signature signature = Signature.getInstance("SHA1withECDSA");
        signature.initSign(item.signer.getPrivate());
        signature.update(payload);
        byte[] sign = signature.sign();
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(file);
        out.writeInt(item.version);
        out.writeLong(System.currentTimeMillis());
        out.writeInt(sign.length);
        out.write(sign);
        out.write(payload);
        item.file = file.toByteArray();
        return item.file;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out = null;
        synchronized (this) {
            requests.add(path);
            if (path.equals("/checkUpdate")) {
                out = checkUpdate(ex.getRequestURI().getRawQuery());
            } else if (path.startsWith("/file/")) {
                String[] p = path.split("/");
                Item item = items.get(p[2] + "/" + p[3]);
                try {
                    if (item != null && String.valueOf(item.version).equals(p[4])) out = file(item);
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (out != null) os.write(out);
        }
    }

    private byte[] checkUpdate(String query) throws IOException {
        String body = query == null || !query.startsWith("body=") ? "" : URLDecoder.decode(query.substring(5), "UTF-8");
        CheckUpdateConfigRequest request;
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getUrlDecoder().decode(body)))) {
            request = CheckUpdateConfigRequest.ADAPTER.decode(in);
        }
        long product = request.getProductId() == null ? 0 : request.getProductId();
        List<UpdateConfigItem> newer = new ArrayList<>();
        for (CheckUpdateConfigItem asked : request.getItem_list()) {
            Item item = items.get(product + "/" + asked.getId());
            if (item != null && (asked.getVersion() == null || item.version > asked.getVersion())) {
                String url = "http://" + address + "/file/" + product + "/" + item.id + "/" + item.version;
                newer.add(new UpdateConfigItem(item.id, item.version, url, null, null, ByteString.EMPTY));
            }
        }
        int max = 0;
        for (Item item : items.values()) {
            if (item.product == product) max = Math.max(max, item.version);
        }
        CheckUpdateConfigResponse response =
                new CheckUpdateConfigResponse(200, newer, product, max, ByteString.EMPTY);
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
            gz.write(CheckUpdateConfigResponse.ADAPTER.encode(response));
        }
        return zipped.toByteArray();
    }
}
