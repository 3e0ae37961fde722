package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import server.StandInServer.Auth;
import server.StandInServer.Call;

import static server.StandInServer.bad;
import static server.StandInServer.conflict;
import static server.StandInServer.forbidden;
import static server.StandInServer.notFound;

/** Sign-in and sign-up (phone check, OTP, PIN, device), sessions and web logins, profile, referral, inbox. */
final class Accounts {
    private Accounts() {
    }

    static final long MINUTE = 60_000L;

    static void register(StandInServer s) {
        Store st = s.store;
        // ---- sign-up: phone check, pre-register, OTP, register with PIN ----
        s.route("api/v1/customer/check/phone", Auth.NONE, c -> {
            String phone = st.phone("", c.s("phone_number"));
            if (phone.isEmpty()) throw bad("Enter a phone number");
            JsonObject cu = st.customerByPhone(phone);
            if (cu == null) return J.o("exist", false, "is_same_device", false, "message", "This phone number is not registered yet");
            boolean same = !c.s("id_device").isEmpty() && c.s("id_device").equals(J.s(cu, "id_device"));
            return J.o("exist", true, "is_same_device", same,
                    "message", same ? "Welcome back" : "This number is registered on another device; verify it with a code");
        });
        s.route("api/v1/customers/pre-register", Auth.NONE, c -> {
            String phone = st.phone(c.s("phone_country_code"), c.s("phone_number"));
            if (phone.length() < 8) throw bad("Enter a valid phone number");
            if (st.customerByPhone(phone) != null) throw conflict("This phone number is already registered; sign in instead");
            st.table("sessions").values().removeIf(x -> J.s(x, "kind").equals("signup") && J.s(x, "phone_number").equals(phone));
            JsonObject session = newSession(st, null, "signup", 60);
            session.addProperty("phone_number", phone);
            session.addProperty("country_code", c.s("phone_country_code").replaceAll("\\D", ""));
            session.addProperty("otp_id", J.s(sendOtp(st, phone, "signup"), "id"));
            return verification(true, "We sent a verification code to +" + phone, phone, J.s(session, "id"), st);
        });
        s.route("api/v1/customers/register/validate-otp", Auth.SIGNUP, c -> {
            JsonObject otp = st.get("otps", J.s(c.session, "otp_id"));
            String phone = J.s(c.session, "phone_number");
            String problem = checkOtp(st, otp, c.s("otp_code", "code"));
            if (problem != null) return verification(false, problem, phone, "", st);
            c.session.addProperty("verified", true);
            return verification(true, "Your phone number is verified", phone, J.s(c.session, "id"), st);
        });
        s.route("api/v1/customers/register", Auth.SIGNUP, c -> {
            if (!J.b(c.session, "verified")) throw forbidden("Verify your phone number with the code first");
            String phone = J.s(c.session, "phone_number");
            JsonObject cu = createCustomer(st, c, phone, J.s(c.session, "country_code"), c.s("device_id", "id_device"),
                    c.s("firebase_token", "id_token_notification"));
            st.table("sessions").remove(J.s(c.session, "id"));
            return verification(true, "Welcome, " + J.s(cu, "first_name") + "! Your account is ready", phone, "", st);
        });
        // The older register-OTP trio and customer/add have no caller in the app; they work like the device trio.
        s.route("api/v1/customer/create/register/otp", Auth.NONE, c -> {
            String phone = st.phone(c.s("phone_country_code"), c.s("phone_number"));
            if (phone.length() < 8) throw bad("Enter a valid phone number");
            if (st.customerByPhone(phone) != null) throw conflict("This phone number is already registered; sign in instead");
            return J.o("success", true, "id_otp", J.s(sendOtp(st, phone, "register"), "id"));
        });
        s.route("api/v1/customer/submit/register/otp", Auth.NONE, c -> submitOtp(st, c, "register"));
        s.route("api/v1/customer/remove/register/otp", Auth.NONE, c -> removeOtp(st, c));
        s.route("api/v1/customer/add", Auth.NONE, c -> {
            String phone = st.phone(c.s("phone_country_code"), c.s("phone_number"));
            if (takeVerifiedOtp(st, phone, "register") == null) throw forbidden("Verify the phone number with a code first");
            return account(createCustomer(st, c, phone, "", c.s("id_device", "device_id"), c.s("id_token_notification", "firebase_token")));
        });
        // ---- device change: OTP to the registered number, then the new device id ----
        s.route("api/v1/customer/create/edit/id/device", Auth.NONE, c -> {
            String phone = st.phone("", c.s("phone_number"));
            if (st.customerByPhone(phone) == null) throw notFound("This phone number is not registered");
            return J.o("success", true, "id_otp", J.s(sendOtp(st, phone, "device"), "id"));
        });
        s.route("api/v1/customer/submit/edit/id/device", Auth.NONE, c -> submitOtp(st, c, "device"));
        s.route("api/v1/customer/remove/edit/id/device", Auth.NONE, c -> removeOtp(st, c));
        s.route("api/v1/customer/edit/id/device", Auth.NONE, c -> {
            String phone = st.phone("", c.s("phone_number"));
            JsonObject cu = st.customerByPhone(phone);
            if (cu == null) throw notFound("This phone number is not registered");
            if (c.s("id_device").isEmpty()) throw bad("The device id is missing");
            if (takeVerifiedOtp(st, phone, "device") == null) return verification(false, "Verify your phone number with the code first", phone, "", st);
            cu.addProperty("id_device", c.s("id_device"));
            endSessions(st, cu, "customer");
            return verification(true, "This device is now linked to your account", phone, "", st);
        });
        // ---- PIN ----
        s.route("api/v1/customer/login/compare/pin", Auth.NONE, c -> {
            JsonObject cu = st.customerByPhone(st.phone("", c.s("phone_number")));
            if (cu == null) throw notFound("This phone number is not registered");
            String problem = checkPin(cu, c.s("pin"));
            if (problem != null) return J.o("valid_pin", false, "message", problem, "session", "", "is_merchant", false, "customer", account(cu));
            JsonObject session = newSession(st, cu, "customer", 60 * 24 * 30);
            session.addProperty("user_agent", "Solvarex app");
            return J.o("valid_pin", true, "message", "Signed in", "session", J.s(session, "id"),
                    "is_merchant", st.merchantOf(cu) != null, "customer", account(cu));
        });
        s.route("api/v2/customer/compare/pin", Auth.CUSTOMER, c -> {
            String problem = checkPin(c.customer, c.s("pin"));
            return J.o("valid_pin", problem == null, "message", problem == null ? "PIN is correct" : problem);
        });
        s.route("api/v1/forgot-pin", Auth.NONE, c -> {
            String phone = st.phone("", c.s("phone_number"));
            JsonObject cu = st.customerByPhone(phone);
            if (cu == null) throw notFound("This phone number is not registered");
            String temporary = st.digits(6);
            st.setPin(cu, temporary);
            // In this stub the temporary PIN goes only to standard output, although the reply says
            // it was sent by SMS.
            System.out.println("Temporary PIN for +" + phone + ": " + temporary);
            return verification(true, "We sent a temporary PIN by SMS to +" + phone, phone, "", st);
        });
        s.route("api/v1/request/change/pin", Auth.CUSTOMER, c -> {
            String oldPin = c.s("old_pin"), newPin = c.s("new_pin"), confirm = c.s("confirm_pin");
            if (!Store.pinMatches(c.customer, oldPin)) return auth(1, "The current PIN is wrong", "");
            if (!newPin.matches("\\d{6}")) return auth(2, "The new PIN must be 6 digits", "");
            if (!newPin.equals(confirm)) return auth(3, "The new PINs do not match", "");
            JsonObject otp = sendOtp(st, J.s(c.customer, "phone_number"), "pin");
            otp.addProperty("customer_id", c.customerId());
            otp.addProperty("new_pin", newPin);
            return auth(0, "We sent a verification code to +" + J.s(c.customer, "phone_number"), J.s(otp, "id"));
        });
        s.route("api/v1/verify/change/pin", Auth.CUSTOMER, c -> {
            JsonObject otp = st.get("otps", c.s("token"));
            if (otp == null || !J.s(otp, "customer_id").equals(c.customerId())) return auth(1, "This PIN change request is unknown; start again", c.s("token"));
            String problem = checkOtp(st, otp, c.s("otp_code", "code"));
            if (problem != null) return auth(2, problem, c.s("token"));
            st.setPin(c.customer, J.s(otp, "new_pin"));
            st.table("otps").remove(J.s(otp, "id"));
            return auth(0, "Your PIN has been changed", c.s("token"));
        });
        s.bareRoute("api/v2/customer/update/device", Auth.CUSTOMER, c -> {
            if (!c.s("pin").isEmpty()) {
                String problem = checkPin(c.customer, c.s("pin"));
                if (problem != null) return J.o("success", false, "valid_pin", false, "message", problem);
            }
            if (!c.s("device_id").isEmpty()) c.customer.addProperty("id_device", c.s("device_id"));
            if (!c.s("firebase_notification_token").isEmpty()) c.customer.addProperty("id_token_notification", c.s("firebase_notification_token"));
            return J.o("success", true, "valid_pin", true, "message", "Device updated", "phone_number", J.s(c.customer, "phone_number"),
                    "session", J.s(c.session, "id"), "referral_rewards", "");
        });
        s.route("api/v2/customer/logout", Auth.CUSTOMER, c -> {
            st.table("sessions").remove(J.s(c.session, "id"));
            return verification(true, "You have signed out", J.s(c.customer, "phone_number"), "", st);
        });
        // ---- web logins ----
        s.route("api/v2/customer/web/login/qr", Auth.CUSTOMER, c -> {
            JsonObject qr = st.get("web_qr", c.s("qr_code").trim());
            if (qr == null || !J.s(qr, "session").isEmpty() || Store.millis(J.s(qr, "expires_at")) < System.currentTimeMillis())
                return J.o("status", false);
            JsonObject web = newSession(st, c.customer, "web", 60 * 24 * 7);
            web.addProperty("latitude", c.s("latitude"));
            web.addProperty("longitude", c.s("longitude"));
            web.addProperty("user_agent", J.s(qr, "user_agent"));
            web.addProperty("address", J.s(qr, "address"));
            qr.addProperty("session", J.s(web, "id"));
            st.message(c.customerId(), "info", "New web login", "Your account was signed in on " + J.s(qr, "user_agent"));
            return J.o("status", true);
        });
        s.route("api/v2/customer/linked/web", Auth.CUSTOMER, c -> J.arr(st.where("sessions", x -> J.s(x, "kind").equals("web")
                && J.s(x, "customer_id").equals(c.customerId())).stream().map(x -> J.o("session", J.s(x, "id"),
                "customer", J.pick(c.customer, "address", "email", "first_name", "gender", "id", "id_device", "last_name",
                        "phone_number", "registration_date"), "address", J.s(x, "address"), "latitude", J.s(x, "latitude"),
                "longitude", J.s(x, "longitude"), "created_at", J.s(x, "created_at"), "last_active", J.s(x, "last_active"),
                "user_agent", J.s(x, "user_agent"), "user_agent_icon", c.url("img/browser.png"))).collect(Collectors.toList())));
        s.route("api/v2/customer/linked/web/logout", Auth.CUSTOMER, c -> {
            JsonObject web = st.get("sessions", c.s("session"));
            if (web == null || !J.s(web, "kind").equals("web") || !J.s(web, "customer_id").equals(c.customerId()))
                throw notFound("This web login is not linked to your account");
            st.table("sessions").remove(J.s(web, "id"));
            return verification(true, "The web login has been signed out", J.s(c.customer, "phone_number"), "", st);
        });
        s.route("api/v2/customer/linked/web/logout/all", Auth.CUSTOMER, c -> {
            int n = endSessions(st, c.customer, "web");
            return verification(true, n + " web login(s) signed out", J.s(c.customer, "phone_number"), "", st);
        });
        // ---- profile, referral, home ----
        s.route("api/v1/customer/edit", Auth.CUSTOMER, c -> {
            String wrongPin = checkPin(c.customer, c.s("pin"));
            if (wrongPin != null) return verification(false, wrongPin, J.s(c.customer, "phone_number"), "", st);
            String email = c.s("email");
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("Enter a valid email address");
            if (c.s("first_name").isEmpty() && J.s(c.customer, "first_name").isEmpty()) throw bad("Enter your first name");
            for (String k : new String[]{"first_name", "last_name", "email", "address", "gender"})
                if (c.body.has(k) && !c.body.get(k).isJsonNull()) c.customer.addProperty(k, c.s(k));
            return verification(true, "Your profile has been saved", J.s(c.customer, "phone_number"), "", st);
        });
        s.route("api/v1/customer/update/country-code", Auth.CUSTOMER, c -> {
            String code = c.s("country_code").toUpperCase();
            if (!code.matches("EN|ID|MY")) throw bad("The language must be EN, ID or MY");
            c.customer.addProperty("language", code);
            return verification(true, "Language saved", J.s(c.customer, "phone_number"), "", st);
        });
        s.route("api/v1/customer/detail/phone", Auth.CUSTOMER, c -> {
            JsonObject cu = st.customerByPhone(st.phone("", c.s("phone_number")));
            if (cu == null) return J.o("is_exist", false, "message", "No customer has this phone number", "customer", J.o("id", ""));
            return J.o("is_exist", true, "message", J.s(cu, "first_name") + " " + J.s(cu, "last_name"), "customer", account(cu));
        });
        s.route("api/v1/customer/home", Auth.CUSTOMER, c -> J.o("customer_data", customerData(c.customer),
                "referral_rewards", J.s(st.config, "referral_rewards"), "referrer_rewards", J.s(st.config, "referrer_rewards"),
                "tier", tier(st, c, c.customer)));
        s.route("api/v1/customer/referral/update", Auth.CUSTOMER, c -> {
            String code = c.s("referral_code").trim().toUpperCase();
            String phone = J.s(c.customer, "phone_number");
            if (!J.s(c.customer, "referrer_code").isEmpty()) return verification(false, "You have already used a referral code", phone, "", st);
            if (code.equalsIgnoreCase(J.s(c.customer, "referral_code"))) return verification(false, "You cannot use your own referral code", phone, "", st);
            JsonObject friend = st.one("customers", x -> J.s(x, "referral_code").equalsIgnoreCase(code));
            if (friend == null) return verification(false, "This referral code does not exist", phone, "", st);
            applyReferral(st, c.customer, friend);
            return verification(true, "Referral code saved; you earned " + J.s(st.config, "referral_rewards") + " SuperPoints", phone, "", st);
        });
        // ---- inbox ----
        s.route("api/v1/message/receiver", Auth.CUSTOMER, c -> {
            List<JsonObject> all = inbox(st, c).stream().filter(m -> c.matches(J.s(m, "title"), J.s(m, "text")))
                    .sorted(Comparator.comparing((JsonObject m) -> J.s(m, "created_at")).reversed()).collect(Collectors.toList());
            return J.arr(c.page(all).stream().map(m -> J.pick(m, "id", "type_message", "type_message_name", "title", "text",
                    "is_readed", "created_by", "updated_at", "updated_by", "created_at")).collect(Collectors.toList()));
        });
        s.route("api/v1/message/detail", Auth.CUSTOMER, c -> {
            JsonObject m = myMessage(st, c);
            JsonObject out = J.pick(m, "id", "type_message", "type_message_name", "sender_id", "receiver_id", "title", "text",
                    "broadcasted_at", "created_by", "updated_at", "updated_by", "created_at");
            out.addProperty("image", J.s(m, "image").isEmpty() ? "" : c.url(J.s(m, "image")));
            return out;
        });
        s.route("api/v1/message/update/state", Auth.CUSTOMER, c -> {
            JsonObject m = myMessage(st, c);
            if (J.s(m, "receiver_id").equals("all")) {
                JsonArray readers = m.has("read_by") ? m.getAsJsonArray("read_by") : new JsonArray();
                readers.add(c.customerId());
                m.add("read_by", readers);
            } else m.addProperty("is_readed", true);
            return verification(true, "Message marked as read", J.s(c.customer, "phone_number"), "", st);
        });
        s.route("api/v2/message/count", Auth.CUSTOMER, c -> J.o("count_message",
                inbox(st, c).stream().filter(m -> !J.b(m, "is_readed")).count()));
    }

