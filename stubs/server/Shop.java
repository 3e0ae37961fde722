package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.StandInServer.Auth;
import server.StandInServer.Call;

import static server.StandInServer.bad;
import static server.StandInServer.conflict;
import static server.StandInServer.forbidden;
import static server.StandInServer.notFound;

/** The catalogue, buying and paying, the vault and redeeming, and the customer's purchase and redeem history. */
final class Shop {
    private Shop() {
    }

    static final String PAY_POINTS = "3AFB792C-2F8F-4D49-AF05-DA2C29D7FA94";
    static final String PAY_CARD = "A156D975-F7F3-4DFA-87FD-EB88F6F6BECD";
    static final String PAY_MANUAL = "CDB5CD13-BEEF-4737-A6B6-88141D83EFB8";
    static final String PAY_VA = "AB88652C-1838-4127-89C7-61919947FB00";
    /** The id the server answers where there is none (a voucher not owned). */
    static final String NO_ID = "00000000-0000-0000-0000-000000000000";
    static final String[] STATUS = {"Success", "Waiting for payment", "Failed", "Waiting for verification", "Cancelled", "Expired", "Rejected"};

    static void register(StandInServer s) {
        Store st = s.store;
        // ---- catalogue ----
        s.route("api/v1/all/merchant", Auth.OPTIONAL, c -> J.arr(c.page(merchants(st, c)).stream().map(m -> subCategory(st, c, m)).collect(Collectors.toList())));
        s.route("api/v2/all/merchant", Auth.OPTIONAL, c -> J.arr(c.page(merchants(st, c)).stream().map(m -> merchantCard(st, c, m)).collect(Collectors.toList())));
        s.route("api/v1/merchant/detail", Auth.OPTIONAL, c -> {
            JsonObject m = merchant(st, c.s("id", "id_merchant", "merchant_id"));
            JsonObject out = merchantCard(st, c, m);
            out.add("stores", J.arr(st.where("stores", x -> J.s(x, "merchant_id").equals(J.s(m, "id"))).stream().map(x -> storeLocation(x)).collect(Collectors.toList())));
            return out;
        });
        s.route("api/v1/redeem-method/list", Auth.OPTIONAL, c -> J.arr(st.list("redeem_methods").stream()
                .map(r -> J.o("id", J.s(r, "id"), "title", J.s(r, "name"), "description", J.s(r, "description"), "redeem_code", J.i(r, "id"))).collect(Collectors.toList())));
        s.route("api/v1/stock/detail", Auth.OPTIONAL, c -> voucher(st, c, stock(st, c.s("id", "id_stock")), null));
        s.route("api/v2/stock/merchant", Auth.OPTIONAL, c -> merchantStock(st, c, merchant(st, c.s("id", "id_sub_category")), false));
        s.route("api/v2/stock/merchant/redeem-method", Auth.OPTIONAL, c -> {
            JsonObject m = merchant(st, c.s("id", "id_sub_category"));
            return J.arr(c.page(onSale(st, c, m)).stream().map(x -> voucher(st, c, x, null)).collect(Collectors.toList()));
        });
        s.route("api/v2/super-points/stock", Auth.OPTIONAL, c -> {
            JsonObject m = st.one("merchants", x -> J.b(x, "superpoints"));
            if (m == null) throw notFound("SuperPoints vouchers are not on sale");
            return merchantStock(st, c, m, false);
        });
        s.route("api/v1/edc/nearest", Auth.OPTIONAL, c -> {
            String merchantId = c.s("id", "id_sub_category", "id_merchant");
            List<JsonObject> stores = st.where("stores", x -> merchantId.isEmpty() || J.s(x, "merchant_id").equals(merchantId));
            if (stores.isEmpty()) return null; // a merchant with no outlet: no data, which the app reads as "not found"
            Double lat = J.dn(c.body, "latitude"), lng = J.dn(c.body, "longitude");
            if (lat != null && lng != null)
                stores.sort(Comparator.comparingDouble(x -> km(lat, lng, J.d(x, "latitude"), J.d(x, "longitude"))));
            return J.arr(c.page(stores).stream().map(Shop::storeLocation).collect(Collectors.toList()));
        });
        s.route("api/v1/voucher/category/all/based/voucher", Auth.OPTIONAL, c -> {
            List<JsonObject> mine = c.customer == null ? new ArrayList<>() : activeVault(st, c.customerId());
            JsonArray out = new JsonArray();
            for (JsonObject cat : st.list("categories")) {
                String id = J.s(cat, "id");
                Map<String, JsonObject> groups = new LinkedHashMap<>();
                for (JsonObject v : mine) {
                    JsonObject stock = st.get("stocks", J.s(v, "stock_id"));
                    if (stock == null || !categoryOf(st, stock).equals(id)) continue;
                    JsonObject g = groups.computeIfAbsent(J.s(stock, "id"), k -> stockSummary(st, c, stock, v));
                    g.addProperty("stock", J.i(g, "stock") + 1);
                }
                out.add(J.o("id", id, "category_name", J.s(cat, "category_name"), "description", J.s(cat, "description"),
                        "icon", c.url(J.s(cat, "icon")), "list_merchant", J.arr(st.where("merchants", m -> J.s(m, "category_id").equals(id))
                                .stream().map(m -> subCategory(st, c, m)).collect(Collectors.toList())),
                        "list_vault_voucher_group", J.arr(groups.values())));
            }
            return J.o("list_category", out);
        });
        s.route("api/v1/flash-sale/all/with-endtime", Auth.OPTIONAL, c -> flashSales(st, c, 1));
        s.route("api/v1/flash-sale/all/promotions", Auth.OPTIONAL, c -> flashSales(st, c, 2));
        s.route("api/v1/flash-sale/all/special-offers", Auth.OPTIONAL, c -> flashSales(st, c, 3));
        s.route("api/v1/blogs/list", Auth.OPTIONAL, c -> {
            List<JsonObject> all = st.where("blogs", b -> c.matches(J.s(b, "title"), J.s(b, "sub_title"), J.s(b, "content")));
            all.sort(Comparator.comparing((JsonObject b) -> J.s(b, "created_at")).reversed());
            return J.arr(c.page(all).stream().map(b -> {
                JsonObject o = J.pick(b, "id", "author", "created_at", "created_by", "content", "slug", "sub_title", "title", "updated_at", "updated_by");
                o.addProperty("image", c.url(J.s(b, "image")));
                return o;
            }).collect(Collectors.toList()));
        });
        s.route("api/v1/vault/check", Auth.CUSTOMER, c -> {
            JsonObject stock = stock(st, c.s("id", "id_stock"));
            List<JsonObject> owned = activeVault(st, c.customerId()).stream().filter(v -> J.s(v, "stock_id").equals(J.s(stock, "id"))).collect(Collectors.toList());
            JsonObject out = stockSummary(st, c, stock, owned.isEmpty() ? null : owned.get(0));
            out.addProperty("stock", owned.size());
            return out;
        });
        // ---- buying and paying ----
        s.route("api/v1/payment-method", Auth.CUSTOMER, c -> J.arr(st.list("banks").stream().map(b -> bankInfo(c, b)).collect(Collectors.toList())));
        s.route("api/v1/bank-transfer-active", Auth.CUSTOMER, c -> J.b(st.config, "bank_transfer_active"));
        s.route("api/v1/create/transaction", Auth.CUSTOMER, c -> buy(st, c));
        s.route("api/v2/cancel/transaction", Auth.CUSTOMER, c -> {
            JsonObject tx = myTransaction(st, c, c.s("transaction_id", "id"));
            if (J.i(tx, "status") != 1 && J.i(tx, "status") != 3) throw conflict("This transaction is " + STATUS[J.i(tx, "status")].toLowerCase() + " and cannot be cancelled");
            close(st, tx, 4);
            return payment(st, tx, "The transaction has been cancelled", c);
        });
        s.route("api/v1/transaction/upload-receipt", Auth.CUSTOMER, c -> {
            JsonObject tx = myTransaction(st, c, c.s("id", "transaction_id"));
            StandInServer.Part receipt = c.files.get("receipt");
            if (receipt == null || receipt.data.length == 0) throw bad("Attach the transfer receipt as the file part \"receipt\"");
            if (!J.s(tx, "payment").equals("manual")) throw conflict("Only bank transfers take a receipt");
            if (J.i(tx, "status") != 1 && J.i(tx, "status") != 3) throw conflict("This transaction is " + STATUS[J.i(tx, "status")].toLowerCase());
            tx.addProperty("receipt", st.addFile(receipt.data, receipt.type, receipt.filename));
            tx.addProperty("status", 3);
            tx.addProperty("updated_at", st.now());
            System.out.println("Receipt for transaction " + J.s(tx, "id") + " is waiting for verification at " + c.base + "pay/" + J.s(tx, "id"));
            JsonObject out = payment(st, tx, "Your receipt has been received and is waiting for verification", c);
            out.addProperty("success", true); // the upload screen reads data.success
            return out;
        });
        // ---- vault ----
        s.route("api/v2/vault/category", Auth.CUSTOMER, c -> {
            List<JsonObject> mine = activeVault(st, c.customerId());
            return J.arr(st.list("categories").stream().filter(cat -> mine.stream().anyMatch(v -> categoryOf(st, st.get("stocks", J.s(v, "stock_id"))).equals(J.s(cat, "id"))))
                    .map(cat -> J.o("id", J.s(cat, "id"), "category_name", J.s(cat, "category_name"), "name", J.s(cat, "category_name"),
                            "description", J.s(cat, "description"), "logo", c.url(J.s(cat, "icon")), "icon", c.url(J.s(cat, "icon")), "banner_image", J.el(J.strings(cat, "banner_image")
                                    .stream().map(c::url).collect(Collectors.toList())), "id_category", J.s(cat, "id"), "sub_category_id", "", "sub_category_name", "",
                            "created_at", J.s(cat, "created_at"))).collect(Collectors.toList()));
        });
        s.route("api/v2/vault/all", Auth.CUSTOMER, c -> {
            String only = c.s("id_category"); // "id" is the customer's id
            Map<String, Map<String, JsonObject>> byCategory = new LinkedHashMap<>();
            for (JsonObject v : activeVault(st, c.customerId())) {
                JsonObject m = st.get("merchants", J.s(v, "merchant_id"));
                if (m == null || !only.isEmpty() && !J.s(m, "category_id").equals(only) || !c.matches(J.s(m, "name"))) continue;
                JsonObject entry = byCategory.computeIfAbsent(J.s(m, "category_id"), k -> new LinkedHashMap<>()).computeIfAbsent(J.s(m, "id"),
                        k -> J.o("merchant_id", J.s(m, "id"), "merchant_name", J.s(m, "name"), "merchant_logo", c.url(J.s(m, "logo")), "count", 0, "sub_category_id", J.s(m, "id")));
                entry.addProperty("count", J.i(entry, "count") + 1);
            }
            JsonArray out = new JsonArray();
            byCategory.forEach((cat, ms) -> out.add(J.o("category", J.s(st.get("categories", cat), "category_name"), "merchant", J.arr(ms.values()))));
            return out;
        });
        s.route("api/v1/vault/customer/merchant", Auth.CUSTOMER, c -> merchantStock(st, c, merchant(st, c.s("id_sub_category", "id")), true));
        s.route("api/v1/vault/detail", Auth.CUSTOMER, c -> voucherDetail(st, c, myVault(st, c, c.s("id_vault", "id"))));
        s.route("api/v1/vault/detail/gift", Auth.CUSTOMER, c -> {
            String id = c.s("id_voucher");
            JsonObject v = st.one("vault", x -> J.s(x, "voucher_id").equals(id) && J.s(x, "customer_id").equals(c.customerId()));
            if (v == null) throw notFound("This voucher is not in your vault");
            return voucherDetail(st, c, v);
        });
        s.route("api/v1/vault/use/customer/bulking/scan", Auth.CUSTOMER, c -> scan(st, c));
        s.route("api/v1/vault/use/customer/bulking/redeem", Auth.CUSTOMER, c -> {
            JsonObject v = myVault(st, c, c.s("id_vault"));
            String problem = usable(v);
            JsonObject edc = st.get("edcs", c.s("id_edc"));
            if (problem == null && (edc == null || !J.s(edc, "merchant_id").equals(J.s(v, "merchant_id")) || !J.b(edc, "is_active")))
                problem = "This cashier cannot redeem this voucher";
            if (problem == null && !J.s(v, "pending_edc").isEmpty() && !J.s(v, "pending_edc").equals(J.s(edc, "id")))
                problem = "This voucher was scanned at another cashier";
            if (problem != null) {
                failedRedemption(st, J.s(v, "merchant_id"));
                return J.o("success", false, "message", problem);
            }
            redeem(st, c, v, "cashier-qr", J.s(edc, "id"), "");
            return J.o("success", true, "message", "The voucher has been redeemed at " + J.s(edc, "name"));
        });
        s.route("api/v1/vault/use/customer/bulking/branch", Auth.CUSTOMER, c -> {
            JsonObject v = myVault(st, c, c.s("id_vault"));
            String problem = usable(v);
            String code = c.s("code").trim();
            JsonObject store = st.one("stores", x -> J.s(x, "merchant_id").equals(J.s(v, "merchant_id")) && J.s(x, "branch_code").equalsIgnoreCase(code));
            if (problem == null && store == null) problem = "The cashier code is wrong";
            if (problem != null) {
                failedRedemption(st, J.s(v, "merchant_id"));
                return J.o("success", false, "message", problem);
            }
            redeem(st, c, v, "cashier-code", "", J.s(store, "branch_code"));
            return J.o("success", true, "message", "The voucher has been redeemed at " + J.s(store, "name"));
        });
        s.route("api/v1/vault/use/customer/scratch", Auth.CUSTOMER, c -> {
            JsonObject v = myVault(st, c, c.s("id_vault"));
            String problem = usable(v);
            if (problem != null) throw conflict(problem);
            v.addProperty("scratched", true);
            return new JsonObject();
        });
        s.route("api/v1/vault/use/customer/scratch/use", Auth.CUSTOMER, c -> {
            JsonObject v = myVault(st, c, c.s("id_vault"));
            String problem = usable(v);
            if (problem != null) throw conflict(problem);
            redeem(st, c, v, "self", "", "");
            return new JsonObject();
        });
        // ---- a cashier's request to use a voucher (the cashier device's call), which the customer accepts or cancels ----
        s.route("api/v1/edc/vault/use", Auth.NONE, c -> {
            JsonObject edc = st.get("edcs", c.s("id_edc"));
            if (edc == null || !J.b(edc, "is_active")) throw forbidden("This cashier is not active");
            String code = c.s("voucher_code", "qr_code").trim();
            JsonObject v = st.one("vault", x -> J.s(x, "voucher_code").equalsIgnoreCase(code));
            if (v == null) throw notFound("This voucher code is unknown");
            if (!J.s(v, "merchant_id").equals(J.s(edc, "merchant_id"))) throw bad("This voucher is not valid for this merchant");
            String problem = usable(v);
            if (problem == null && !J.s(v, "pending_edc").isEmpty()) problem = "This voucher is already waiting for its owner's answer";
            if (problem != null) throw conflict(problem);
            JsonObject r = st.put("use_requests", J.o("vault_id", J.s(v, "id"), "edc_id", J.s(edc, "id"), "customer_id", J.s(v, "customer_id"),
                    "status", "pending", "created_at", st.now()));
            v.addProperty("pending_edc", J.s(edc, "id"));
            JsonObject stock = st.get("stocks", J.s(v, "stock_id"));
            JsonObject m = st.get("merchants", J.s(v, "merchant_id"));
            JsonObject detail = J.o("id_session", J.s(r, "id"), "amount", J.s(stock, "amount"), "status", "1", "category_name",
                    J.s(st.get("categories", J.s(m, "category_id")), "category_name"), "merchant_name", J.s(m, "name"),
                    "denomination", J.d(stock, "amount"), "currency", J.s(stock, "currency"), "merchant_logo", c.url(J.s(m, "logo")));
            st.push(J.s(v, "customer_id"), J.o("code", "41", "title", "Use your voucher?", "message", J.s(edc, "name") + " at " + J.s(m, "name")
                    + " wants to use " + J.s(stock, "title") + " (" + J.s(v, "voucher_code") + ")", "json_data", detail.toString()));
            return J.o("id_session", J.s(r, "id"), "status", "pending");
        });
        s.route("api/v1/vault/use/customer/accept", Auth.CUSTOMER, c -> {
            JsonObject r = useRequest(st, c);
            JsonObject v = st.get("vault", J.s(r, "vault_id"));
            String problem = usable(v);
            if (problem != null) throw conflict(problem);
            redeem(st, c, v, "cashier-qr", J.s(r, "edc_id"), "");
            r.addProperty("status", "accepted");
            return J.o("success", true);
        });
        s.route("api/v1/vault/use/customer/cancel", Auth.CUSTOMER, c -> {
            JsonObject r = useRequest(st, c);
            st.get("vault", J.s(r, "vault_id")).addProperty("pending_edc", "");
            r.addProperty("status", "cancelled");
            return Accounts.verification(true, "The redemption has been cancelled", J.s(c.customer, "phone_number"), "", st);
        });
        s.route("api/v1/topup/points", Auth.CUSTOMER, c -> {
            JsonObject v = myVault(st, c, c.s("vault_id", "id_vault"));
            String problem = usable(v);
            JsonObject stock = st.get("stocks", J.s(v, "stock_id"));
            long points = J.l(stock, "sp_value") > 0 ? J.l(stock, "sp_value") : J.i(stock, "redeem_method") == 99 ? J.l(stock, "amount") : 0;
            if (problem == null && points <= 0) problem = "This voucher cannot be converted to SuperPoints";
            if (problem != null) return J.o("status", 1, "message", problem);
            v.addProperty("status", "converted");
            v.addProperty("used_at", st.now());
            st.points(c.customer, points, "portal", "Voucher " + J.s(v, "voucher_code") + " converted", null);
            record(st, v, c.customerId(), "convert", "", "", "", "");
            return J.o("status", 0, "message", points + " SuperPoints were added; your balance is " + st.balance(c.customer));
        });
        // ---- history ----
        s.route("api/v2/transaction/history/purchased", Auth.CUSTOMER, c -> {
            expire(st);
            List<JsonObject> all = st.where("transactions", t -> J.s(t, "customer_id").equals(c.customerId()) && c.inRange(J.s(t, "created_at"))
                    && c.matches(J.s(st.get("merchants", J.s(t, "merchant_id")), "name"), J.s(t, "order_id")));
            sortByDate(all, c.desc());
            return J.o("transaction_list", J.arr(c.page(all).stream().map(t -> transactionItem(st, t)).collect(Collectors.toList())));
        });
        s.route("api/v2/transaction/history/purchased/detail", Auth.CUSTOMER, c -> {
            expire(st);
            JsonObject t = myTransaction(st, c, c.s("id"));
            JsonObject out = transactionItem(st, t);
            JsonObject m = st.get("merchants", J.s(t, "merchant_id"));
            out.addProperty("merchant_logo", c.url(J.s(m, "logo")));
            boolean points = J.s(t, "payment").equals("superpoints");
            out.addProperty("price", J.s(t, points ? "points_price" : "unit_price")); // both in the currency of the list item
            out.addProperty("total", J.l(t, points ? "total_points" : "total"));
            out.addProperty("denom", J.l(st.get("stocks", J.s(t, "stock_id")), "amount"));
            JsonObject bank = st.get("banks", J.s(t, "bank_id"));
            if (bank != null) out.add("payment_method", bankInfo(c, bank));
            if (J.s(t, "payment").equals("va")) out.add("transaction_bank_transfer", J.o("id", J.s(t, "id"), "customer_id", J.s(t, "customer_id"),
                    "transaction_id", J.s(t, "id"), "transaction_status", J.i(t, "status"), "currency", J.s(t, "currency"), "bank_code", J.s(t, "bank_id"),
                    "va_number", J.s(t, "va_number"), "bill_key", J.s(t, "bill_key"), "bill_code", J.s(t, "biller_code"), "gross_amount", J.s(t, "total"),
                    "remarks", "", "fraud_status", "accept", "finised_at", J.s(t, "paid_at"), "payment_end_time", J.s(t, "end_time"),
                    "payment_method_id", J.s(t, "bank_id"), "created_at", J.s(t, "created_at"), "updated_at", J.s(t, "updated_at")));
            if (J.s(t, "payment").equals("manual")) out.add("transaction_bank", J.o("id", J.s(t, "id"), "transaction_status", J.i(t, "status"),
                    "currency", J.s(t, "currency"), "bank_code", J.s(t, "bank_id"), "remarks", "", "payment_end_time", J.s(t, "end_time"),
                    "payment_receipt_images", J.s(t, "receipt").isEmpty() ? "" : c.url(J.s(t, "receipt")), "transaction_reference_id", J.s(t, "order_id"),
                    "total_payment", J.s(t, "total"), "finished_at", J.s(t, "paid_at"), "created_at", J.s(t, "created_at"), "updated_at", J.s(t, "updated_at")));
            return out;
        });
        s.route("api/v2/transaction/history/redeemed", Auth.CUSTOMER, c -> {
            List<JsonObject> all = st.where("redemptions", r -> J.s(r, "customer_id").equals(c.customerId()) && c.inRange(J.s(r, "created_at"))
                    && c.matches(J.s(st.get("merchants", J.s(r, "merchant_id")), "name"), J.s(r, "voucher_code")));
            sortByDate(all, c.desc());
            return J.o("redemption_list", J.arr(c.page(all).stream().map(r -> redemption(st, c, r)).collect(Collectors.toList())));
        });
        s.route("api/v2/transaction/history/redeemed/detail", Auth.CUSTOMER, c -> {
            JsonObject r = st.get("redemptions", c.s("id"));
            if (r == null || !J.s(r, "customer_id").equals(c.customerId())) throw notFound("This redemption does not exist");
            return redemption(st, c, r);
        });
    }

