/*
 * Exposes performClick to JavaScript in the payment WebView. A script call opens MainActivity and
 * then finishes the current task's activities, ending the payment flow.
 */
package voucher.webview;

import android.webkit.JavascriptInterface;

import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.voucher.webviewpurchasevoucher.WebViewActivity;

import app.util.AppUtils;

/**
 *
 * callback javascript will connected to this class
 *
 */
public final class PaymentJsBridge {
    public final WebViewActivity activity;

    public PaymentJsBridge(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Only methods with this annotation are visible to page scripts. WebView invokes them on its
     * own background thread rather than the UI thread.
     */
    @JavascriptInterface
    public final void performClick() {
        AppUtils.startActivity(activity, MainActivity.class);
        activity.finishAffinity();
    }
}
