/*
 * Click listener that finishes the ChangeMerchantDataActivity passed to its constructor, which
 * closes that screen when the attached view is tapped.
 */
package app.merchant.banner;

import android.view.View;

import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant.ChangeMerchantDataActivity;

public final class CategoryCloseListener implements View.OnClickListener {
   public CategoryCloseListener(final ChangeMerchantDataActivity changemerchantdataactivity) {
      activity = changemerchantdataactivity;
   }

   @Override
   public final void onClick(View view) {
      activity.finish();
   }

    public final ChangeMerchantDataActivity activity;
}
