/*
 * One-argument callback that, on true, builds and shows a dialog with the current vault's QR code,
 * barcode and voucher code; on false it does nothing. It decrypts the stored customer profile from
 * the named preferences, using the device's Android ID as key. The profile goes to the listener on
 * the close button and to the scratch reveal listener. When neither the vault detail nor the
 * companion's scratched flag marks the vault as scratched, the codes stay behind a scratch layer
 * and the close button stays disabled. Cancelling the dialog runs GiftDisabledAndResetAction.
 */
package app.vault.detail.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.customer.CustomerProfile;
import app.ui.ids.ViewIds;
import app.helper.barcode.BarcodeEncoder;
import app.helper.crypto.CryptoUtil;
import app.voucher.dialog.BitmapRefSetter;
import app.voucher.dialog.CancelDialogListener;
import app.voucher.dialog.RedeemConfirmationDialogClickListener;
import app.voucher.dialog.ScratchTouchListener;
import app.voucher.dialog.VaultDialogHolder;
import app.voucher.dialog.VoucherCodeCopyListener;
import app.voucher.model.VoucherDetail;
import com.cooltechworks.views.ScratchTextView;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import androidx.core.content.ContextCompat;

import java.util.Objects;
import androidmads.library.qrgenearator.QRGEncoder;
import com.google.zxing.WriterException;
import app.util.AppUtils;

public final class VaultQrDialogAction extends Lambda<Unit> implements Function1<Boolean, Unit> {

    /**
     * Also read by GiftDisabledAndResetAction through its owner reference.
     */
    public final DetailVaultActivity activity;

    public VaultQrDialogAction(DetailVaultActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean response) {
        showQrDialog(response);
        return Unit.INSTANCE;
    }

