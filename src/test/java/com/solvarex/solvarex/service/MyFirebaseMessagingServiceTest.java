/*
 * Drives the app's push handling under Robolectric and checks three outputs of each push: the
 * notification posted to NotificationManager, read through its shadow; the Intent that the
 * notification's content PendingIntent would start; and the local broadcasts caught by a receiver
 * registered before every test. The payment tests place a real order through RetrofitService for
 * the seeded customer and open the payment screen. They then make the hosted page pay or fail the
 * order and only after that deliver the push, so the screen is alive to finish on the close
 * broadcast. The other tests hand-build push bundles to pin the code-to-status mapping, the chat
 * payload and a push with no data.
 */
package com.solvarex.solvarex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import com.solvarex.solvarex.ui.activity.history.HistoryActivity;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.pridanix.PridaNixActivity;
import com.solvarex.solvarex.ui.activity.voucher.webviewpurchasevoucher.WebViewActivity;

import app.payment.BankInfo;
import app.payment.TransactionItem;
import app.payment.VaPaymentResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Pushes as the messaging service gets them: the notification it shows and what its tap opens, the local broadcasts
 * it sends and the payment screens they close. Eko (seeded) buys Batik Nusantara vouchers here.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest extends ServerTest {
    /**
     * Phone number of the seeded customer: signIn pairs it with PIN 555555, and pushFor addresses
     * the payment push to it.
     */
    static final String EKO = "6281200000005";
    /**
     * The three actions the receiver listens for; assertions compare recorded broadcasts against
     * these exact strings in order, so they must match what the service sends.
     */
    static final String UPDATE = "com.solvarex.solvarex.action.update";
    static final String CLOSE = "com.solvarex.solvarex.action.close";
    static final String CLOSE_DIALOG = "com.solvarex.solvarex.action.close.dialog";
    /** The server's card and virtual-account payment methods, as the payment screens send them. */
    static final String CARD = "A156D975-F7F3-4DFA-87FD-EB88F6F6BECD";
    /**
     * Used together with a bank code when buying, while the card method is passed with a null
     * bank.
     */
    static final String VIRTUAL_ACCOUNT = "AB88652C-1838-4127-89C7-61919947FB00";

    /**
     * Robolectric's application, shared by the receiver registration, the notification lookup and
     * the started-activity shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Actions in arrival order; JUnit builds a new test instance per test, so each test sees only
     * its own broadcasts.
     */
    private final List<String> broadcasts = new ArrayList<>();

    /**
     * Registration has to happen before any push is delivered, or the broadcasts it sends would go
     * unrecorded.
     */
    @Before
    public void listen() {
        IntentFilter actions = new IntentFilter(UPDATE);
        actions.addAction(CLOSE);
        actions.addAction(CLOSE_DIALOG);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the action is kept, so tests check the order and count of broadcasts, not
                // their extras.
                broadcasts.add(intent.getAction());
            }
        }, actions);
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Demands exactly one posted notification, so tests that post several pushes in a row also
     * require each new one to replace the one before.
     */
    private Notification notification() {
        assertEquals(1, notifications().size());
        return notifications().get(0);
    }

    /**
     * Reads the Intent saved in the notification's content PendingIntent and requires it to target
     * MainActivity, so every tap check also checks where the tap goes.
     */
    private static Intent tap(Notification notification) {
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    private static String text(Notification notification, String field) {
        // String.valueOf turns a missing extra into the text "null" instead of throwing, so an
        // absent title fails the equality with a readable value.
        return String.valueOf(notification.extras.getCharSequence(field));
    }

    /**
     * Builds push data from alternating key and value arguments, e.g. push("code", "9") gives
     * {code=9}; an odd count throws at the last key.
     */
    private static Bundle push(String... data) {
        Bundle b = new Bundle();
        for (int i = 0; i < data.length; i += 2) {
            b.putString(data[i], data[i + 1]);
        }
        return b;
    }

    /** A request through the app's own service, sealed before the call is built, as the app's presenters do. */
    private static String sealed(Object request) {
        // The key is the time FACTORY reports with its colons removed, the same derivation the
        // other service test uses.
        return EncryptRequestBody.getInstance().encrypt(new Gson().toJson(request), RetrofitService.FACTORY.getTime().replace(":", ""));
    }

    /**
     * Places a one-unit order of the seeded batik stock with the given payment method and bank,
     * blocking until the server answers; the response supplies the page URL and transaction id the
     * screens and onThePaymentPage need.
     */
    private static VaPaymentResponse buyBatikVoucher(String payment, String bank) {
        TransactionItem item = new TransactionItem();
        item.id = "st-batik-100k";
        item.quantity = 1;
        item.transactionType = payment;
        item.bankCode = bank;
        String body = sealed(item);
        return RetrofitService.FACTORY.createAppService().createTransactionPoint(body).blockingFirst().getData();
    }

    /** What the customer does on the server's hosted payment page: "pay" or "fail". */
    private static void onThePaymentPage(String transactionId, String action) throws IOException {
        // The base URL comes from a system property and must end in a slash, since "pay/" is
        // appended directly.
        Request request = new Request.Builder().url(System.getProperty("solvarex.server.url") + "pay/" + transactionId)
                .post(new FormBody.Builder().add("action", action).build()).build();
        // try-with-resources closes the response so the connection is released; only the status
        // code matters here.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    @Test
    public void paidPaymentIsNotifiedAndClosesThePaymentPage() throws Exception {
        // Signing in first makes the order belong to this customer's session.
        signIn(EKO, "555555");
        VaPaymentResponse order = buyBatikVoucher(CARD, null);
        // The payment page is built with the order's URL and id before any push, so it is running
        // when CLOSE arrives.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent(app, WebViewActivity.class)
                .putExtra("url", order.getUrl()).putExtra("idTransaction", order.getTransactionId())).setup().get();

        // The order is settled on the server before the push is delivered.
        onThePaymentPage(order.getTransactionId(), "pay");
        receivePush(pushFor(EKO));

        // Exactly one UPDATE followed by one CLOSE, in that order.
        assertEquals(List.of(UPDATE, CLOSE), broadcasts);
        assertTrue(page.isFinishing());
        // Besides the notification, an activity is started whose "success" extra is "success".
        assertEquals("success", shadowOf(app).getNextStartedActivity().getStringExtra("success"));
        Notification shown = notification();
        // Payment notifications use channel "10001", whereas the chat test expects its own
        // channel.
        assertEquals("10001", shown.getChannelId());
        assertEquals(app.getString(R.string.text_title_notifikasi_success_transaksi), text(shown, Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.text_notifikasi_success_transaksi), text(shown, Notification.EXTRA_TEXT));
        // The tap carries status "callback" and success "success", the same pair the code 10 push
        // with transaction_status 0 produces.
        assertEquals("callback", tap(shown).getStringExtra("status"));
        assertEquals("success", tap(shown).getStringExtra("success"));
    }

    @Test
    public void failedTransferClosesTheTransferScreenAndItsTapOpensTheHistory() throws Exception {
        signIn(EKO, "555555");
        // A virtual-account order needs the bank code, which must also appear in the server's bank
        // list fetched below.
        VaPaymentResponse order = buyBatikVoucher(VIRTUAL_ACCOUNT, "bank-bca-va");
        JsonObject stock = new JsonObject();
        stock.addProperty("id", "st-batik-100k");
        String stockBody = sealed(stock);
        // Voucher detail and bank are fetched so the transfer screen gets the same JSON extras the
        // app passes it.
        Object voucher = RetrofitService.FACTORY.createAppService().getDetailVoucherByIdStock(stockBody).blockingFirst().getData();
        String banksBody = sealed(new JsonObject());
        BankInfo bank = RetrofitService.FACTORY.createAppService().getListBank(banksBody).blockingFirst().getData().stream()
                .filter(b -> b.id.equals("bank-bca-va")).findFirst().get();
        // Extra keys "Price", "Voucher", "CreateTransactionResponse" and "BankDetail" have to
        // match what PridaNixActivity reads during setup.
        PridaNixActivity transfer = Robolectric.buildActivity(PridaNixActivity.class, new Intent(app, PridaNixActivity.class)
                .putExtra("Price", "90000").putExtra("Voucher", new Gson().toJson(voucher))
                .putExtra("CreateTransactionResponse", new Gson().toJson(order)).putExtra("BankDetail", new Gson().toJson(bank))).setup().get();

        onThePaymentPage(order.getTransactionId(), "fail");
        receivePush(pushFor(EKO));

        assertEquals(List.of(UPDATE, CLOSE), broadcasts);
        assertTrue(transfer.isFinishing());
        Notification shown = notification();
        assertEquals(app.getString(R.string.text_title_notifikasi_failed_transaksi), text(shown, Notification.EXTRA_TITLE));
        // Clears queued starts so the next started activity is the one MainActivity launches for
        // the tapped intent.
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(MainActivity.class, tap(shown)).setup();
        // A failed transfer's tap goes through MainActivity, which forwards to HistoryActivity.
        assertEquals(HistoryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void codesChooseTheStatusTheTapCarries() throws Exception {
        // Code 9 maps to status "processed", and the push's message becomes the notification text.
        receivePush(push("code", "9", "title", "Pembayaran diproses", "message", "Pesanan ORD-1 sedang diproses"));
        assertEquals("processed", tap(notification()).getStringExtra("status"));
        assertEquals("Pesanan ORD-1 sedang diproses", text(notification(), Notification.EXTRA_TEXT));

        // Code 6 keeps the raw code "6" as its status and shows a fixed string resource, dropping
        // the pushed message "ignored".
        receivePush(push("code", "6", "title", "Voucher dibagikan", "message", "ignored"));
        assertEquals("6", tap(notification()).getStringExtra("status"));
        assertEquals(app.getString(R.string.text_notifikasi_share_voucher), text(notification(), Notification.EXTRA_TEXT));

        // Code 55 passes the pushed message into the tap's extras under "message".
        receivePush(push("code", "55", "title", "Hadiah ditolak", "message", "Rina menolak hadiah Anda"));
        assertEquals("Rina menolak hadiah Anda", tap(notification()).getStringExtra("message"));

        // A code with no mapping, such as 77, falls back to status "other".
        receivePush(push("code", "77", "title", "Info", "message", "Kode baru"));
        assertEquals("other", tap(notification()).getStringExtra("status"));
        // Each of the four pushes so far sent one UPDATE and nothing else.
        assertEquals(List.of(UPDATE, UPDATE, UPDATE, UPDATE), broadcasts);

        // Code 11 sends UPDATE and then CLOSE_DIALOG, giving the six recorded actions below.
        receivePush(push("code", "11", "title", "EDC terhubung", "message", "Kasir 2 siap"));
        assertEquals("11", tap(notification()).getStringExtra("status"));
        assertEquals(List.of(UPDATE, UPDATE, UPDATE, UPDATE, UPDATE, CLOSE_DIALOG), broadcasts);

        // For code 10 the json_data decides: transaction_status 0 gives "callback" with success
        // "success", while a payload carrying "status" 0 instead gives "processed".
        receivePush(push("code", "10", "title", "Pembayaran", "message", "Lunas", "json_data", "{\"transaction_id\":\"tx-1\",\"transaction_status\":0}"));
        assertEquals("callback", tap(notification()).getStringExtra("status"));
        assertEquals("success", tap(notification()).getStringExtra("success"));
        receivePush(push("code", "10", "title", "Virtual account", "message", "Dibuat", "json_data", "{\"status\":0,\"transaction_id\":\"tx-2\"}"));
        assertEquals("processed", tap(notification()).getStringExtra("status"));
    }

    @Test
    public void chatReplyIsNotifiedOnTheChatChannelAndItsTapOpensTheChat() throws Exception {
        // Chat pushes carry a JSON string under "data" instead of a code; its author becomes the
        // title and its message the text.
        receivePush(push("data", "{\"type\":\"message\",\"author\":\"Rina (Solvarex)\",\"message\":\"Halo Eko, ada yang bisa kami bantu?\"}"));

        Notification shown = notification();
        // Chat replies use their own channel, separate from the payment channel "10001".
        assertEquals("ChatSampleAppChannelId", shown.getChannelId());
        assertEquals("Rina (Solvarex)", text(shown, Notification.EXTRA_TITLE));
        assertEquals("Halo Eko, ada yang bisa kami bantu?", text(shown, Notification.EXTRA_TEXT));
        assertEquals("chat", tap(shown).getStringExtra("status"));

        // A payment notification after it leaves the chat's tap as it was.
        receivePush(push("code", "9", "title", "Pembayaran diproses", "message", "Pesanan ORD-1 sedang diproses"));
        assertEquals("chat", tap(shown).getStringExtra("status"));
    }

    @Test
    public void messageWithoutDataIsIgnored() throws Exception {
        // Only transport keys and neither "code" nor "data": nothing is posted and nothing is
        // broadcast.
        receivePush(push("from", "1234567890", "collapse_key", "solvarex"));
        assertTrue(notifications().isEmpty());
        assertTrue(broadcasts.isEmpty());
    }
}
