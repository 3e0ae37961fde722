/*
 * Loads the terms-of-use page into a WebView. onCreate inflates the layout and wires the toolbar's
 * navigation button to a close listener. It then applies the saved language, configures the
 * WebView's settings and clears the cookie store, and only after that starts the page load, so the
 * page opens with no cookies kept from earlier visits. Every view lookup goes through
 * findCachedView, which keeps found views in viewCache.
 */
package com.solvarex.solvarex.ui.activity.setting.termsofservice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import app.helper.LanguageManager;
import app.termsofservice.TermsOfServiceCloseListener;

import java.util.HashMap;

/**
 * Shows the terms of use in a WebView after applying the language saved in the "Solvarex"
 * preferences.
 */
public final class TermsOfServiceActivity extends AppCompatActivity {
    /**
     * Maps layout ids (autoboxed Integer keys) to views found earlier. It is created on the first
     * findCachedView call, so it stays null until then.
     */
    public HashMap viewCache;

    @Override
    @SuppressLint(value={"SetJavaScriptEnabled"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_terms_of_service);
        ((Toolbar)this.findCachedView(ViewIds.toolbarTermsofService)).setNavigationOnClickListener(new TermsOfServiceCloseListener(this));
        SharedPreferences sharedPreferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("Language", "");
        LanguageManager languageManager = LanguageManager.create();
        if (language == null) {
            throw new NullPointerException();
        }
        languageManager.setAppLocale(this, language);
        WebView webView = (WebView)this.findCachedView(ViewIds.webViewPolicy);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        WebView webView2 = (WebView)this.findCachedView(ViewIds.webViewPolicy);
        WebSettings webSettings2 = webView2.getSettings();
        // The SetJavaScriptEnabled lint warning suppressed on onCreate refers to this call. DOM
        // storage is enabled next alongside it.
        webSettings2.setJavaScriptEnabled(true);
        WebView webView3 = (WebView)this.findCachedView(ViewIds.webViewPolicy);
        WebSettings webSettings3 = webView3.getSettings();
        webSettings3.setDomStorageEnabled(true);
        WebView webView4 = (WebView)this.findCachedView(ViewIds.webViewPolicy);
        // Zoom is switched off in three places: zoom support, the built-in zoom gestures and their
        // on-screen buttons.
        webView4.getSettings().setSupportZoom(false);
        WebView webView5 = (WebView)this.findCachedView(ViewIds.webViewPolicy);
        WebSettings webSettings4 = webView5.getSettings();
        webSettings4.setBuiltInZoomControls(false);
        WebView webView6 = (WebView)this.findCachedView(ViewIds.webViewPolicy);
        WebSettings webSettings5 = webView6.getSettings();
        webSettings5.setDisplayZoomControls(false);
        WebView webView7 = (WebView)this.findCachedView(ViewIds.webViewPolicy);
        WebSettings webSettings6 = webView7.getSettings();
        webSettings6.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        WebView webView8 = (WebView)this.findCachedView(ViewIds.webViewPolicy);
        webView8.setScrollBarStyle(0);
        WebView webView9 = (WebView)this.findCachedView(ViewIds.webViewPolicy);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView9.setWebViewClient(new WebViewClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are accepted only where this API exists (21 and up); older
            // devices keep the platform default.
            CookieManager.getInstance().setAcceptThirdPartyCookies((WebView)this.findCachedView(ViewIds.webViewPolicy), true);
        }
        // Cookies are cleared before loadUrl, so the page starts with an empty cookie store. API
        // 22 and up uses removeAllCookies and then flush to persist the cleared state. Older
        // devices wrap the legacy removal calls in CookieSyncManager start, stop and sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
            cookieSyncManager.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncManager.stopSync();
            cookieSyncManager.sync();
        }
        ((WebView)this.findCachedView(ViewIds.webViewPolicy)).loadUrl("https://shop.example/help/terms-of-use");
    }

    // Looks a view up once and keeps it for later calls
    public View findCachedView(int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<Object, Object>();
        }
        View view = (View)this.viewCache.get(n);
        // A null entry means either a first lookup or an id that findViewById did not find. In the
        // second case null is stored, so every later call for that id searches again.
        if (view == null) {
            view = this.findViewById(n);
            this.viewCache.put(n, view);
        }
        return view;
    }
}
