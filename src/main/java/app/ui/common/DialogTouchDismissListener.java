/*
 * Dismisses a dialog when a touch on the watched view ends, and keeps the view's parent from
 * taking over the gesture while the dialog is showing.
 */
package app.ui.common;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogTouchDismissListener implements View.OnTouchListener {

    public final Dialog dialog;

    public DialogTouchDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.dialog.isShowing()) {
            return false;
        }
        Intrinsics.checkExpressionValueIsNotNull(view, "v");
        // This runs on every event while the dialog shows, so a scrolling parent cannot steal the
        // gesture before it ends.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        Intrinsics.checkExpressionValueIsNotNull(motionEvent, "event");
        int actionMasked = motionEvent.getActionMasked();
        // Dismiss only when the touch ends (ACTION_UP) or is cancelled (ACTION_CANCEL)
        if (actionMasked != 1 && actionMasked != 3) {
            return false;
        }
        // Interception is allowed again before dismissing so the parent is not left blocked, and
        // returning true consumes the final event.
        view.getParent().requestDisallowInterceptTouchEvent(false);
        this.dialog.dismiss();
        return true;
    }
}
