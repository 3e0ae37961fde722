package app.voucher.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseDetailClickListener implements View.OnClickListener {
    public final Function0<Unit> listener;

    public CloseDetailClickListener(Function0<Unit> adapterCallback) {
        this.listener = adapterCallback;
    }

    @Override
    public final void onClick(View view) {
        // The callback runs first, and then the dialog SuccessDialog.companion returns is
        // dismissed.
        listener.invoke();
        SuccessDialog.companion.getDialog().dismiss();
    }
}
