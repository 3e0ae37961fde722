// Stands in for the app's own server, which can't be had: a small program that speaks the app's protocol
// (encrypted JSON bodies, time/session/language headers, {"data": ..., "errors": [...]} answers) and does the
// work itself on state held in memory, starting from seed.json. OTP codes and other "SMS" go to stdout.
package server;

import app.helper.crypto.CryptoUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StandInServer {
    /** Who may call a route: anyone, anyone (a valid session is used when sent), a signed-in customer, a sign-up in progress. */
    enum Auth { NONE, OPTIONAL, CUSTOMER, SIGNUP }

    interface Handler {
        Object handle(Call c);
    }

    static final class Route {
        final Auth auth;
        final boolean bare;
        final Handler handler;

        Route(Auth auth, boolean bare, Handler handler) {
            this.auth = auth;
            this.bare = bare;
            this.handler = handler;
        }
    }

    /** An answer with an HTTP error status and {"errors":[message]}. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static ApiError bad(String message) {
        return new ApiError(400, message);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, message);
    }

    static ApiError conflict(String message) {
        return new ApiError(409, message);
    }

    static ApiError forbidden(String message) {
        return new ApiError(403, message);
    }

    /** One request: its path, decrypted JSON body (or multipart form), headers and the caller's session. */
    static final class Call {
        String path;
        JsonObject body = new JsonObject();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        String language = "";
        String base;
        String ip = "";
        JsonObject session;
        JsonObject customer;

        String s(String... keys) {
            String v = J.first(body, keys);
            if (!v.isEmpty()) return v;
            for (String k : keys) if (form.containsKey(k) && !form.get(k).trim().isEmpty()) return form.get(k).trim();
            return "";
        }

        /** An app-relative path (img/..., files/...) as an absolute URL on this server. */
        String url(String path) {
            if (path == null || path.isEmpty()) return base + "img/placeholder.png";
            return path.startsWith("http") ? path : base + path;
        }

        JsonObject filter() {
            return J.sub(body, "filter");
        }

        /** Applies filter.offset and filter.limit (no limit: everything from the offset). */
        <T> List<T> page(List<T> all) {
            JsonObject f = filter();
            int offset = Math.max(0, J.i(f, "offset"));
            int limit = J.i(f, "limit");
            if (offset >= all.size()) return new ArrayList<>();
            return new ArrayList<>(all.subList(offset, limit > 0 ? Math.min(all.size(), offset + limit) : all.size()));
        }

        /** filter.search matched, case-insensitively, against any of the texts. */
        boolean matches(String... texts) {
            String q = J.s(filter(), "search").trim().toLowerCase(Locale.ROOT);
            if (q.isEmpty()) return true;
            for (String t : texts) if (t != null && t.toLowerCase(Locale.ROOT).contains(q)) return true;
            return false;
        }

        /** filter.dir: DESC (the default for dated lists) or ASC. */
        boolean desc() {
            return !J.s(filter(), "dir").equalsIgnoreCase("ASC");
        }

        /** The date range of a report query, as yyyy-MM-dd strings ("" = open). */
        boolean inRange(String isoDate) {
            String from = Store.day(J.s(body, "start_date")), to = Store.day(J.s(body, "end_date"));
            String d = isoDate.length() >= 10 ? isoDate.substring(0, 10) : isoDate;
            return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
        }

        String customerId() {
            return J.s(customer, "id");
        }
    }

    static final class Part {
        final String name, filename, type;
        final byte[] data;

        Part(String name, String filename, String type, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.data = data;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final Store store;
    final Map<String, Route> post = new HashMap<>();
    private final HttpServer http;

    private StandInServer(Store store, int port) throws IOException {
        this.store = store;
        Accounts.register(this);
        Shop.register(this);
        Gifts.register(this);
        Points.register(this);
        Merchants.register(this);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
    }

    void route(String path, Auth auth, Handler h) {
        post.put(path, new Route(auth, false, h));
    }

    /** A route whose answer is written as it is, without the data/errors envelope. */
    void bareRoute(String path, Auth auth, Handler h) {
        post.put(path, new Route(auth, true, h));
    }

    /** Starts a server on the port (0 = any free port) with the seed file found next to this class's sources. */
    public static StandInServer start(int port) throws IOException {
        return start(port, null);
    }

    public static StandInServer start(int port, String seedPath) throws IOException {
        StandInServer s = new StandInServer(new Store(readSeed(seedPath)), port);
        System.out.println("Stand-in server listening on " + s.url());
        return s;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = 8765;
        String seed = null;
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[++i]);
            else if (args[i].equals("--seed")) seed = args[++i];
        }
        start(port, seed);
    }

    /** seed.json: the given path, else -Dsolvarex.server.seed, else the class path, else stubs/server/ of the checkout. */
    static String readSeed(String path) throws IOException {
        if (path == null) path = System.getProperty("solvarex.server.seed");
        if (path != null) return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<File> tries = new ArrayList<>();
        try {
            File classes = new File(StandInServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (File d = classes; d != null; d = d.getParentFile()) tries.add(new File(d, "stubs/server/seed.json"));
        } catch (Exception ignored) {
            // no code source: fall back to the working directory
        }
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) tries.add(new File(d, "stubs/server/seed.json"));
        for (File f : tries) if (f.isFile()) return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        throw new IOException("seed.json not found; pass --seed <path> or -Dsolvarex.server.seed=<path>");
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        int status = 500;
        try {
            Call c = new Call();
            c.path = URLDecoder.decode(path, "UTF-8");
            String host = ex.getRequestHeaders().getFirst("Host");
            c.base = "http://" + (host == null ? "127.0.0.1:" + getPort() : host) + "/";
            c.language = header(ex, "language");
            c.ip = ex.getRemoteAddress().getAddress().getHostAddress();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                String[] p = kv.split("=", 2);
                c.query.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = header(ex, "Content-Type");
            if (type.startsWith("multipart/form-data")) multipart(c, raw, type);
            else if (type.startsWith("application/x-www-form-urlencoded")) for (String kv : new String(raw, StandardCharsets.UTF_8).split("&")) {
                String[] p = kv.split("=", 2);
                if (!p[0].isEmpty()) c.form.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
            }
            String method = ex.getRequestMethod();
            synchronized (store) {
                if (method.equals("GET") || method.equals("HEAD") || !post.containsKey(c.path)) {
                    status = Pages.serve(this, c, method, ex);
                } else {
                    Route r = post.get(c.path);
                    authorise(c, r.auth, header(ex, "session"));
                    if (!type.startsWith("multipart/")) c.body = decrypt(raw, header(ex, "time"));
                    Object data = r.handler.handle(c);
                    status = 200;
                    send(ex, 200, "application/json", GSON.toJson(r.bare ? data : J.o("data", J.el(toJson(data)), "errors", J.el(Collections.emptyList()))));
                }
            }
        } catch (ApiError e) {
            status = e.status;
            send(ex, status, "application/json", GSON.toJson(J.o("data", null, "errors", J.el(Collections.singletonList(e.getMessage())))));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, status, "application/json", GSON.toJson(J.o("errors", J.el(Collections.singletonList("Server error: " + e)))));
        }
        System.out.println(ex.getRequestMethod() + " /" + path + " -> " + status);
    }

    private static Object toJson(Object data) {
        return data instanceof JsonElement || data == null || data instanceof Boolean ? data : GSON.toJsonTree(data);
    }

    static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type.contains("charset") || !type.startsWith("text") && !type.contains("json") ? type : type + "; charset=utf-8");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
    }

    /**
     * The body is the request JSON encrypted with the time header's HHmm (bare or as a JSON string literal). The
     * previous and the next minute's keys are tried too, since the app reads the clock separately for the header and
     * the key (the header first when the service is built, then the key, so a minute can turn in between).
     */
    static JsonObject decrypt(byte[] raw, String time) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        if (text.startsWith("\"")) text = JsonParser.parseString(text).getAsString();
        List<String> keys = new ArrayList<>();
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.US);
        hm.setTimeZone(TimeZone.getTimeZone("GMT"));
        long at;
        try {
            at = time.isEmpty() ? System.currentTimeMillis() : hm.parse(time).getTime();
        } catch (Exception e) {
            throw bad("The time header must be HH:mm (GMT)");
        }
        keys.add(hm.format(new Date(at)).replace(":", ""));
        keys.add(hm.format(new Date(at - 60_000)).replace(":", ""));
        keys.add(hm.format(new Date(at + 60_000)).replace(":", ""));
        for (String key : keys) {
            try {
                String json = CryptoUtil.decrypt(text, key);
                JsonElement e = JsonParser.parseString(json);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException ignored) {
                // wrong key or not JSON: try the next key
            }
        }
        throw bad("The request could not be read: it is not encrypted with the key of its time header");
    }

    /** Uses the session when it is valid; never refuses (for GET pages such as gift links). */
    void authorisePublic(Call c, String token) {
        authorise(c, Auth.OPTIONAL, token);
    }

    private void authorise(Call c, Auth auth, String token) {
        JsonObject s = token.isEmpty() ? null : store.get("sessions", token);
        if (s != null && Store.millis(J.s(s, "expires_at")) < System.currentTimeMillis()) {
            store.table("sessions").remove(token);
            s = null;
        }
        JsonObject customer = s == null ? null : store.get("customers", J.s(s, "customer_id"));
        if (auth == Auth.SIGNUP) {
            if (s == null || !J.s(s, "kind").equals("signup")) throw new ApiError(401, "Your sign-up session has ended; start again with your phone number");
            c.session = s;
            return;
        }
        if (s != null && J.s(s, "kind").equals("customer") && customer != null) {
            c.session = s;
            c.customer = customer;
            s.addProperty("last_active", store.now());
        } else if (auth == Auth.CUSTOMER) {
            throw new ApiError(401, "Your session has ended; please sign in again");
        }
    }

    private static void multipart(Call c, byte[] raw, String type) {
        String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, sep, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = find(head, "(?<![A-Za-z])name=\"([^\"]*)\""), filename = find(head, "filename=\"([^\"]*)\"");
            String ptype = find(head, "(?i)content-type:\\s*([^\\r\\n;]+)");
            if (head.contains("filename=")) c.files.put(name, new Part(name, filename, ptype.trim(), data));
            else c.form.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String find(String text, String regex) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : "";
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A small solid-colour PNG (the colour comes from the name), so every image URL the server hands out loads. */
    static byte[] png(String name) {
        int w = 64, h = 64, rgb = name.hashCode() & 0xFFFFFF | 0x404040;
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            rows.write(0);
            for (int x = 0; x < w; x++) {
                rows.write(rgb >> 16);
                rows.write(rgb >> 8);
                rows.write(rgb);
            }
        }
        Deflater d = new Deflater();
        d.setInput(rows.toByteArray());
        d.finish();
        byte[] buf = new byte[65536];
        int n = d.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.writeBytes(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.writeBytes(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }
}
