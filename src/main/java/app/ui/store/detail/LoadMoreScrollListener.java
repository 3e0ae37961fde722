/*
 * Infinite-scroll listener for the voucher list. When the scroll view reaches its exact bottom and
 * no load is running, it shows the load-more spinner and advances the fragment's offset by one
 * page. It then sends the updated request through the presenter. The same filter and request
 * objects are changed in place for every page.
 */
package app.ui.store.detail;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import app.ui.ids.ViewIds;
import app.search.SearchFilter;
import app.search.SearchRequest;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener implements NestedScrollView.OnScrollChangeListener {
   public final VoucherStoreFragment fragment;
   public final SearchFilter filter;
   public final SearchRequest requestBody;

   public LoadMoreScrollListener(VoucherStoreFragment fragment, SearchFilter filter, SearchRequest requestBody) {
      this.fragment = fragment;
      this.filter = filter;
      this.requestBody = requestBody;
   }

   // Requests the next page once the scroll view reaches its bottom
   @Override
   public final void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      if(scrollView == null) {
         Intrinsics.throwNpe();
         throw null;
      } else {
         View child = scrollView.getChildAt(0);
         Intrinsics.checkExpressionValueIsNotNull(child, "v!!.getChildAt(0)");
         // Bottom means scrollY equals the content height minus the viewport height; for example,
         // 3000 and 1200 trigger only at 1800. isLoadingMore stops a second request from starting,
         // and nothing here resets it.
         if(scrollY == child.getMeasuredHeight() - scrollView.getMeasuredHeight() && !this.fragment.isLoadingMore()) {
            ProgressBar progressBar = (ProgressBar)this.fragment.findCachedView(ViewIds.progressBarLoadMore);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarLoadMore");
            progressBar.setVisibility(View.VISIBLE);
            this.fragment.setLoadingMore(true);
            // For example, an offset of 0 with a getMaxPageLimit of 10 becomes 10, and the filter
            // below carries that value to the request.
            fragment.setOffset(fragment.getOffset() + this.fragment.getMaxPageLimit());
            this.filter.setDir("ASC");
            this.filter.setOffset(this.fragment.getOffset());
            this.filter.setLimit(this.fragment.getPageLimit());
            this.requestBody.setId(VoucherStoreFragment.Companion.getIdMerchant());
            this.requestBody.setFilter(this.filter);
            StorePresenterContract presenter = this.fragment.getPresenter();
            FragmentActivity activity = this.fragment.getActivity();
            if(activity != null) {
               Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
               ((VoucherPresenter)presenter).loadVouchersByMerchant(activity, this.requestBody);
               return;
            }

            // A fragment without an activity throws here, after the offset and the loading flag
            // have already changed.
            Intrinsics.throwNpe();
            throw null;
         }

      }
   }
}
