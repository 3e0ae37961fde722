package app.voucher.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmCloseClickListener implements View.OnClickListener {
    public final Function0<Unit> listener;

    public ConfirmCloseClickListener(Function0<Unit> adapterCallback) {
        this.listener = adapterCallback;
    }

    @Override
    public final void onClick(View view) {
        // The callback runs first, and then the latest ScanKeyVoucherQrDialog dialog is dismissed.
        // getDialog throws if none was ever built.
        listener.invoke();
        ScanKeyVoucherQrDialog.Companion.getDialog().dismiss();
    }
}
