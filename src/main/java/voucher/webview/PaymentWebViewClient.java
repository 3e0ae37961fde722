/*
 * Reacts to the payment WebView finishing a page load. It sets the activity's status bar to the
 * primary dark color and hides the payment progress bar. It runs for every page that finishes, so
 * later pages repeat the same two steps.
 */
package voucher.webview;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.voucher.webviewpurchasevoucher.WebViewActivity;

import app.ui.ids.ViewIds;

/**
 *
 * class will handle what will happen after web loaded
 *
 *
 */
public final class PaymentWebViewClient extends WebViewClient {
    public final WebViewActivity activity;

    public PaymentWebViewClient(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Window window = this.activity.getWindow();
        // Window.setStatusBarColor needs API 21 or higher.
        window.setStatusBarColor(ContextCompat.getColor(this.activity, R.color.colorPrimaryDark));
        View progress = this.activity.findViewCached(ViewIds.progressBarWebViewPayment);
        // The first finished page is the point at which the loading indicator disappears. Later
        // calls set the same GONE state again.
        progress.setVisibility(View.GONE);
    }
}
