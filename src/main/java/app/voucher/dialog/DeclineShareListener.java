/*
 * Sends a decline for the gift voucher whose id it holds: on click it fills a GiftMessage with
 * that id and two localized texts, then hands it to VoucherRepository.cancelVoucher2 with a
 * ResponseHandler built around this listener. The activity, onComplete and dialog fields are not
 * read here; the handler gets the whole listener and can reach them.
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

public final class DeclineShareListener implements View.OnClickListener {
    public final String voucherId;
    public final Context context;
    public final Activity activity;
    public final Function0 onComplete;
    public final Dialog dialog;

    public DeclineShareListener(String voucherId, Context context, Activity activity, Function0 onComplete, Dialog dialog) {
        this.voucherId = voucherId;
        this.context = context;
        this.activity = activity;
        this.onComplete = onComplete;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GiftMessage giftMessage = new GiftMessage();
        giftMessage.setIdVaultGift(voucherId);
        // Concatenating with "" turns the resource CharSequence into a plain String, dropping any
        // styled spans.
        giftMessage.setMessageToSender("" + context.getResources().getText(R.string.text_gift_voucher_declined));
        giftMessage.setMessageToReceiver("" + context.getResources().getText(R.string.text_your_gift_has_been_declined));
        VoucherRepository.newInstance().cancelVoucher2(context, giftMessage, new ResponseHandler(this));
    }
}
