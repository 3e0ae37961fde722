/*
 * Cancels the countdown timer kept in a shared Ref.ObjectRef when the dialog is dismissed. The
 * holder is read at that moment, an empty holder is skipped, and a value that is not a timer is
 * caught and printed.
 */
package app.voucher.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import kotlin.jvm.internal.Ref;

public final class TimerCancelDismissListener implements DialogInterface.OnDismissListener {
    public final Ref.ObjectRef holder;

    public TimerCancelDismissListener(Ref.ObjectRef holder) {
        this.holder = holder;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        try {
            CountDownTimer timer = (CountDownTimer) this.holder.element;
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
