/*
 * Copies the voucher number to the system clipboard when clicked, then shows a success toast.
 */
package app.voucher.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.solvarex.solvarex.R;

import app.util.AppUtils;
import app.voucher.VoucherResponse;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class CopyVoucherListener implements View.OnClickListener {
    public final Context context;
    public final VoucherResponse voucher;

    public CopyVoucherListener(Context context, VoucherResponse voucher) {
        this.context = context;
        this.voucher = voucher;
    }

    @Override
    public final void onClick(View view) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE, so the cast to ClipboardManager
        // matches what the system returns.
        ClipboardManager clipboardManager = (ClipboardManager) this.context.getSystemService("clipboard");
        // The label "text" only describes the clip. The copied content is the voucher number
        // itself.
        ClipData newPlainText = ClipData.newPlainText("text", voucher.getVoucherNumber());
        clipboardManager.setPrimaryClip(newPlainText);
        FancyToast.makeText(context, AppUtils.getString(context, R.string.text_voucher_code_copied), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
    }
}
