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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SuccessDialog2 {
    public static Dialog dialog;
    public static final DialogHolder holder = new DialogHolder(null);

    public SuccessDialog2(Context context, Function0<Unit> listener) {
        dialog = new Dialog(Objects.requireNonNull(context));
        // 1 = Window.FEATURE_NO_TITLE
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        AppUtils.setWindowBackground(0, window);
        dialog.setContentView(R.layout.dialog_success);
        final Dialog shown = dialog;
        dialog.setOnDismissListener(d -> {
            if (SuccessDialog2.dialog == shown) {
                SuccessDialog2.dialog = null;
            }
        });
        dialog.show();
        TextView textView = (TextView) dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber);
        textView.setText(context.getResources().getString(R.string.text_dialog_success));
        ((Button) dialog.findViewById(ViewIds.bottomCompleterSuccess)).setOnClickListener(new SuccessDialogCloseListener(listener));
    }

    public static final class DialogHolder {
        public DialogHolder(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final Dialog getDialog() {
            return SuccessDialog2.dialog;
        }

        public final void setDialog(Dialog dialog) {
            SuccessDialog2.dialog = dialog;
        }

        public DialogHolder() {
        }
    }
}