    // ---- buying ----

    private static JsonObject buy(Store st, Call c) {
        expire(st);
        JsonObject stock = stock(st, c.s("id", "id_stock"));
        int qty = J.i(c.body, "quantity") <= 0 ? 1 : J.i(c.body, "quantity");
        if (!isOnSale(stock)) throw conflict("This voucher is no longer on sale");
        if (J.i(stock, "stock") < qty) throw conflict("Only " + J.i(stock, "stock") + " of this voucher are left");
        JsonObject sale = activeSale(st, J.s(stock, "id"));
        if (sale != null && J.i(sale, "limit_to_buy") > 0) {
            long bought = st.where("transactions", t -> J.s(t, "customer_id").equals(c.customerId()) && J.s(t, "flash_sale_id").equals(J.s(sale, "id"))
                    && (J.i(t, "status") == 0 || J.i(t, "status") == 1 || J.i(t, "status") == 3)).stream().mapToLong(t -> J.l(t, "quantity")).sum();
            if (bought + qty > J.i(sale, "limit_to_buy")) throw conflict("You can buy at most " + J.i(sale, "limit_to_buy") + " of this flash sale voucher");
        }
        String type = c.s("transaction_type").toUpperCase();
        String payment = type.equals(PAY_POINTS) ? "superpoints" : type.equals(PAY_CARD) ? "card" : type.equals(PAY_VA) ? "va" : type.equals(PAY_MANUAL) ? "manual" : "";
        if (payment.isEmpty()) throw bad("Unknown payment type " + c.s("transaction_type"));
        double unit = J.d(sale != null ? sale : stock, "price");
        long points = J.l(sale != null && J.l(sale, "points_price") > 0 ? sale : stock, "points_price");
        JsonObject bank = null;
        if (payment.equals("va") || payment.equals("manual")) {
            if (!J.b(st.config, "bank_transfer_active")) throw conflict("Bank transfer is not available right now");
            bank = st.get("banks", c.s("bank_code"));
            if (bank == null) throw bad("Choose a bank");
            if (payment.equals("manual") != J.s(bank, "info_3").equals("manual")) throw bad("This bank does not take this kind of transfer");
        }
        if (payment.equals("superpoints") && points <= 0) throw conflict("This voucher cannot be bought with SuperPoints");
        if (payment.equals("superpoints") && st.balance(c.customer) < points * qty)
            throw conflict("Not enough SuperPoints: you need " + points * qty + " and have " + st.balance(c.customer));
        long hours = J.l(st.config, "payment_hours") > 0 ? J.l(st.config, "payment_hours") : 24;
        JsonObject tx = st.put("transactions", J.o("customer_id", c.customerId(), "stock_id", J.s(stock, "id"), "merchant_id", J.s(stock, "merchant_id"),
                "flash_sale_id", sale == null ? "" : J.s(sale, "id"), "quantity", qty, "unit_price", J.money(unit), "points_price", points,
                "total", J.money(unit * qty), "total_points", points * qty, "currency", J.s(stock, "currency"), "payment", payment,
                "bank_id", bank == null ? "" : J.s(bank, "id"), "status", 1, "order_id", "ORD-" + st.digits(8),
                "end_time", st.at(System.currentTimeMillis() + hours * 3_600_000L), "created_at", st.now(), "updated_at", st.now()));
        stock.addProperty("stock", J.i(stock, "stock") - qty);
        if (payment.equals("superpoints")) {
            JsonObject e = st.points(c.customer, -points * qty, "purchase", "Bought " + qty + " x " + J.s(stock, "title"), null);
            tx.addProperty("sp_transaction_id", J.s(e, "id"));
            settle(st, tx);
            return payment(st, tx, "Purchase successful: " + qty + " x " + J.s(stock, "title") + " is in your vault", c);
        }
        if (payment.equals("va")) {
            tx.addProperty("va_number", J.s(bank, "va_prefix") + J.s(c.customer, "phone_number").replaceFirst("^\\d{2}", "").replaceFirst("^0", ""));
            tx.addProperty("bill_key", st.digits(10));
            tx.addProperty("biller_code", J.s(bank, "biller_code"));
        }
        System.out.println("Payment page for transaction " + J.s(tx, "id") + ": " + c.base + "pay/" + J.s(tx, "id"));
        return payment(st, tx, payment.equals("card") ? "Continue to the payment page" : "Transfer " + J.s(tx, "currency") + " " + J.s(tx, "total") + " before " + J.s(tx, "end_time"), c);
    }

