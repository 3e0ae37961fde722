/*
 * Loads the next page of generated vouchers once the fragment's NestedScrollView is scrolled to
 * its bottom, using the paging fields the fragment shares.
 */
package merchant.voucher.generated;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.voucherlist.presenter.VoucherListPresenterImpl;

public final class VoucherScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final GeneratedVoucherFragment fragment;

    public VoucherScrollListener(GeneratedVoucherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(
            NestedScrollView v,
            int scrollX,
            int scrollY,
            int oldScrollX,
            int oldScrollY
    ) {
        View view = v.getChildAt(0); // view inside scrollview
        // Child height minus viewport height is the largest scrollY, so equality means the bottom
        // has been reached.
        int diff = view.getMeasuredHeight() - v.getMeasuredHeight(); // actual scroll height

        if (scrollY == diff && !fragment.lastPage) {
            // Set before requesting so repeated scroll events at the bottom do not fire duplicate
            // requests.
            fragment.lastPage = true;
            fragment.offset += fragment.tabletLimit;
            SearchRequest searchRequest = new SearchRequest();
            SearchFilter searchFilter = new SearchFilter();

            searchFilter.setLimit(fragment.limit);
            searchFilter.setOffset(fragment.offset);
            searchFilter.setDir("ASC");

            searchRequest.setFilter(searchFilter);
            if (NetworkChecker.create().isConnected(fragment.getContext())) {
                fragment.showLoading(true);
                ((VoucherListPresenterImpl) fragment.getPresenter()).loadGeneratedVouchers(fragment.getActivity(), searchRequest);
            } else {
                // Offline, the paging state is reset to the first page so a later refresh or
                // reload starts from offset 0.
                fragment.showLoading(false);
                fragment.loading = false;
                fragment.lastPage = false;
                fragment.offset = 0;
                fragment.listener.showNoConnection();
            }
        }
    }
}
