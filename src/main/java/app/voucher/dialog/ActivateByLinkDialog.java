/*
 * Builds and shows the activate-by-link dialog as soon as the constructor runs, then wires its two
 * buttons. The activate button gets a listener carrying the vault id, activation code, customer
 * id, both contexts and the callback, while the later button gets a shared listener instance. The
 * built dialog is stored in a static field that the companion reads and writes.
 */
package app.voucher.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;

import com.solvarex.solvarex.R;

import java.util.Objects;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActivateByLinkDialog {
    public static final Companion Companion = new Companion(null);
    /**
     * Overwritten by every constructor call, so it holds only the most recently built dialog;
     * other code reaches it through Companion.
     */
    public static Dialog dialog;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final Dialog getDialog() {
            return ActivateByLinkDialog.dialog;
        }

        public final void setDialog(Dialog dialog) {
            ActivateByLinkDialog.dialog = dialog;
        }
    }

    public ActivateByLinkDialog(Context context, Activity activity, String idCustomer, String idVault, String codeActivation, Function0<Unit> listener) {
        dialog = new Dialog(Objects.requireNonNull(context));
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        Objects.requireNonNull(Unit.INSTANCE);
        dialog.setContentView(R.layout.dialog_activate_by_link);
        dialog.show();
        ((Button) dialog.findViewById(ViewIds.buttonActivateVoucherLink)).setOnClickListener(new ActivateVoucherListener(idVault, codeActivation, idCustomer, context, activity, listener));
        ((Button) dialog.findViewById(ViewIds.buttonLaterVoucherLink)).setOnClickListener(DismissDialogListener.INSTANCE);
    }
}
