/*
 * Resets the home screen after a refresh attempt without a connection. It stops the swipe spinner,
 * hides the progress bar and the package payment card, and shows a long warning toast with the
 * no-internet text.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ids.ViewIds;
import com.solvarex.solvarex.R;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class HomeRefreshNoInternetRunnable implements Runnable {

    /**
     * The listener that posted this runnable; its public fragment field is the only route to the
     * views.
     */
    public final HomeRefreshListener owner;

    public final void run() {
        SwipeRefreshLayout swipeRefreshLayoutHome = (SwipeRefreshLayout) this.owner.fragment.findCachedView(ViewIds.swipeRefreshLayoutHome);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayoutHome, "swipeRefreshLayoutHome");
        // Stopping the spinner is required here because onRefresh returned without starting any
        // request.
        swipeRefreshLayoutHome.setRefreshing(false);
        ProgressBar progressHome = (ProgressBar) this.owner.fragment.findCachedView(ViewIds.progressHome);
        Intrinsics.checkExpressionValueIsNotNull(progressHome, "progressHome");
        progressHome.setVisibility(View.GONE);
        FrameLayout cardViewPackagePaymentHome = (CardView) this.owner.fragment.findCachedView(ViewIds.cardViewPackagePaymentHome);
        Intrinsics.checkExpressionValueIsNotNull(cardViewPackagePaymentHome, "cardViewPackagePaymentHome");
        // The payment card is hidden for every user, even though a connected refresh shows it for
        // non-merchants.
        cardViewPackagePaymentHome.setVisibility(View.GONE);
        Context context = this.owner.fragment.getContext();
        // The message is resolved through AppUtils.getString with the fragment and the string
        // resource, and the toast is built without an icon.
        String message = AppUtils.getString(this.owner.fragment, R.string.text_no_internet_connection);
        FancyToast.makeText(context, message, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
    }

    public HomeRefreshNoInternetRunnable(HomeRefreshListener listener) {
        this.owner = listener;
    }
}
