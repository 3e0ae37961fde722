/*
 * Serves the non-POST requests plus POSTs under pay/, in a fixed order of path checks: IP look-up,
 * store listing, directions, images, uploaded files, gift links, payment page, web login, index,
 * and then a stock id used as a share link. Anything else gets a JSON 404. Because a stock id is
 * tried only after every named path, a stock whose id equals one of those paths is never shown.
 * json() and html() write the reply through StandInServer.send and return its status code.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import server.StandInServer.Call;

/**
 * What is not an encrypted POST: the IP look-up, the store listing page the splash screen reads the version from,
 * gift share links, the hosted payment page (which also stands in for the bank confirming transfers), the web-login
 * QR page, the route service the outlet map asks for the way to an outlet, images and uploaded files.
 */
final class Pages {
    private Pages() {
    }

    static final String STORE_PAGE = "store/apps/details";

    static int serve(StandInServer s, Call c, String method, HttpExchange ex) throws IOException {
        Store st = s.store;
        String p = c.path;
        boolean get = !method.equals("POST");
        if (get && p.equals("v2/api/check")) {
            return json(ex, 200, J.o("ip", c.ip, "data", J.s(st.config, "country")));
        }
        if (get && p.equals(STORE_PAGE)) {
            // The splash screen takes the own text of the sixth div.IQ1z0d as the published version.
            String[][] info = {{"Updated", st.now().substring(0, 10)}, {"Size", "18M"}, {"Installs", "10,000+"}, {"Requires Android", "5.0 and up"},
                    {"Content rating", "Everyone"}, {"Current version", J.s(st.config, "app_version")}, {"Offered by", "Solvarex"}};
            // Every row except the date and the version is fixed text, unlike a real store
            // listing, which shows the app's own size, installs and requirements. The Updated row
            // gives today's date here rather than the date of the last release.
            StringBuilder rows = new StringBuilder();
            for (String[] r : info)
                rows.append("<div class=\"hAyfc\"><div class=\"BgcNfc\">").append(r[0]).append("</div><div class=\"IQ1z0d\">").append(esc(r[1])).append("</div></div>\n");
            return html(ex, 200, "Solvarex", "<h1>Solvarex</h1><p>com.solvarex.solvarex</p>\n" + rows);
        }
        if (get && p.equals("maps/api/directions/json")) {
            return json(ex, 200, route(c.query.getOrDefault("key", ""), c.query.get("origin"), c.query.get("destination")));
        }
        if (get && p.startsWith("img/")) {
            StandInServer.send(ex, 200, "image/png", StandInServer.png(p));
            return 200;
        }
        if (get && p.startsWith("files/") && st.files.containsKey(p.substring(6))) {
            StandInServer.send(ex, 200, st.fileTypes.get(p.substring(6)), st.files.get(p.substring(6)));
            return 200;
        }
        if (get && p.startsWith("gift/")) {
            s.authorisePublic(c, StandInServer.header(ex, "session"));
            return json(ex, 200, J.o("data", Gifts.openLink(st, c, p.substring(5)), "errors", J.el(Collections.emptyList())));
        }
        if (p.startsWith("pay/")) return payPage(s, c, get, ex, p.substring(4));
        if (get && p.equals("web/login")) {
            String code = c.query.getOrDefault("code", "");
            JsonObject qr = st.get("web_qr", code);
            if (qr == null) {
                qr = st.put("web_qr", J.o("id", "WEB-" + st.letters(10), "session", "", "user_agent", StandInServer.header(ex, "User-Agent").isEmpty()
                        ? "Web browser" : StandInServer.header(ex, "User-Agent"), "address", c.ip,
                        "expires_at", st.at(System.currentTimeMillis() + 5 * 60_000L)));
                System.out.println("Web login QR code: " + J.s(qr, "id"));
            }
            boolean linked = !J.s(qr, "session").isEmpty() && st.get("sessions", J.s(qr, "session")) != null;
            return html(ex, 200, "Web login", linked ? "<h1>Signed in</h1><p>This browser is linked to your account.</p>"
                    : "<h1>Scan to sign in</h1><p>Scan this code with the app (Settings, Web login):</p><pre style=\"font-size:2em\">" + esc(J.s(qr, "id"))
                    + "</pre><p><a href=\"?code=" + esc(J.s(qr, "id")) + "\">Check again</a></p>");
        }
        if (get && p.isEmpty()) {
            StringBuilder sb = new StringBuilder("<h1>Solvarex stand-in server</h1><p>POST routes (encrypted JSON or multipart):</p><ul>");
            s.post.keySet().stream().sorted().forEach(r -> sb.append("<li>").append(esc(r)).append("</li>"));
            sb.append("</ul><p>Pages: <a href=\"").append(STORE_PAGE).append("?id=com.solvarex.solvarex\">store listing</a>, <a href=\"web/login\">web login</a>, ")
                    .append("<a href=\"v2/api/check\">IP look-up</a>, pay/&lt;transaction&gt;, gift/&lt;token&gt;, &lt;stock id&gt; (share link).</p>");
            return html(ex, 200, "Solvarex stand-in", sb.toString());
        }
        if (get && st.get("stocks", p) != null) {
            JsonObject stock = st.get("stocks", p);
            JsonObject m = st.get("merchants", J.s(stock, "merchant_id"));
            return html(ex, 200, J.s(stock, "title"), "<h1>" + esc(J.s(stock, "title")) + "</h1><p>" + esc(J.s(m, "name")) + "</p><p>"
                    + esc(J.s(stock, "currency")) + " " + esc(J.s(stock, "price")) + " or " + esc(J.s(stock, "points_price")) + " SuperPoints</p><p>Open this link in the Solvarex app.</p>");
        }
        return json(ex, 404, J.o("data", null, "errors", J.el(List.of("Not found: " + method + " /" + p))));
    }

