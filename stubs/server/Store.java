package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Everything the stand-in server knows, held in memory: tables of JSON objects keyed by id, loaded from the seed
 * file and changed by the calls. Callers lock on the store (the dispatcher does), so nothing here is synchronised.
 */
final class Store {
    static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Jakarta");
    final JsonObject config;
    final Map<String, LinkedHashMap<String, JsonObject>> tables = new LinkedHashMap<>();
    /** Uploaded files and images, served at files/<id>. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileTypes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long seq = 1000;

    Store(String seedJson) {
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        config = seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement x : e.getValue().getAsJsonArray()) put(e.getKey(), relativeTimes(x.getAsJsonObject()));
        }
        for (JsonObject c : list("customers")) {
            if (c.has("pin")) {
                setPin(c, J.s(c, "pin"));
                c.remove("pin");
            }
        }
    }

    /** Seed values like "+48h", "-2d" or "+30m" become dates that far from now, so seeded sales and vouchers stay current. */
    private JsonObject relativeTimes(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) continue;
            String v = e.getValue().getAsString();
            if (!v.matches("[+-]\\d+[mhd]")) continue;
            long n = Long.parseLong(v.substring(1, v.length() - 1)) * (v.endsWith("m") ? 60_000L : v.endsWith("h") ? 3_600_000L : 86_400_000L);
            o.addProperty(e.getKey(), at(System.currentTimeMillis() + (v.startsWith("-") ? -n : n)));
        }
        return o;
    }

    // ---- tables ----

    LinkedHashMap<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    JsonObject get(String table, String id) {
        return id == null ? null : table(table).get(id);
    }

    /** Stores the object under its "id", giving it a new id first when it has none. */
    JsonObject put(String table, JsonObject o) {
        String prefix = table.replace("_", "");
        if (J.s(o, "id").isEmpty()) o.addProperty("id", newId(prefix.substring(0, Math.min(3, prefix.length()))));
        table(table).put(J.s(o, "id"), o);
        return o;
    }

    List<JsonObject> list(String table) {
        return new ArrayList<>(table(table).values());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return table(table).values().stream().filter(p).collect(Collectors.toList());
    }

    JsonObject one(String table, Predicate<JsonObject> p) {
        for (JsonObject o : table(table).values()) if (p.test(o)) return o;
        return null;
    }

    // ---- ids, codes, time ----

    String newId(String prefix) {
        return prefix + "-" + (++seq);
    }

    String token() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    String letters(int n) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(abc.charAt(random.nextInt(abc.length())));
        return sb.toString();
    }

    /**
     * Dates go out with the offset as +0700: the app reads them with the pattern yyyy-MM-dd'T'HH:mm:ssZZZZZ, which
     * Android's date parser reads leniently but the JVM's (the one under Robolectric) only reads in this form.
     */
    static SimpleDateFormat iso() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        f.setTimeZone(ZONE);
        return f;
    }

    String now() {
        return at(System.currentTimeMillis());
    }

    String at(long millis) {
        return iso().format(new Date(millis));
    }

    static long millis(String isoDate) {
        try {
            return iso().parse(isoDate).getTime();
        } catch (ParseException | RuntimeException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(isoDate).getTime();
            } catch (ParseException | RuntimeException notIsoEither) {
                return 0;
            }
        }
    }

    /** A date the app sent (yyyy-MM-dd, dd-MM-yyyy, dd/MM/yyyy, ...) as yyyy-MM-dd, or "" when unreadable. */
    static String day(String text) {
        if (text == null || text.trim().isEmpty()) return "";
        String t = text.trim();
        for (String p : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd", "dd MMM yyyy", "MMMM yyyy"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                f.setLenient(false);
                Date d = f.parse(t.length() > p.length() && !p.contains("MMM") ? t.substring(0, p.length()) : t);
                SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                return out.format(d);
            } catch (ParseException | RuntimeException ignored) {
                // try the next pattern
            }
        }
        return "";
    }

    // ---- customers, PINs, phones ----

    static String hash(String text) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : h) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void setPin(JsonObject customer, String pin) {
        String salt = token().substring(0, 12);
        customer.addProperty("pin_salt", salt);
        customer.addProperty("pin_hash", hash(salt + ":" + pin));
        customer.addProperty("pin_failures", 0);
    }

    static boolean pinMatches(JsonObject customer, String pin) {
        return !J.s(customer, "pin_hash").isEmpty()
                && J.s(customer, "pin_hash").equals(hash(J.s(customer, "pin_salt") + ":" + pin));
    }

    /** The full number in digits with the country code, e.g. 6281234567890, from a number and an optional code. */
    String phone(String countryCode, String number) {
        String cc = countryCode == null ? "" : countryCode.replaceAll("\\D", "");
        String n = number == null ? "" : number.replaceAll("\\D", "");
        if (n.isEmpty()) return "";
        if (number.trim().startsWith("+") || number.trim().startsWith("00")) return n.replaceFirst("^00", "");
        if (!cc.isEmpty()) return n.startsWith(cc) && n.length() > 10 ? n : cc + n.replaceFirst("^0+", "");
        if (n.startsWith("0")) return J.s(config, "country_code") + n.substring(1);
        return n;
    }

    JsonObject customerByPhone(String fullPhone) {
        return fullPhone.isEmpty() ? null : one("customers", c -> J.s(c, "phone_number").equals(fullPhone));
    }

    JsonObject merchantOf(JsonObject customer) {
        return customer == null ? null : one("merchants", m -> J.s(m, "owner_id").equals(J.s(customer, "id")));
    }

    long balance(JsonObject customer) {
        return J.l(customer, "credit_balance");
    }

    /** Adds (or with a negative amount takes) SuperPoints and records the change in the SuperPoints history. */
    JsonObject points(JsonObject customer, long amount, String kind, String note, JsonObject agent) {
        customer.addProperty("credit_balance", balance(customer) + amount);
        if (amount > 0) customer.addProperty("points_earned", J.l(customer, "points_earned") + amount);
        return put("sp_transactions", J.o("kind", kind, "customer_id", J.s(customer, "id"),
                "agent_id", agent == null ? "" : J.s(agent, "id"), "sp_top_up", J.money(amount),
                "status", 0, "status_message", note, "created_at", now()));
    }

    /** Puts a message in the customer's inbox. */
    JsonObject message(String customerId, String type, String title, String text) {
        String name = type.substring(0, 1).toUpperCase(Locale.ROOT) + type.substring(1);
        return put("messages", J.o("receiver_id", customerId, "sender_id", "system", "type_message", type,
                "type_message_name", name, "title", title, "text", text, "image", "", "is_readed", false,
                "broadcasted_at", now(), "created_at", now(), "created_by", "system"));
    }

    /**
     * Sends a push to the customer's device: there is no push service here, so, like an SMS, it is printed as one
     * line "Push to +<phone>: <data as JSON>", the data map a push message carries.
     */
    JsonObject push(String customerId, JsonObject data) {
        System.out.println("Push to +" + J.s(get("customers", customerId), "phone_number") + ": " + data);
        return data;
    }

    /** The tier for a number of points earned, from config.tiers (sorted by min_points). */
    JsonObject tierFor(long earned) {
        JsonArray tiers = config.has("tiers") ? config.getAsJsonArray("tiers") : new JsonArray();
        JsonObject tier = J.o("tier", "Member", "min_points", 0, "icon", "");
        JsonObject next = null;
        for (JsonElement e : tiers) {
            JsonObject t = e.getAsJsonObject();
            if (earned >= J.l(t, "min_points")) tier = t;
            else if (next == null) next = t;
        }
        int calc = 100;
        if (next != null) {
            long from = J.l(tier, "min_points"), to = J.l(next, "min_points");
            calc = (int) Math.max(0, Math.min(100, (earned - from) * 100 / Math.max(1, to - from)));
        }
        return J.o("tier", J.s(tier, "tier"), "icon", J.s(tier, "icon"), "calc", calc);
    }

    String addFile(byte[] data, String type, String name) {
        String id = newId("file") + "-" + name.replaceAll("[^A-Za-z0-9._-]", "");
        files.put(id, data);
        fileTypes.put(id, type == null || type.isEmpty() ? "application/octet-stream" : type);
        return "files/" + id;
    }
}