    static JsonObject payment(Store st, JsonObject tx, String message, Call c) {
        JsonObject out = J.o("status", 0, "code", 0, "message", message, "transaction_id", J.s(tx, "id"), "url", "", "end_time", J.s(tx, "end_time"),
                "account_number", "", "account_name", "", "va_number", new JsonArray(), "bill_key", J.s(tx, "bill_key"), "biller_code", J.s(tx, "biller_code"));
        if (J.s(tx, "payment").equals("card")) out.addProperty("url", c.base + "pay/" + J.s(tx, "id"));
        bankFields(st, out, tx);
        return out;
    }

    /** Fills in what createTransactionPoint returns for a bank payment (needs the bank, so not in payment()). */
    static void bankFields(Store st, JsonObject out, JsonObject tx) {
        JsonObject bank = st.get("banks", J.s(tx, "bank_id"));
        if (bank == null) return;
        if (J.s(tx, "payment").equals("va")) {
            JsonArray va = new JsonArray();
            va.add(J.o("bank", J.s(bank, "bank_name"), "va_number", J.s(tx, "va_number")));
            out.add("va_number", va);
        }
        out.addProperty("account_number", J.s(bank, "info_1"));
        out.addProperty("account_name", J.s(bank, "info_2"));
    }

    /** A paid transaction: its vouchers go into the buyer's vault. */
    static void settle(Store st, JsonObject tx) {
        JsonObject stock = st.get("stocks", J.s(tx, "stock_id"));
        for (int i = 0; i < J.i(tx, "quantity"); i++) issue(st, stock, J.s(tx, "customer_id"), J.s(tx, "id"));
        tx.addProperty("status", 0);
        tx.addProperty("paid_at", st.now());
        tx.addProperty("updated_at", st.now());
        st.message(J.s(tx, "customer_id"), "transaction", "Purchase successful",
                J.i(tx, "quantity") + " x " + J.s(stock, "title") + " from " + J.s(st.get("merchants", J.s(stock, "merchant_id")), "name") + " is in your vault.");
        pushResult(st, tx);
    }