    /**
     * The route service (another company's): with a key, the way from origin to destination (each "latitude,longitude")
     * as one leg of two steps, first north or south to the destination's latitude, then east or west to it.
     */
    private static JsonObject route(String key, String origin, String destination) {
        if (key.isEmpty()) return J.o("status", "REQUEST_DENIED", "routes", J.el(List.of()));
        // Unlike a real route service, which follows roads and also returns durations, addresses
        // and polylines, this one gives a single L-shaped leg. Its metres come from 111,320 per
        // degree, with longitude scaled by the cosine of the destination latitude. A missing
        // origin or destination throws here instead of returning an error status.
        String[] from = origin.split(","), to = destination.split(",");
        double fromLat = Double.parseDouble(from[0]), fromLng = Double.parseDouble(from[1]);
        double toLat = Double.parseDouble(to[0]), toLng = Double.parseDouble(to[1]);
        JsonObject start = J.o("lat", fromLat, "lng", fromLng), turn = J.o("lat", toLat, "lng", fromLng), end = J.o("lat", toLat, "lng", toLng);
        long north = Math.round(Math.abs(toLat - fromLat) * 111_320);
        long east = Math.round(Math.abs(toLng - fromLng) * 111_320 * Math.cos(Math.toRadians(toLat)));
        JsonObject leg = J.o("distance", J.o("value", north + east), "steps", J.el(List.of(
                J.o("start_location", start, "end_location", turn, "distance", J.o("value", north)),
                J.o("start_location", turn, "end_location", end, "distance", J.o("value", east)))));
        return J.o("status", "OK", "routes", J.el(List.of(J.o("legs", J.el(List.of(leg))))));
    }

    /** The hosted payment page: pay by card, or (for transfers) act as the bank or the back office. */
    private static int payPage(StandInServer s, Call c, boolean get, HttpExchange ex, String id) throws IOException {
        Store st = s.store;
        Shop.expire(st);
        JsonObject tx = st.get("transactions", id);
        if (tx == null) return html(ex, 404, "Payment", "<h1>Unknown transaction</h1>");
        String note = "";
        if (!get) {
            String action = c.form.getOrDefault("action", "");
            int status = J.i(tx, "status");
            boolean manual = J.s(tx, "payment").equals("manual");
            if (status != 1 && status != 3) note = "This transaction is already " + Shop.STATUS[status].toLowerCase() + ".";
            else if (manual && (action.equals("approve") || action.equals("reject")) && status != 3) note = "No receipt has been uploaded yet.";
            else if (action.equals(manual ? "approve" : "pay")) Shop.settle(st, tx);
            else if (action.equals("reject")) Shop.close(st, tx, 6);
            else if (action.equals("fail")) Shop.close(st, tx, 2);
            else if (action.equals("cancel")) Shop.close(st, tx, 4);
        }
        JsonObject stock = st.get("stocks", J.s(tx, "stock_id"));
        JsonObject m = st.get("merchants", J.s(tx, "merchant_id"));
        int status = J.i(tx, "status");
        StringBuilder b = new StringBuilder();
        b.append("<h1>").append(esc(J.s(m, "name"))).append("</h1><p>").append(J.i(tx, "quantity")).append(" x ").append(esc(J.s(stock, "title")))
                .append("</p><p>Total: ").append(esc(J.s(tx, "currency"))).append(" ").append(esc(J.s(tx, "total"))).append("</p><p>Order ")
                .append(esc(J.s(tx, "order_id"))).append(": <b id=\"status\">").append(Shop.STATUS[status]).append("</b></p>");
        if (!note.isEmpty()) b.append("<p>").append(esc(note)).append("</p>");
        if (J.s(tx, "payment").equals("va")) b.append("<p>Virtual account: ").append(esc(J.s(tx, "va_number"))).append("</p>");
        if (!J.s(tx, "receipt").isEmpty()) b.append("<p><a href=\"/").append(esc(J.s(tx, "receipt"))).append("\">Uploaded receipt</a></p>");
        if (status == 1 || status == 3) {
            b.append("<form method=\"post\">");
            if (J.s(tx, "payment").equals("manual")) b.append(status == 3 ? "<button name=\"action\" value=\"approve\">Approve the transfer</button> "
                    + "<button name=\"action\" value=\"reject\">Reject</button>" : "<p>Waiting for the customer's receipt.</p>");
            else b.append("<button name=\"action\" value=\"pay\">Pay now</button> <button name=\"action\" value=\"fail\">Decline</button>");
            b.append(" <button name=\"action\" value=\"cancel\">Cancel</button></form>");
        }
        b.append("<p><button onclick=\"if (window.ok) ok.performClick();\">Back to the app</button></p>");
        return html(ex, 200, "Payment", b.toString());
    }

    private static int json(HttpExchange ex, int status, JsonObject body) throws IOException {
        StandInServer.send(ex, status, "application/json", new Gson().toJson(body));
        return status;
    }

    private static int html(HttpExchange ex, int status, String title, String body) throws IOException {
        StandInServer.send(ex, status, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body>" + body + "</body></html>");
        return status;
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
