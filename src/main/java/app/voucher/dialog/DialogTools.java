package app.voucher.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solvarex.solvarex.R;

/**
 * Builds the plain message dialogs of the screens. The dialogs are returned unshown; the caller
 * shows them.
 */
public final class DialogTools {
    public static DialogTools create() {
        return new DialogTools();
    }

    /**
     * A dialog over activity with the message and a cancel button that closes it. itemId (the
     * navigation item of the calling screen) and tag (its name) identify the caller and do not
     * change the dialog.
     */
    public Dialog showDialogCancel(Context context, CharSequence message, Activity activity, int itemId, String tag) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_text);
        ((TextView) dialog.findViewById(R.id.tvText)).setText(message);
        Button button = dialog.findViewById(R.id.buttonText);
        button.setText(context.getResources().getText(R.string.text_cancel));
        button.setOnClickListener(new DismissDialogClickListener(dialog));
        return dialog;
    }
}
