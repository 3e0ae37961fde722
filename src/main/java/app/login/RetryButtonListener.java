/*
 * Retry button handler. With a network connection it hides the includeWeb panel and reloads the
 * device list through the presenter. Without one it posts NoInternetRetryRunnable to show the
 * offline state.
 */
package app.login;

import android.os.Handler;
import android.view.View;

import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import kotlin.jvm.internal.Intrinsics;

public final class RetryButtonListener implements View.OnClickListener {
    public final LoginWebActivity activity;

    public RetryButtonListener(LoginWebActivity loginWebActivity) {
        this.activity = loginWebActivity;
    }

    @Override
    public final void onClick(View it) {
        if (NetworkChecker.create().isConnected(this.activity)) {
            View includeWeb = this.activity.findCachedView(ViewIds.includeWeb);
            Intrinsics.checkExpressionValueIsNotNull(includeWeb, "includeWeb");
            includeWeb.setVisibility(View.GONE);
            ((LoginWebPresenterImpl) this.activity.getPresenter()).loadDeviceList(this.activity);
            return;
        }
        // A new Handler binds to the current thread's looper, the main thread for a click, and a
        // zero delay runs the runnable after this click handler returns.
        new Handler().postDelayed(new NoInternetRetryRunnable(this), 0);
    }
}
