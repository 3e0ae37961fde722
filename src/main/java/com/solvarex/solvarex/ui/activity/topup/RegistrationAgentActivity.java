/*
 * Shows fixed support contact details for users who want to become agents. In onCreate it restores
 * the signed-in customer from the "DataUser" preference: the stored text is decrypted with
 * CryptoUtil, using the device's Android ID as the key argument, and the result is parsed by Gson
 * into a CustomerProfile. If that preference value is null, onCreate throws. onClick either copies
 * the shown phone text to the clipboard or opens an email chooser. The email is addressed to the
 * fixed support address and prefilled with the customer's name and phone number.
 */
package com.solvarex.solvarex.ui.activity.topup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.solvarex.solvarex.R;
import com.google.gson.Gson;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import app.data.customer.CustomerProfile;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.agent.presenter.RegistrationBackClickListener;
import app.helper.LanguageManager;
import app.helper.crypto.CryptoUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class RegistrationAgentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate from the decrypted preference; onClick reads it to fill the email body.
     */
    public CustomerProfile user;
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_agent);
        //create instance AppComponent. di dagger
        AppComponent.Builder builder = AppComponent.create();
        // Injects dependencies through a component bound to this activity, as the other agent
        // screens do.
        builder.appModule = new AppModule(this);
        ((AppComponent) builder.build()).inject(this);

        ((Toolbar) findCachedView(ViewIds.toolbarListAgent)).setNavigationOnClickListener(new RegistrationBackClickListener(this));

        // The same "Language" preference is read with an empty default; only a stored null reaches
        // the throw.
        SharedPreferences pref = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        String language = pref.getString("Language", "");
        LanguageManager languageManager = LanguageManager.create();
        if (language == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        languageManager.setAppLocale(this, language);

        Gson gson = new Gson();
        CryptoUtil cryptoUtil = CryptoUtil.INSTANCE;
        // The stored customer data is read from the "Solvarex" preferences under "DataUser", with
        // an empty default.
        String data = AppUtils.getPreferenceString(this, "Solvarex", 0, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)",
                "DataUser", "");
        // Only a null value stops here; it skips to the NPE at the end of onCreate.
        if (data != null) {
            ContentResolver contentResolver = getContentResolver();
            // The device's Android ID is passed as the second argument to CryptoUtil.decrypt.
            String androidId = Settings.Secure.getString(contentResolver, "android_id");
            Intrinsics.checkExpressionValueIsNotNull(androidId, "Settings.Secure.getStrin\u2026ttings.Secure.ANDROID_ID)");
            String decryptedData = CryptoUtil.decrypt(data, androidId);
            // A null parse result, for example from empty decrypted text, throws rather than
            // leaving user null.
            Object fromJson = gson.fromJson(decryptedData, CustomerProfile.class);
            Intrinsics.checkExpressionValueIsNotNull(fromJson, "Gson().fromJson(\n       \u2026        User::class.java)");
            user = (CustomerProfile) fromJson;
            TextView textViewPhoneNumberMobileDetailAgent = (TextView) findCachedView(ViewIds.textViewPhoneNumberMobileDetailAgent);
            Intrinsics.checkExpressionValueIsNotNull(textViewPhoneNumberMobileDetailAgent, "textViewPhoneNumberMobileDetailAgent");
            // The mobile view shows a dash, and this dash is exactly what the copy action below
            // puts on the clipboard.
            textViewPhoneNumberMobileDetailAgent.setText("-");
            TextView textViewPhoneNumberHomeDetailAgent = (TextView) findCachedView(ViewIds.textViewPhoneNumberHomeDetailAgent);
            Intrinsics.checkExpressionValueIsNotNull(textViewPhoneNumberHomeDetailAgent, "textViewPhoneNumberHomeDetailAgent");
            // The email and address views are filled with fixed support contact text, not data
            // from the customer profile.
            textViewPhoneNumberHomeDetailAgent.setText("customer.support@shop.example");
            TextView textViewAddressDetailAgent = (TextView) findCachedView(ViewIds.textViewAddressDetailAgent);
            Intrinsics.checkExpressionValueIsNotNull(textViewAddressDetailAgent, "textViewAddressDetailAgent");
            textViewAddressDetailAgent.setText("Suite 1-01, 100 Example Road, 00000 Example City, Example State.");
            ((TextView) findCachedView(ViewIds.textViewCopyPhoneNumber)).setOnClickListener(this);
            ((TextView) findCachedView(ViewIds.textViewSendEmail)).setOnClickListener(this);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Lazily created id-to-view cache; a view that is not found is cached as null and looked up
     * again later.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onClick(View view) {
        int type;
        String message;
        // The copy action copies whatever the mobile view currently shows, not a value from user.
        if (Intrinsics.areEqual(view, (TextView) findCachedView(ViewIds.textViewCopyPhoneNumber))) {
            Object systemService = getSystemService("clipboard");
            ClipboardManager clipboard = (ClipboardManager) systemService;
            TextView textViewPhoneNumberMobileDetailAgent = (TextView) findCachedView(ViewIds.textViewPhoneNumberMobileDetailAgent);
            Intrinsics.checkExpressionValueIsNotNull(textViewPhoneNumberMobileDetailAgent, "textViewPhoneNumberMobileDetailAgent");
            ClipData clip = ClipData.newPlainText("text", textViewPhoneNumberMobileDetailAgent.getText());
            // A missing clipboard service throws a NullPointerException instead of showing a
            // toast.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                type = FancyToast.SUCCESS;
                message = getResources().getText(R.string.text_phone_number_copied).toString();
                FancyToast.makeText(this, message, 1, type, false).show();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(ViewIds.textViewSendEmail))) {
            // The email has a fixed recipient and the subject "register_agent". The body is a
            // greeting, a blank line, "Name : first last", a newline, then "Phone : number", with
            // the labels taken from string resources.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("message/rfc822");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"customer.support@shop.example"});
            intent.putExtra("android.intent.extra.SUBJECT", "register_agent");
            StringBuilder sb = new StringBuilder();
            sb.append(getResources().getString(R.string.text_hi_i_want_to_be_an_solvarex_super_point_agent));
            sb.append("\n\n");
            sb.append(getResources().getString(R.string.text_name));
            sb.append(" : ");
            CustomerProfile user = this.user;
            // Each read of user is guarded; a null user throws
            // UninitializedPropertyAccessException before the chooser opens.
            if (user != null) {
                sb.append(user.getFirstName());
                sb.append(' ');
                CustomerProfile user2 = this.user;
                if (user2 != null) {
                    sb.append(user2.getLastName());
                    sb.append('\n');
                    sb.append(getResources().getString(R.string.text_phone_number));
                    sb.append(" : ");
                    CustomerProfile user3 = this.user;
                    if (user3 != null) {
                        sb.append(user3.getPhoneNumber());
                        intent.putExtra("android.intent.extra.TEXT", sb.toString());
                        try {
                            // If no chooser can be started, a generic error toast is shown and the
                            // click ends.
                            startActivity(Intent.createChooser(intent, getResources().getString(R.string.text_select_email_application)));
                            return;
                        } catch (Exception e) {
                            type = FancyToast.ERROR;
                            message = getResources().getString(R.string.text_oops_something_went_wrong_please_try_again_later);
                            FancyToast.makeText(this, message, 1, type, false).show();
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("user");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("user");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("user");
                throw null;
            }
        }
    }
}
