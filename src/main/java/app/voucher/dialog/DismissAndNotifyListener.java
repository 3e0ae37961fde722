package app.voucher.dialog;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class DismissAndNotifyListener implements View.OnClickListener {
    public final Function0 listener;

    public DismissAndNotifyListener(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The callback runs before dismissal. The dismissed dialog is the latest SuccessMessageDialog.
        this.listener.invoke();
        SuccessMessageDialog.companion.getDialog().dismiss();
    }
}
