/*
 * Countdown that shows the remaining whole seconds in a dialog's countdown text view. When time
 * runs out it clears that text, shows a warning toast, reports cancelOnFinish to the callback and
 * dismisses the dialog, in that order.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import kotlin.jvm.functions.Function1;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class QrCodeCountDownTimer extends CountDownTimer {
    public final Context context;
    public final Dialog dialog;
    /**
     * Passed unchanged, boxed as a Boolean, to the callback in onFinish.
     */
    public final boolean cancelOnFinish;
    public final Function1 callback;

    public QrCodeCountDownTimer(Context context, Dialog dialog, boolean cancelOnFinish, Function1 callback,
            long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.dialog = dialog;
        this.cancelOnFinish = cancelOnFinish;
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        TextView countDownTextView = (TextView) dialog.findViewById(ViewIds.textViewCoundDownDialog);
        countDownTextView.setText("");
        FancyToast.makeText(context, AppUtils.getString(context, R.string.text_your_times_is_up), Toast.LENGTH_LONG, FancyToast.WARNING, false).show();
        callback.invoke(cancelOnFinish);
        // The dialog is dismissed after the callback, so the callback runs while it is still open.
        dialog.dismiss();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are truncated by integer division: 4,999 ms shows 4, and 999 ms would show 0.
        String countDown = context.getResources().getString(R.string.text_qr_code_will_closed_in) + " : " + millisUntilFinished / 1000;
        TextView countDownTextView = (TextView) dialog.findViewById(ViewIds.textViewCoundDownDialog);
        countDownTextView.setText(countDown);
    }
}
