/*
 * Hosts a payment page in a WebView for one transaction. onCreate sets the window flags unless in
 * debug, applies the locale, runs dependency injection and registers CloseReceiver for the close
 * action on local broadcasts. When the intent carries both "url" and "idTransaction", it also
 * configures the WebView, clears cookies, loads the url and attaches PaymentWebViewClient and the
 * PaymentJsBridge. Back presses open a confirmation dialog that is routed to CancelConfirmHandler.
 * onDestroy undoes the receiver registration, and any throwable in onCreate is rethrown unchecked.
 */
package com.solvarex.solvarex.ui.activity.voucher.webviewpurchasevoucher;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvarex.solvarex.R;
import com.google.gson.Gson;

import app.ui.ids.AppConfig;
import app.ui.ids.ViewIds;
import app.data.customer.CustomerProfile;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.helper.crypto.CryptoUtil;
import voucher.webview.CancelConfirmHandler;
import voucher.webview.CancelPaymentClickListener;
import voucher.webview.CloseReceiver;
import voucher.webview.PaymentJsBridge;
import voucher.webview.PaymentWebViewClient;

import java.util.HashMap;
import java.util.Objects;

import unnamed.ConfirmDialogListener;

public final class WebViewActivity extends AppCompatActivity {
    /**
     * Empty until onCreate copies the "idTransaction" extra; getTransactionId exposes it.
     */
    public String transactionId = "";
    /**
     * Created along with the activity; registered in onCreate and unregistered in onDestroy, so
     * the two calls must stay paired.
     */
    public BroadcastReceiver closeReceiver = new CloseReceiver(this);
    /**
     * Assigned in onCreate; onDestroy throws NullPointerException when it is still null.
     */
    public LocalBroadcastManager broadcastManager;
    public HashMap viewCache;

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle savedInstanceState) {
        // The whole body runs inside this try so that any Throwable, checked or not, leaves
        // through rethrow.
        try {
            super.onCreate(savedInstanceState);
            // FLAG_SECURE unless isDebug is set
            if (AppConfig.isDebug == false) {
                Window window = getWindow();
                window.setFlags(8192, 8192);
            }

            setContentView(R.layout.activity_web_view);
            SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            String language_setting = sharedPreferences.getString("Language", "");
            LanguageManager languageManager = LanguageManager.create();
            // Each explicit null check below throws NullPointerException instead of passing null
            // to the next call.
            if (language_setting == null) {
                throw new NullPointerException();
            }

            languageManager.setAppLocale(this, language_setting);
            // Builds an AppComponent around an AppModule for this activity and injects into it
            // before any views are wired.
            AppComponent.AppComponentBuilder builder = AppComponent.builder();
            builder.appModule = new AppModule(this);
            ((AppComponent) builder.build()).inject(this);
            ((Toolbar) this.findViewCached(ViewIds.toolbarPayment)).setNavigationOnClickListener(new CancelPaymentClickListener(this));
            this.broadcastManager = LocalBroadcastManager.getInstance(this);
            IntentFilter filter = new IntentFilter();
            // Only local broadcasts with exactly this action string reach CloseReceiver.
            filter.addAction("com.solvarex.solvarex.action.close");
            LocalBroadcastManager manager = this.broadcastManager;
            if (manager == null) {
                throw new NullPointerException();
            }

            manager.registerReceiver(this.closeReceiver, filter);
            Gson gson = new Gson();
            // The stored profile is ciphertext; an empty string is the default when nothing is
            // saved.
            String dataUser = sharedPreferences.getString("DataUser", "");
            if (dataUser == null) {
                throw new NullPointerException();
            }

            // ANDROID_ID is the decryption key here, so the stored text must have been encrypted
            // with this device's id.
            String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
            CustomerProfile user = gson.fromJson(CryptoUtil.decrypt(dataUser, androidId), CustomerProfile.class);
            // Without both extras, the WebView is never configured or loaded.
            if (this.getIntent().hasExtra("url") && this.getIntent().hasExtra("idTransaction")) {
                String idTransaction = this.getIntent().getStringExtra("idTransaction");
                if (idTransaction == null) {
                    throw new NullPointerException();
                }

                this.transactionId = idTransaction;
                // Every lookup in this block returns the same cached WebView, so the settings all
                // apply to one instance.
                WebView webView = (WebView) this.findViewCached(ViewIds.webView);
                WebSettings settings = webView.getSettings();
                settings.setLoadsImagesAutomatically(true);
                webView = (WebView) this.findViewCached(ViewIds.webView);
                settings = webView.getSettings();
                // JavaScript is needed for the page to reach the PaymentJsBridge that is added
                // under the name "ok" at the end.
                settings.setJavaScriptEnabled(true);
                webView = (WebView) this.findViewCached(ViewIds.webView);
                settings = webView.getSettings();
                settings.setDomStorageEnabled(true);
                webView = (WebView) this.findViewCached(ViewIds.webView);
                webView.getSettings().setSupportZoom(false);
                webView = (WebView) this.findViewCached(ViewIds.webView);
                settings = webView.getSettings();
                settings.setBuiltInZoomControls(false);
                webView = (WebView) this.findViewCached(ViewIds.webView);
                settings = webView.getSettings();
                settings.setDisplayZoomControls(false);
                webView = (WebView) this.findViewCached(ViewIds.webView);
                settings = webView.getSettings();
                settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                webView = (WebView) this.findViewCached(ViewIds.webView);
                webView.setScrollBarStyle(0);
                webView = (WebView) this.findViewCached(ViewIds.webView);
                // setWebViewClient replaces any earlier client, so this plain client is superseded
                // by the PaymentWebViewClient set after loadUrl.
                webView.setWebViewClient(new WebViewClient());
                webView = (WebView) this.findViewCached(ViewIds.webView);
                // The current scale times 73 becomes the initial scale; for example, getScale() of
                // 1.0 gives setInitialScale(73), and 2.0 gives 146.
                float scale = webView.getScale() * 73;
                ((WebView) this.findViewCached(ViewIds.webView)).setInitialScale((int) scale);
                // Third-party cookies are accepted for this WebView only.
                CookieManager.getInstance().setAcceptThirdPartyCookies((WebView) this.findViewCached(ViewIds.webView), true);

                this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlackProgress));

                View progressBar = this.findViewCached(ViewIds.progressBarWebViewPayment);
                // Made visible before loading; nothing in this class hides it again.
                progressBar.setVisibility(View.VISIBLE);
                CookieSyncManager syncManager;
                CookieManager cookieManager;
                // From API 22 on, cookies are cleared with removeAllCookies and flush. Older
                // versions clear them through a CookieSyncManager start, remove, stop and sync
                // sequence. Both paths run before loadUrl.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                } else {
                    syncManager = CookieSyncManager.createInstance(this);
                    syncManager.startSync();
                    cookieManager = CookieManager.getInstance();
                    cookieManager.removeAllCookie();
                    cookieManager.removeSessionCookie();
                    syncManager.stopSync();
                    syncManager.sync();
                }

                ((WebView) this.findViewCached(ViewIds.webView)).loadUrl(this.getIntent().getStringExtra("url"));
                webView = (WebView) this.findViewCached(ViewIds.webView);
                webView.setWebViewClient(new PaymentWebViewClient(this));
                ((WebView) this.findViewCached(ViewIds.webView)).addJavascriptInterface(new PaymentJsBridge(this), "ok");
            }
        } catch (Throwable thrown) {
            // rethrow always throws; the throw keyword here only satisfies the compiler.
            throw rethrow(thrown);
        }

    }

    /**
     * Static accessor for code that holds a reference to the activity.
     */
    public static final String getTransactionId(WebViewActivity activity) {
        return activity.transactionId;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone never closes the screen; it only
        // opens this confirmation dialog.
        String message = getResources().getString(R.string.text_warning_cancel_payment);
        final CancelConfirmHandler handler = new CancelConfirmHandler(this);
        final Dialog dialog = new Dialog(Objects.requireNonNull(this));
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window == null) {
            throw new NullPointerException();
        }

        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_confirmation);
        // The description is set after setContentView because the dialog's views exist only once
        // its layout is inflated.
        TextView description = (TextView) dialog.findViewById(ViewIds.textViewDescConfirmation);
        description.setText(message);
        dialog.show();
        Button button = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
        // The "No" button gets mode 0 and the "Yes" button mode 1; both share the same handler and
        // dialog.
        ConfirmDialogListener clickListener = new ConfirmDialogListener(0, handler, dialog);
        button.setOnClickListener(clickListener);
        button = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
        clickListener = new ConfirmDialogListener(1, handler, dialog);
        button.setOnClickListener(clickListener);
    }

    /**
     * Same memoising lookup as in the other activities: lazy map, then a hit returns the stored
     * view, and a null result is looked up again.
     */
    public View findViewCached(int id) {
        if (!(this.viewCache != null)) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (!(view != null)) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onCreate registered; it throws if onCreate never assigned
        // the manager.
        LocalBroadcastManager manager = this.broadcastManager;
        if (manager == null) {
            throw new NullPointerException();
        }

        manager.unregisterReceiver(this.closeReceiver);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