    /** The payment result push (no code; status 0 paid, 2 failed), which closes the app's payment screens. */
    private static void pushResult(Store st, JsonObject tx) {
        JsonObject m = st.get("merchants", J.s(tx, "merchant_id"));
        st.push(J.s(tx, "customer_id"), J.o("status", J.i(tx, "status") == 0 ? "0" : "2", "id_session", J.s(tx, "id"), "order_id", J.s(tx, "order_id"),
                "amount", J.s(tx, "total"), "currency", J.s(tx, "currency"), "merchant_name", J.s(m, "name")));
    }

    /** Ends a pending transaction (2 failed, 4 cancelled, 5 expired, 6 rejected) and puts its vouchers back on sale. */
    static void close(Store st, JsonObject tx, int status) {
        JsonObject stock = st.get("stocks", J.s(tx, "stock_id"));
        if (stock != null) stock.addProperty("stock", J.i(stock, "stock") + J.i(tx, "quantity"));
        tx.addProperty("status", status);
        tx.addProperty("updated_at", st.now());
        st.message(J.s(tx, "customer_id"), "transaction", "Transaction " + STATUS[status].toLowerCase(), "Order " + J.s(tx, "order_id") + " is " + STATUS[status].toLowerCase() + ".");
        if (status != 4) pushResult(st, tx);
    }

