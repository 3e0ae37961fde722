/*
 * Handles a category chosen in the search screen: it marks a search as pending, stores the
 * category on the activity, and builds a one-item, ascending request for that category and its
 * subcategory. The request goes to the presenter's fetchPostPaid. As a Kotlin Function1, invoke
 * casts its argument to Category and returns Unit.
 */
package app.merchant;

import com.solvarex.solvarex.ui.activity.search.SearchActivity;

import app.model.data.Category;
import app.voucher.model2.VoucherSubCategory;
import app.search.SearchFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchCategoryClickHandler extends Lambda implements Function1 {
   public final SearchActivity activity;

   @Override
   public Object invoke(Object category) {
      this.onCategorySelected((Category)category);
      return Unit.INSTANCE;
   }

   public final void onCategorySelected(Category it) {
      // A null category throws here, before any activity state changes.
      if(it == null) {
         Intrinsics.checkParameterIsNotNull(null, "it");
      }

      // Sets the pending flag, so list touches stay blocked while the check request runs. While
      // the flag is true, SearchTouchListener swallows list touches.
      SearchActivity.setSearchPending(this.activity, true);
      SearchActivity.setMerchantData(this.activity, it);
      VoucherSubCategory request = new VoucherSubCategory();
      SearchFilter filter = new SearchFilter();
      filter.setDir("ASC");
      filter.setOffset(0);
      // Offset 0 with limit 1 asks for at most one record, the first in ascending order.
      filter.setLimit(1);
      request.setId(it.getId());
      request.setIdSubCategory(it.getSubCategoryId());
      request.setFilter(filter);
      // The cast assumes the activity's presenter is a SearchPresenterImpl; any other type throws
      // ClassCastException.
      SearchPresenterImpl presenter = (SearchPresenterImpl)this.activity.getPresenter();
      presenter.fetchPostPaid(this.activity, request);
   }

   public SearchCategoryClickHandler(SearchActivity activity) {
      super(1);
      this.activity = activity;
   }
}
