/*
 * Click handler for a two-choice dialog. Mode 0 passes 0 and mode 1 passes 1 to the Function1
 * listener, then the dialog is dismissed; any other mode throws a NullPointerException through
 * throw null.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogChoiceClickListener implements View.OnClickListener {
    public final int mode;
    public final Object listener;
    public final Object dialog;

    public DialogChoiceClickListener(int mode, Object function, Object dialog) {
        this.mode = mode;
        this.listener = function;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            ((Function1) this.listener).invoke(0);
            ((Dialog) this.dialog).dismiss();
        } else if (i == 1) {
            ((Function1) this.listener).invoke(1);
            ((Dialog) this.dialog).dismiss();
        } else {
            throw null;
        }
    }
}
