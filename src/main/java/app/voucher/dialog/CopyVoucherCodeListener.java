/*
 * Copies the voucher's code to the system clipboard as plain text when tapped, then shows a
 * success toast with the copied-code message.
 */
package app.voucher.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.solvarex.solvarex.R;

import app.util.AppUtils;
import app.voucher.model.VoucherDetail;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class CopyVoucherCodeListener implements View.OnClickListener {
   public final Context context;
   public final VoucherDetail voucher;

   public CopyVoucherCodeListener(Context context, VoucherDetail voucher) {
      this.context = context;
      this.voucher = voucher;
   }

   @Override
   public final void onClick(View view) {
      // getSystemService can return null; that case throws a NullPointerException at the check
      // below before the clipboard is touched.
      ClipboardManager clipboard = (ClipboardManager)this.context.getSystemService("clipboard");
      // The first argument is only the clip's label; the text that gets pasted is the voucher
      // code.
      ClipData clip = ClipData.newPlainText("text", this.voucher.getVoucherCode());
      if (clipboard == null) {
         Intrinsics.throwNpe();
      }

      clipboard.setPrimaryClip(clip);
      // The toast is reached only if setPrimaryClip returns normally, so it never reports a copy
      // that threw.
      FancyToast.makeText(context, AppUtils.getString(context, R.string.text_voucher_code_copied), 1,
            FancyToast.SUCCESS, false).show();
   }
}
