/*
 * Click listener that closes the merchant settings activity it holds by calling finish, whichever
 * view was clicked.
 */
package app.merchant.setting;

import android.view.View;

import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.MerchantSettingActivity;

public final class MerchantSettingCloseListener implements View.OnClickListener {
    public final MerchantSettingActivity activity;

    public MerchantSettingCloseListener(MerchantSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
