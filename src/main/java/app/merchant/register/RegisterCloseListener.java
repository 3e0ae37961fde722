/*
 * Click listener that finishes the register merchant data activity it holds, whichever view fired
 * it.
 */
package app.merchant.register;

import android.view.View;

import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.registermerchant.RegisterMerchantDataActivity;

/**
 * Closes the register merchant data screen when clicked.
 */
public final class RegisterCloseListener implements View.OnClickListener {

  public final RegisterMerchantDataActivity activity;

  public RegisterCloseListener(RegisterMerchantDataActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View it) {
    // Only this activity is finished, not its task.
    this.activity.finish();
  }
}
