/*
 * Click handler that places the voucher code of one VoucherDetail on the system clipboard and
 * confirms with a long success FancyToast; ScanKeyVoucherQrDialog wires it to its voucher-code
 * text.
 */
package app.voucher.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.solvarex.solvarex.R;

import app.voucher.model.VoucherDetail;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class ScanKeyCopyCodeClickListener implements View.OnClickListener {
    public final Context context;
    /**
     * Read at click time, so the copied code is whatever getVoucherCode returns then, not at
     * construction.
     */
    public final VoucherDetail vaultData;

    public ScanKeyCopyCodeClickListener(Context context, VoucherDetail voucherDetail) {
        this.context = context;
        this.vaultData = voucherDetail;
    }

    @Override
    public final void onClick(View view) {
        // Copies the voucher code under the clip label "text", then shows the success toast.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData newPlainText = ClipData.newPlainText("text", vaultData.getVoucherCode());
        // A missing clipboard service throws NullPointerException before anything is copied or
        // toasted.
        if (clipboardManager == null) {
            Intrinsics.throwNpe();
        }
        // Replaces whatever clip was on the clipboard before.
        clipboardManager.setPrimaryClip(newPlainText);
        // The final false is FancyToast's flag for its small app icon, which stays off.
        FancyToast.makeText(context, AppUtils.getString(context, R.string.text_voucher_code_copied), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
    }
}
