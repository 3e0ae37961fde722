package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.StandInServer.Auth;
import server.StandInServer.Call;
import server.StandInServer.Part;

import static server.StandInServer.bad;
import static server.StandInServer.conflict;
import static server.StandInServer.forbidden;
import static server.StandInServer.notFound;

/** The merchant side: registration, store data, bank account, images, cashier devices (EDC), reports, voucher stock. */
final class Merchants {
    private Merchants() {
    }

    static final String[] GENERAL = {"name", "description", "company_name", "company_number", "company_email", "company_phone_number", "company_address", "country", "category_id"};
    static final String[] BANK = {"bank_id", "bank_account_number", "bank_account_name", "bank_branch_name"};
    /** The redeem method the app reads off a blank stock: its vouchers are made from it (the create form), not redeemed. */
    static final int BLANK_STOCK = 200;
    /** The redeem method of a vault voucher that is used up by registering a store (the app opens the registration form for it). */
    static final int MERCHANT_REGISTRATION = 200;

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("api/v1/voucher-category/register-merchant", Auth.OPTIONAL, c -> J.arr(st.list("categories").stream().filter(x -> !J.b(x, "internal"))
                .map(x -> J.o("id", J.s(x, "id"), "category_name", J.s(x, "category_name"), "description", J.s(x, "description"), "icon", c.url(J.s(x, "icon")),
                        "list_merchant", new JsonArray(), "list_vault_voucher_group", new JsonArray())).collect(Collectors.toList())));
        s.route("api/v1/merchant/bank/list", Auth.OPTIONAL, c -> J.o("banks", J.arr(st.list("merchant_banks").stream()
                .map(b -> J.pick(b, "id", "bank_name", "created_at", "created_by", "updated_at", "updated_by")).collect(Collectors.toList()))));
        s.route("api/v1/merchants/register", Auth.CUSTOMER, c -> {
            if (st.merchantOf(c.customer) != null) throw conflict("You already have a merchant account");
            JsonObject ticket = Shop.activeVault(st, c.customerId()).stream()
                    .filter(v -> J.i(st.get("stocks", J.s(v, "stock_id")), "redeem_method") == MERCHANT_REGISTRATION).findFirst().orElse(null);
            if (ticket == null) throw forbidden("A merchant registration voucher is needed to register a store");
            for (String k : new String[]{"name", "company_name", "company_email", "company_phone_number", "category_id", "bank_id", "bank_account_number", "bank_account_name"})
                if (c.s(k).isEmpty()) throw bad("Fill in " + k.replace('_', ' '));
            if (st.get("categories", c.s("category_id")) == null) throw bad("Choose a category");
            if (st.get("merchant_banks", c.s("bank_id")) == null) throw bad("Choose a bank");
            Part logo = c.files.get("icon"), header = c.files.get("header-banner");
            JsonObject m = J.o("owner_id", c.customerId(), "logo", logo == null ? "" : st.addFile(logo.data, logo.type, logo.filename),
                    "header_banner", header == null ? "" : st.addFile(header.data, header.type, header.filename), "created_at", st.now(), "updated_at", st.now(),
                    "code_prefix", (c.s("name").replaceAll("[^A-Za-z]", "").toUpperCase() + "XX").substring(0, 2), "company_address", c.s("address", "company_address"));
            for (String k : GENERAL) if (!k.equals("company_address")) m.addProperty(k, c.s(k));
            for (String k : BANK) m.addProperty(k, c.s(k));
            List<String> banners = new ArrayList<>();
            for (Part p : c.files.values()) if (p.name.startsWith("banner-image")) banners.add(st.addFile(p.data, p.type, p.filename));
            m.add("banner_image", J.el(banners));
            st.put("merchants", m);
            Shop.redeem(st, c, ticket, "register-merchant", "", "");
            st.message(c.customerId(), "info", "Merchant registered", J.s(m, "name") + " is registered; sign in again to open the merchant pages.");
            return Accounts.verification(true, J.s(m, "name") + " has been registered", J.s(c.customer, "phone_number"), "", st);
        });
        s.route("api/v1/merchants/detail", Auth.CUSTOMER, c -> business(st, c, owned(st, c)));
        s.route("api/v1/merchants/update-info", Auth.CUSTOMER, c -> update(st, c, GENERAL, "Store data saved"));
        s.route("api/v1/merchants/update-bank-info", Auth.CUSTOMER, c -> update(st, c, BANK, "Bank account saved"));
        s.route("api/v1/merchants/add-banner", Auth.CUSTOMER, c -> {
            JsonObject m = owned(st, c);
            List<String> banners = J.strings(m, "banner_image");
            if (c.files.isEmpty()) throw bad("Attach an image");
            if (banners.size() + c.files.size() > 5) throw conflict("A store can have at most 5 banners");
            for (Part p : c.files.values()) banners.add(st.addFile(p.data, p.type, p.filename));
            m.add("banner_image", J.el(banners));
            return Accounts.verification(true, "Banner added", J.s(c.customer, "phone_number"), "", st);
        });
        s.route("api/v1/merchants/delete-banner", Auth.CUSTOMER, c -> {
            JsonObject m = owned(st, c);
            String url = c.s("banner_image");
            List<String> banners = J.strings(m, "banner_image");
            if (!banners.removeIf(b -> b.equals(url) || c.url(b).equals(url))) throw notFound("This banner is not on your store");
            m.add("banner_image", J.el(banners));
            return Accounts.verification(true, "Banner deleted", J.s(c.customer, "phone_number"), "", st);
        });
        s.route("api/v1/merchants/update-logo", Auth.CUSTOMER, c -> image(st, c, "logo", "Logo saved"));
        s.route("api/v1/merchants/update-header-banner", Auth.CUSTOMER, c -> image(st, c, "header_banner", "Header image saved"));
        // ---- cashier devices ----
        s.route("api/v1/merchants/edc/list", Auth.CUSTOMER, c -> {
            JsonObject m = owned(st, c);
            List<JsonObject> all = st.where("edcs", e -> J.s(e, "merchant_id").equals(J.s(m, "id")) && c.matches(J.s(e, "name")));
            return J.arr(c.page(all).stream().map(Merchants::edc).collect(Collectors.toList()));
        });
        s.route("api/v1/merchants/edc/register", Auth.CUSTOMER, c -> {
            JsonObject m = owned(st, c);
            String name = c.s("edc_name", "name").trim();
            if (name.isEmpty()) throw bad("Name the cashier device");
            if (st.one("edcs", e -> J.s(e, "merchant_id").equals(J.s(m, "id")) && J.s(e, "name").equalsIgnoreCase(name)) != null)
                throw conflict("A cashier device named " + name + " exists already");
            JsonObject store = st.one("stores", x -> J.s(x, "merchant_id").equals(J.s(m, "id")));
            JsonObject e = st.put("edcs", J.o("merchant_id", J.s(m, "id"), "name", name, "model", "Solvarex EDC", "is_active", true,
                    "address", store == null ? J.s(m, "company_address") : J.s(store, "address"), "latitude", J.d(store, "latitude"),
                    "longitude", J.d(store, "longitude"), "created_at", st.now(), "created_by", c.customerId()));
            return J.o("qr_code", qr(e));
        });
        s.route("api/v1/merchants/edc/login", Auth.CUSTOMER, c -> J.o("qr_code", qr(myEdc(st, c))));
        s.route("api/v1/merchants/edc/update-status", Auth.CUSTOMER, c -> {
            JsonObject e = myEdc(st, c);
            e.addProperty("is_active", J.b(c.body, "is_active"));
            e.addProperty("updated_at", st.now());
            return J.o("status", true);
        });
        // The cashier device's side: it scans the QR code the app shows ("R..." pairs a new device, "L..." logs a device in
        // again), comes back into service, and the store's owner is told by a push (11 paired, 12 logged in).
        s.route("api/v1/edc/pair", Auth.NONE, c -> {
            String code = c.s("qr_code");
            if (!code.matches("[RL]QRCASHIER [^/]+/.+")) throw bad("Not a cashier QR code");
            String[] ids = code.substring("RQRCASHIER ".length()).split("/", 2);
            JsonObject e = st.get("edcs", ids[1]);
            if (e == null || !J.s(e, "merchant_id").equals(ids[0])) throw notFound("This cashier device does not exist");
            e.addProperty("is_active", true);
            e.addProperty("updated_at", st.now());
            JsonObject m = st.get("merchants", ids[0]);
            boolean login = code.startsWith("L");
            st.push(J.s(m, "owner_id"), J.o("code", login ? "12" : "11", "title", login ? "Cashier device logged in" : "Cashier device paired",
                    "message", J.s(e, "name") + " at " + J.s(m, "name")));
            return J.o("edc_id", J.s(e, "id"), "name", J.s(e, "name"), "merchant", J.s(m, "name"));
        });
        // ---- reports ----
        s.route("api/v1/history-redemption/edc", Auth.CUSTOMER, c -> {
            JsonObject m = owned(st, c);
            List<JsonObject> all = st.where("redemptions", r -> J.s(r, "merchant_id").equals(J.s(m, "id")) && c.inRange(J.s(r, "created_at"))
                    && c.matches(J.s(r, "voucher_code"), J.s(st.get("edcs", J.s(r, "edc_id")), "name"), J.s(st.get("customers", J.s(r, "customer_id")), "first_name")));
            Shop.sortByDate(all, c.desc());
            return J.arr(c.page(all).stream().map(r -> redemption(st, r)).collect(Collectors.toList()));
        });
        s.route("api/v1/history-redemption/edc/detail", Auth.CUSTOMER, c -> {
            JsonObject m = owned(st, c);
            JsonObject r = st.get("redemptions", c.s("id"));
            if (r == null || !J.s(r, "merchant_id").equals(J.s(m, "id"))) throw notFound("This redemption does not exist");
            return redemption(st, r);
        });
        s.route("api/v1/merchants/dashboard", Auth.CUSTOMER, c -> {
            JsonObject m = owned(st, c);
            String id = J.s(m, "id");
            List<JsonObject> tx = st.where("transactions", t -> J.s(t, "merchant_id").equals(id));
            List<JsonObject> used = st.where("redemptions", r -> J.s(r, "merchant_id").equals(id));
            Map<String, Integer> perEdc = new LinkedHashMap<>();
            for (JsonObject e : st.where("edcs", e -> J.s(e, "merchant_id").equals(id))) perEdc.put(J.s(e, "id"), 0);
            for (JsonObject r : used) if (perEdc.containsKey(J.s(r, "edc_id"))) perEdc.merge(J.s(r, "edc_id"), 1, Integer::sum);
            JsonArray stats = new JsonArray();
            perEdc.forEach((e, n) -> stats.add(J.o("edc_id", e, "edc_name", J.s(st.get("edcs", e), "name"), "stats", n)));
            return J.o("success_transaction", tx.stream().filter(t -> J.i(t, "status") == 0).count(),
                    "failed_transaction", tx.stream().filter(t -> J.i(t, "status") == 2 || J.i(t, "status") >= 4).count(),
                    "success_redemption", used.size(), "failed_redemption", J.i(m, "failed_redemptions"),
                    "edc_statistics", J.o("total_redemption", used.size(), "edc_statistics", stats));
        });
        // ---- voucher stock ----
        s.route("api/v1/merchants/blank-voucher", Auth.CUSTOMER, c -> {
            JsonObject m = owned(st, c);
            List<JsonObject> all = st.where("blank_vouchers", b -> J.s(b, "merchant_id").equals(J.s(m, "id")) && c.matches(J.s(b, "title")));
            return J.o("stock_list", J.arr(c.page(all).stream().map(b -> blank(st, c, m, b)).collect(Collectors.toList())));
        });
        s.route("api/v1/merchants/blank-voucher/detail", Auth.CUSTOMER, c -> {
            JsonObject m = owned(st, c);
            JsonObject b = st.get("blank_vouchers", c.s("id"));
            if (b == null || !J.s(b, "merchant_id").equals(J.s(m, "id"))) throw notFound("This blank voucher does not exist");
            return J.o("stock_list", blank(st, c, m, b));
        });
        s.route("api/v1/merchants/voucher-stock", Auth.CUSTOMER, c -> {
            JsonObject m = owned(st, c);
            List<JsonObject> all = st.where("stocks", x -> J.s(x, "merchant_id").equals(J.s(m, "id")) && c.matches(J.s(x, "title")));
            Shop.sortByDate(all, c.desc());
            return J.o("stock_list", J.arr(c.page(all).stream().map(x -> stockItem(st, c, x)).collect(Collectors.toList())));
        });
        s.route("api/v1/merchants/voucher-stock/detail", Auth.CUSTOMER, c -> J.o("stock_list", stockItem(st, c, myStock(st, c, c.s("id")))));
        s.route("api/v1/merchants/voucher-statistics", Auth.CUSTOMER, c -> {
            JsonObject m = owned(st, c);
            String id = J.s(m, "id");
            return J.o("available_blank_voucher", st.where("blank_vouchers", b -> J.s(b, "merchant_id").equals(id)).stream().mapToLong(b -> J.l(b, "blank_stock")).sum(),
                    "available_voucher", st.where("stocks", x -> J.s(x, "merchant_id").equals(id)).stream().mapToLong(x -> J.l(x, "stock")).sum(),
                    "redemption_voucher_stats", st.where("redemptions", r -> J.s(r, "merchant_id").equals(id)).size());
        });
        s.route("api/v1/redeem/blank-voucher", Auth.CUSTOMER, c -> {
            JsonObject m = owned(st, c);
            JsonObject b = st.get("blank_vouchers", c.s("id", "blank_stock_id"));
            if (b == null || !J.s(b, "merchant_id").equals(J.s(m, "id"))) throw notFound("This blank voucher does not exist");
            int qty = J.i(J.o("q", c.s("qty")), "q");
            if (qty <= 0) throw bad("Enter how many vouchers to make");
            if (qty > J.i(b, "blank_stock")) throw conflict("Only " + J.i(b, "blank_stock") + " blank vouchers are left");
            JsonObject x = J.o("merchant_id", J.s(m, "id"), "blank_stock_id", J.s(b, "id"), "amount", J.s(b, "amount"), "unit", J.s(b, "unit"),
                    "stock", 0, "valid_days", J.i(b, "valid_days"), "created_at", st.now(), "image", J.s(b, "image"));
            fill(st, c, x, m);
            x.addProperty("stock", qty);
            b.addProperty("blank_stock", J.i(b, "blank_stock") - qty);
            st.put("stocks", x);
            return Accounts.verification(true, qty + " x " + J.s(x, "title") + " are on sale", J.s(c.customer, "phone_number"), "", st);
        });
        s.route("api/v1/merchants/voucher-stock/update", Auth.CUSTOMER, c -> {
            JsonObject m = owned(st, c);
            JsonObject x = myStock(st, c, c.s("id"));
            JsonObject b = st.get("blank_vouchers", J.s(x, "blank_stock_id").isEmpty() ? c.s("blank_stock_id") : J.s(x, "blank_stock_id"));
            if (!c.s("qty").isEmpty()) {
                int qty = J.i(J.o("q", c.s("qty")), "q"), more = qty - J.i(x, "stock");
                if (qty < 0) throw bad("The quantity cannot be negative");
                if (more > 0 && (b == null || more > J.i(b, "blank_stock"))) throw conflict("Not enough blank vouchers for " + more + " more");
                if (b != null) b.addProperty("blank_stock", J.i(b, "blank_stock") - more);
                x.addProperty("stock", qty);
            }
            fill(st, c, x, m);
            return Accounts.verification(true, J.s(x, "title") + " saved", J.s(c.customer, "phone_number"), "", st);
        });
    }

    static JsonObject owned(Store st, Call c) {
        JsonObject m = st.merchantOf(c.customer);
        if (m == null) throw forbidden("You have no merchant account");
        return m;
    }

    private static JsonObject business(Store st, Call c, JsonObject m) {
        JsonObject o = J.pick(m, "bank_account_name", "bank_account_number", "bank_branch_name", "company_address", "company_email", "company_name",
                "company_number", "company_phone_number", "country", "created_at", "description", "id", "name", "updated_at");
        o.addProperty("api_url", c.base);
        o.addProperty("bank_name", J.s(st.get("merchant_banks", J.s(m, "bank_id")), "bank_name"));
        o.addProperty("id_bank", J.s(m, "bank_id"));
        o.addProperty("id_category", J.s(m, "category_id"));
        o.addProperty("category_name", J.s(st.get("categories", J.s(m, "category_id")), "category_name"));
        o.add("banner_image", J.el(J.strings(m, "banner_image").stream().map(c::url).collect(Collectors.toList())));
        o.addProperty("header_banner", c.url(J.s(m, "header_banner")));
        o.addProperty("logo", c.url(J.s(m, "logo")));
        o.addProperty("icon", c.url(J.s(m, "logo")));
        o.addProperty("sub_category_id", J.s(m, "id"));
        o.addProperty("sub_category_name", J.s(m, "name"));
        o.addProperty("created_by", J.s(m, "owner_id"));
        o.addProperty("updated_by", J.s(m, "owner_id"));
        return o;
    }

    private static Object update(Store st, Call c, String[] keys, String done) {
        JsonObject m = owned(st, c);
        if (!c.s("category_id").isEmpty() && st.get("categories", c.s("category_id")) == null) throw bad("Choose a category");
        if (!c.s("bank_id").isEmpty() && st.get("merchant_banks", c.s("bank_id")) == null) throw bad("Choose a bank");
        if (!c.s("company_email").isEmpty() && !c.s("company_email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("Enter a valid email address");
        for (String k : keys) if (!c.s(k).isEmpty()) m.addProperty(k, c.s(k));
        m.addProperty("updated_at", st.now());
        return Accounts.verification(true, done, J.s(c.customer, "phone_number"), "", st);
    }

    private static Object image(Store st, Call c, String key, String done) {
        JsonObject m = owned(st, c);
        if (c.files.isEmpty()) throw bad("Attach an image");
        Part p = c.files.values().iterator().next();
        m.addProperty(key, st.addFile(p.data, p.type, p.filename));
        return Accounts.verification(true, done, J.s(c.customer, "phone_number"), "", st);
    }

    private static JsonObject myEdc(Store st, Call c) {
        JsonObject m = owned(st, c);
        JsonObject e = st.get("edcs", c.s("id"));
        if (e == null || !J.s(e, "merchant_id").equals(J.s(m, "id"))) throw notFound("This cashier device does not exist");
        return e;
    }

    private static JsonObject myStock(Store st, Call c, String id) {
        JsonObject m = owned(st, c);
        JsonObject x = st.get("stocks", id);
        if (x == null || !J.s(x, "merchant_id").equals(J.s(m, "id"))) throw notFound("This voucher is not yours");
        return x;
    }

    /** Copies the voucher form (generate and edit) onto the stock. */
    private static void fill(Store st, Call c, JsonObject x, JsonObject m) {
        if (!c.s("title").isEmpty()) x.addProperty("title", c.s("title"));
        if (J.s(x, "title").isEmpty()) throw bad("Give the voucher a title");
        if (!c.s("price").isEmpty()) {
            double price = J.d(J.o("p", c.s("price")), "p");
            if (price <= 0) throw bad("Enter a price above zero");
            double rate = J.d(st.config, "sp_rate") > 0 ? J.d(st.config, "sp_rate") : 100;
            x.addProperty("price", J.money(price));
            x.addProperty("original_price", J.money(price));
            x.addProperty("points_price", String.valueOf((long) Math.ceil(price / rate)));
        }
        if (J.s(x, "price").isEmpty()) throw bad("Enter a price");
        if (!c.s("tnc").isEmpty()) x.addProperty("term_and_condition", c.s("tnc"));
        if (!c.s("currency").isEmpty()) x.addProperty("currency", c.s("currency"));
        if (J.s(x, "currency").isEmpty()) x.addProperty("currency", J.s(st.config, "currency"));
        if (!c.s("redeem-method", "redeem_method").isEmpty()) {
            String method = c.s("redeem-method", "redeem_method");
            if (st.get("redeem_methods", method) == null) throw bad("Unknown redeem method " + method);
            x.addProperty("redeem_method", Integer.parseInt(method));
        }
        if (!c.s("receive_voucher_code_via").isEmpty()) x.addProperty("receive_voucher_code_via", c.s("receive_voucher_code_via"));
        for (Part p : c.files.values()) x.addProperty("image", st.addFile(p.data, p.type, p.filename));
        x.addProperty("updated_at", st.now());
    }

    private static String qr(JsonObject edc) {
        return "QRCASHIER " + J.s(edc, "merchant_id") + "/" + J.s(edc, "id");
    }

    private static JsonObject edc(JsonObject e) {
        return J.o("id", J.s(e, "id"), "merchant_id", J.s(e, "merchant_id"), "name", J.s(e, "name"), "model", J.s(e, "model"), "is_active", J.b(e, "is_active"),
                "address", J.s(e, "address"), "latitude", J.d(e, "latitude"), "longitude", J.d(e, "longitude"), "created_at", J.s(e, "created_at"),
                "created_by", J.s(e, "created_by"), "updated_at", J.s(e, "updated_at"), "updated_by", "");
    }

    private static JsonObject redemption(Store st, JsonObject r) {
        JsonObject e = st.get("edcs", J.s(r, "edc_id"));
        JsonObject cu = st.get("customers", J.s(r, "customer_id"));
        JsonObject stock = st.get("stocks", J.s(r, "stock_id"));
        return J.o("id", J.s(r, "id"), "voucher_id", J.s(r, "voucher_id"), "vault_id", J.s(r, "vault_id"), "edc_id", J.s(r, "edc_id"),
                "merchant_id", J.s(r, "merchant_id"), "transaction_date", J.s(r, "created_at"), "total_price", J.money(J.d(r, "price")),
                "longitude", J.s(r, "longitude"), "latitude", J.s(r, "latitude"), "branch_code", J.s(r, "branch_code"), "redemption_history_id", J.s(r, "id"),
                "status", J.i(r, "status"), "status_message", J.s(r, "status_message"), "value", J.d(r, "value"), "unit", J.s(stock, "unit"),
                "created_at", J.s(r, "created_at"), "created_by", J.s(r, "customer_id"), "updated_at", J.s(r, "created_at"), "updated_by", "",
                "buyers_info", J.o("name", (J.s(cu, "first_name") + " " + J.s(cu, "last_name")).trim()),
                "edc_info", e == null ? J.o("id", "", "name", J.s(r, "branch_code").isEmpty() ? J.s(r, "method") : "Cashier code " + J.s(r, "branch_code"))
                        : edc(e));
    }

    private static JsonObject blank(Store st, Call c, JsonObject m, JsonObject b) {
        JsonObject cat = st.get("categories", J.s(m, "category_id"));
        JsonObject redeem = st.get("redeem_methods", J.s(b, "redeem_method"));
        return J.o("id_stock", J.s(b, "id"), "blank_stock_id", J.s(b, "id"), "blank_stock", J.i(b, "blank_stock"), "stock", J.i(b, "blank_stock"),
                "product_title", J.s(b, "title"), "amount", J.s(b, "amount"), "unit", J.s(b, "unit"), "currency", J.s(st.config, "currency"),
                "price", "", "original_price", "", "points_price", "", "original_currency", J.s(st.config, "currency"), "image_voucher", c.url(J.s(b, "image")),
                "category_id", J.s(cat, "id"), "category_name", J.s(cat, "category_name"), "category_description", J.s(cat, "description"),
                "category_icon", c.url(J.s(cat, "icon")), "id_merchant", J.s(m, "id"), "merchant_name", J.s(m, "name"), "merchant_description", J.s(m, "description"),
                "merchant_logo", c.url(J.s(m, "logo")), "redeem_method", BLANK_STOCK, "redeem_method_id", J.s(b, "redeem_method"),
                "redeem_title", J.s(redeem, "name"), "redeem_description", J.s(redeem, "description"), "lifetime", J.i(b, "valid_days"),
                "term_and_condition", J.s(b, "term_and_condition"), "how_to_use", J.s(b, "how_to_use"), "customer_id", "", "id_vault", "", "id_voucher", "",
                "voucher_code", "", "qr_voucher", "", "barcode", "", "short_link", "", "voucher_expiry_date", "", "created_at", J.s(b, "created_at"),
                "created_by", "", "updated_at", "", "updated_by", "");
    }

    private static JsonObject stockItem(Store st, Call c, JsonObject x) {
        JsonObject m = st.get("merchants", J.s(x, "merchant_id"));
        JsonObject out = blank(st, c, m, x);
        JsonObject b = st.get("blank_vouchers", J.s(x, "blank_stock_id"));
        out.addProperty("id_stock", J.s(x, "id"));
        out.addProperty("redeem_method", J.i(x, "redeem_method"));
        out.addProperty("blank_stock_id", J.s(x, "blank_stock_id"));
        out.addProperty("blank_stock", J.i(b, "blank_stock"));
        out.addProperty("stock", J.i(x, "stock"));
        out.addProperty("product_title", J.s(x, "title"));
        out.addProperty("price", J.s(x, "price"));
        out.addProperty("original_price", J.s(x, "original_price"));
        out.addProperty("points_price", J.s(x, "points_price"));
        out.addProperty("currency", J.s(x, "currency"));
        out.addProperty("short_link", c.base + J.s(x, "id"));
        out.addProperty("image_voucher", c.url(J.s(x, "image")));
        return out;
    }
}
