/*
 * Builds and shows a confirmation dialog from a message, a confirm-button label and a Boolean
 * callback. The constructor does all the work. It creates the Dialog and stores it in a static
 * field shared by every instance, then fills the layout's texts and shows it. Finally it wires
 * both buttons to FragmentDialogClickListener with the same callback. The companion reads and
 * replaces that static field, so callers reach the most recently built dialog.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solvarex.solvarex.R;

import java.util.Objects;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FragmentDialogClickListener;

public final class ConfirmDialog {
    /**
     * Holds only the latest dialog. Each construction overwrites it, and an earlier dialog stays
     * on screen but can no longer be reached through Companion.
     */
    public static Dialog dialog;
    public static final Companion Companion = new Companion(null);

    /**
     * Each argument is checked for null before anything is built. A null argument throws, and no
     * dialog is created or stored.
     */
    public ConfirmDialog(Context context, String message, String buttonText, Function1<? super Boolean, Unit> listener) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (message == null) {
            Intrinsics.checkParameterIsNotNull(null, "message");
            throw null;
        } else if (buttonText == null) {
            Intrinsics.checkParameterIsNotNull(null, "buttonText");
            throw null;
        } else if (listener != null) {
            dialog = new Dialog(Objects.requireNonNull(context));
            Dialog dialog2 = dialog;
            if (dialog2 != null) {
                // Window features must be requested before setContentView, which is why this step
                // comes first.
                dialog2.requestWindowFeature(1);
                Dialog dialog3 = dialog;
                if (dialog3 != null) {
                    // A null window throws here, before any content is set.
                    Window window = dialog3.getWindow();
                    if (window != null) {
                        AppUtils.setWindowBackground(0, window);
                        Unit unit = Unit.INSTANCE;
                        Dialog dialog4 = dialog;
                        if (dialog4 != null) {
                            dialog4.setContentView(R.layout.dialog_confirmation);
                            Dialog dialog5 = dialog;
                            if (dialog5 != null) {
                                // Views are looked up only after setContentView, because
                                // findViewById searches the inflated layout. A layout lacking one
                                // of these ids makes the following check throw.
                                TextView textViewDescConfirmation = (TextView) dialog5.findViewById(ViewIds.textViewDescConfirmation);
                                Intrinsics.checkExpressionValueIsNotNull(textViewDescConfirmation, "dialog.textViewDescConfirmation");
                                textViewDescConfirmation.setText(message);
                                Dialog dialog6 = dialog;
                                if (dialog6 != null) {
                                    Button bottomYesConfirmation = (Button) dialog6.findViewById(ViewIds.bottomYesConfirmation);
                                    Intrinsics.checkExpressionValueIsNotNull(bottomYesConfirmation, "dialog.bottomYesConfirmation");
                                    bottomYesConfirmation.setText(buttonText);
                                    Dialog dialog7 = dialog;
                                    if (dialog7 != null) {
                                        // The decline button gets the text_decline string from
                                        // resources, while the confirm button shows the caller's
                                        // buttonText.
                                        AppUtils.setButtonText((Button) dialog7.findViewById(ViewIds.bottomNoConfirmation), "dialog.bottomNoConfirmation", context, R.string.text_decline);
                                        Dialog dialog8 = dialog;
                                        if (dialog8 != null) {
                                            dialog8.show();
                                            // Listeners are attached after show(). Both buttons
                                            // share the caller's callback and differ only in the
                                            // first argument: 0 for the confirm button, 1 for the
                                            // decline button.
                                            Dialog dialog9 = dialog;
                                            if (dialog9 != null) {
                                                ((Button) dialog9.findViewById(ViewIds.bottomYesConfirmation)).setOnClickListener(new FragmentDialogClickListener(0, listener));
                                                Dialog dialog10 = dialog;
                                                if (dialog10 != null) {
                                                    ((Button) dialog10.findViewById(ViewIds.bottomNoConfirmation)).setOnClickListener(new FragmentDialogClickListener(1, listener));
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        }
    }

    /**
     * Static-style access to the shared dialog field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Throws until at least one ConfirmDialog has been constructed in this process.
         */
        public final Dialog getDialog() {
            Dialog dialog = ConfirmDialog.dialog;
            if (dialog != null) {
                return dialog;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }

        /**
         * Replaces the shared dialog without showing it. A null argument throws.
         */
        public final void setDialog(Dialog dialog) {
            if (dialog != null) {
                ConfirmDialog.dialog = dialog;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
        }

        /**
         * A second, no-argument constructor; the static Companion field is built with the other
         * one.
         */
        public Companion() {
        }
    }
}
