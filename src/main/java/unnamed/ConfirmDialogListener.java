/*
 * Click handler for a dialog's two buttons. The integer given at construction decides whether the
 * stored callback receives false (0) or true (1), and then the dialog is dismissed. Any other
 * value throws on click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ConfirmDialogListener implements View.OnClickListener {
    public final int choice;
    public final Object callbackHolder;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        Function1 localFunction1;
        switch ( choice ) {
            case 0:
                localFunction1 = (Function1) callbackHolder;
                // The callback runs before dismiss(), so it runs while the dialog is still
                // showing.
                localFunction1.invoke(false);
                ((Dialog) dialog).dismiss();
                break;
            case 1:
                localFunction1 = (Function1) callbackHolder;
                localFunction1.invoke(true);
                ((Dialog) dialog).dismiss();
                break;

            default:
                throw null;
        }
    }

    public ConfirmDialogListener(int p1, Object p2, Object p3) {
        choice = p1;
        callbackHolder = p2;
        dialog = p3;
    }
}
