/*
 * When a dialog is cancelled, runs the given callback first and then dismisses the dialog that was
 * cancelled.
 */
package app.voucher.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
	public final Function0 callback;

	public CancelDialogListener(Function0 callback) {
		this.callback = callback;
	}

	@Override
	public final void onCancel(DialogInterface it) {
		callback.invoke();
		it.dismiss();
	}
}
