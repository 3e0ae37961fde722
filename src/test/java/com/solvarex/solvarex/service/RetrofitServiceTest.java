/*
 * Runs RetrofitService, the request models and the request encryption end to end against the test
 * server. Every body is the model's JSON sealed with a key derived from the time FACTORY reports.
 * The session is kept in SharedPreferences encrypted with the device's ANDROID_ID and is picked up
 * when a service is built, so each helper builds a fresh service after the session it needs has
 * been stored. One test walks sign-up, OTP, PIN login, a SuperPoint transfer, a purchase and the
 * vault listing. The others cover the login toast for an error answer, a wrong OTP, a wrong PIN, a
 * session tied to one device id, and a 401 that clears the login data and returns to
 * LoginActivity.
 */
package com.solvarex.solvarex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.phone.PhoneContact;
import app.data.phone.PhoneDevice;
import app.helper.crypto.CryptoUtil;
import app.login.checkphone.LoginPhoneCheckAction;
import app.model.PinVerification;
import app.otp.OtpVerifyRequest;
import app.payment.TransactionItem;
import app.pin.PinRequest;
import app.pin.PinSession;
import app.referral.model.RegistrationRequest;
import app.topup.model.TopUpRequest;
import app.ui.merchantvault.MerchantVaultPresenterImpl;
import app.ui.merchantvault.VaultListErrorConsumer;
import app.util.AppUtils;
import app.voucher.model.CategoryFilter;
import app.voucher.model.MerchantCategory;
import app.voucher.model.SubCategoryFilter;
import app.voucher.model.Voucher;

import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;