    // ---- helpers shared with the other handlers ----

    static JsonObject newSession(Store st, JsonObject customer, String kind, long minutes) {
        JsonObject s = J.o("id", st.token(), "kind", kind, "customer_id", customer == null ? "" : J.s(customer, "id"),
                "created_at", st.now(), "last_active", st.now(), "expires_at", st.at(System.currentTimeMillis() + minutes * MINUTE));
        return st.put("sessions", s);
    }

    static int endSessions(Store st, JsonObject customer, String kind) {
        List<String> ids = st.where("sessions", x -> J.s(x, "kind").equals(kind) && J.s(x, "customer_id").equals(J.s(customer, "id")))
                .stream().map(x -> J.s(x, "id")).collect(Collectors.toList());
        ids.forEach(st.table("sessions")::remove);
        return ids.size();
    }

    /** Makes a 4-digit code (the OTP screen takes 4) for the phone and "texts" it, i.e. prints it on the log. */
    static JsonObject sendOtp(Store st, String phone, String purpose) {
        st.table("otps").values().removeIf(o -> J.s(o, "phone_number").equals(phone) && J.s(o, "purpose").equals(purpose));
        String code = st.digits(4);
        long ttl = J.l(st.config, "otp_ttl_seconds") > 0 ? J.l(st.config, "otp_ttl_seconds") : 300;
        JsonObject otp = st.put("otps", J.o("id", st.token(), "phone_number", phone, "purpose", purpose, "code", code,
                "attempts", 0, "verified", false, "expires_at", st.at(System.currentTimeMillis() + ttl * 1000)));
        // This print is the only delivery of the code in this stub. The replies that call sendOtp
        // still tell the user a code was sent to the phone.
        System.out.println("OTP for +" + phone + ": " + code);
        return otp;
    }

