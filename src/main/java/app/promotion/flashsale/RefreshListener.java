/*
 * Reloads the promotion list from the first page on a swipe-to-refresh. It resets the fragment's
 * loaded flag, list flag and offset, then builds an ascending request from offset 0. If a
 * connection is present, the presenter fetches it. Otherwise the spinner is stopped here and
 * NoInternetRefreshRetry is posted to show a toast and hand the request on.
 */
package app.promotion.flashsale;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ids.ViewIds;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.helper.NetworkChecker;
import app.util.AppUtils;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SeasonalPromotionFragment fragment;

    public RefreshListener(SeasonalPromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        SeasonalPromotionFragment.setDataLoaded(fragment, false);
        // Clearing this flag re-enables LoadMoreScrollListener, which sets it before each page
        // load.
        SeasonalPromotionFragment.setListEmpty(fragment, false);
        // Set before the filter is built, so getOffset below reads 0 and the request starts at the
        // first page.
        SeasonalPromotionFragment.setOffset(fragment, 0);
        SearchRequest requestBody = new SearchRequest();
        SearchFilter filter = AppUtils.createFilter("ASC");
        filter.setLimit(SeasonalPromotionFragment.getLimit(fragment));
        filter.setOffset(SeasonalPromotionFragment.getOffset(fragment));
        requestBody.setFilter(filter);
        NetworkChecker networkChecker = NetworkChecker.create();
        Context context = fragment.getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        if (networkChecker.isConnected(context)) {
            PromotionPresenter presenter = fragment.getPresenter();
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                throw new NullPointerException();
            }
            ((PromotionPresenterImpl) presenter).fetchPromotions(activity, requestBody);
        } else {
            SwipeRefreshLayout swipeRefreshLayoutSeason =
                    (SwipeRefreshLayout) fragment.findCachedViewById(ViewIds.swipeRefreshLayoutSeason);
            // Only the offline path stops the spinner here, because the online path leaves it
            // running while the request is in flight.
            swipeRefreshLayoutSeason.setRefreshing(false);
            // A zero delay posts the retry to run after onRefresh returns, on this thread's
            // looper.
            new Handler().postDelayed(new NoInternetRefreshRetry(this, requestBody), 0L);
        }
    }
}
