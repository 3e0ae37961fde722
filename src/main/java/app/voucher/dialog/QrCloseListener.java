/*
 * Shared stateless click handler that dismisses whichever dialog QrCodeDialog's static field
 * currently holds.
 */
package app.voucher.dialog;

import android.view.View;

public final class QrCloseListener implements View.OnClickListener {
    public static final QrCloseListener instance = new QrCloseListener();

    public QrCloseListener() {
    }

    @Override
    public final void onClick(View it) {
        QrCodeDialog.companion.getDialog().dismiss();
    }
}