    /** null when the code is right (the OTP is then marked verified), else the reason. */
    static String checkOtp(Store st, JsonObject otp, String code) {
        if (otp == null) return "Request a new verification code";
        if (Store.millis(J.s(otp, "expires_at")) < System.currentTimeMillis()) return "The verification code has expired; request a new one";
        if (J.i(otp, "attempts") >= 5) return "Too many wrong codes; request a new one";
        if (!J.s(otp, "code").equals(code.trim())) {
            otp.addProperty("attempts", J.i(otp, "attempts") + 1);
            return "The verification code is incorrect";
        }
        otp.addProperty("verified", true);
        return null;
    }

    private static Object submitOtp(Store st, Call c, String purpose) {
        JsonObject otp = st.get("otps", c.s("id_otp"));
        String phone = st.phone("", c.s("phone_number"));
        if (otp != null && (!J.s(otp, "purpose").equals(purpose) || !phone.isEmpty() && !J.s(otp, "phone_number").equals(phone))) otp = null;
        String problem = checkOtp(st, otp, c.s("code", "otp_code"));
        return J.o("success", problem == null, "phone_number", otp == null ? phone : J.s(otp, "phone_number"),
                "referral_rewards", problem == null ? J.s(st.config, "referral_rewards") : problem);
    }

