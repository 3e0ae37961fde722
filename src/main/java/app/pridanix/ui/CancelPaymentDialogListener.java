/*
 * Shows a confirmation dialog on click, warning the user before the pending payment is cancelled.
 * It reads the two warning texts from resources, inflates the shared confirmation layout and fills
 * its title and description. It then shows the dialog and attaches one
 * TransferCancelConfirmHandler to all three buttons, with indexes 0, 1 and 2. That handler keeps a
 * reference back to this listener and reaches the activity through its activity field, so the
 * field must be set before any click arrives.
 */
package app.pridanix.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.pridanix.PridaNixActivity;

import app.ui.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import java.util.Objects;

public final class CancelPaymentDialogListener implements View.OnClickListener {
    /**
     * Host screen: it is the dialog's context, supplies resource strings and button text, and
     * TransferCancelConfirmHandler reads it through this field.
     */
    public final PridaNixActivity activity;

    @Override
    public final void onClick(View view) {
        // Heading text for the dialog title; string2 below fills the description view.
        String string = AppUtils.getString(activity, R.string.text_warning, "resources.getString(R.string.text_warning)");
        String string2 = AppUtils.getString(this.activity, R.string.text_warning_cancel_payment, "resources.getString(R.st…t_warning_cancel_payment)");
        // One handler instance serves every button; it expects a Boolean when invoked and acts
        // only on true.
        TransferCancelConfirmHandler transferCancelConfirmHandler = new TransferCancelConfirmHandler(this);
        Dialog dialog = new Dialog(Objects.requireNonNull(activity));
        // Feature 1 is Window.FEATURE_NO_TITLE, and window features must be requested before
        // setContentView, so this call has to come first.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        // With a null window the whole setup is skipped and the method ends in throwNpe, so no
        // dialog is shown.
        if (window != null) {
            AppUtils.setWindowBackground(0, window);
            Objects.requireNonNull(Unit.INSTANCE);
            // The content must be set before the findViewById calls below, because they look up
            // views inside this layout.
            dialog.setContentView(R.layout.dialog_confirmation_title);
            TextView textView = (TextView) dialog.findViewById(ViewIds.textViewDescConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(textView, "dialog.textViewDescConfirmation");
            textView.setText(string2);
            if (AppUtils.setTextAndMatch((TextView) dialog.findViewById(ViewIds.textViewDescConfirmationTitle), "dialog.textViewDescConfirmationTitle", string, "0", "0")) {
                ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
            }
            if (Intrinsics.areEqual("0", "2")) {
                Button button = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomUpdateConfirmation");
                button.setVisibility(View.VISIBLE);
                button = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomNoConfirmation");
                button.setVisibility(View.GONE);
                button = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomYesConfirmation");
                button.setVisibility(View.GONE);
                ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                dialog.setCancelable(false);
            }
            if (Intrinsics.areEqual("0", "3")) {
                AppUtils.setButtonText((Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation), "dialog.bottomUpdateConfirmation", (Context) activity, (int) R.string.text_re_login);
                Button button2 = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                Intrinsics.checkExpressionValueIsNotNull(button2, "dialog.bottomUpdateConfirmation");
                button2.setVisibility(View.VISIBLE);
                button2 = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                Intrinsics.checkExpressionValueIsNotNull(button2, "dialog.bottomNoConfirmation");
                button2.setVisibility(View.GONE);
                button2 = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                Intrinsics.checkExpressionValueIsNotNull(button2, "dialog.bottomYesConfirmation");
                button2.setVisibility(View.GONE);
                ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                dialog.setCancelable(false);
            }
            dialog.show();
            // All three buttons get the same handler and the same dialog. Only the leading index
            // passed to AppUtils.setDialogButtonListener sets them apart.
            AppUtils.setDialogButtonListener(0, transferCancelConfirmHandler, dialog, (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation));
            AppUtils.setDialogButtonListener(1, transferCancelConfirmHandler, dialog, (Button) dialog.findViewById(ViewIds.bottomNoConfirmation));
            AppUtils.setDialogButtonListener(2, transferCancelConfirmHandler, dialog, (Button) dialog.findViewById(ViewIds.bottomYesConfirmation));
            return;
        }
        // Reached only when getWindow() returned null: throwNpe raises a NullPointerException, so
        // the throw null after it never runs.
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * The activity must be non-null, because onClick passes it to Objects.requireNonNull before
     * building the dialog.
     */
    public CancelPaymentDialogListener(PridaNixActivity pridaNixActivity) {
        this.activity = pridaNixActivity;
    }
}
