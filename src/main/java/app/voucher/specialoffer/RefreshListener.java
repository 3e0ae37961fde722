/*
 * Reloads the special offers from the start on pull-to-refresh. It clears the fragment's
 * data-loaded and no-more-data flags and sets the offset to 0, which arms LoadMoreScrollListener
 * again, then builds an ascending first-page filter. When online, the request goes to the
 * fragment's presenter. When offline, the refresh spinner is stopped and a RefreshRetryRunnable is
 * posted with the same search.
 */
package app.voucher.specialoffer;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ids.ViewIds;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.helper.NetworkChecker;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SpecialOfferFragment fragment;

    @Override
    public final void onRefresh() {
        // Reset paging state and reload from the first page
        SpecialOfferFragment.setDataLoaded(this.fragment, false);
        SpecialOfferFragment.setNoMoreData(this.fragment, false);
        SpecialOfferFragment.setOffset(this.fragment, 0);
        SearchRequest search = new SearchRequest();
        SearchFilter filter = AppUtils.createFilter("ASC");
        filter.setLimit(SpecialOfferFragment.getLimit(this.fragment));
        // Because the offset was just reset, the filter asks for getLimit items starting at offset
        // 0.
        filter.setOffset(SpecialOfferFragment.getOffset(this.fragment));
        search.setFilter(filter);
        NetworkChecker checker = NetworkChecker.create();
        Context context = this.fragment.getContext();
        // When the fragment is detached this throws, and the flags and offset reset above stay
        // reset.
        if (context == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        if (checker.isConnected(context)) {
            SpecialOfferPresenter presenter = this.fragment.getPresenter();
            FragmentActivity activity = this.fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            ((SpecialOfferPresenterImpl) presenter).loadSpecialOffers(activity, search);
        } else {
            // No request is sent on this path, so the spinner is stopped here directly.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.fragment.getViewById(ViewIds.swipeRefreshLayoutSpecial);
            Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "swipeRefreshLayoutSpecial");
            // postDelayed with 0 on a Handler for the current looper runs the retry after this
            // callback returns rather than inline.
            refreshLayout.setRefreshing(false);
            (new Handler()).postDelayed(new RefreshRetryRunnable(this, search), 0L);
        }

    }

    public RefreshListener(SpecialOfferFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
