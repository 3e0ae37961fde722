/*
 * Runs after a swipe-to-refresh finds no network. It hides the empty-list text, shows a long
 * warning toast with the no-connection string, and shows the includeWeb panel. Unlike
 * NoInternetRetryRunnable, it does not change the progress indicator.
 */
package app.login;

import android.view.View;
import app.util.AppUtils;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetRunnable implements Runnable {
    public final SwipeRefreshListener listener;

    public NoInternetRunnable(SwipeRefreshListener swipeRefreshListener) {
        this.listener = swipeRefreshListener;
    }

    @Override
    public final void run() {
        TextView textViewLoginEmpty = (TextView) this.listener.activity.findCachedView(ViewIds.textViewLoginEmpty);
        // The not-null check throws if the lookup returns null, so the layout must contain this
        // view.
        Intrinsics.checkExpressionValueIsNotNull(textViewLoginEmpty, "textViewLoginEmpty");
        textViewLoginEmpty.setVisibility(View.GONE);
        // LENGTH_LONG and WARNING select a long-lived warning-style toast.
        FancyToast.makeText(this.listener.activity, AppUtils.getString(this.listener.activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        View includeWeb = this.listener.activity.findCachedView(ViewIds.includeWeb);
        Intrinsics.checkExpressionValueIsNotNull(includeWeb, "includeWeb");
        // Showing includeWeb brings back the panel that a connected refresh hides before
        // reloading.
        includeWeb.setVisibility(View.VISIBLE);
    }
}
