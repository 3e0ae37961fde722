/*
 * Declines a gift voucher on click. It builds a GiftMessage for the stored gift id with localized
 * notes for the sender and the receiver. It then passes that message to
 * VoucherRepository.cancelVoucher2 along with a DeclineResponseHandler, which reads this
 * listener's fields when the result arrives.
 */
package app.voucher.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.solvarex.solvarex.R;

import app.gift.vault.model.GiftMessage;
import app.helper.VoucherRepository;
import kotlin.jvm.functions.Function0;

public final class DeclineGiftListener implements View.OnClickListener {
    public DeclineGiftListener(String giftId, Context context, Activity activity, Function0 listener, Dialog dialog) {
        super();
        this.giftId = giftId;
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        GiftMessage giftMessage = new GiftMessage();
        giftMessage.setIdVaultGift(this.giftId);
        giftMessage.setMessageToSender("" + this.context.getResources().getText(R.string.text_gift_voucher_declined));
        giftMessage.setMessageToReceiver("" + this.context.getResources().getText(R.string.text_your_gift_has_been_declined));
        // The dialog is not dismissed here; DeclineResponseHandler runs the listener and dismisses
        // the dialog only after a successful response.
        VoucherRepository.newInstance().cancelVoucher2(this.context, giftMessage, new DeclineResponseHandler(this));
    }

    public final String giftId;
    public final Context context;
    public final Activity activity;
    public final Function0 listener;
    public final Dialog dialog;
}
