/*
 * Reports a yes-or-no choice from a dialog: each action passes a Boolean to the presenter callback
 * and then dismisses the dialog. Actions 0 and 2 both send true and action 1 sends false, so two
 * buttons can share the true result.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogBooleanChoiceClickListener implements View.OnClickListener {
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
            case 2:
                ((Function1) this.presenter).invoke(true);
                ((Dialog) this.dialog).dismiss();
                return;
            default:
                throw null;
        }
    }

    /**
     * The presenter argument comes before dialog here. presenter must be a Function1 that takes a
     * Boolean, and dialog must be an android Dialog; both are cast on every click.
     */
    public DialogBooleanChoiceClickListener(int action, Object presenter, Object dialog) {
        this.action = action;
        this.presenter = presenter;
        this.dialog = dialog;
    }
}
