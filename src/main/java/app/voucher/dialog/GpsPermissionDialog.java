/*
 * Builds and shows a dialog asking for location access the moment the constructor runs, then
 * attaches one listener type to both its allow button and its cancel text. The two listeners share
 * the Boolean callback and are told apart by an integer code. The dialog is kept in a static
 * field, exposed through a companion object that is reachable under two field names.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solvarex.solvarex.R;

import java.util.Objects;

import app.ui.ids.ViewIds;
import unnamed.DialogDismissClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class GpsPermissionDialog {
    public static final Companion companion = new Companion(null);
    /**
     * Same object as companion, so either name reads and writes the same static dialog.
     */
    public static final Companion Companion = companion;
    public static Dialog dialog;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final Dialog getDialog() {
            return GpsPermissionDialog.dialog;
        }

        public final void setDialog(Dialog dialog) {
            GpsPermissionDialog.dialog = dialog;
        }
    }

    public GpsPermissionDialog(Context context, Function1<? super Boolean, Unit> listener) {
        dialog = new Dialog(Objects.requireNonNull(context));
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        // Color 0 is fully transparent, letting the layout's own background show instead of the
        // default window frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        Objects.requireNonNull(Unit.INSTANCE);
        dialog.setContentView(R.layout.dialog_gps);
        dialog.show();
        // 0 handles the allow button, 1 the cancel button
        ((Button) dialog.findViewById(ViewIds.bottomAllowGps)).setOnClickListener(new DialogDismissClickListener(0, listener));
        ((TextView) dialog.findViewById(ViewIds.bottomCancle)).setOnClickListener(new DialogDismissClickListener(1, listener));
    }
}
