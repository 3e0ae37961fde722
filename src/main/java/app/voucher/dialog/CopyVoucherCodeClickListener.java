/*
 * Click listener that copies the voucher detail's voucher code to the system clipboard as plain
 * text, then shows a long success toast saying the code was copied.
 */
package app.voucher.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.solvarex.solvarex.R;

import app.voucher.model.VoucherDetail;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class CopyVoucherCodeClickListener implements View.OnClickListener {
    public final Context context;
    public final VoucherDetail voucherInfo;

    public CopyVoucherCodeClickListener(Context context, VoucherDetail voucherInfo) {
        this.context = context;
        this.voucherInfo = voucherInfo;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Setting the primary clip replaces the previous clipboard content; the label "text" is
        // metadata, not what gets pasted.
        ClipData clip = ClipData.newPlainText("text", voucherInfo.getVoucherCode());
        clipboard.setPrimaryClip(clip);
        FancyToast.makeText(context, AppUtils.getString(context, R.string.text_voucher_code_copied), Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
    }
}
