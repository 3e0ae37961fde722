/*
 * Copies the first virtual-account number of the current payment response to the system clipboard
 * when clicked, then confirms with a long FancyToast. The response is read from the activity on
 * each click, so the copied value is whatever response the activity holds at that moment.
 */
package app.pridanix.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.pridanix.PridaNixActivity;

import app.payment.VaPaymentResponse;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

import java.util.List;

public final class VaNumberCopyListener implements View.OnClickListener {
    public final PridaNixActivity activity;

    @Override
    public final void onClick(View view) {
        // The manager is fetched by the service name "clipboard"; if it is null, the code builds
        // the clip and then ends in throwNpe.
        ClipboardManager clipboardManager = (ClipboardManager) this.activity.getSystemService("clipboard");
        VaPaymentResponse transactionResponse = PridaNixActivity.getTransactionResponse(this.activity);
        if (transactionResponse != null) {
            List vaNumber = transactionResponse.getVaNumber();
            if (vaNumber != null) {
                // Only index 0 is copied. An empty list makes get(0) throw
                // IndexOutOfBoundsException before anything reaches the clipboard.
                ClipData newPlainText = ClipData.newPlainText("text", ((VaPaymentResponse.VaBankNumber) vaNumber.get(0)).getVaNumber());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                    FancyToast.makeText(this.activity, AppUtils.getString(this.activity, R.string.text_va_copied), FancyToast.LENGTH_LONG, FancyToast.DEFAULT, false).show();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // A null response ends here; a null number list or a null clipboard manager ends in the
        // matching throwNpe above.
        Intrinsics.throwNpe();
        throw null;
    }

    public VaNumberCopyListener(PridaNixActivity pridaNixActivity) {
        this.activity = pridaNixActivity;
    }
}