/** The app's own RetrofitService, request models and encryption against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitServiceTest extends ServerTest {
    /**
     * Payment-method id for paying in SuperPoints, sent as the transaction type of a purchase.
     */
    private static final String PAY_WITH_SUPERPOINTS = "3AFB792C-2F8F-4D49-AF05-DA2C29D7FA94";

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        // The "Solvarex" private preferences hold the Session, Login, Agent, DataUser and Language
        // keys used below.
        return app().getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
    }

    private static String androidId() {
        // Read on every call, so a test that changes ANDROID_ID also changes the key used to store
        // and read the session.
        return Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A service built now, so it carries the session stored now, as every presenter builds one per call. */
    private static RetrofitService api() {
        return RetrofitService.FACTORY.createAppService();
    }

    /** The request body the presenters make: the model's JSON sealed with the key of the time. */
    private static String seal(Object request) {
        // Same sealing as the presenters, but the JSON comes from AppUtils.toJson with "json"
        // rather than plain Gson.
        return EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(request, "json"), RetrofitService.FACTORY.getTime().replace(":", ""));
    }

    /** Stores a session the way the sign-up and PIN screens do: encrypted with the device's ANDROID_ID. */
    private static void storeSession(String session) {
        // commit() writes synchronously, so the very next api() call already reads this session.
        prefs().edit().putString("Session", CryptoUtil.encrypt(session, androidId())).commit();
    }

    /**
     * Validates a phone and PIN pair and returns the server's answer, which holds validPin, a
     * message, the customer and the session.
     */
    private static PinSession pinSession(String phone, String pin) {
        PinRequest request = new PinRequest();
        request.phoneNumber = phone;
        request.pin = pin;
        return api().validatePin(seal(request)).blockingFirst().getData();
    }

    /** Pre-registers the national number under +62 and keeps the sign-up session; returns the full number. */
    private static String preRegister(String national) {
        PhoneContact contact = new PhoneContact();
        contact.phoneCountryCode = "62";
        contact.phoneNumber = national;
        // Success is asserted before the session is stored, so a refused pre-registration stops
        // here.
        PinVerification pre = api().preRegisterCustomer(seal(contact)).blockingFirst().getData();
        assertTrue(pre.getSuccess());
        // Stores the sign-up session so the following OTP and registration calls run under it.
        storeSession(pre.getSession());
        // E.g. "81290600601" becomes "6281290600601".
        return "62" + national;
    }

    private static PinVerification validateOtp(String code) {
        OtpVerifyRequest otp = new OtpVerifyRequest();
        otp.otpCode = code;
        return api().validateOTPRegister(seal(otp)).blockingFirst().getData();
    }

    /** A phone has an ANDROID_ID; Robolectric's has none until it is set. */
    @Before
    public void deviceId() {
        // A fixed id keeps the session key stable across the calls of one test.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
    }

    @Test
    public void newCustomerSignsUpLogsInBuysWithSuperPointsAndFindsTheVoucherInTheVault() {
        PhoneDevice check = new PhoneDevice();
        check.phoneNumber = "6281290600601";
        check.idDevice = androidId();
        // A number never seen before answers exist false before pre-registration.
        assertFalse(api().checkPhoneNumber(seal(check)).blockingFirst().getData().exist);

        String phone = preRegister("81290600601");
        // otpFor supplies the code issued for this number.
        assertTrue(validateOtp(otpFor(phone)).getSuccess());
        RegistrationRequest customer = new RegistrationRequest();
        customer.firstName = "Dewi";
        customer.lastName = "Lestari";
        customer.email = "dewi@example.com";
        customer.deviceId = androidId();
        customer.firebaseToken = "token-dewi";
        customer.pin = "246810";
        // The PIN chosen here is the one the login below has to use.
        assertTrue(api().registerCustomers(seal(customer)).blockingFirst().getData().getSuccess());

        // The new account starts without SuperPoints: the agent Sari sends some.
        storeSession(pinSession("6281200000002", "111111").session);
        TopUpRequest transfer = new TopUpRequest();
        transfer.setPhoneNumber(phone);
        transfer.setValue(300);
        transfer.setPin("111111");
        assertTrue(api().transferSuperPoint(seal(transfer)).blockingFirst().getData().getSuccess());

        // The new customer logs in with the PIN set at registration, and the returned session then
        // replaces the agent's.
        PinSession login = pinSession(phone, "246810");
        assertTrue(login.validPin);
        assertEquals("Dewi", login.customer.firstName);
        storeSession(login.session);

        TransactionItem buy = new TransactionItem();
        buy.id = "st-kopi-scratch";
        buy.quantity = 1;
        buy.transactionType = PAY_WITH_SUPERPOINTS;
        assertEquals("Purchase successful: 1 x Lucky scratch: free pastry is in your vault",
                api().createTransactionPoint(seal(buy)).blockingFirst().getData().message);

        CategoryFilter all = new CategoryFilter();
        // The vault filter is the customer's own id taken from the login answer.
        all.id = login.customer.id;
        List<MerchantCategory> vault = api().getAllMerchantVault(seal(all)).blockingFirst().getData();
        assertEquals(1, vault.size());
        MerchantCategory.Merchant kopi = vault.get(0).merchant.get(0);
        assertEquals("Kopi Kita", kopi.merchantName);
        // One merchant in one category, holding the single voucher just bought.
        assertEquals(Integer.valueOf(1), kopi.count);

        SubCategoryFilter ofKopi = new SubCategoryFilter();
        // Drills into that merchant's subcategory; the voucher returned is the bought stock, with
        // a barcode starting "KK-".
        ofKopi.id = kopi.merchantId;
        ofKopi.idSubCategory = kopi.subCategoryId;
        List<Voucher> vouchers = api().getAllVaultByMerchant(seal(ofKopi)).blockingFirst().getData().stockList;
        assertEquals(1, vouchers.size());
        assertEquals("st-kopi-scratch", vouchers.get(0).idStock);
        assertTrue(vouchers.get(0).barcode.startsWith("KK-"));
    }

    /** The message of the latest FancyToast: the last text of its bar. */
    private static String toastText() {
        // The toast's view is a ViewGroup; the loop keeps the text of the last TextView child, or
        // returns null if there is none.
        ViewGroup bar = (ViewGroup) ShadowToast.getLatestToast().getView();
        String text = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof TextView) {
                text = ((TextView) child).getText().toString();
            }
        }
        return text;
    }

    @Test
    public void errorAnswersFirstErrorIsWhatTheSignInScreenShows() throws InterruptedException {
        // Set before the screen is created; the expected toast is still the server's English
        // message, so the screen shows the first error as the server sent it.
        prefs().edit().putString("Language", "in").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class)).setup().get();
        // A number that is already registered, so the register call is refused.
        login.setPhoneNumber("6281200000001");
        // The "register this number" dialog's yes button, for a number that is registered meanwhile.
        new LoginPhoneCheckAction(login).onCheckResult(0);
        // The answer comes back asynchronously, so the test waits for any toast before reading it.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This phone number is already registered; sign in instead", toastText());
    }

    @Test
    public void wrongOtpIsRefused() {
        String phone = preRegister("81290600602");
        // Picks whichever of two codes differs from the issued one, so the attempt is wrong in
        // every case.
        String wrong = otpFor(phone).equals("0000") ? "1111" : "0000";
        PinVerification answer = validateOtp(wrong);
        assertFalse(answer.getSuccess());
        assertEquals("The verification code is incorrect", answer.getMessage());
    }

    @Test
    public void wrongPinIsRefusedWithoutASession() {
        // A wrong PIN gives validPin false, a message counting the tries left, and an empty string
        // as the session, not null.
        PinSession wrong = pinSession("6281200000003", "999999");
        assertFalse(wrong.validPin);
        assertEquals("Wrong PIN; 4 tries left", wrong.message);
        assertEquals("", wrong.session);
        // The correct PIN still works right after one failure.
        assertTrue(pinSession("6281200000003", "222222").validPin);
    }

    @Test
    public void sessionStoredWithAndroidIdIsReadOnlyWithThatId() {
        // The session is encrypted under "device-one", and getSession decrypts it with the current
        // ANDROID_ID.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "device-one");
        storeSession("session-of-device-one");
        assertEquals("session-of-device-one", RetrofitService.FACTORY.getSession());

        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "device-two");
        // Under another id getSession answers "" without throwing, while CryptoUtil.decrypt called
        // directly throws IllegalStateException.
        assertEquals("", RetrofitService.FACTORY.getSession());
        try {
            CryptoUtil.decrypt(prefs().getString("Session", ""), "device-two");
            fail("decrypted with another key");
        } catch (IllegalStateException expected) {
            // the stored session is sealed with device-one
        }
    }

    @Test
    public void badSessionGets401AndTheVaultErrorConsumerSignsOut() {
        // Marks the app as signed in, so the consumer below has keys to remove.
        prefs().edit().putBoolean("Login", true).putBoolean("Agent", false).putString("DataUser", "x").commit();
        // A session the server does not know, so the vault call is refused.
        storeSession("no-such-session");
        HttpException refused = null;
        try {
            // blockingFirst rethrows the HTTP failure as an HttpException, which is captured for
            // the consumer.
            api().getAllMerchantVault(seal(new CategoryFilter())).blockingFirst();
        } catch (HttpException e) {
            refused = e;
        }
        assertEquals(401, refused.code());

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Given the 401, the consumer must remove all four keys, start LoginActivity and finish
        // the screen.
        new VaultListErrorConsumer<>(new MerchantVaultPresenterImpl(), screen).accept(refused);
        for (String key : new String[]{"Login", "Agent", "DataUser", "Session"}) {
            // The key is the assertion message, so a failure names the key left behind.
            assertFalse(key, prefs().contains(key));
        }
        assertEquals(LoginActivity.class.getName(), shadowOf((Application) app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
