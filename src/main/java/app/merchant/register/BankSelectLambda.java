/*
 * Called with the bank the user picked: writes its name into the bank edit field, then records it
 * on the register activity through setSelectedBank.
 */
package app.merchant.register;

import android.widget.EditText;

import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.registermerchant.RegisterMerchantDataActivity;

import app.ui.ids.ViewIds;
import app.model.bank.BankList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the selected bank in the bank field and stores the selection.
 */
public final class BankSelectLambda extends Lambda<Unit> implements Function1<BankList.Bank, Unit> {

  public final RegisterMerchantDataActivity activity;

  public final void onBankSelected(BankList.Bank it) {
    // The cached view is cast to EditText, so the id has to point at an EditText or the cast
    // throws.
    EditText bankField = (EditText) this.activity.findCachedView(ViewIds.editTextBankEditMerchant);
    bankField.setText(it.getBankName());
    RegisterMerchantDataActivity.setSelectedBank(this.activity, it);
  }

  @Override
  public Unit invoke(BankList.Bank bank) {
    this.onBankSelected(bank);
    return Unit.INSTANCE;
  }

  public BankSelectLambda(RegisterMerchantDataActivity activity) {
    super(1);
    this.activity = activity;
  }
}
