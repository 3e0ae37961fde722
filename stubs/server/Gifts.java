package server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import server.StandInServer.Auth;
import server.StandInServer.Call;

import static server.StandInServer.bad;
import static server.StandInServer.conflict;
import static server.StandInServer.forbidden;
import static server.StandInServer.notFound;

/** Gifts between customers (v2, by phone number) and share links with activation codes (v1, plus the link itself). */
final class Gifts {
    private Gifts() {
    }

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("api/v2/gift/voucher/send", Auth.CUSTOMER, c -> {
            JsonObject v = giftable(st, c, c.s("vault_id", "id_vault"));
            JsonObject to = st.customerByPhone(st.phone("", c.s("customer_receiver")));
            if (to == null) throw notFound("The receiver's phone number is not registered");
            if (J.s(to, "id").equals(c.customerId())) throw bad("You cannot send a gift to yourself");
            JsonObject g = newGift(st, c, v, "direct", to, c.s("message"));
            // This stub prints the activation code to standard output and puts it in the
            // receiver's inbox; it sends no SMS.
            System.out.println("Gift activation code for +" + J.s(to, "phone_number") + ": " + J.s(g, "code_activation"));
            st.message(J.s(to, "id"), "gift", "You received a gift", J.s(c.customer, "first_name") + " sent you " + title(st, v)
                    + ". Activation code: " + J.s(g, "code_activation"));
            return J.o("code_activation", J.s(g, "code_activation"), "message", "Your gift has been sent", "vault_gift_id", J.s(g, "id"));
        });
        s.route("api/v2/gift/voucher/all", Auth.CUSTOMER, c -> {
            int type = J.i(c.body, "gift_type");
            List<JsonObject> sent = type == 2 ? List.of() : mine(st, c, "sender_id");
            List<JsonObject> received = type == 1 ? List.of() : mine(st, c, "receiver_id");
            return J.o("count_is_sent", unread(st, c), "gift_sender_list", J.arr(c.page(sent).stream().map(g -> record(st, c, g)).collect(Collectors.toList())),
                    "gift_receiver_list", J.arr(c.page(received).stream().map(g -> record(st, c, g)).collect(Collectors.toList())));
        });
        s.route("api/v2/gift/count/voucher", Auth.CUSTOMER, c -> J.o("count_is_sent", unread(st, c), "gift_sender_list", J.arr(List.of()),
                "gift_receiver_list", J.arr(List.of())));
        s.route("api/v2/gift/voucher/detail", Auth.CUSTOMER, c -> {
            JsonObject g = gift(st, c.s("id", "id_vault_gift"));
            boolean receiver = J.s(g, "receiver_id").equals(c.customerId());
            if (!receiver && !J.s(g, "sender_id").equals(c.customerId())) throw notFound("This gift does not exist");
            if (receiver) g.addProperty("read", true);
            return record(st, c, g);
        });
        s.route("api/v2/gift/voucher/activation", Auth.CUSTOMER, c -> {
            JsonObject g = pendingFor(st, c, c.s("id", "id_vault_gift"));
            if (!J.s(g, "code_activation").equalsIgnoreCase(c.s("code_activation"))) return J.o("is_valid", false, "vault_id", "");
            accept(st, g, c.customer, c.s("reply"));
            return J.o("is_valid", true, "vault_id", J.s(g, "vault_id"));
        });
        s.route("api/v2/gift/voucher/activation/cancel", Auth.CUSTOMER, c -> {
            JsonObject g = pendingFor(st, c, c.s("id", "id_vault_gift"));
            g.addProperty("reply_message", c.s("reply"));
            end(st, g, "declined", J.s(c.customer, "first_name") + " declined your gift; the voucher is back in your vault.");
            return J.o("success", true, "message", "The gift has been declined");
        });
        // ---- share links ----
        s.route("api/v1/vault/gift/voucher/generate-share-link", Auth.CUSTOMER, c -> {
            JsonObject v = giftable(st, c, c.s("id_vault"));
            String who = c.s("id_customer_receiver");
            JsonObject to = who.isEmpty() ? null : st.get("customers", who) != null ? st.get("customers", who) : st.customerByPhone(st.phone("", who));
            if (to != null && J.s(to, "id").equals(c.customerId())) throw bad("You cannot send a gift to yourself");
            JsonObject g = newGift(st, c, v, "link", to, c.s("message_to_receiver", "message"));
            g.addProperty("token", st.token().substring(0, 16));
            String url = c.base + "gift/" + J.s(g, "token");
            // The link and its activation code reach only standard output here; the inbox message
            // below leaves the code out.
            System.out.println("Gift link " + url + " activation code: " + J.s(g, "code_activation"));
            if (to != null) st.message(J.s(to, "id"), "gift", "You received a gift", J.s(c.customer, "first_name") + " sent you " + title(st, v) + ".");
            return delivery(st, g, url, "Share this link together with the activation code");
        });
        s.route("api/v1/vault/gift/voucher/confirm/generate-share-link", Auth.CUSTOMER, c -> {
            JsonObject g = gift(st, c.s("id_vault_gift", "id"));
            if (!J.s(g, "sender_id").equals(c.customerId())) throw forbidden("Only the sender can confirm this gift");
            if (!J.s(g, "status").equals("pending")) throw conflict("This gift is already " + J.s(g, "status"));
            if (!J.b(c.body, "status_confirmation")) {
                end(st, g, "cancelled", "The shared voucher has been cancelled and is back in your vault.");
                return Accounts.verification(true, "The share link has been cancelled", J.s(c.customer, "phone_number"), "", st);
            }
            g.addProperty("confirmed", true);
            g.addProperty("message_to_receiver", c.s("message_to_receiver"));
            if (!J.s(g, "receiver_id").isEmpty() && !c.s("message_to_receiver").isEmpty())
                st.message(J.s(g, "receiver_id"), "gift", "Gift voucher", c.s("message_to_receiver"));
            return Accounts.verification(true, c.s("message_to_sender").isEmpty() ? "The share link is active" : c.s("message_to_sender"),
                    J.s(c.customer, "phone_number"), "", st);
        });
        s.route("api/v1/vault/gift/voucher/activation/generate-share-link", Auth.CUSTOMER, c -> {
            JsonObject g = gift(st, c.s("id_vault_gift", "id"));
            String phone = J.s(c.customer, "phone_number");
            if (J.s(g, "sender_id").equals(c.customerId())) return Accounts.verification(false, "You cannot activate your own gift", phone, "", st);
            if (!J.s(g, "receiver_id").isEmpty() && !J.s(g, "receiver_id").equals(c.customerId()))
                return Accounts.verification(false, "This gift is for someone else", phone, "", st);
            if (!J.s(g, "status").equals("pending")) return Accounts.verification(false, "This gift is already " + J.s(g, "status"), phone, "", st);
            if (!J.s(g, "code_activation").equalsIgnoreCase(c.s("code_activation"))) return Accounts.verification(false, "The activation code is wrong", phone, "", st);
            accept(st, g, c.customer, c.s("reply_to_sender"));
            return Accounts.verification(true, "The voucher is now in your vault", phone, "", st);
        });
        s.route("api/v1/vault/gift/voucher/activation/cancel", Auth.CUSTOMER, c -> {
            JsonObject g = gift(st, c.s("id_vault_gift", "id"));
            if (!J.s(g, "sender_id").equals(c.customerId())) throw forbidden("Only the sender can cancel this gift");
            if (!J.s(g, "status").equals("pending")) throw conflict("This gift is already " + J.s(g, "status"));
            end(st, g, "cancelled", c.s("message_to_sender").isEmpty() ? "The gift has been cancelled; the voucher is back in your vault." : c.s("message_to_sender"));
            return Accounts.verification(true, "The gift has been cancelled", J.s(c.customer, "phone_number"), "", st);
        });
    }

    /** GET gift/<token>: the link's gift. A signed-in customer who is not the sender becomes its receiver. */
    static JsonObject openLink(Store st, Call c, String token) {
        JsonObject g = st.one("gifts", x -> J.s(x, "token").equals(token));
        if (g == null) throw notFound("This gift link does not exist");
        if (c.customer != null && !J.s(g, "sender_id").equals(c.customerId()) && J.s(g, "receiver_id").isEmpty() && J.s(g, "status").equals("pending"))
            g.addProperty("receiver_id", c.customerId());
        g.addProperty("opened", true);
        return delivery(st, g, c.base + "gift/" + token, J.s(g, "status").equals("pending") ? J.s(g, "message") : "This gift is already " + J.s(g, "status"));
    }

    private static JsonObject delivery(Store st, JsonObject g, String url, String message) {
        JsonObject to = st.get("customers", J.s(g, "receiver_id"));
        return J.o("url", url, "receiver_phone_number", J.s(to, "phone_number"), "receiver_email", J.s(to, "email"), "message", message,
                "id_vault_gift", J.s(g, "id"), "activation_code", J.s(g, "code_activation"));
    }

    private static JsonObject giftable(Store st, Call c, String vaultId) {
        JsonObject v = Shop.myVault(st, c, vaultId);
        String problem = Shop.usable(v);
        if (problem != null) throw conflict(problem);
        if (!c.s("id_voucher", "voucher_id").isEmpty() && !c.s("id_voucher", "voucher_id").equals(J.s(v, "voucher_id"))) throw bad("The voucher does not match the vault");
        return v;
    }

    private static JsonObject newGift(Store st, Call c, JsonObject v, String kind, JsonObject to, String message) {
        v.addProperty("status", "gifted");
        return st.put("gifts", J.o("kind", kind, "sender_id", c.customerId(), "receiver_id", to == null ? "" : J.s(to, "id"), "vault_id", J.s(v, "id"),
                "voucher_id", J.s(v, "voucher_id"), "code_activation", st.letters(6), "message", message, "reply_message", "", "status", "pending",
                "read", false, "send_date", st.now(), "expiry_date", J.s(v, "expires_at"), "transaction_date", st.now(), "created_at", st.now()));
    }

    private static void accept(Store st, JsonObject g, JsonObject receiver, String reply) {
        JsonObject v = st.get("vault", J.s(g, "vault_id"));
        v.addProperty("customer_id", J.s(receiver, "id"));
        v.addProperty("status", "active");
        v.addProperty("gift_from", J.s(g, "sender_id"));
        g.addProperty("receiver_id", J.s(receiver, "id"));
        g.addProperty("status", "accepted");
        g.addProperty("reply_message", reply);
        g.addProperty("read", true);
        st.message(J.s(g, "sender_id"), "gift", "Gift accepted", J.s(receiver, "first_name") + " accepted your gift" + (reply.isEmpty() ? "." : ": " + reply));
    }

    private static void end(Store st, JsonObject g, String status, String note) {
        JsonObject v = st.get("vault", J.s(g, "vault_id"));
        if (v != null && J.s(v, "status").equals("gifted")) v.addProperty("status", "active");
        g.addProperty("status", status);
        st.message(J.s(g, "sender_id"), "gift", "Gift " + status, note);
    }

    private static JsonObject gift(Store st, String id) {
        JsonObject g = st.get("gifts", id);
        if (g == null) throw notFound("This gift does not exist");
        return g;
    }

    private static JsonObject pendingFor(Store st, Call c, String id) {
        JsonObject g = gift(st, id);
        if (!J.s(g, "receiver_id").equals(c.customerId())) throw notFound("This gift does not exist");
        if (!J.s(g, "status").equals("pending")) throw conflict("This gift is already " + J.s(g, "status"));
        return g;
    }

    private static List<JsonObject> mine(Store st, Call c, String role) {
        List<JsonObject> all = st.where("gifts", g -> J.s(g, role).equals(c.customerId()) && c.matches(J.s(g, "message"),
                J.s(st.get("customers", J.s(g, role.equals("sender_id") ? "receiver_id" : "sender_id")), "first_name"), title(st, st.get("vault", J.s(g, "vault_id")))));
        Shop.sortByDate(all, true);
        return all;
    }

    private static long unread(Store st, Call c) {
        return st.where("gifts", g -> J.s(g, "receiver_id").equals(c.customerId()) && J.s(g, "status").equals("pending") && !J.b(g, "read")).size();
    }

    private static String title(Store st, JsonObject v) {
        return J.s(st.get("stocks", J.s(v, "stock_id")), "title");
    }

    static JsonObject record(Store st, Call c, JsonObject g) {
        JsonObject v = st.get("vault", J.s(g, "vault_id"));
        JsonObject stock = st.get("stocks", J.s(v, "stock_id"));
        JsonObject m = st.get("merchants", J.s(stock, "merchant_id"));
        JsonObject from = st.get("customers", J.s(g, "sender_id")), to = st.get("customers", J.s(g, "receiver_id"));
        String link = !J.s(g, "kind").equals("link") ? "" : J.s(g, "status").equals("pending") ? c.base + "gift/" + J.s(g, "token") : "OPENED";
        return J.o("id", J.s(g, "id"), "code_activation", J.s(g, "code_activation"), "category_name", J.s(st.get("categories", J.s(m, "category_id")), "category_name"),
                "currency", J.s(stock, "currency"), "is_sended", J.s(g, "status").equals("accepted"), "customer_receiver_id", J.s(g, "receiver_id"),
                "customer_sender_id", J.s(g, "sender_id"), "denomination", J.d(stock, "amount"), "expiry_date", J.s(g, "expiry_date"), "link", link,
                "merchant_name", J.s(m, "name"), "message", J.s(g, "message"), "receiver_first_name", J.s(to, "first_name"),
                "receiver_last_name", J.s(to, "last_name"), "receiver_phone_number", J.s(to, "phone_number"), "reply_message", J.s(g, "reply_message"),
                "send_date", J.s(g, "send_date"), "sender_first_name", J.s(from, "first_name"), "sender_last_name", J.s(from, "last_name"),
                "transaction_date", J.s(g, "transaction_date"), "unit", J.s(stock, "unit"), "vault_id", J.s(g, "vault_id"), "voucher_id", J.s(g, "voucher_id"));
    }
}
