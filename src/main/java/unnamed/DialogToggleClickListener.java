/*
 * Sends a Boolean from a dialog button to a presenter callback and then closes the dialog: action
 * 0 sends true and action 1 sends false.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogToggleClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int action;
    public final Object dialog;
    public final Object presenter;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((Function1) this.presenter).invoke(true);
                ((Dialog) this.dialog).dismiss();
                return;
            case 1:
                ((Function1) this.presenter).invoke(false);
                ((Dialog) this.dialog).dismiss();
                return;
            default:
                throw null;
        }
    }

    /**
     * presenter must be a Function1 that accepts a Boolean, and dialog must be an android Dialog;
     * both casts happen on each click.
     */
    public DialogToggleClickListener(int action, Object presenter, Object dialog) {
        this.action = action;
        this.presenter = presenter;
        this.dialog = dialog;
    }
}