    private static Object removeOtp(Store st, Call c) {
        boolean removed = st.table("otps").remove(c.s("id_otp")) != null;
        return verification(true, removed ? "The code has been cancelled" : "There was no code to cancel", "", "", st);
    }

    /** Takes (and removes) a verified OTP of the phone for the purpose that is under 10 minutes old. */
    static JsonObject takeVerifiedOtp(Store st, String phone, String purpose) {
        JsonObject otp = st.one("otps", o -> J.s(o, "phone_number").equals(phone) && J.s(o, "purpose").equals(purpose) && J.b(o, "verified")
                && Store.millis(J.s(o, "expires_at")) + 10 * MINUTE > System.currentTimeMillis());
        if (otp != null) st.table("otps").remove(J.s(otp, "id"));
        return otp;
    }

    static String checkPin(JsonObject customer, String pin) {
        int failures = J.i(customer, "pin_failures");
        if (failures >= 5) return "Your PIN is blocked after 5 wrong tries; use Forgot PIN";
        if (Store.pinMatches(customer, pin)) {
            customer.addProperty("pin_failures", 0);
            return null;
        }
        customer.addProperty("pin_failures", failures + 1);
        return failures + 1 >= 5 ? "Your PIN is blocked after 5 wrong tries; use Forgot PIN"
                : "Wrong PIN; " + (5 - failures - 1) + " tries left";
    }

