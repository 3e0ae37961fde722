package app.voucher.dialog;

import android.view.View;

public final class DismissAndNotifyListener implements View.OnClickListener {
    public final i.d.a.a_2 listener;

    public DismissAndNotifyListener(i.d.a.a_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The callback runs before dismissal. The dismissed dialog is the latest SuccessDialog3.
        this.listener.a();
        SuccessDialog3.companion.getDialog().dismiss();
    }
}
