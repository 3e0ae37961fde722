/*
 * One-argument Kotlin callback run when a bank is picked. It writes the bank's name into the bank
 * EditText, records the bank on ChangeMerchantBankActivity through setBankSelected, and then calls
 * onBankDialogClosed, in that order.
 */
package app.merchant.banner;

import android.widget.EditText;

import app.ui.ids.ViewIds;
import app.model.bank.BankList;
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant.ChangeMerchantBankActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BankSelectedHandler extends Lambda implements Function1 {
    public BankSelectedHandler(final ChangeMerchantBankActivity changemerchantbankactivity) {
        super(1);
        activity = changemerchantbankactivity;
    }

    public final ChangeMerchantBankActivity activity;

    public final void bindBank(BankList.Bank it) {
        EditText edittext = ((EditText)activity.findView(ViewIds.editTextBankEditMerchant));
        edittext.setText(it.getBankName());
        ChangeMerchantBankActivity.setBankSelected(activity, it);
        ChangeMerchantBankActivity.onBankDialogClosed(activity);
    }

    @Override
    public Object invoke(Object obj) {
        bindBank((BankList.Bank)obj);
        return Unit.INSTANCE;
    }
}
