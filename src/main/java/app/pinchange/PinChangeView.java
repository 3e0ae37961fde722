/*
 * Callbacks the PIN presenter's subscribers use to deliver token, update, validation and message
 * results.
 */
package app.pinchange;

import app.base.BaseView;
import app.referral.model.Account;

public interface PinChangeView extends BaseView {
  void onTokenReceived(String token);

  void onUpdateSuccess();

  void onPinValidated(Account account, String session, boolean isMerchant);

  void showMessage(String message);
}