    private static JsonObject createCustomer(Store st, Call c, String phone, String countryCode, String device, String token) {
        String first = c.s("first_name").trim(), pin = c.s("pin");
        if (first.isEmpty()) throw bad("Enter your first name");
        if (!pin.matches("\\d{6}")) throw bad("The PIN must be 6 digits");
        String email = c.s("email");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("Enter a valid email address");
        if (st.customerByPhone(phone) != null) throw conflict("This phone number is already registered");
        JsonObject friend = null;
        String referral = c.s("referral_code").trim();
        if (!referral.isEmpty()) {
            friend = st.one("customers", x -> J.s(x, "referral_code").equalsIgnoreCase(referral));
            if (friend == null) throw bad("The referral code " + referral + " does not exist");
        }
        String code = "";
        while (code.isEmpty() || referralTaken(st, code)) {
            code = (first.replaceAll("[^A-Za-z]", "").toUpperCase() + "XXXX").substring(0, 4) + st.digits(4);
        }
        JsonObject cu = st.put("customers", J.o("first_name", first, "last_name", c.s("last_name").trim(), "phone_number", phone,
                "country_code", countryCode.isEmpty() ? J.s(st.config, "country_code") : countryCode, "email", email,
                "id_device", device, "id_token_notification", token, "address", c.s("address"), "gender", c.s("gender"),
                "referral_code", code, "referrer_code", "", "credit_balance", 0, "points_earned", 0, "is_agent", false,
                "registration_date", st.now(), "language", c.language.isEmpty() ? "ID" : c.language));
        st.setPin(cu, pin);
        long bonus = J.l(st.config, "signup_points");
        if (bonus > 0) st.points(cu, bonus, "portal", "Welcome bonus", null);
        if (friend != null) applyReferral(st, cu, friend);
        st.message(J.s(cu, "id"), "info", "Welcome to Solvarex", "Hi " + first + ", your account is ready. Your referral code is " + code + ".");
        return cu;
    }

