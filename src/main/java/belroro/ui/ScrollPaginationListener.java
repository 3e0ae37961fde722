/*
 * Loads the next page of the BelroRoFragment list when its NestedScrollView is scrolled to the
 * very bottom. A scroll event at the bottom is ignored while the fragment's endReached flag is
 * set. Otherwise the flag is set, offset moves forward by pageSize, and a filter with the
 * fragment's limit, the new offset and ascending direction goes to the presenter. All paging state
 * lives in the fragment and is read and written through its static accessors.
 */
package belroro.ui;

import android.content.Context;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import app.search.SearchFilter;
import app.search.SearchRequest;
import app.voucherlist.presenter.VoucherListPresenter;
import app.voucherlist.presenter.VoucherListPresenterImpl;
import app.helper.NetworkChecker;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollPaginationListener implements NestedScrollView.OnScrollChangeListener {

    public final BelroRoFragment fragment;

    public ScrollPaginationListener(BelroRoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (v == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // The bottom counts as reached only when scrollY equals the child height minus the
            // viewport height; for a 2000-pixel child in an 800-pixel view, that is scrollY 1200
            // exactly.
            View view = v.getChildAt(0);
            Intrinsics.checkExpressionValueIsNotNull(view, "v!!.getChildAt(0)");
            // Bottom reached and no page request pending: load the next page
            if (scrollY == view.getMeasuredHeight() - v.getMeasuredHeight()) {
                if (!BelroRoFragment.isEndReached(fragment)) {
                    // Set before the request so that further scroll events at the bottom send
                    // nothing until the fragment clears the flag on a response or an error.
                    BelroRoFragment.setEndReached(fragment, true);
                    int currentOffset = BelroRoFragment.getOffset(fragment);
                    BelroRoFragment.setOffset(fragment, currentOffset + BelroRoFragment.getPageSize(fragment));
                    SearchRequest searchRequest = new SearchRequest();
                    SearchFilter searchFilter = new SearchFilter();
                    searchFilter.setLimit(BelroRoFragment.getLimit(fragment));
                    searchFilter.setOffset(BelroRoFragment.getOffset(fragment));
                    searchFilter.setDir("ASC");
                    searchRequest.setFilter(searchFilter);
                    NetworkChecker networkChecker = NetworkChecker.create();
                    Context context1 = fragment.getContext();
                    if (context1 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    Intrinsics.checkExpressionValueIsNotNull(context1, "context!!");
                    if (networkChecker.isConnected(context1)) {
                        // The fragment shows the load-more bar only if it has already shown a
                        // first page.
                        fragment.showLoading(true);
                        VoucherListPresenter presenter = fragment.getPresenter();
                        FragmentActivity activity = fragment.getActivity();
                        if (activity == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                        ((VoucherListPresenterImpl) presenter).loadBlankVouchers(activity, searchRequest);
                    } else {
                        // Hiding the bar has to come before setLoaded(false), because showLoading
                        // ignores calls once loaded is false. The paging fields then go back to
                        // their starting values, which also clears the pending flag set above.
                        fragment.showLoading(false);
                        BelroRoFragment.setLoaded(fragment, false);
                        BelroRoFragment.setEndReached(fragment, false);
                        BelroRoFragment.setOffset(fragment, 0);
                        BelroRoFragment.BelroRoListener listener = BelroRoFragment.getListener(fragment);

                        listener.showNoConnection();

                    }
                }
            }

        }
    }
}
