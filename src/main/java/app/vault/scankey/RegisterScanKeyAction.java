/*
 * Starts the scan-key request on a ScanKeyMerchantActivity. It marks the activity as scanning and
 * stops the QR code reader camera. It then builds a CustomerVault from the logged-in user's id and
 * the current vault's id and sends it through ScratchVoucherRepository. The response goes to a
 * ScanKeyResponseHandler, which keeps this action as its owner to reach the activity.
 */
package app.vault.scankey;

import com.solvarex.solvarex.ui.activity.vault.scankeymerchant.ScanKeyMerchantActivity;
import com.solvarex.solvarex.util.qrcodescanner.QRCodeReaderView;

import app.helper.ScratchVoucherRepository;
import app.ui.ids.ViewIds;
import app.voucher.model.CustomerVault;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegisterScanKeyAction extends Lambda implements Function0 {
    public final ScanKeyMerchantActivity activity;

    public RegisterScanKeyAction(ScanKeyMerchantActivity scanKeyMerchantActivity) {
        super(0);
        this.activity = scanKeyMerchantActivity;
    }

    @Override // Function0
    public Object invoke() {
        registerScanKey();
        return Unit.INSTANCE;
    }

    public final void registerScanKey() {
        // None of the handlers in this chain reset the scanning flag or restart the camera; a
        // non-401 response leads to ScanKeySuccessDialog, which is given a callback that finishes
        // the activity.
        ScanKeyMerchantActivity.setScanning(this.activity, true);
        ((QRCodeReaderView) this.activity.findViewCached(ViewIds.qrCodeReaderRegisterAndLogin)).stopCamera();
        CustomerVault customerVault = new CustomerVault();
        customerVault.setIdCustomer(ScanKeyMerchantActivity.getUser(this.activity).getId());
        customerVault.setIdVault(ScanKeyMerchantActivity.getDataVault(this.activity).getIdVault());
        ScratchVoucherRepository.newInstance().useScratchVoucher2(this.activity, customerVault, new ScanKeyResponseHandler(this));
    }
}