    static void expire(Store st) {
        for (JsonObject t : st.where("transactions", t -> J.i(t, "status") == 1 && Store.millis(J.s(t, "end_time")) < System.currentTimeMillis()))
            close(st, t, 5);
    }

    /** A new voucher in the customer's vault. */
    static JsonObject issue(Store st, JsonObject stock, String customerId, String transactionId) {
        int days = J.i(stock, "valid_days") > 0 ? J.i(stock, "valid_days") : 30;
        String prefix = J.s(st.get("merchants", J.s(stock, "merchant_id")), "code_prefix");
        return st.put("vault", J.o("customer_id", customerId, "stock_id", J.s(stock, "id"), "merchant_id", J.s(stock, "merchant_id"),
                "voucher_id", st.newId("vch"), "voucher_code", (prefix.isEmpty() ? "SV" : prefix) + "-" + st.letters(8), "status", "active",
                "transaction_id", transactionId, "created_at", st.now(), "expires_at", st.at(System.currentTimeMillis() + days * 86_400_000L)));
    }

    // ---- vault and redeeming ----

    static List<JsonObject> activeVault(Store st, String customerId) {
        return st.where("vault", v -> J.s(v, "customer_id").equals(customerId) && usable(v) == null);
    }

    /** null when the voucher can still be used, else why not. */
    static String usable(JsonObject v) {
        String status = J.s(v, "status");
        if (status.equals("active") && Store.millis(J.s(v, "expires_at")) < System.currentTimeMillis()) v.addProperty("status", status = "expired");
        switch (status) {
            case "active":
                return null;
            case "gifted":
                return "This voucher is being given as a gift";
            case "used":
                return "This voucher has already been used";
            case "converted":
                return "This voucher has been converted to SuperPoints";
            default:
                return "This voucher has expired";
        }
    }

    /** The caller's pending cashier request named by id_session_transaction. */
    private static JsonObject useRequest(Store st, Call c) {
        JsonObject r = st.get("use_requests", c.s("id_session_transaction"));
        if (r == null || !J.s(r, "customer_id").equals(c.customerId())) throw notFound("This request to use a voucher is unknown");
        if (!J.s(r, "status").equals("pending")) throw conflict("This request to use a voucher has already been " + J.s(r, "status"));
        return r;
    }

    static JsonObject myVault(Store st, Call c, String id) {
        JsonObject v = st.get("vault", id);
        if (v == null || !J.s(v, "customer_id").equals(c.customerId())) throw notFound("This voucher is not in your vault");
        return v;
    }

