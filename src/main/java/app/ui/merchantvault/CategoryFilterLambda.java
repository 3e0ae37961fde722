/*
 * Kotlin function object called with a chosen Category. It turns on the loading indicator, writes
 * the category name into the vault filter label, and stores the category on the activity. Only
 * then does it call refreshData, so the new selection is already set when the reload starts.
 */
package app.ui.merchantvault;

import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.voucher.model.Category;

import com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryFilterLambda extends Lambda implements Function1 {
   public final MerchantVaultActivity activity;

   public final void onCategorySelected(Category category) {
      if (category != null) {
         this.activity.showLoading(true);
         TextView filterView = (TextView)this.activity._$_findCachedViewById(ViewIds.textViewFilterVault);
         Intrinsics.checkExpressionValueIsNotNull(filterView, "textViewFilterVault");
         filterView.setText((CharSequence)category.getCategoryName());
         MerchantVaultActivity.setSelectedCategory(this.activity, category);
         MerchantVaultActivity.refreshData(this.activity);
      } else {
         Intrinsics.checkParameterIsNotNull(null, "it");
         throw null;
      }
   }

   public CategoryFilterLambda(MerchantVaultActivity activity) {
      // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object category) {
      this.onCategorySelected((Category)category);
      return Unit.INSTANCE;
   }
}
