/*
 * Load-more handler for the flash sale list inside a NestedScrollView. When the scroll reaches the
 * exact bottom and the fragment's empty-result flag is clear, it shows the load-more progress bar,
 * sets that flag, advances the offset by the default limit and requests the next page; without a
 * connection it posts FlashSaleLoadMoreNoInternetRunnable with the same request instead.
 */
package app.flashsale.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FlashSaleScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final FlashSaleFragment fragment;

    public FlashSaleScrollListener(FlashSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        NestedScrollView v2 = v;
        if (v2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        View child = v2.getChildAt(0);
        Intrinsics.checkExpressionValueIsNotNull(child, "v!!.getChildAt(0)");
        // Bottom means scrollY equals the content height minus the viewport height, for example
        // 1500 - 600 = 900; any position short of that does nothing.
        if (scrollY == child.getMeasuredHeight() - v2.getMeasuredHeight()) {
            if (!FlashSaleFragment.isEmptyResult(fragment)) {
                ProgressBar progressBarLoadMoreFlashSale = (ProgressBar)fragment.findCachedView(ViewIds.progressBarLoadMoreFlashSale);
                Intrinsics.checkExpressionValueIsNotNull(progressBarLoadMoreFlashSale, "progressBarLoadMoreFlashSale");
                progressBarLoadMoreFlashSale.setVisibility(View.VISIBLE);
                // Setting the flag before the request means further scroll events at the bottom
                // skip this block until something clears it, as the refresh and countdown paths
                // do, so one page is not requested twice.
                FlashSaleFragment.setEmptyResult(fragment, true);
                // With offset 0 and a default limit of 10 the next request starts at 10; the
                // request's own limit comes from getLimit.
                FlashSaleFragment.setOffset(fragment, FlashSaleFragment.getOffset(fragment) + FlashSaleFragment.getDefaultLimit(this.fragment));
                SearchRequest requestBody = new SearchRequest();
                SearchFilter filter = AppUtils.createFilter("ASC");
                filter.setLimit(FlashSaleFragment.getLimit(this.fragment));
                filter.setOffset(FlashSaleFragment.getOffset(this.fragment));
                requestBody.setFilter(filter);
                NetworkChecker networkChecker = NetworkChecker.create();
                Context context = this.fragment.getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (networkChecker.isConnected(context)) {
                    FlashSalePresenter presenter = this.fragment.getPresenter();
                    FragmentActivity activity = fragment.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ((FlashSalePresenterImpl)presenter).loadFlashSale(activity, requestBody);
                    return;
                }
                new Handler().postDelayed(new FlashSaleLoadMoreNoInternetRunnable(this, requestBody), 0L);
            }
        }
    }
}
