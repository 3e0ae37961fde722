/*
 * One-argument callback that builds a voucher transaction request and sends it through the
 * presenter's redeemBalkingVoucher, whatever it receives. The request holds the customer,
 * merchant, EDC, vault and voucher ids, the device location and the current timestamp, all read
 * from the activity.
 */
package app.vault.detail.callbacks;

import app.voucher.model.VoucherDetail;
import app.voucher.model.VoucherTransactionRequest;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SendTransactionCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final DetailVaultActivity activity;

    public SendTransactionCallback(DetailVaultActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean response) {
        sendTransaction(response);
        return Unit.INSTANCE;
    }

    /**
     * The Boolean is ignored, so the request is built and sent for both true and false.
     */
    public final void sendTransaction(boolean response) {
        // The pattern gives local date and time followed by the zone offset with a colon, for
        // example an offset written as +07:00, because of the five Z letters.
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).format(new Date());
        VoucherTransactionRequest request = new VoucherTransactionRequest();
        request.setIdCustomer(activity.getUser().getId());
        request.setIdMerchant(activity.getIdMerchant());
        request.setIdEdc(activity.getIdEDC());
        VoucherDetail vauchData = activity.getDetailVault();
        // The vault detail is read twice, once for each id. A missing detail throws
        // NullPointerException before anything is sent.
        if (vauchData == null) throw null;
        request.setIdVault(vauchData.getIdVault());
        VoucherDetail vauchData2 = activity.getDetailVault();
        if (vauchData2 == null) throw null;
        request.setIdVoucher(vauchData2.getIdVoucher());
        // The coordinates are sent as decimal strings produced by String.valueOf, so a latitude of
        // -6.2 becomes "-6.2".
        request.setLatitude(String.valueOf(activity.getLatLng().latitude));
        request.setLongitude(String.valueOf(activity.getLatLng().longitude));
        request.setTransactionDate(formattedDate);
        // The activity's presenter must implement VaultRequestPresenter, or this cast throws
        // ClassCastException.
        VaultRequestPresenter presenter = (VaultRequestPresenter) activity.getPresenter();
        presenter.redeemBalkingVoucher(activity, request);
    }
}
