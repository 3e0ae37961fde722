/*
 * One-argument Kotlin function object that opens DetailHistoryRedeemActivity for a given
 * redemption transaction, starting it from the history-redeem activity. invoke forwards to
 * openDetail and returns Unit, so it fits anywhere an (EdcRedemptionTransaction) -> Unit is
 * expected.
 */
package app.ui.historyredeem;

import android.content.Intent;

import app.voucher.transaction.EdcRedemptionTransaction;

import com.solvarex.solvarex.ui.activity.merchnatmenu.historymerchant.HistoryRedeemActivity;
import com.solvarex.solvarex.ui.activity.merchnatmenu.historymerchant.detailhistorymerchant.DetailHistoryRedeemActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailClickLambda extends Lambda<Unit> implements Function1<EdcRedemptionTransaction, Unit> {
    public final HistoryRedeemActivity activity;

    public DetailClickLambda(HistoryRedeemActivity historyRedeemActivity) {
        // Lambda's constructor takes the function's arity, here one parameter.
        super(1);
        this.activity = historyRedeemActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EdcRedemptionTransaction voucherTransaction) {
        openDetail(voucherTransaction);
        return Unit.INSTANCE;
    }

    public final void openDetail(EdcRedemptionTransaction voucherTransaction) {
        if (voucherTransaction != null) {
            // Only the transaction id goes to the detail screen, under the extra key "idHistory".
            this.activity.startActivity(new Intent(this.activity, DetailHistoryRedeemActivity.class).putExtra("idHistory", voucherTransaction.getId()));
            return;
        }
        // A null transaction throws instead of starting the detail screen.
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