    private static JsonObject scan(Store st, Call c) {
        JsonObject v = myVault(st, c, c.s("id_vault"));
        JsonObject edc = st.get("edcs", c.s("id_edc"));
        boolean validVoucher = usable(v) == null && (c.s("id_voucher").isEmpty() || c.s("id_voucher").equals(J.s(v, "voucher_id")));
        boolean validMerchant = J.s(v, "merchant_id").equals(c.s("id_merchant"));
        boolean validCashier = edc != null && J.b(edc, "is_active") && J.s(edc, "merchant_id").equals(c.s("id_merchant"));
        boolean scanned = !J.s(v, "pending_edc").isEmpty();
        boolean same = scanned && edc != null && J.s(v, "pending_edc").equals(J.s(edc, "id"));
        String message = !validVoucher ? String.valueOf(usable(v) == null ? "This is not the voucher in your vault" : usable(v))
                : !validMerchant ? "This voucher is not valid for this merchant" : !validCashier ? "This cashier is not active for this merchant"
                : scanned && !same ? "This voucher was scanned at another cashier" : "Show this screen to the cashier to finish";
        if (validVoucher && validMerchant && validCashier && !scanned) {
            v.addProperty("pending_edc", J.s(edc, "id"));
            v.addProperty("scan_latitude", c.s("latitude"));
            v.addProperty("scan_longitude", c.s("longitude"));
        } else if (!(validVoucher && validMerchant && validCashier)) failedRedemption(st, c.s("id_merchant"));
        JsonObject stock = st.get("stocks", J.s(v, "stock_id"));
        JsonObject m = st.get("merchants", J.s(v, "merchant_id"));
        JsonObject summary = J.o("amount", J.d(stock, "amount"), "created_at", J.s(v, "created_at"), "currency", J.s(stock, "currency"),
                "id", J.s(v, "id"), "id_category", categoryOf(st, stock), "id_merchant", J.s(v, "merchant_id"), "price", J.d(stock, "price"),
                "vouchercode", J.s(v, "voucher_code"), "status", usable(v) == null, "image_voucher", c.url(J.s(stock, "image")),
                "merchant_name", J.s(m, "name"), "category_name", J.s(st.get("categories", categoryOf(st, stock)), "category_name"), "barcode", J.s(v, "voucher_code"));
        return J.o("qr_code", J.s(v, "voucher_code"), "barcode", J.s(v, "voucher_code"), "voucher_data", summary, "is_valid_voucher", validVoucher,
                "is_valid_merchant", validMerchant, "is_valid_cashier", validCashier, "is_scanned", scanned, "is_same_cashier", same, "message", message);
    }

    /** Marks the voucher used and records the redemption (customer and merchant history). */
    static JsonObject redeem(Store st, Call c, JsonObject v, String how, String edcId, String branch) {
        v.addProperty("status", "used");
        v.addProperty("used_at", st.now());
        v.addProperty("pending_edc", "");
        JsonObject r = record(st, v, c.customerId(), how, edcId, branch, c.s("latitude"), c.s("longitude"));
        JsonObject stock = st.get("stocks", J.s(v, "stock_id"));
        st.message(c.customerId(), "redeem", "Voucher redeemed", J.s(stock, "title") + " (" + J.s(v, "voucher_code") + ") has been redeemed.");
        return r;
    }

    static JsonObject record(Store st, JsonObject v, String customerId, String how, String edcId, String branch, String lat, String lng) {
        JsonObject stock = st.get("stocks", J.s(v, "stock_id"));
        return st.put("redemptions", J.o("vault_id", J.s(v, "id"), "voucher_id", J.s(v, "voucher_id"), "voucher_code", J.s(v, "voucher_code"),
                "customer_id", customerId, "merchant_id", J.s(v, "merchant_id"), "stock_id", J.s(v, "stock_id"), "transaction_id", J.s(v, "transaction_id"),
                "edc_id", edcId, "branch_code", branch, "method", how, "latitude", lat, "longitude", lng, "status", 0,
                "status_message", "Success", "value", J.d(stock, "amount"), "price", J.d(stock, "price"), "account_no", "", "created_at", st.now()));
    }

    static void failedRedemption(Store st, String merchantId) {
        JsonObject m = st.get("merchants", merchantId);
        if (m != null) m.addProperty("failed_redemptions", J.i(m, "failed_redemptions") + 1);
    }

    // ---- look-ups ----

    static JsonObject stock(Store st, String id) {
        JsonObject s = st.get("stocks", id);
        if (s == null) throw notFound("This voucher does not exist");
        return s;
    }

    static JsonObject merchant(Store st, String id) {
        JsonObject m = st.get("merchants", id);
        if (m == null) throw notFound("This merchant does not exist");
        return m;
    }

    static JsonObject myTransaction(Store st, Call c, String id) {
        JsonObject t = st.get("transactions", id);
        if (t == null || !J.s(t, "customer_id").equals(c.customerId())) throw notFound("This transaction does not exist");
        return t;
    }

    static String categoryOf(Store st, JsonObject stock) {
        return stock == null ? "" : J.s(st.get("merchants", J.s(stock, "merchant_id")), "category_id");
    }

    static boolean isOnSale(JsonObject stock) {
        return !J.s(stock, "active").equals("false");
    }

    /** Whether the stock is the merchant's and on sale with some left. */
    private static boolean forSale(JsonObject stock, JsonObject m) {
        return J.s(stock, "merchant_id").equals(J.s(m, "id")) && isOnSale(stock) && J.i(stock, "stock") > 0;
    }

    static List<JsonObject> onSale(Store st, Call c, JsonObject m) {
        return st.where("stocks", x -> forSale(x, m) && c.matches(J.s(x, "title"), J.s(x, "description")));
    }

    /** The flash sale, promotion or special offer running now for the stock, if any. */
    static JsonObject activeSale(Store st, String stockId) {
        long now = System.currentTimeMillis();
        return st.one("flash_sales", f -> J.s(f, "stock_id").equals(stockId) && Store.millis(J.s(f, "start_time")) <= now && now < Store.millis(J.s(f, "end_time")));
    }

