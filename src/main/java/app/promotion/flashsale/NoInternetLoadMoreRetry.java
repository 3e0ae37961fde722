package app.promotion.flashsale;

import com.solvarex.solvarex.R;

import app.search.SearchRequest;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Posted by LoadMoreScrollListener when offline. It shows a toast and hands the page request
 * already built there to loadVouchers with code 2.
 */
public final class NoInternetLoadMoreRetry implements Runnable {
    public final LoadMoreScrollListener scrollListener;
    public final SearchRequest requestBody;

    public NoInternetLoadMoreRetry(LoadMoreScrollListener scrollListener, SearchRequest requestBody) {
        this.scrollListener = scrollListener;
        this.requestBody = requestBody;
    }

    @Override
    public final void run() {
        FancyToast.makeText(scrollListener.fragment.getContext(),
                AppUtils.getString(scrollListener.fragment, R.string.text_no_internet_connection),
                1, FancyToast.DEFAULT, false).show();
        // The request carries the already advanced offset, so a retry asks for the same next page.
        SeasonalPromotionFragment.getListener(scrollListener.fragment)
                .loadVouchers(requestBody, scrollListener.fragment.getPresenter(), 2);
    }
}
