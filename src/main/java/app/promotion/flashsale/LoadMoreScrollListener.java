/*
 * Loads the next promotion page once the scroll view hits the very bottom of its content. It sets
 * the fragment's list flag so later bottom hits do nothing until the flag is cleared, advances the
 * shared offset and builds an ascending search request. It then asks the presenter to fetch that
 * request or, when offline, posts NoInternetLoadMoreRetry.
 */
package app.promotion.flashsale;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import app.ui.ids.ViewIds;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.helper.NetworkChecker;
import app.util.AppUtils;

public final class LoadMoreScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final SeasonalPromotionFragment fragment;

    public LoadMoreScrollListener(SeasonalPromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                     int oldScrollX, int oldScrollY) {
        if (v == null) {
            throw new NullPointerException();
        }
        // The first child's height minus the viewport's height is the maximum scroll, e.g. 1800 -
        // 600 = 1200, and loading fires only when scrollY equals it exactly.
        View view = v.getChildAt(0);
        // Load the next page once the bottom of the content is reached
        if (scrollY == view.getMeasuredHeight() - v.getMeasuredHeight()
                && !SeasonalPromotionFragment.getListEmpty(fragment)) {
            ProgressBar progressBarLoadMorePromotion =
                    (ProgressBar) fragment.findCachedViewById(ViewIds.progressBarLoadMorePromotion);
            progressBarLoadMorePromotion.setVisibility(View.VISIBLE);
            // Set before any request goes out, so repeated scroll events at the bottom skip
            // loading until the flag is cleared, as RefreshListener does.
            SeasonalPromotionFragment.setListEmpty(fragment, true);
            int offset = SeasonalPromotionFragment.getOffset(fragment);
            // The offset grows by the default limit, while the filter below takes getLimit, so
            // offset 0 with a default limit of 10 makes the next request start at 10.
            SeasonalPromotionFragment.setOffset(fragment,
                    SeasonalPromotionFragment.getDefaultLimit(fragment) + offset);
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
                // A zero delay still defers the toast and retry until after this callback returns,
                // as a later message on this thread's looper.
                new Handler().postDelayed(new NoInternetLoadMoreRetry(this, requestBody), 0L);
            }
        }
    }
}
