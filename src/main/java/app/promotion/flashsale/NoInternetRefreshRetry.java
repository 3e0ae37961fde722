package app.promotion.flashsale;

import com.solvarex.solvarex.R;

import app.search.SearchRequest;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Posted by RefreshListener when offline. It shows a toast and passes the offset-0 request to
 * loadVouchers with code 2, as the load-more retry does.
 */
public final class NoInternetRefreshRetry implements Runnable {
    public final RefreshListener refreshListener;
    public final SearchRequest requestBody;

    public NoInternetRefreshRetry(RefreshListener refreshListener, SearchRequest requestBody) {
        this.refreshListener = refreshListener;
        this.requestBody = requestBody;
    }

    @Override
    public final void run() {
        FancyToast.makeText(refreshListener.fragment.getContext(),
                AppUtils.getString(refreshListener.fragment, R.string.text_no_internet_connection),
                1, FancyToast.DEFAULT, false).show();
        SeasonalPromotionFragment.getListener(refreshListener.fragment)
                .loadVouchers(requestBody, refreshListener.fragment.getPresenter(), 2);
    }
}
