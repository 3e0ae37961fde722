/*
 * Click listener that finishes the ChangeMerchantBankActivity passed to its constructor, which
 * closes that screen when the attached view is tapped.
 */
package app.merchant.banner;

import android.view.View;

import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant.ChangeMerchantBankActivity;

public final class BankCloseListener implements View.OnClickListener {
    public BankCloseListener(final ChangeMerchantBankActivity changemerchantbankactivity) {
        activity = changemerchantbankactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public final ChangeMerchantBankActivity activity;
}
