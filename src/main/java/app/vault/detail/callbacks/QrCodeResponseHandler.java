/*
 * Handles the repository's reply to activating a scratch voucher. On status 401 it clears the
 * session keys and restarts at LoginActivity. Any other status saves a flag and the encrypted
 * voucher detail to preferences. It then opens a non-cancelable dialog with the voucher's QR code,
 * barcode and codes. The dialog's close button is given a RequestVaultAction built with this
 * handler and the same preferences editor, so that action's use-voucher request can read the
 * customer and activity from here.
 */
package app.vault.detail.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;
import androidx.core.content.ContextCompat;
import app.data.customer.CustomerProfile;
import app.helper.barcode.BarcodeEncoder;
import app.helper.crypto.CryptoUtil;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import app.voucher.dialog.BitmapAssigner;
import app.voucher.dialog.ConfirmationDialogClickListener;
import app.voucher.dialog.CopyVoucherCodeClickListener;
import app.voucher.model.Sentinel;
import app.voucher.model.VoucherDetail;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import java.util.Objects;

public final class QrCodeResponseHandler extends Lambda implements Function2 {

    /**
     * Held for RequestVaultAction, which reads the customer's id when it sends the use-voucher
     * request.
     */
    public final CustomerProfile customer;

    /**
     * Gives access to the DetailVaultActivity and its current voucher detail.
     */
    public final LoadVaultAction loadAction;

    public final void handleQrResponse(Sentinel response, int statusCode) {
        // A null response is rejected with an exception before any preference or UI work happens.
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(null, "response");
            throw null;
        }

