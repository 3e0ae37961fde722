/*
 * Reacts to a voucher being scratched in a dialog. Any reveal progress above zero hides the
 * scratch-me hint, and a full reveal sends the customer and vault ids to ScratchVoucherRepository.
 * VaultVoucherCallback gets this holder and uses its dialog, preferences, context, activity and
 * voucher to finish the flow.
 */
package app.voucher.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.cooltechworks.views.ScratchTextView;

import app.helper.ScratchVoucherRepository;
import app.ui.ids.ViewIds;
import app.data.customer.CustomerProfile;
import app.voucher.model.CustomerVault;
import app.voucher.model.VoucherDetail;
import kotlin.jvm.internal.Intrinsics;

public final class VaultDialogHolder implements ScratchTextView.IRevealListener {

    public final Dialog dialog;
    public final CustomerProfile data;
    /**
     * Supplies the vault id sent on reveal; VaultVoucherCallback also serializes and stores it.
     */
    public final VoucherDetail vaultData;
    public final Context context;
    /**
     * VaultVoucherCallback saves the voucher and the QR flag here, and edits these preferences on
     * 401.
     */
    public final SharedPreferences preferences;
    public final Activity activity;

    public VaultDialogHolder(Dialog dialog, CustomerProfile customerProfile, VoucherDetail voucherDetail, Context context, SharedPreferences sharedPreferences, Activity activity) {
        this.dialog = dialog;
        this.data = customerProfile;
        this.vaultData = voucherDetail;
        this.context = context;
        this.preferences = sharedPreferences;
        this.activity = activity;
    }

    /**
     * A fully scratched voucher is activated on the server; VaultVoucherCallback then shows its
     * codes.
     */
    @Override
    public void onRevealed(ScratchTextView scratchTextView) {
        CustomerVault body = new CustomerVault();
        body.setIdCustomer(data.getId());
        body.setIdVault(vaultData.getIdVault());
        ScratchVoucherRepository.newInstance().activateScratchVoucher2(context, body, new VaultVoucherCallback(this));
    }

    @Override
    public void onRevealPercentChangedListener(ScratchTextView scratchTextView, float f) {
        // Any progress hides the hint, so it is gone from the first reveal update on; later calls
        // just set GONE again.
        if (f > 0) {
            TextView textView = (TextView) dialog.findViewById(ViewIds.textViewScratchMe);
            Intrinsics.checkExpressionValueIsNotNull(textView, "dialog.textViewScratchMe");
            textView.setVisibility(View.GONE);
        }
    }
}
