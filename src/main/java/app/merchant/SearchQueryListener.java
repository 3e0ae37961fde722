/*
 * Reacts to the search box. Submitting a non-empty query hides the hint list and asks the
 * presenter for merchant results through fetchMerchantNew, while typing drives fetchAllMerchant. A
 * text change clears both lists on empty input and cuts input longer than 30 characters back to 30
 * with a warning toast. Otherwise it sends a request at every third character unless the
 * activity's item-clicked flag is set. Both callbacks return false, which leaves the SearchView's
 * default handling in place.
 */
package app.merchant;

import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.search.SearchActivity;

import app.ui.ids.ViewIds;
import app.search.SearchFilter;
import app.search.SearchRequest;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
   public final SearchActivity activity;

   public boolean onQueryTextSubmit(String query) {
      if(query == null) {
         Intrinsics.checkParameterIsNotNull(null, "query");
      }

      // Loading is turned on before the query is checked; the empty branch below turns it back
      // off.
      this.activity.setLoading(true);
      // Clearing the item-clicked flag lets later typing send requests again in onQueryTextChange.
      SearchActivity.setItemClicked(this.activity, false);
      RecyclerView hintList = (RecyclerView)this.activity.findCachedView(ViewIds.recyclerViewHintSearch);
      Intrinsics.checkExpressionValueIsNotNull(hintList, "recyclerViewHintSearch");
      hintList.setVisibility(View.GONE);
      // An empty submit sends no request; it only ends loading and hides the category list.
      if(!Intrinsics.areEqual(query, "")) {
         SearchRequest request = new SearchRequest();
         SearchFilter filter = new SearchFilter();
         filter.setOffset(0);
         filter.setDir("ASC");
         filter.setSearch(query);
         request.setFilter(filter);
         ((SearchPresenterImpl)this.activity.getPresenter()).fetchMerchantNew(this.activity, request);
      } else {
         this.activity.setLoading(false);
         RecyclerView categoryList = (RecyclerView)this.activity.findCachedView(ViewIds.recyclerViewCategorySearch);
         Intrinsics.checkExpressionValueIsNotNull(categoryList, "recyclerViewCategorySearch");
         categoryList.setVisibility(View.GONE);
      }

      return false;
   }

   public boolean onQueryTextChange(String newText) {
      if(newText == null) {
         Intrinsics.checkParameterIsNotNull(null, "newText");
      }

      // Empty text hides both the category and hint lists and sends nothing.
      if(Intrinsics.areEqual(newText, "")) {
         RecyclerView list = (RecyclerView)this.activity.findCachedView(ViewIds.recyclerViewCategorySearch);
         Intrinsics.checkExpressionValueIsNotNull(list, "recyclerViewCategorySearch");
         list.setVisibility(View.GONE);
         list = (RecyclerView)this.activity.findCachedView(ViewIds.recyclerViewHintSearch);
         Intrinsics.checkExpressionValueIsNotNull(list, "recyclerViewHintSearch");
         list.setVisibility(View.GONE);
      } else if(newText.length() > 30) {
         FancyToast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.text_warning_maximum_length), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
         SearchView searchView = (SearchView)this.activity.findCachedView(ViewIds.searchViewVoucher);
         String trimmed = newText.substring(0, 30);
         Intrinsics.checkExpressionValueIsNotNull(trimmed, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
         searchView.setQuery(trimmed, false);
      } else if(newText.length() % 3 == 0 && !SearchActivity.getItemClicked(this.activity)) {
         SearchRequest request = new SearchRequest();
         SearchFilter filter = new SearchFilter();
         filter.setOffset(0);
         filter.setDir("ASC");
         filter.setSearch(newText);
         request.setFilter(filter);
         ((SearchPresenterImpl)this.activity.getPresenter()).fetchAllMerchant(this.activity, request);
      }

      return false;
   }

   public SearchQueryListener(SearchActivity activity) {
      this.activity = activity;
   }
}