    public final void showQrDialog(boolean response) {
        if (response) {
            // Precondition: a vault detail must be loaded; otherwise NullPointerException is
            // thrown before any dialog exists.
            VoucherDetail vauchData = activity.getDetailVault();
            if (vauchData == null) throw null;
            // The companion flag is captured once, before the dialog is built. If this session has
            // already scratched the vault, the scratch layer is skipped at the end.
            boolean isGiftDisabled = DetailVaultActivity.Companion.isScratched();
            // These preferences come from the activity's own accessor and are passed to the
            // confirmation and reveal listeners. A null result throws before the dialog is
            // created.
            SharedPreferences sharedPreferences = activity.getSharedPreferences();
            if (sharedPreferences == null) throw null;
            // One instance is shared by the cancel path and the close-button path, so both apply
            // the same gift-disable and reset logic.
            GiftDisabledAndResetAction giftDisabledAndResetAction = new GiftDisabledAndResetAction(this);
            Dialog dialog = new Dialog(Objects.requireNonNull(this.activity));
            // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView.
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            if (window == null) throw null;
            AppUtils.setWindowBackground(0, window);
            Objects.requireNonNull(Unit.INSTANCE);
            dialog.setContentView(R.layout.dialog_show_qrcode_scratch);
            // setCancelable(true) lets the back button cancel the dialog, and that fires the
            // cancel listener attached below.
            dialog.setCancelable(true);
            dialog.show();
            // The listener is attached after show, but it still applies to any later cancel of
            // this dialog.
            dialog.setOnCancelListener(new CancelDialogListener(giftDisabledAndResetAction));

            ImageView barcodeImage = (ImageView) dialog.findViewById(ViewIds.imageViewBarcodeDialog);
            Intrinsics.checkExpressionValueIsNotNull(barcodeImage, "dialog.imageViewBarcodeDialog");
            // The default layout is the revealed state: the barcode image and text, the QR image
            // and the voucher code are visible; the scratch layer and hint are hidden; the close
            // button is orange and enabled. The unscratched branch below reverses each of these.
            barcodeImage.setVisibility(View.VISIBLE);
            TextView barcodeText = (TextView) dialog.findViewById(ViewIds.textViewBarcodeDialog);
            Intrinsics.checkExpressionValueIsNotNull(barcodeText, "dialog.textViewBarcodeDialog");
            barcodeText.setVisibility(View.VISIBLE);
            ImageView qrCodeImage = (ImageView) dialog.findViewById(ViewIds.imageViewQrCodeDialog);
            Intrinsics.checkExpressionValueIsNotNull(qrCodeImage, "dialog.imageViewQrCodeDialog");
            qrCodeImage.setVisibility(View.VISIBLE);
            TextView voucherCodeText = (TextView) dialog.findViewById(ViewIds.textViewVoucherCodeDialog);
            Intrinsics.checkExpressionValueIsNotNull(voucherCodeText, "dialog.textViewVoucherCodeDialog");
            voucherCodeText.setVisibility(View.VISIBLE);
            TextView scratchTextView = (ScratchTextView) dialog.findViewById(ViewIds.scratchTextViewVoucher);
            Intrinsics.checkExpressionValueIsNotNull(scratchTextView, "dialog.scratchTextViewVoucher");
            scratchTextView.setVisibility(View.GONE);
            TextView scratchMeText = (TextView) dialog.findViewById(ViewIds.textViewScratchMe);
            Intrinsics.checkExpressionValueIsNotNull(scratchMeText, "dialog.textViewScratchMe");
            scratchMeText.setVisibility(View.GONE);
            ((Button) dialog.findViewById(ViewIds.buttonCloseDialog)).setBackgroundResource(R.drawable.click_button_orange_full);
            Button buttonClose = (Button) dialog.findViewById(ViewIds.buttonCloseDialog);
            Intrinsics.checkExpressionValueIsNotNull(buttonClose, "dialog.buttonCloseDialog");
            buttonClose.setEnabled(true);

            // Named private preferences that hold the encrypted customer profile under "DataUser",
            // with an empty default when the entry is missing.
            SharedPreferences preferences = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
            Gson gson = new Gson();
            CryptoUtil cryptoUtil = CryptoUtil.INSTANCE;
            String dataUser = preferences.getString("DataUser", "");
            if (dataUser == null) throw null;
            // The device's Android ID is the key that CryptoUtil.decrypt uses on the stored
            // profile.
            String androidId = Settings.Secure.getString(this.activity.getContentResolver(), "android_id");
            Intrinsics.checkExpressionValueIsNotNull(androidId, "Settings.Secure.getStrin\u2026ttings.Secure.ANDROID_ID)");
            // The decrypted text is parsed by Gson into a CustomerProfile, which goes to the
            // close-button listener and the reveal listener.
            CustomerProfile dataUser2 = (CustomerProfile) gson.fromJson(CryptoUtil.decrypt(dataUser, androidId), CustomerProfile.class);
            // The QR encodes the vault's QR string as text at a dimension of 200.
            QRGEncoder qrCode = new QRGEncoder(vauchData.getQrVoucher(), null, "TEXT_TYPE", 200);
            // An encoding failure is only printed; the QR image stays empty and the dialog is
            // still shown.
            try {
                Bitmap bitmap = qrCode.encodeAsBitmap();
                ((ImageView) dialog.findViewById(ViewIds.imageViewQrCodeDialog)).setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            // The mutable holder lets the BitmapRefSetter callback store the barcode bitmap where
            // this method can read it afterwards.
            Ref.ObjectRef<Bitmap> objectRef = new Ref.ObjectRef<>();
            objectRef.element = null;
            try {
                BarcodeEncoder barcodeEncoder = BarcodeEncoder.getInstance();
                String barcode = vauchData.getBarcode();
                // A null barcode throws NullPointerException, which the catch below swallows, so
                // the dialog appears without a barcode image.
                if (barcode != null) {
                    barcodeEncoder.encode(barcode,
                            ContextCompat.getColor(this.activity, R.color.colorBlack),
                            ContextCompat.getColor(this.activity, R.color.colorWhite),
                            new BitmapRefSetter(objectRef));
                } else {
                    throw null;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // Only a bitmap already stored in the holder by the time execution reaches this check
            // is shown.
            if (objectRef.element != null) {
                ((ImageView) dialog.findViewById(ViewIds.imageViewBarcodeDialog)).setImageBitmap(objectRef.element);
            }
            ((TextView) dialog.findViewById(ViewIds.textViewVoucherCodeDialog)).setOnClickListener(new VoucherCodeCopyListener(this.activity, vauchData));
            // The texts are set in every case, so the views hidden in the unscratched branch
            // already hold their content when they are later shown.
            TextView barcodeTextView = (TextView) dialog.findViewById(ViewIds.textViewBarcodeDialog);
            Intrinsics.checkExpressionValueIsNotNull(barcodeTextView, "dialog.textViewBarcodeDialog");
            barcodeTextView.setText(vauchData.getBarcode());
            TextView voucherCodeTextView = (TextView) dialog.findViewById(ViewIds.textViewVoucherCodeDialog);
            Intrinsics.checkExpressionValueIsNotNull(voucherCodeTextView, "dialog.textViewVoucherCodeDialog");
            voucherCodeTextView.setText(vauchData.getVoucherCode());
            // This listener handles clicks on the close button. It receives the decrypted profile,
            // the vault detail, the activity preferences, the shared gift/reset action and the
            // dialog.
            RedeemConfirmationDialogClickListener confirmationDialogClickListener = new RedeemConfirmationDialogClickListener(this.activity, dataUser2, vauchData, sharedPreferences, this.activity, giftDisabledAndResetAction, dialog);
            ((Button) dialog.findViewById(ViewIds.buttonCloseDialog)).setOnClickListener(confirmationDialogClickListener);
            // A null scratches value throws NullPointerException while the dialog is already
            // showing.
            Boolean isScratched = vauchData.getScratches();
            if (isScratched == null) throw null;
            // Not scratched yet: hide the codes behind the scratch layer until revealed
            if (!isScratched.booleanValue() && !isGiftDisabled) {
                ImageView barcodeImage2 = (ImageView) dialog.findViewById(ViewIds.imageViewBarcodeDialog);
                Intrinsics.checkExpressionValueIsNotNull(barcodeImage2, "dialog.imageViewBarcodeDialog");
                barcodeImage2.setVisibility(View.GONE);
                TextView barcodeText2 = (TextView) dialog.findViewById(ViewIds.textViewBarcodeDialog);
                Intrinsics.checkExpressionValueIsNotNull(barcodeText2, "dialog.textViewBarcodeDialog");
                barcodeText2.setVisibility(View.GONE);
                ImageView qrCodeImage2 = (ImageView) dialog.findViewById(ViewIds.imageViewQrCodeDialog);
                Intrinsics.checkExpressionValueIsNotNull(qrCodeImage2, "dialog.imageViewQrCodeDialog");
                qrCodeImage2.setVisibility(View.GONE);
                TextView voucherCodeText2 = (TextView) dialog.findViewById(ViewIds.textViewVoucherCodeDialog);
                Intrinsics.checkExpressionValueIsNotNull(voucherCodeText2, "dialog.textViewVoucherCodeDialog");
                voucherCodeText2.setVisibility(View.GONE);
                TextView scratchTextView2 = (ScratchTextView) dialog.findViewById(ViewIds.scratchTextViewVoucher);
                Intrinsics.checkExpressionValueIsNotNull(scratchTextView2, "dialog.scratchTextViewVoucher");
                scratchTextView2.setVisibility(View.VISIBLE);
                TextView scratchMeText2 = (TextView) dialog.findViewById(ViewIds.textViewScratchMe);
                Intrinsics.checkExpressionValueIsNotNull(scratchMeText2, "dialog.textViewScratchMe");
                scratchMeText2.setVisibility(View.VISIBLE);
                ((Button) dialog.findViewById(ViewIds.buttonCloseDialog)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
                Button buttonClose2 = (Button) dialog.findViewById(ViewIds.buttonCloseDialog);
                Intrinsics.checkExpressionValueIsNotNull(buttonClose2, "dialog.buttonCloseDialog");
                buttonClose2.setEnabled(false);
                TextView scratchTextView3 = (ScratchTextView) dialog.findViewById(ViewIds.scratchTextViewVoucher);
                Intrinsics.checkExpressionValueIsNotNull(scratchTextView3, "dialog.scratchTextViewVoucher");
                // The scratch layer covers the same voucher code that the plain text view shows.
                scratchTextView3.setText(vauchData.getVoucherCode());
                ((ScratchTextView) dialog.findViewById(ViewIds.scratchTextViewVoucher)).setRevealListener(
                        new VaultDialogHolder(dialog, dataUser2, vauchData, this.activity, sharedPreferences, this.activity));
                ((TextView) dialog.findViewById(ViewIds.textViewScratchMe)).setOnTouchListener(
                        new ScratchTouchListener(dialog));
            }
        }
    }
}
