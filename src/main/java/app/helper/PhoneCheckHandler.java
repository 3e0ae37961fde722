/*
 * Callback for the phone-number lookup that VoucherRepository.checkPhoneNumber starts; that method
 * creates it and hands it to its consumers. When called with a receiver's customer id, it builds a
 * GiftTransfer from the sender id and voucher captured at construction. It then asks the same
 * repository to share that transfer, and ShareResultHandler handles the reply.
 */
package app.helper;

import android.content.Context;
import android.widget.Toast;

import app.gift.vault.model.GiftDelivery;
import app.gift.vault.model.GiftTransfer;
import app.voucher.model.VoucherDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneCheckHandler extends Lambda implements Function2 {

    public final VoucherRepository repository;

    public final Function2 listener;

    public final String idCustomer;

    public final VoucherDetail vaultVoucher;

    public final Context context;

    public PhoneCheckHandler(VoucherRepository voucherRepository, Function2 listener, String idCustomer, VoucherDetail voucherDetail, Context context) {
        super(2);
        this.repository = voucherRepository;
        this.listener = listener;
        this.idCustomer = idCustomer;
        this.vaultVoucher = voucherDetail;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a String and the second a Number. Any other type throws
        // ClassCastException.
        onPhoneNumberEntered((String) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * A 401 is forwarded at once as an empty GiftDelivery with 401, and no transfer is built. An
     * empty id shows a toast and does not call the listener at all.
     */
    public final void onPhoneNumberEntered(String idCustomerReceiver, int i) {
        if (i == 401) {
            this.listener.invoke(new GiftDelivery(), Integer.valueOf(i));
        } else if (!Intrinsics.areEqual(idCustomerReceiver, "")) {
            GiftTransfer giftTransfer = new GiftTransfer();
            giftTransfer.setIdCustomerSender(this.idCustomer);
            giftTransfer.setIdCustomerReceiver(idCustomerReceiver);
            giftTransfer.setIdVault(this.vaultVoucher.getIdVault());
            giftTransfer.setIdVoucher(this.vaultVoucher.getIdVoucher());
            // The listener passed on is a ShareResultHandler wrapping this instance, so the share
            // reply reaches this.listener through it.
            VoucherRepository.shareVoucherWith(this.repository, this.context, giftTransfer, new ShareResultHandler(this));
        } else {
            Toast.makeText(this.context, "Unregistered Phone Number", Toast.LENGTH_SHORT).show();
        }
    }
}
