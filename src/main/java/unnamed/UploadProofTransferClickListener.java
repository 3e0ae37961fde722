package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.payment.VaPaymentResponse;
import c.w.N;
import d.s.a.a.a_2;
import d.w.a.a.e_2;
import d.w.a.a.j_2;
import kotlin.jvm.internal.Intrinsics;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transferbank.UploadProofTransferActivity;

/**
 * Handles clicks on the upload-proof screen. mode picks the action, and activity must be an
 * UploadProofTransferActivity or every branch fails its cast.
 */
public final class UploadProofTransferClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        // Modes outside 0 to 3 throw a NullPointerException, because throwing null
                        // does so.
                        throw null;
                    }
                    // Copy the account number to the clipboard and confirm with a toast
                    ClipboardManager clipboardManager = (ClipboardManager) ((UploadProofTransferActivity) this.activity).getSystemService("clipboard");
                    VaPaymentResponse response = UploadProofTransferActivity.getTransactionResponse((UploadProofTransferActivity) this.activity);
                    // Without a transaction response the copy stops before anything reaches the
                    // clipboard.
                    if (response == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ClipData data = ClipData.newPlainText("text", response.getAccountNumber());
                    // This is checked after the ClipData is built, so a null service still throws
                    // before setPrimaryClip.
                    if (clipboardManager == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    clipboardManager.setPrimaryClip(data);
                    AppCompatActivity activity = (UploadProofTransferActivity) this.activity;
                    a_2.a(activity, activity.getResources().getText(R.string.text_va_copied).toString(), 1, a_2.a, false).show();
                    return;
                }
                // Mode 2 hands off to the activity's upload routine.
                UploadProofTransferActivity.startUpload((UploadProofTransferActivity) this.activity);
                return;
            }
            // Modes 0 and 1 run the same steps. colorPrimary goes into p, colorWhite into v and t,
            // o is set to zero, and then a(activity) is called.
            e_2 builder = N.a();
            int primaryColor = ContextCompat.getColor((UploadProofTransferActivity) this.activity, R.color.colorPrimary);
            builder.b.p = primaryColor;
            int whiteColor = ContextCompat.getColor((UploadProofTransferActivity) this.activity, R.color.colorWhite);
            builder.b.v = whiteColor;
            int textColor = ContextCompat.getColor((UploadProofTransferActivity) this.activity, R.color.colorWhite);
            j_2 options = builder.b;
            options.t = textColor;
            options.o = 0.0F;
            builder.a((UploadProofTransferActivity) this.activity);
            return;
        }
        e_2 builder = N.a();
        int primaryColor = ContextCompat.getColor((UploadProofTransferActivity) this.activity, R.color.colorPrimary);
        builder.b.p = primaryColor;
        int whiteColor = ContextCompat.getColor((UploadProofTransferActivity) this.activity, R.color.colorWhite);
        builder.b.v = whiteColor;
        int textColor = ContextCompat.getColor((UploadProofTransferActivity) this.activity, R.color.colorWhite);
        j_2 options = builder.b;
        options.t = textColor;
        options.o = 0.0F;
        builder.a((UploadProofTransferActivity) this.activity);
    }

    public UploadProofTransferClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
