/*
 * Delivers a confirm or decline answer: action 0 calls the presenter callback with true and action
 * 1 calls it with false. Both then dismiss the dialog taken from ConfirmDialog.Companion, not one
 * held by this listener, so that dialog must still be set when the button is pressed.
 */
package unnamed;

import android.view.View;

import app.voucher.dialog.ConfirmDialog;
import kotlin.jvm.functions.Function1;

public final class FragmentDialogClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int action;
    public final Object presenter;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((Function1) this.presenter).invoke(true);
                ConfirmDialog.Companion.getDialog().dismiss();
                return;
            case 1:
                ((Function1) this.presenter).invoke(false);
                ConfirmDialog.Companion.getDialog().dismiss();
                return;
            default:
                throw null;
        }
    }

    public FragmentDialogClickListener(int action, Object presenter) {
        this.action = action;
        this.presenter = presenter;
    }
}
