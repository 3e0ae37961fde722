/*
 * Posted by FlashSaleRefreshListener when a refresh finds no connection: it shows a long
 * no-connection warning toast and hands the first-page request and the presenter to the fragment
 * listener's loadVouchers with 1, the same value the load-more path passes. It reaches the
 * fragment through the refresh listener.
 */
package app.flashsale.presenter;

import android.widget.Toast;

import com.solvarex.solvarex.R;

import app.search.SearchRequest;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class FlashSaleRefreshNoInternetRunnable implements Runnable {
    public final FlashSaleRefreshListener refreshListener;
    public final SearchRequest requestBody;

    public FlashSaleRefreshNoInternetRunnable(FlashSaleRefreshListener refreshListener, SearchRequest requestBody) {
        this.refreshListener = refreshListener;
        this.requestBody = requestBody;
    }

    @Override
    public final void run() {
        FancyToast.makeText(refreshListener.fragment.getContext(), AppUtils.getString(refreshListener.fragment, R.string.text_no_internet_connection),
                Toast.LENGTH_LONG, FancyToast.WARNING,
                false)
                .show();
        FlashSaleFragment.getListener(refreshListener.fragment).loadVouchers(requestBody, refreshListener.fragment.getPresenter(), 1);
    }
}
