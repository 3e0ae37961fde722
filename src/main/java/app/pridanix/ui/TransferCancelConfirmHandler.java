/*
 * Acts on the answer from the cancel-payment dialog. A true answer sends a cancel request for the
 * current transaction and moves the user to MainActivity; false does nothing. It reaches the
 * activity through the CancelPaymentDialogListener that created it. It passes the cancel call an
 * UnauthorizedLogoutHandler, which reaches the activity back through this object's owner field.
 */
package app.pridanix.ui;

import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.pridanix.PridaNixActivity;

import app.payment.VaPaymentResponse;
import app.helper.TransactionRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class TransferCancelConfirmHandler extends Lambda implements Function1 {
    public final CancelPaymentDialogListener owner;

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Boolean; any other type fails the cast with ClassCastException.
        onCancelConfirmed(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public TransferCancelConfirmHandler(CancelPaymentDialogListener cancelPaymentDialogListener) {
        super(1);
        this.owner = cancelPaymentDialogListener;
    }

    public final void onCancelConfirmed(boolean z) {
        if (z) {
            TransactionRepository transactionRepository = new TransactionRepository();
            PridaNixActivity activity = this.owner.activity;
            // The transaction id comes from the activity's stored payment response. A null
            // response or a null id ends in throwNpe, and no cancel request is sent.
            VaPaymentResponse transactionResponse = PridaNixActivity.getTransactionResponse(activity);
            if (transactionResponse != null) {
                String transactionId = transactionResponse.getTransactionId();
                if (transactionId != null) {
                    transactionRepository.cancelCreateTransaction2(activity, transactionId, new UnauthorizedLogoutHandler(this));
                    // MainActivity is started straight after the cancel request is issued, within
                    // the same call, so this navigation does not depend on the request's result.
                    AppUtils.startActivity(this.owner.activity, MainActivity.class);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
