/*
 * Handles the reply to a scratch-voucher activation, using the dialog, preferences, context,
 * activity and voucher held by VaultDialogHolder. Status 401 clears the session and opens the
 * login screen. Any other status reveals the barcode, QR code and voucher code, hides the scratch
 * view and enables the close button. It then saves in preferences that the QR code was shown,
 * along with the encrypted voucher, marks DetailVaultActivity as scratched and makes the dialog
 * non-cancelable. Only the status is read; the response body is just checked for null.
 */
package app.voucher.dialog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cooltechworks.views.ScratchTextView;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import com.google.gson.Gson;

import app.ui.ids.ViewIds;
import app.voucher.model.Sentinel;
import app.helper.crypto.CryptoUtil;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VaultVoucherCallback extends Lambda<Unit> implements Function2<Sentinel, Integer, Unit> {
    public final VaultDialogHolder holder;

    public VaultVoucherCallback(VaultDialogHolder vaultDialogHolder) {
        super(2);
        this.holder = vaultDialogHolder;
    }

    @Override
    public Unit invoke(Sentinel sentinel, Integer integer) {
        handleVaultResponse(sentinel, integer);
        return Unit.INSTANCE;
    }

    public final void handleVaultResponse(Sentinel userInfoResponse, int i) {
        try {
            // A null body throws even on 401, before any branch runs.
            Intrinsics.checkParameterIsNotNull(userInfoResponse, "<anonymous parameter 0>");
            // Every status other than 401 takes the reveal path below.
            if (i == 401) {
                SharedPreferences.Editor editor = AppUtils.getEditor(holder.preferences, "Login", "Agent", "DataUser", "Session");
                editor.remove("IsMerchant");
                editor.apply();
                Intent intent = new Intent(holder.context, LoginActivity.class);
                holder.context.startActivity(intent);
                // Closes this activity and those below it in its task after the login screen is
                // started.
                holder.activity.finishAffinity();
            } else {
                ImageView imageView = (ImageView) holder.dialog.findViewById(ViewIds.imageViewBarcodeDialog);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "dialog.imageViewBarcodeDialog");
                imageView.setVisibility(View.VISIBLE);

                TextView textView = (TextView) holder.dialog.findViewById(ViewIds.textViewBarcodeDialog);
                Intrinsics.checkExpressionValueIsNotNull(textView, "dialog.textViewBarcodeDialog");
                textView.setVisibility(View.VISIBLE);

                ImageView imageView2 = (ImageView) holder.dialog.findViewById(ViewIds.imageViewQrCodeDialog);
                Intrinsics.checkExpressionValueIsNotNull(imageView2, "dialog.imageViewQrCodeDialog");
                imageView2.setVisibility(View.VISIBLE);

                TextView textView2 = (TextView) holder.dialog.findViewById(ViewIds.textViewVoucherCodeDialog);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "dialog.textViewVoucherCodeDialog");
                textView2.setVisibility(View.VISIBLE);

                ScratchTextView scratchTextView = (ScratchTextView) holder.dialog.findViewById(ViewIds.scratchTextViewVoucher);
                Intrinsics.checkExpressionValueIsNotNull(scratchTextView, "dialog.scratchTextViewVoucher");
                scratchTextView.setVisibility(View.GONE);

                Button button = (Button) holder.dialog.findViewById(ViewIds.buttonCloseDialog);
                button.setBackgroundResource(R.drawable.click_button_orange_full);
                Button button2 = (Button) holder.dialog.findViewById(ViewIds.buttonCloseDialog);
                Intrinsics.checkExpressionValueIsNotNull(button2, "dialog.buttonCloseDialog");
                button2.setEnabled(true);

                // Edits start from holder.preferences, the same store cleared on 401.
                final SharedPreferences.Editor editor = holder.preferences.edit();
                editor.putBoolean("IsShowQRCode", true);

                CryptoUtil cryptoUtil = CryptoUtil.INSTANCE;
                // The holder's voucher is serialized with Gson and encrypted, with the device's
                // ANDROID_ID string as CryptoUtil.encrypt's second argument.
                String json = new Gson().toJson(holder.vaultData);
                Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(vaultVoucher)");
                String string = Settings.Secure.getString(holder.context.getContentResolver(), "android_id");
                Intrinsics.checkExpressionValueIsNotNull(string, "Settings.Secure.getStrin\u2026ttings.Secure.ANDROID_ID)");
                editor.putString("VaultVoucher", CryptoUtil.encrypt(json, string));
                // One apply writes both IsShowQRCode and VaultVoucher in the background.
                editor.apply();
                DetailVaultActivity.Companion.setScratched(true);
                // The back key and outside taps no longer close the dialog.
                holder.dialog.setCancelable(false);
            }
        } catch (Throwable throwable) {
            // Any exception from the steps above, checked or not, is rethrown unchanged;
            // sneakyThrow's return value is never used because it always throws.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so this throws the original object itself.
        throw (T) thrown;
    }
}