    /**
     * Merchants with a voucher on sale (the app opens a listed merchant by its first one) matching filter.search and the
     * category in id_category, nearest first when a location is sent.
     */
    private static List<JsonObject> merchants(Store st, Call c) {
        String cat = c.s("id_category");
        List<JsonObject> all = st.where("merchants", m -> !J.s(m, "status").equals("pending") && (cat.isEmpty() || J.s(m, "category_id").equals(cat))
                && st.one("stocks", x -> forSale(x, m)) != null
                && c.matches(J.s(m, "name"), J.s(m, "description")) && alphabet(c, J.s(m, "name")));
        Double lat = J.dn(c.body, "latitude"), lng = J.dn(c.body, "longitude");
        if (lat != null && lng != null && (lat != 0 || lng != 0)) all.sort(Comparator.comparingDouble(m -> st.where("stores", x -> J.s(x, "merchant_id").equals(J.s(m, "id")))
                .stream().mapToDouble(x -> km(lat, lng, J.d(x, "latitude"), J.d(x, "longitude"))).min().orElse(1e9)));
        else {
            all.sort(Comparator.comparing((JsonObject m) -> J.s(m, "name").toLowerCase()));
            if (J.s(c.filter(), "dir").equalsIgnoreCase("DESC")) java.util.Collections.reverse(all);
        }
        return all;
    }

    private static boolean alphabet(Call c, String name) {
        String a = J.s(c.filter(), "alphabet").trim();
        return a.isEmpty() || name.toUpperCase().startsWith(a.toUpperCase());
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180, a = 0.5 - Math.cos((lat2 - lat1) * p) / 2 + Math.cos(lat1 * p) * Math.cos(lat2 * p) * (1 - Math.cos((lng2 - lng1) * p)) / 2;
        return 12742 * Math.asin(Math.sqrt(a));
    }

    static void sortByDate(List<JsonObject> all, boolean desc) {
        Comparator<JsonObject> byDate = Comparator.comparing((JsonObject x) -> J.s(x, "created_at"));
        all.sort(desc ? byDate.reversed() : byDate);
    }

    // ---- JSON shapes the app reads ----

    static JsonObject subCategory(Store st, Call c, JsonObject m) {
        return J.o("id", J.s(m, "id"), "id_category", J.s(m, "category_id"), "name", J.s(m, "name"), "logo", c.url(J.s(m, "logo")),
                "description", J.s(m, "description"), "created_at", J.s(m, "created_at"), "created_by", "", "updated_at", J.s(m, "updated_at"), "updated_by", "");
    }

    static JsonObject merchantCard(Store st, Call c, JsonObject m) {
        JsonObject o = subCategory(st, c, m);
        o.addProperty("category_name", J.s(st.get("categories", J.s(m, "category_id")), "category_name"));
        o.add("banner_image", J.el(J.strings(m, "banner_image").stream().map(c::url).collect(Collectors.toList())));
        o.addProperty("sub_category_id", J.s(m, "id"));
        o.addProperty("sub_category_name", J.s(m, "name"));
        return o;
    }

    static JsonObject storeLocation(JsonObject x) {
        return J.o("id", J.s(x, "id"), "merchant_id", J.s(x, "merchant_id"), "name", J.s(x, "name"), "address", J.s(x, "address"),
                "latitude", J.d(x, "latitude"), "longitude", J.d(x, "longitude"), "created_at", J.s(x, "created_at"), "created_by", "", "updated_at", "", "updated_by", "");
    }

    static JsonObject merchantStock(Store st, Call c, JsonObject m, boolean vault) {
        List<JsonObject> items;
        if (vault) {
            List<JsonObject> mine = activeVault(st, c.customerId()).stream().filter(v -> J.s(v, "merchant_id").equals(J.s(m, "id"))
                    && c.matches(J.s(st.get("stocks", J.s(v, "stock_id")), "title"), J.s(v, "voucher_code"))).collect(Collectors.toList());
            sortByDate(mine, c.desc());
            items = c.page(mine).stream().map(v -> voucher(st, c, st.get("stocks", J.s(v, "stock_id")), v)).collect(Collectors.toList());
        } else items = c.page(onSale(st, c, m)).stream().map(x -> voucher(st, c, x, null)).collect(Collectors.toList());
        return J.o("merchant", merchantCard(st, c, m), "stock_list", J.arr(items));
    }

    static JsonObject voucher(Store st, Call c, JsonObject stock, JsonObject vault) {
        JsonObject m = st.get("merchants", J.s(stock, "merchant_id"));
        JsonObject sale = activeSale(st, J.s(stock, "id"));
        JsonObject redeem = st.get("redeem_methods", J.s(stock, "redeem_method"));
        String cat = categoryOf(st, stock);
        return J.o("id_stock", J.s(stock, "id"), "id_vault", vault == null ? "" : J.s(vault, "id"), "id_voucher", vault == null ? "" : J.s(vault, "voucher_id"),
                "id_merchant", J.s(stock, "merchant_id"), "category_id", cat, "category_name", J.s(st.get("categories", cat), "category_name"),
                "amount", J.s(stock, "amount"), "unit", J.s(stock, "unit"), "currency", J.s(stock, "currency"),
                "price", sale != null ? J.s(sale, "price") : J.s(stock, "price"), "original_price", J.s(stock, "original_price").isEmpty() ? J.s(stock, "price") : J.s(stock, "original_price"),
                "original_currency", J.s(stock, "currency"), "points_price", sale != null && J.l(sale, "points_price") > 0 ? J.s(sale, "points_price") : J.s(stock, "points_price"),
                "redeem_method", J.i(stock, "redeem_method"), "redeem_title", J.s(redeem, "name"), "stock", J.i(stock, "stock"),
                "image_voucher", c.url(J.s(stock, "image")), "merchant_name", J.s(m, "name"), "merchant_description", J.s(m, "description"),
                "merchant_logo", c.url(J.s(m, "logo")), "term_and_condition", J.s(stock, "term_and_condition"), "how_to_use", J.s(stock, "how_to_use"),
                "barcode", vault == null ? "" : J.s(vault, "voucher_code"), "short_link", c.base + J.s(stock, "id"),
                "voucher_expiry_date", vault == null ? "" : J.s(vault, "expires_at"), "created_at", J.s(stock, "created_at"), "created_by", "",
                "updated_at", J.s(stock, "updated_at"), "updated_by", "", "product_title", J.s(stock, "title"));
    }

    static JsonObject stockSummary(Store st, Call c, JsonObject stock, JsonObject vault) {
        String cat = categoryOf(st, stock);
        return J.o("id_stock", J.s(stock, "id"), "id_vault", vault == null ? NO_ID : J.s(vault, "id"), "id_category", cat,
                "category_name", J.s(st.get("categories", cat), "category_name"), "stock", 0, "image_voucher", c.url(J.s(stock, "image")),
                "amount", J.s(stock, "amount"), "price", J.s(stock, "price"), "unit", J.s(stock, "unit"), "currency", J.s(stock, "currency"),
                "merchant_name", J.s(st.get("merchants", J.s(stock, "merchant_id")), "name"));
    }

