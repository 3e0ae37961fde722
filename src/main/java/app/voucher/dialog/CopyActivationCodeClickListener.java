/*
 * Click listener that copies a gift record's activation code to the system clipboard as plain text
 * and confirms with a long success toast whose text comes from a string resource.
 */
package app.voucher.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.solvarex.solvarex.R;

import app.gift.vault.model.GiftRecord;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class CopyActivationCodeClickListener implements View.OnClickListener {
    public final Context context;
    public final GiftRecord activationInfo;

    public CopyActivationCodeClickListener(Context context, GiftRecord activationInfo) {
        this.context = context;
        this.activationInfo = activationInfo;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip replaces whatever was on the primary clipboard; "text" is only the clip's
        // label, while the copied content is the activation code.
        ClipData clip = ClipData.newPlainText("text", activationInfo.getCodeActivation());
        clipboard.setPrimaryClip(clip);
        FancyToast.makeText(context, AppUtils.getString(context, R.string.text_activation_code_copied), Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
    }
}
