/*
 * On click, builds and shows a second, title-less warning dialog telling the user the voucher is
 * lost after leaving the page. Its three buttons are wired through AppUtils to one
 * ConfirmationResultHandler that holds this listener; when that handler gets true it runs the
 * stored callback and dismisses the outer dialog held here, not the warning dialog. The listener
 * keeps no state between clicks, so each click creates a new warning dialog.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import kotlin.jvm.functions.Function0;
import app.util.AppUtils;

public final class ConfirmationDialogClickListener implements View.OnClickListener {
    public final Context context;
    /**
     * Run only on a positive answer, before the outer dialog is dismissed.
     */
    public final Function0 callback;
    /**
     * The dialog this listener belongs to; it is the one closed after confirmation, not the
     * warning built in onClick.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Both texts come from string resources and are converted to plain Strings before being
        // placed in the views.
        String title = AppUtils.newBuilder("").append(this.context.getResources().getText(R.string.text_warning)).toString();
        String message = AppUtils.newBuilder("")
                .append(this.context.getResources()
                .getText(R.string.text_after_you_exit_this_page_you_will_lost_this_voucher_make_sure_you_exit_after_use_this_voucher))
                .toString();
        ConfirmationResultHandler resultHandler = new ConfirmationResultHandler(this);
        Dialog confirmationDialog = new Dialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or the
        // call throws.
        confirmationDialog.requestWindowFeature(1);
        Window window = confirmationDialog.getWindow();
        AppUtils.setWindowBackground(0, window);
        confirmationDialog.setContentView(R.layout.dialog_confirmation_title);
        TextView descriptionView = (TextView) confirmationDialog.findViewById(ViewIds.textViewDescConfirmation);
        descriptionView.setText(message);
        // The title view is filled by AppUtils.setTextAndMatch, and the warning icon is set only
        // when that call returns true.
        if (AppUtils.setTextAndMatch((TextView) confirmationDialog.findViewById(ViewIds.textViewDescConfirmationTitle),
                "dialog.textViewDescConfirmationTitle", title, "0", "0")) {
            ((ImageView) confirmationDialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
        }
        if ("0".equals("2")) {
            Button updateButton = (Button) confirmationDialog.findViewById(ViewIds.bottomUpdateConfirmation);
            updateButton.setVisibility(View.VISIBLE);
            Button noButton = (Button) confirmationDialog.findViewById(ViewIds.bottomNoConfirmation);
            noButton.setVisibility(View.GONE);
            Button yesButton = (Button) confirmationDialog.findViewById(ViewIds.bottomYesConfirmation);
            yesButton.setVisibility(View.GONE);
            ((ImageView) confirmationDialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
            confirmationDialog.setCancelable(false);
        }
        if ("0".equals("3")) {
            AppUtils.setButtonText((Button) confirmationDialog.findViewById(ViewIds.bottomUpdateConfirmation),
                    "dialog.bottomUpdateConfirmation", context, R.string.text_re_login);
            Button updateButton = (Button) confirmationDialog.findViewById(ViewIds.bottomUpdateConfirmation);
            updateButton.setVisibility(View.VISIBLE);
            Button noButton = (Button) confirmationDialog.findViewById(ViewIds.bottomNoConfirmation);
            noButton.setVisibility(View.GONE);
            Button yesButton = (Button) confirmationDialog.findViewById(ViewIds.bottomYesConfirmation);
            yesButton.setVisibility(View.GONE);
            ((ImageView) confirmationDialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
            confirmationDialog.setCancelable(false);
        }
        confirmationDialog.show();
        // All three buttons share one result handler and differ only in the index passed: 0 for
        // update, 1 for no and 2 for yes.
        AppUtils.setDialogButtonListener(0, resultHandler, confirmationDialog, (Button) confirmationDialog.findViewById(ViewIds.bottomUpdateConfirmation));
        AppUtils.setDialogButtonListener(1, resultHandler, confirmationDialog, (Button) confirmationDialog.findViewById(ViewIds.bottomNoConfirmation));
        AppUtils.setDialogButtonListener(2, resultHandler, confirmationDialog, (Button) confirmationDialog.findViewById(ViewIds.bottomYesConfirmation));
    }

    public ConfirmationDialogClickListener(Context context, Function0 callback, Dialog dialog) {
        this.context = context;
        this.callback = callback;
        this.dialog = dialog;
    }
}
