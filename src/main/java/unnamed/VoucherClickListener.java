/*
 * Serves two voucher screens, and context and target mean different things in each mode. In mode
 * 0, context is a Context and target a VoucherScanResult; the voucher code is copied to the
 * clipboard and a toast confirms it. In mode 1, context is a VoucherQrDialog whose countdown timer
 * is cancelled before the Function1 target receives true. Other modes throw a
 * NullPointerException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.solvarex.solvarex.R;

import app.voucher.model.VoucherScanResult;
import app.voucher.model2.VoucherSummary;
import app.voucher.dialog.VoucherQrDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class VoucherClickListener implements View.OnClickListener {
    public final int mode;
    public final Object context;
    public final Object target;

    public VoucherClickListener(int mode, Object context, Object target) {
        this.mode = mode;
        this.context = context;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        ClipData clip;
        int i = this.mode;
        if (i == 0) {
            ClipboardManager clipboard = (ClipboardManager) ((Context) this.context).getSystemService("clipboard");
            VoucherSummary data = ((VoucherScanResult) this.target).getVoucherData();
            // Missing voucher data or a missing clipboard service ends in throwNpe, so nothing is
            // copied and no toast is shown.
            if (data != null) {
                clip = ClipData.newPlainText("text", data.getVouchercode());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Context context = (Context) this.context;
                FancyToast.makeText(
                        context, 
                        context.getResources().getText(R.string.text_voucher_code_copied).toString(), 
                        1, 
                        FancyToast.DEFAULT, 
                        false)
                        .show();
                return;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else if (i == 1) {
            // Any exception while reading or cancelling the timer is only printed, so the callback
            // below still runs.
            try {
                CountDownTimer timer = ((VoucherQrDialog) this.context).timer;
                // A null timer is simply skipped.
                if (timer != null) {
                    timer.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((Function1) this.target).invoke(true);
        } else {
            throw null;
        }
    }
}
