/*
 * Kotlin one-argument callback that runs when the vault screen reports a boolean result. On true,
 * it marks the activity with an exit warning. It then reads the signed-in customer from encrypted
 * preferences and asks the repository to activate the scratch voucher for that customer and the
 * displayed vault. The reply goes to a QrCodeResponseHandler, which keeps this action and the
 * customer for the later steps of the flow.
 */
package app.vault.detail.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import app.data.customer.CustomerProfile;
import app.helper.ScratchVoucherRepository;
import app.helper.crypto.CryptoUtil;
import app.voucher.model.CustomerVault;
import app.voucher.model.VoucherDetail;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadVaultAction extends Lambda implements Function1 {

    public final DetailVaultActivity activity;

    /**
     * A false result does nothing: no request is sent and the exit warning is left unchanged.
     */
    public final void onLoadVault(boolean result) {
        if (result) {
            this.activity.setExitWarning(true);
            if (this.activity == null) {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            }
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
            Gson gson = new Gson();
            CryptoUtil cryptoUtil = CryptoUtil.INSTANCE;
            // The stored user record is encrypted. It is decrypted with the device's Android ID as
            // the key and then parsed by Gson into a CustomerProfile.
            String dataUserStr = sharedPreferences.getString("DataUser", "");
            if (dataUserStr == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String secureId = Settings.Secure.getString(this.activity.getContentResolver(), "android_id");
            Intrinsics.checkExpressionValueIsNotNull(secureId, "Settings.Secure.getStrin…ttings.Secure.ANDROID_ID)");
            CustomerProfile customerData = (CustomerProfile) gson.fromJson(CryptoUtil.decrypt(dataUserStr, secureId), CustomerProfile.class);
            // The request body pairs the customer's id with the id of the vault currently shown. A
            // null detail vault throws here, and nothing in this method catches it.
            CustomerVault vault = new CustomerVault();
            vault.setIdCustomer(customerData.getId());
            VoucherDetail voucherDetail = this.activity.getDetailVault();
            if (voucherDetail == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            vault.setIdVault(voucherDetail.getIdVault());
            // QrCodeResponseHandler receives this action and the customer, so RequestVaultAction
            // can later reuse the same customer id and activity.
            ScratchVoucherRepository.newInstance().activateScratchVoucher2(this.activity, vault, new QrCodeResponseHandler(this, customerData));
        }
    }

    public LoadVaultAction(DetailVaultActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Boolean; a null value throws while unboxing.
        onLoadVault(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
