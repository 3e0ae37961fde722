/*
 * Requests the next page of special offers when the nested scroll view reaches its very bottom.
 * Before requesting, it sets the fragment's no-more-data flag, which blocks further triggers until
 * RefreshListener clears it. It then advances the shared offset and builds an ascending filter
 * from the fragment's limit and the new offset. When online, it calls loadSpecialOffers on the
 * fragment's presenter; when offline, it posts a ScrollRetryRunnable carrying the same search.
 */
package app.voucher.specialoffer;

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

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener implements NestedScrollView.OnScrollChangeListener {
    /**
     * All paging state (offset, limits, no-more-data flag) is read and written through this
     * fragment's static accessors.
     */
    public final SpecialOfferFragment fragment;

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (v == null) {
            Intrinsics.throwNpe();
        }

        // Child 0 is the scroll content. The check below compares scrollY for exact equality with
        // content height minus viewport height, so it fires only at the maximum scroll position,
        // and never when the content is shorter than the viewport (a negative target).
        View child = v.getChildAt(0);
        Intrinsics.checkExpressionValueIsNotNull(child, "v!!.getChildAt(0)");
        // Reached the bottom of the scroll content: request the next page
        if (scrollY == child.getMeasuredHeight() - v.getMeasuredHeight() && !SpecialOfferFragment.isNoMoreData(this.fragment)) {
            ProgressBar progressBar = (ProgressBar) this.fragment.getViewById(ViewIds.progressBarLoadMoreSpecialOffer);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarLoadMoreSpecialOffer");
            progressBar.setVisibility(View.VISIBLE);
            // Setting the flag before the request keeps repeated scroll callbacks at the bottom
            // from sending duplicate page requests.
            SpecialOfferFragment.setNoMoreData(this.fragment, true);
            // The offset grows by getLargeLimit while the page size sent is getLimit. For example,
            // with offset 0, large limit 20 and limit 10, the request asks for 10 items starting
            // at offset 20.
            int offset = SpecialOfferFragment.getOffset(this.fragment);
            SpecialOfferFragment.setOffset(this.fragment, offset + SpecialOfferFragment.getLargeLimit(this.fragment));
            SearchRequest search = new SearchRequest();
            SearchFilter filter = AppUtils.createFilter("ASC");
            filter.setLimit(SpecialOfferFragment.getLimit(this.fragment));
            filter.setOffset(SpecialOfferFragment.getOffset(this.fragment));
            search.setFilter(filter);
            NetworkChecker checker = NetworkChecker.create();
            Context context = this.fragment.getContext();
            // getContext and getActivity return null once the fragment is detached; these checks
            // then throw instead of continuing.
            if (context == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // Connectivity is checked once per trigger. When offline, a Handler on the current
            // thread's looper runs the retry after this callback returns.
            if (checker.isConnected(context)) {
                SpecialOfferPresenter presenter = this.fragment.getPresenter();
                FragmentActivity activity = this.fragment.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }

                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                ((SpecialOfferPresenterImpl) presenter).loadSpecialOffers(activity, search);
            } else {
                (new Handler()).postDelayed(new ScrollRetryRunnable(this, search), 0L);
            }

        }
    }

    public LoadMoreScrollListener(SpecialOfferFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