    static JsonObject voucherDetail(Store st, Call c, JsonObject v) {
        JsonObject stock = st.get("stocks", J.s(v, "stock_id"));
        JsonObject out = voucher(st, c, stock, v);
        JsonObject redeem = st.get("redeem_methods", J.s(stock, "redeem_method"));
        out.addProperty("price", J.s(stock, "price"));
        out.addProperty("stock", 1);
        out.addProperty("voucher_code", J.s(v, "voucher_code"));
        out.addProperty("qr_voucher", J.s(v, "voucher_code"));
        out.addProperty("is_used", usable(v) != null);
        out.addProperty("is_scratches", J.b(v, "scratched"));
        out.addProperty("redeem_description", J.s(redeem, "description"));
        out.addProperty("created_at", J.s(v, "created_at"));
        return out;
    }

    private static JsonObject flashSales(Store st, Call c, int type) {
        long now = System.currentTimeMillis();
        List<JsonObject> all = st.where("flash_sales", f -> J.i(f, "type") == type && Store.millis(J.s(f, "end_time")) > now
                && (type != 1 || Store.millis(J.s(f, "start_time")) <= now + 86_400_000L) && st.get("stocks", J.s(f, "stock_id")) != null);
        all.sort(Comparator.comparing((JsonObject f) -> J.s(f, "end_time")));
        return J.o("flash_sale_list", J.arr(c.page(all).stream().map(f -> {
            JsonObject stock = st.get("stocks", J.s(f, "stock_id"));
            JsonObject m = st.get("merchants", J.s(stock, "merchant_id"));
            JsonObject cat = st.get("categories", J.s(m, "category_id"));
            JsonObject redeem = st.get("redeem_methods", J.s(stock, "redeem_method"));
            return J.o("id", J.s(f, "id"), "category_id", J.s(cat, "id"), "sub_category_id", J.s(m, "id"), "stock_id", J.s(stock, "id"),
                    "stock", J.i(stock, "stock"), "vault_id", "", "merchant_id", J.s(m, "id"), "image", c.url(J.s(f, "image").isEmpty() ? J.s(stock, "image") : J.s(f, "image")),
                    "start_time", J.s(f, "start_time"), "end_time", J.s(f, "end_time"), "discount", J.s(f, "discount"), "price", J.s(f, "price"),
                    "currency", J.s(stock, "currency"), "denom", J.s(stock, "amount"), "unit", J.s(stock, "unit"), "type_flash_sale", type,
                    "limit_to_buy", J.i(f, "limit_to_buy"), "points_price", J.l(f, "points_price") > 0 ? J.s(f, "points_price") : J.s(stock, "points_price"),
                    "category_icon", c.url(J.s(cat, "icon")), "category_name", J.s(cat, "category_name"), "category_description", J.s(cat, "description"),
                    "merchant_name", J.s(m, "name"), "merchant_description", J.s(m, "description"), "merchant_logo", c.url(J.s(m, "logo")),
                    "is_balking", J.b(stock, "is_balking"), "original_price", J.s(stock, "price"), "redeem_method", J.i(stock, "redeem_method"),
                    "redeem_title", J.s(redeem, "name"), "qr_voucher", "", "voucher_code", "", "voucher_expiry_date", "", "voucher_id", "", "barcode", "",
                    "created_at", J.s(f, "created_at"), "created_by", "", "updated_at", "", "updated_by", "");
        }).collect(Collectors.toList())));
    }

    static JsonObject bankInfo(Call c, JsonObject b) {
        JsonObject o = J.pick(b, "id", "bank_name", "fee", "info_1", "info_2", "info_3", "how_to_transfer", "created_at", "created_by", "updated_at", "updated_by");
        o.addProperty("icon", c.url(J.s(b, "icon")));
        return o;
    }

    static JsonObject transactionItem(Store st, JsonObject t) {
        JsonObject stock = st.get("stocks", J.s(t, "stock_id"));
        JsonObject m = st.get("merchants", J.s(t, "merchant_id"));
        boolean points = J.s(t, "payment").equals("superpoints");
        return J.o("id", J.s(t, "id"), "customer_id", J.s(t, "customer_id"), "order_id", J.s(t, "order_id"), "transaction_id", J.s(t, "id"),
                "transaction_date", J.s(t, "created_at"), "total_payment_cash", points ? "0" : J.s(t, "total"),
                "total_payment_point", points ? J.s(t, "total_points") : "0", "merchant_name", J.s(m, "name"),
                "category_name", J.s(st.get("categories", J.s(m, "category_id")), "category_name"), "amount", J.d(stock, "amount"),
                "status", J.i(t, "status"), "total", points ? J.d(t, "total_points") : J.d(t, "total"), "currency", points ? "SP" : J.s(t, "currency"),
                "quantity", J.i(t, "quantity"), "created_at", J.s(t, "created_at"), "created_by", J.s(t, "customer_id"), "updated_at", J.s(t, "updated_at"),
                "updated_by", "", "status_transaction", STATUS[J.i(t, "status")], "denom", J.d(stock, "amount"), "unit", J.s(stock, "unit"));
    }

    static JsonObject redemption(Store st, Call c, JsonObject r) {
        JsonObject stock = st.get("stocks", J.s(r, "stock_id"));
        JsonObject m = st.get("merchants", J.s(r, "merchant_id"));
        return J.o("id", J.s(r, "id"), "customer_id", J.s(r, "customer_id"), "vault_id", J.s(r, "vault_id"), "transaction_id", J.s(r, "transaction_id"),
                "voucher_id", J.s(r, "voucher_id"), "merchant_id", J.s(r, "merchant_id"), "order_id", J.s(r, "id"), "voucher_code", J.s(r, "voucher_code"),
                "merchant_name", J.s(m, "name"), "merchant_logo", c.url(J.s(m, "logo")), "price", J.d(r, "price"), "amount", J.d(r, "value"),
                "stock_id", J.s(r, "stock_id"), "unit", J.s(stock, "unit"), "category_id", J.s(m, "category_id"),
                "category_name", J.s(st.get("categories", J.s(m, "category_id")), "category_name"), "created_at", J.s(r, "created_at"),
                "created_by", J.s(r, "customer_id"), "updated_at", J.s(r, "created_at"), "updated_by", "", "account_no", J.s(r, "account_no"),
                "currency", J.s(stock, "currency"), "state", J.i(r, "status"), "status_transaction", J.s(r, "status_message"));
    }
}
