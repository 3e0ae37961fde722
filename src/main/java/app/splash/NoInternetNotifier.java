/*
 * Runnable that tells the user the device is offline. It shows a long warning toast with the
 * no-connection text and reveals the no-connection include on the splash screen. It borrows the
 * activity from the RetryClickListener that posted it.
 */
package app.splash;

import android.view.View;
import android.widget.Toast;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetNotifier implements Runnable {

    public final RetryClickListener listener;

    @Override
    public final void run() {
        FancyToast.makeText(listener.activity, AppUtils.getString(listener.activity, R.string.text_no_internet_connection), Toast.LENGTH_LONG, FancyToast.WARNING, false).show();
        View include_no_connection_splash_screen = listener.activity.findCachedView(ViewIds.includeNoConnectionSplashScreen);
        // Throws if the cached view lookup returns null, before visibility is touched.
        Intrinsics.checkExpressionValueIsNotNull(include_no_connection_splash_screen, "includeNoConnectionSplashScreen");
        include_no_connection_splash_screen.setVisibility(View.VISIBLE);

    }

    public NoInternetNotifier(RetryClickListener retryClickListener) {
        this.listener = retryClickListener;
    }
}