    private static boolean referralTaken(Store st, String code) {
        return st.one("customers", x -> J.s(x, "referral_code").equalsIgnoreCase(code)) != null;
    }

    static void applyReferral(Store st, JsonObject customer, JsonObject friend) {
        customer.addProperty("referrer_code", J.s(friend, "referral_code"));
        long mine = J.l(st.config, "referral_rewards"), theirs = J.l(st.config, "referrer_rewards");
        if (mine > 0) st.points(customer, mine, "portal", "Referral reward", null);
        if (theirs > 0) st.points(friend, theirs, "portal", "Referral reward for inviting " + J.s(customer, "first_name"), null);
        st.message(J.s(friend, "id"), "info", "Referral reward", J.s(customer, "first_name") + " used your referral code; you earned " + theirs + " SuperPoints.");
    }

    static JsonObject verification(boolean ok, String message, String phone, String session, Store st) {
        return J.o("success", ok, "valid_pin", ok, "message", message, "phone_number", phone, "session", session,
                "referral_rewards", J.s(st.config, "referral_rewards"));
    }

    private static JsonObject auth(int status, String message, String token) {
        return J.o("status", status, "message", message, "token", token);
    }

    static JsonObject account(JsonObject cu) {
        JsonObject a = J.pick(cu, "id", "first_name", "last_name", "phone_number", "email", "id_device", "id_token_notification", "referral_code");
        a.addProperty("pin", "");
        return a;
    }

    static JsonObject customerData(JsonObject cu) {
        JsonObject a = J.pick(cu, "id", "first_name", "last_name", "phone_number", "email", "id_device", "id_token_notification",
                "address", "gender", "registration_date", "referral_code", "referrer_code");
        a.addProperty("pin", "");
        a.addProperty("is_agent", J.b(cu, "is_agent"));
        a.addProperty("credit_balance", J.money(J.d(cu, "credit_balance")));
        return a;
    }

    static JsonObject tier(Store st, Call c, JsonObject cu) {
        JsonObject t = st.tierFor(J.l(cu, "points_earned"));
        t.addProperty("icon", c.url(J.s(t, "icon")));
        return t;
    }

    private static List<JsonObject> inbox(Store st, Call c) {
        List<JsonObject> out = st.where("messages", m -> J.s(m, "receiver_id").equals(c.customerId()) || J.s(m, "receiver_id").equals("all"));
        return out.stream().map(m -> {
            if (!J.s(m, "receiver_id").equals("all")) return m;
            JsonObject copy = m.deepCopy();
            boolean read = m.has("read_by") && m.getAsJsonArray("read_by").contains(new com.google.gson.JsonPrimitive(c.customerId()));
            copy.addProperty("is_readed", read);
            return copy;
        }).collect(Collectors.toList());
    }

    private static JsonObject myMessage(Store st, Call c) {
        JsonObject m = st.get("messages", c.s("id"));
        if (m == null || !(J.s(m, "receiver_id").equals(c.customerId()) || J.s(m, "receiver_id").equals("all")))
            throw notFound("This message does not exist");
        return m;
    }
}
