/*
 * Swipe-to-refresh handler using the same connectivity check as RetryButtonListener. If connected,
 * it hides includeWeb and reloads the device list through the presenter. Otherwise it posts
 * NoInternetRunnable, which leaves progress unchanged.
 */
package app.login;

import android.os.Handler;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LoginWebActivity activity;

    public SwipeRefreshListener(LoginWebActivity loginWebActivity) {
        this.activity = loginWebActivity;
    }

    @Override
    public final void onRefresh() {
        if (NetworkChecker.create().isConnected(this.activity)) {
            View includeWeb = this.activity.findCachedView(ViewIds.includeWeb);
            Intrinsics.checkExpressionValueIsNotNull(includeWeb, "includeWeb");
            includeWeb.setVisibility(View.GONE);
            ((LoginWebPresenterImpl) this.activity.getPresenter()).loadDeviceList(this.activity);
            return;
        }
        // A zero-delay post on the main looper runs the offline display after onRefresh returns.
        new Handler().postDelayed(new NoInternetRunnable(this), 0);
    }
}
