/*
 * Swipe-to-refresh handler for the flash sale fragment. It resets the fragment's initial-load
 * flag, empty-result flag and offset, builds a first-page ascending request from the fragment's
 * limit and offset 0, then either loads it through the presenter or, with no connection, stops the
 * spinner and posts FlashSaleRefreshNoInternetRunnable with that request.
 */
package app.flashsale.presenter;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FlashSaleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FlashSaleFragment fragment;

    public FlashSaleRefreshListener(FlashSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        FlashSaleFragment.setInitialLoaded(fragment, false);
        FlashSaleFragment.setEmptyResult(fragment, false);
        // Clearing the empty-result flag re-enables the scroll listener's load-more, which skips
        // its work while that flag is set.
        FlashSaleFragment.setOffset(fragment, 0);

        SearchRequest requestBody = new SearchRequest();
        SearchFilter filter = AppUtils.createFilter("ASC");
        filter.setLimit(FlashSaleFragment.getLimit(fragment));
        filter.setOffset(FlashSaleFragment.getOffset(fragment));
        requestBody.setFilter(filter);
        NetworkChecker networkChecker = NetworkChecker.create();
        Context context = fragment.getContext();
        // A detached fragment has no context, and the refresh then throws here.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (networkChecker.isConnected(context)) {
            FlashSalePresenter presenter = fragment.getPresenter();
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ((FlashSalePresenterImpl)presenter).loadFlashSale(activity, requestBody);
        } else {
            SwipeRefreshLayout swipeRefreshLayoutFlashSale = (SwipeRefreshLayout)fragment.findCachedView(ViewIds.swipeRefreshLayoutFlashSale);
            Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayoutFlashSale, "swipeRefreshLayoutFlashSale");
            // Only the offline path stops the spinner in this listener.
            swipeRefreshLayoutFlashSale.setRefreshing(false);
            new Handler().postDelayed(new FlashSaleRefreshNoInternetRunnable(this, requestBody), 0L);
        }
    }
}
