/*
 * On click, copies the voucher's code to the system clipboard as plain text and shows a long toast
 * confirming the copy.
 */
package app.voucher.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.solvarex.solvarex.R;

import app.util.AppUtils;
import app.voucher.model.VoucherDetail;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class VoucherCodeCopyListener implements View.OnClickListener {

	public final Context context;
	public final VoucherDetail voucher;

	public VoucherCodeCopyListener(Context context, VoucherDetail voucher) {
		this.context = context;
		this.voucher = voucher;
	}

	@Override
	public final void onClick(View it) {
		// "clipboard" is the same service name as Context.CLIPBOARD_SERVICE.
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
		ClipData clip = ClipData.newPlainText("text", voucher.getVoucherCode());
		// The clip is built before this check, and a missing clipboard service throws before
		// anything is copied or shown.
		if (clipboard == null) {
			Intrinsics.throwNpe();
		}
		clipboard.setPrimaryClip(clip);
		FancyToast.makeText(context,
			AppUtils.getString(context, R.string.text_voucher_code_copied), Toast.LENGTH_LONG, FancyToast.DEFAULT, false).show();
	}
}
