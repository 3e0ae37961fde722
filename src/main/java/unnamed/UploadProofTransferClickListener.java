/*
 * Handles the buttons of UploadProofTransferActivity. Modes 0 and 1 open the image cropper with
 * the same styling and no fixed aspect ratio. Mode 2 hands off to the activity's startUpload. Mode
 * 3 copies the account number from the transaction response to the clipboard and shows a success
 * toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.payment.VaPaymentResponse;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import kotlin.jvm.internal.Intrinsics;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transferbank.UploadProofTransferActivity;

public final class UploadProofTransferClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 to 3 throws a NullPointerException on click.
     */
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        throw null;
                    }
                    // Copy the account number to the clipboard and confirm with a toast
                    ClipboardManager clipboardManager = (ClipboardManager) ((UploadProofTransferActivity) this.activity).getSystemService("clipboard");
                    VaPaymentResponse response = UploadProofTransferActivity.getTransactionResponse((UploadProofTransferActivity) this.activity);
                    // A missing transaction response throws before the clipboard is touched, so
                    // nothing is copied and no toast appears.
                    if (response == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // "text" is only the clip's label; the clip content is just the account
                    // number.
                    ClipData data = ClipData.newPlainText("text", response.getAccountNumber());
                    // The service is checked after the clip is built but before setPrimaryClip, so
                    // a null manager throws without changing the clipboard.
                    if (clipboardManager == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    clipboardManager.setPrimaryClip(data);
                    AppCompatActivity activity = (UploadProofTransferActivity) this.activity;
                    // The success toast shows only after setPrimaryClip has returned.
                    FancyToast.makeText(activity, activity.getResources().getText(R.string.text_va_copied).toString(), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                    return;
                }
                UploadProofTransferActivity.startUpload((UploadProofTransferActivity) this.activity);
                return;
            }
            // Same cropper setup as mode 0. Nothing locks the aspect ratio here, unlike the
            // profile picture crop, so any rectangle can be cut.
            CropImage.ActivityBuilder builder = CropImage.activity();
            int primaryColor = ContextCompat.getColor((UploadProofTransferActivity) this.activity, R.color.colorPrimary);
            builder.setBorderLineColor(primaryColor);
            int whiteColor = ContextCompat.getColor((UploadProofTransferActivity) this.activity, R.color.colorWhite);
            builder.setGuidelinesColor(whiteColor);
            int textColor = ContextCompat.getColor((UploadProofTransferActivity) this.activity, R.color.colorWhite);
            builder.setBorderCornerColor(textColor);
            builder.setBorderLineThickness(0.0F);
            // start(activity) launches the cropper from the activity, so the crop result is
            // delivered to the activity's onActivityResult.
            builder.start((UploadProofTransferActivity) this.activity);
            return;
        }
        // Mode 0 builds the same cropper as mode 1: primary-colored border lines, white guidelines
        // and corners, and thickness 0.
        CropImage.ActivityBuilder builder = CropImage.activity();
        int primaryColor = ContextCompat.getColor((UploadProofTransferActivity) this.activity, R.color.colorPrimary);
        builder.setBorderLineColor(primaryColor);
        int whiteColor = ContextCompat.getColor((UploadProofTransferActivity) this.activity, R.color.colorWhite);
        builder.setGuidelinesColor(whiteColor);
        int textColor = ContextCompat.getColor((UploadProofTransferActivity) this.activity, R.color.colorWhite);
        builder.setBorderCornerColor(textColor);
        builder.setBorderLineThickness(0.0F);
        builder.start((UploadProofTransferActivity) this.activity);
    }

    public UploadProofTransferClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
