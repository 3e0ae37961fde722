/*
 * Click listener that dismisses the dialog given at construction, whatever view was clicked.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {

	public final Dialog dialog;

	public CloseDialogClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View it) {
		dialog.dismiss();
	}
}
