/*
 * Forwards a tap on a bank row to the adapter's listener, passing the bank at the position
 * captured at bind time. The position is not looked up again, so the list must not shift between
 * bind and tap.
 */
package app.ui.adapter;

import android.view.View;

import app.model.bank.BankList.Bank;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BankClickListener implements View.OnClickListener {
    public final BankAdapter adapter;
    public final int position;

    public BankClickListener(BankAdapter bankAdapter, int position) {
        this.adapter = bankAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function1<Bank, Unit> listener = this.adapter.listener;
        listener.invoke(this.adapter.banks.get(this.position));
    }
}
