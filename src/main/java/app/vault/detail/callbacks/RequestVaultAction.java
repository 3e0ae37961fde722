/*
 * Zero-argument action, attached to the QR dialog's close button, that marks the shown vault
 * voucher as used. It builds a CustomerVault from the customer kept by the parent
 * QrCodeResponseHandler and the id of the vault currently shown in the activity. It sends that
 * request through ScratchVoucherRepository, and a VaultQrResponseHandler handles the reply.
 */
package app.vault.detail.callbacks;

import android.content.SharedPreferences;

import app.helper.ScratchVoucherRepository;
import app.voucher.model.CustomerVault;
import app.voucher.model.VoucherDetail;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestVaultAction extends Lambda implements Function0 {

    /**
     * This editor is the one created in QrCodeResponseHandler; it is kept so that
     * VaultQrResponseHandler can remove session keys on a 401.
     */
    public final SharedPreferences.Editor editor;

    public final QrCodeResponseHandler parentHandler;

    public RequestVaultAction(QrCodeResponseHandler parentHandler, SharedPreferences.Editor editor) {
        super(0);
        this.parentHandler = parentHandler;
        this.editor = editor;
    }

    @Override
    public Object invoke() {
        requestVault();
        return Unit.INSTANCE;
    }

    public final void requestVault() {
        CustomerVault customerVault = new CustomerVault();
        customerVault.setIdCustomer(this.parentHandler.customer.getId());
        // The vault id is read from the activity again at click time, not captured when the dialog
        // opened. A null detail throws here.
        VoucherDetail voucherDetail = this.parentHandler.loadAction.activity.getDetailVault();
        if (voucherDetail == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        customerVault.setIdVault(voucherDetail.getIdVault());
        // The reply goes to VaultQrResponseHandler, which reaches the editor, the handler chain
        // and the activity through this action.
        ScratchVoucherRepository.newInstance().useScratchVoucher2(this.parentHandler.loadAction.activity, customerVault, new VaultQrResponseHandler(this));
    }
}