        if (statusCode == 401) {
            SharedPreferences sharedPreferences = loadAction.activity.getSharedPreferences();
            if (sharedPreferences != null) {
                // AppUtils.getEditor receives four of the key names. IsMerchant is then removed on
                // the returned editor before a single apply.
                SharedPreferences.Editor removeKeys = AppUtils.getEditor(sharedPreferences, "Login", "Agent", "DataUser", "Session");
                removeKeys.remove("IsMerchant");
                removeKeys.apply();
                Intent loginIntent = new Intent(loadAction.activity, LoginActivity.class);
                loadAction.activity.startActivity(loginIntent);
                loadAction.activity.finishAffinity();
                return;
            }
            // No preferences object on the 401 path throws, and nothing in this method catches it.
            Intrinsics.throwNpe();
            throw null;
        } else {
            SharedPreferences sharedPreferences2 = loadAction.activity.getSharedPreferences();
            if (sharedPreferences2 != null) {
                SharedPreferences.Editor editor = sharedPreferences2.edit();
                // IsShowQRCode and VaultVoucher are set here, and VaultQrResponseHandler resets
                // them to false and an empty string after the voucher is used.
                editor.putBoolean("IsShowQRCode", true);
                CryptoUtil cryptoUtil = CryptoUtil.INSTANCE;
                Gson gson = new Gson();
                VoucherDetail currentDetail = loadAction.activity.getDetailVault();
                if (currentDetail == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String detailVaultJson = gson.toJson(currentDetail);
                Intrinsics.checkExpressionValueIsNotNull(detailVaultJson, "Gson().toJson(detailVault!!)");
                String secureId = Settings.Secure.getString(loadAction.activity.getContentResolver(), "android_id");
                Intrinsics.checkExpressionValueIsNotNull(secureId, "Settings.Secure.getStrin…ttings.Secure.ANDROID_ID)");
                // The voucher detail is stored as Gson JSON encrypted with the device's Android
                // ID, the same key LoadVaultAction uses to decrypt the user record.
                String encrypted = CryptoUtil.encrypt(detailVaultJson, secureId);
                editor.putString("VaultVoucher", encrypted);
                editor.apply();

                DetailVaultActivity activity = loadAction.activity;
                VoucherDetail detailVault = activity.getDetailVault();
                if (detailVault == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // The editor is handed on, and VaultQrResponseHandler uses it to remove the
                // session keys on a later 401.
                RequestVaultAction requestVaultAction = new RequestVaultAction(this, editor);

                Dialog dialog = new Dialog(Objects.requireNonNull(activity));
                // requestWindowFeature must run before setContentView, which is why it comes
                // first.
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                if (window == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                AppUtils.setWindowBackground(0, window);
                Unit unit = Unit.INSTANCE;
                Objects.requireNonNull(unit);
                dialog.setContentView(R.layout.dialog_show_qrcode);
                dialog.show();
                // Because the dialog is not cancelable, back presses and outside taps leave it
                // open; the close button's listener is the way onward.
                dialog.setCancelable(false);

                ImageView imageView = dialog.findViewById(ViewIds.imageViewBarcodeDialog);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "dialog.imageViewBarcodeDialog");
                imageView.setVisibility(View.VISIBLE);
                TextView textView = dialog.findViewById(ViewIds.textViewBarcodeDialog);
                Intrinsics.checkExpressionValueIsNotNull(textView, "dialog.textViewBarcodeDialog");
                textView.setVisibility(View.VISIBLE);
                Button button = dialog.findViewById(ViewIds.buttonCloseDialog);
                Intrinsics.checkExpressionValueIsNotNull(button, "dialog.buttonCloseDialog");
                button.setVisibility(View.VISIBLE);
                // Encodes the QR voucher text as a 200-pixel image. On a WriterException, only the
                // stack trace is printed, and the dialog stays open without a QR image.
                QRGEncoder qrCodeGenerator = new QRGEncoder(detailVault.getQrVoucher(), null, "TEXT_TYPE", 200);
                try {
                    Bitmap bitmap = qrCodeGenerator.encodeAsBitmap();
                    ImageView imageViewQr = dialog.findViewById(ViewIds.imageViewQrCodeDialog);
                    imageViewQr.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }

                // Filled by the barcode callback when encoding succeeds
                Ref.ObjectRef<Bitmap> bitmapHolder = new Ref.ObjectRef<>();
                bitmapHolder.element = null;
                try {
                    BarcodeEncoder encoder = BarcodeEncoder.getInstance();
                    String barcode = detailVault.getBarcode();
                    if (barcode != null) {
                        // The barcode is drawn black on white through BitmapAssigner, which writes
                        // into bitmapHolder. A null barcode throws here, the catch below absorbs
                        // it, and the barcode image stays empty.
                        encoder.encode(barcode, ContextCompat.getColor(activity, R.color.colorBlack), ContextCompat.getColor(activity, R.color.colorWhite), new BitmapAssigner(bitmapHolder));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // The holder is read right after encode returns, and only a bitmap present by then
                // is set on the image view.
                if (bitmapHolder.element != null) {
                    ImageView imageBarcode = dialog.findViewById(ViewIds.imageViewBarcodeDialog);
                    imageBarcode.setImageBitmap(bitmapHolder.element);
                }
                TextView textVoucher = dialog.findViewById(ViewIds.textViewVoucherCodeDialog);
                // Tapping the voucher code text hands the activity and the voucher detail to
                // CopyVoucherCodeClickListener.
                textVoucher.setOnClickListener(new CopyVoucherCodeClickListener(activity, detailVault));
                TextView textViewBarcode = dialog.findViewById(ViewIds.textViewBarcodeDialog);
                Intrinsics.checkExpressionValueIsNotNull(textViewBarcode, "dialog.textViewBarcodeDialog");
                textViewBarcode.setText(detailVault.getBarcode());
                TextView textViewCode = dialog.findViewById(ViewIds.textViewVoucherCodeDialog);
                Intrinsics.checkExpressionValueIsNotNull(textViewCode, "dialog.textViewVoucherCodeDialog");
                textViewCode.setText(detailVault.getVoucherCode());
                Button buttonClose = dialog.findViewById(ViewIds.buttonCloseDialog);
                // The close button gets the activity, the RequestVaultAction that sends the
                // use-voucher request, and the dialog itself.
                buttonClose.setOnClickListener(new ConfirmationDialogClickListener(activity, requestVaultAction, dialog));
            } else {
                // Missing preferences on the success path throw here, so no dialog is built.
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public QrCodeResponseHandler(LoadVaultAction loadAction, CustomerProfile customer) {
        super(2);
        this.loadAction = loadAction;
        this.customer = customer;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a Sentinel and the second a Number, or the casts throw.
        handleQrResponse((Sentinel) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
