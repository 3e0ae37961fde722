package server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import server.StandInServer.Auth;
import server.StandInServer.Call;

import static server.StandInServer.forbidden;
import static server.StandInServer.notFound;

/** SuperPoints agents, transfers and history; bills and top-ups paid with vault vouchers or SuperPoints. */
final class Points {
    private Points() {
    }

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("api/v1/super-points-agent/list", Auth.CUSTOMER, c -> {
            List<JsonObject> agents = st.where("customers", a -> J.b(a, "is_agent") && !J.s(a, "id").equals(c.customerId())
                    && c.matches(J.s(a, "first_name") + " " + J.s(a, "last_name"), J.s(a, "address"), J.s(a, "phone_number")));
            Double lat = J.dn(c.body, "latitude"), lng = J.dn(c.body, "longitude");
            if (lat != null && lng != null && (lat != 0 || lng != 0))
                agents.sort(Comparator.comparingDouble(a -> Shop.km(lat, lng, J.d(a, "latitude"), J.d(a, "longitude"))));
            else agents.sort(Comparator.comparing((JsonObject a) -> J.s(a, "first_name")));
            return J.arr(c.page(agents).stream().map(a -> J.pick(a, "id", "first_name", "last_name", "email", "phone_number", "address")).collect(Collectors.toList()));
        });
        s.route("api/v1/super-points-agent/topup", Auth.CUSTOMER, c -> {
            if (!J.b(c.customer, "is_agent")) throw forbidden("Only SuperPoints agents can transfer SuperPoints");
            String problem = Accounts.checkPin(c.customer, c.s("pin"));
            if (problem != null) return result(false, problem);
            long value = Math.round(J.d(c.body, c.body.has("value") ? "value" : "amount"));
            if (value <= 0) return result(false, "Enter an amount above zero");
            JsonObject to = st.customerByPhone(st.phone("", c.s("phone_number", "phone")));
            if (to == null) return result(false, "No customer has this phone number");
            if (J.s(to, "id").equals(c.customerId())) return result(false, "You cannot transfer SuperPoints to yourself");
            if (st.balance(c.customer) < value) return result(false, "Not enough SuperPoints: your balance is " + st.balance(c.customer));
            c.customer.addProperty("credit_balance", st.balance(c.customer) - value);
            st.points(to, value, "transfer", "Top-up from agent " + J.s(c.customer, "first_name"), c.customer);
            st.message(J.s(to, "id"), "superpoints", "SuperPoints received", J.s(c.customer, "first_name") + " sent you " + value + " SuperPoints.");
            return result(true, value + " SuperPoints sent to " + J.s(to, "first_name") + "; your balance is " + st.balance(c.customer));
        });
        s.route("api/v1/customer/sp/transaction/list", Auth.CUSTOMER, c -> history(st, c, x -> J.s(x, "kind").equals("transfer") && J.s(x, "customer_id").equals(c.customerId())));
        s.route("api/v1/sp-agent/transaction/list", Auth.CUSTOMER, c -> history(st, c, x -> J.s(x, "kind").equals("transfer") && J.s(x, "agent_id").equals(c.customerId())));
        s.route("api/v1/super-points/transaction/portal/list", Auth.CUSTOMER, c -> history(st, c, x -> J.s(x, "kind").equals("portal") && J.s(x, "customer_id").equals(c.customerId())));
        s.route("api/v1/super-points/transaction/detail", Auth.CUSTOMER, c -> topUp(st, entry(st, c)));
        s.route("api/v1/super-points/transaction/portal/detail", Auth.CUSTOMER, c -> topUp(st, entry(st, c)));
        // ---- bills and top-ups ----
        s.route("api/v1/bills/topup", Auth.CUSTOMER, c -> {
            JsonObject v = Shop.myVault(st, c, c.s("vault_id"));
            int method = J.i(st.get("stocks", J.s(v, "stock_id")), "redeem_method");
            String problem = Shop.usable(v);
            boolean typed = method == 5 || method == 500;
            String phone = typed ? st.phone("", c.s("phone_number")) : J.s(c.customer, "phone_number");
            if (problem == null && !(typed || method == 20 || method == 21 || method == 50)) problem = "This voucher is not a phone credit voucher";
            if (problem == null && !phone.matches("\\d{9,15}")) problem = "Enter a valid phone number";
            if (problem != null) return J.o("status", 2, "message", problem, "voucher_number", "", "voucher_number_1", ""); // the app: 1 success, 0 pending, else failed
            JsonObject r = Shop.redeem(st, c, v, "bill", "", "");
            r.addProperty("account_no", phone);
            String serial = st.digits(method == 21 ? 20 : 16);
            return J.o("status", 1, "message", J.s(st.get("stocks", J.s(v, "stock_id")), "title") + " sent to +" + phone,
                    "voucher_number", serial, "voucher_number_1", method == 21 ? st.digits(20) : "");
        });
        s.route("api/v1/bills/topup/game", Auth.CUSTOMER, c -> {
            // The app checks the player first (no vault id), then tops up with the voucher from the confirm screen.
            JsonObject game = st.one("games", g -> J.s(g, "code").equals(c.s("game_code")));
            JsonObject player = game == null ? null : st.one("game_players", p -> J.s(p, "game_code").equals(J.s(game, "code")) && J.s(p, "player_id").equals(c.s("hp")));
            String problem = game == null ? "Unknown game " + c.s("game_code") : player == null ? "No " + J.s(game, "name") + " player has this id" : null;
            if (problem == null && c.s("vault_id").isEmpty()) return J.o("status", 1, "message", "Player found", "username", J.s(player, "username"));
            JsonObject v = problem == null ? Shop.myVault(st, c, c.s("vault_id")) : null;
            if (problem == null) problem = Shop.usable(v);
            if (problem == null && J.i(st.get("stocks", J.s(v, "stock_id")), "redeem_method") != J.i(game, "redeem_method")) problem = "This voucher is not a " + J.s(game, "name") + " voucher";
            if (problem != null) return J.o("status", 2, "message", problem, "username", ""); // the app: 1 success, 0 pending, else failed
            Shop.redeem(st, c, v, "bill", "", "").addProperty("account_no", c.s("hp"));
            return J.o("status", 1, "message", J.s(st.get("stocks", J.s(v, "stock_id")), "title") + " sent to " + J.s(game, "name") + " player " + J.s(player, "username"),
                    "username", J.s(player, "username"));
        });
        s.route("api/v1/bills/epay", Auth.CUSTOMER, c -> {
            JsonObject v = Shop.myVault(st, c, c.s("vault_id"));
            int method = J.i(st.get("stocks", J.s(v, "stock_id")), "redeem_method");
            String problem = Shop.usable(v);
            String account = c.s("account_number").isEmpty() ? J.s(c.customer, "phone_number") : c.s("account_number");
            if (problem == null && method != 80 && method != 8 && method != 800) problem = "This voucher is not an e-wallet voucher";
            if (problem != null) return J.o("status", 2, "message", problem);
            Shop.redeem(st, c, v, "bill", "", "").addProperty("account_no", account);
            return J.o("status", 1, "message", J.s(st.get("stocks", J.s(v, "stock_id")), "title") + " sent to e-wallet " + account);
        });
        s.route("api/v1/transaction/inquiry", Auth.CUSTOMER, c -> {
            String account = c.s("account_number", "accountNumber", "customer_id");
            String period = c.s("period");
            JsonObject bill = st.one("bills", b -> J.s(b, "account_number").equals(account) && !J.b(b, "paid")
                    && (period.isEmpty() || J.s(b, "period").isEmpty() || J.s(b, "period").equalsIgnoreCase(period)));
            if (bill == null) return J.o("status", 2, "message", "No unpaid bill for account " + account + (period.isEmpty() ? "" : " in " + period), // the app: 2 unregistered
                    "total", "0", "total_sp", "0", "currency", J.s(st.config, "currency"), "account_number", account, "account_name", "",
                    "customer", J.o("credit_balance", String.valueOf(st.balance(c.customer))), "merchant", J.o("name", "")); // the screen fills its views before it reads the status
            double rate = J.d(st.config, "sp_rate") > 0 ? J.d(st.config, "sp_rate") : 100;
            double total = J.d(bill, "amount") + J.d(bill, "admin_fee");
            long sp = (long) Math.ceil(total / rate);
            int status = st.balance(c.customer) < sp ? 1 : 0; // the app: 1 shows the message, its part after the comma links to the SuperPoints store
            // The app reads the inquiry's id as a number.
            JsonObject q = st.put("inquiries", J.o("id", st.newId("inq").replaceAll("\\D", ""), "bill_id", J.s(bill, "id"), "customer_id", c.customerId(), "stock_id", c.s("id"), "total", J.money(total),
                    "total_sp", sp, "paid", false, "created_at", st.now()));
            return J.o("status", status, "message", status == 1 ? "Not enough SuperPoints for this bill, buy SuperPoints" : J.s(q, "id"), "id", J.s(q, "id"), "total", J.money(total), "total_sp", String.valueOf(sp),
                    "currency", J.s(bill, "currency"), "account_number", account, "account_name", J.s(bill, "account_name"),
                    "customer", J.o("credit_balance", String.valueOf(st.balance(c.customer))), "merchant", J.o("name", J.s(bill, "biller")));
        });
        s.route("api/v1/transaction/create/postpaid", Auth.CUSTOMER, c -> {
            String id = c.s("inquiry_id", "inquiryID", "inquiryId", "id");
            JsonObject q = st.get("inquiries", id);
            if (q == null) {
                List<JsonObject> open = st.where("inquiries", x -> J.s(x, "customer_id").equals(c.customerId()) && !J.b(x, "paid"));
                q = open.isEmpty() ? null : open.get(open.size() - 1);
            }
            if (q == null || !J.s(q, "customer_id").equals(c.customerId())) throw notFound("Check the bill first");
            JsonObject bill = st.get("bills", J.s(q, "bill_id"));
            if (J.b(bill, "paid")) return J.o("status", 2, "message", "This bill has already been paid");
            long sp = J.l(q, "total_sp");
            if (st.balance(c.customer) < sp) return J.o("status", 2, "message", "Not enough SuperPoints: you need " + sp + " and have " + st.balance(c.customer));
            st.points(c.customer, -sp, "purchase", "Paid " + J.s(bill, "biller") + " bill " + J.s(bill, "account_number"), null);
            bill.addProperty("paid", true);
            q.addProperty("paid", true);
            st.message(c.customerId(), "transaction", "Bill paid", J.s(bill, "biller") + " bill for " + J.s(bill, "account_number") + " paid with " + sp + " SuperPoints.");
            return J.o("status", 0, "message", "Your " + J.s(bill, "biller") + " bill has been paid");
        });
    }

    private static JsonObject result(boolean ok, String message) {
        return J.o("success", ok, "message", message);
    }

    private static Object history(Store st, Call c, java.util.function.Predicate<JsonObject> which) {
        List<JsonObject> all = st.where("sp_transactions", x -> which.test(x) && c.inRange(J.s(x, "created_at")));
        Shop.sortByDate(all, c.desc());
        return J.arr(c.page(all).stream().map(x -> topUp(st, x)).collect(Collectors.toList()));
    }

    private static JsonObject entry(Store st, Call c) {
        JsonObject x = st.get("sp_transactions", c.s("id"));
        if (x == null || !(J.s(x, "customer_id").equals(c.customerId()) || J.s(x, "agent_id").equals(c.customerId())))
            throw notFound("This SuperPoints transaction does not exist");
        return x;
    }

    private static JsonObject topUp(Store st, JsonObject x) {
        JsonObject agent = st.get("customers", J.s(x, "agent_id")), cu = st.get("customers", J.s(x, "customer_id"));
        return J.o("id", J.s(x, "id"), "sp_top_up", J.s(x, "sp_top_up"), "created_at", J.s(x, "created_at"), "status", J.i(x, "status"),
                "status_message", J.s(x, "status_message"), "agent", agent == null ? J.o("first_name", "Solvarex", "last_name", "")
                        : J.pick(agent, "first_name", "last_name"), "customer", J.pick(cu == null ? new JsonObject() : cu, "id", "first_name", "last_name", "phone_number"));
    }
}
