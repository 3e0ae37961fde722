/*
 * Builds and shows a dialog with a voucher's QR code, barcode image, barcode text and voucher
 * code. It stores the dialog in a static field so the click listeners can reach it through
 * Companion.getDialog; each construction replaces the stored dialog. The QR image is drawn right
 * after show. The barcode is encoded through a callback that fills a ref, and its image is set
 * only if the ref was filled before encode returned. Tapping the code text copies it, and the
 * close button runs the caller's listener before dismissing.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.solvarex.R;

import androidx.core.content.ContextCompat;
import app.ui.ids.ViewIds;
import app.voucher.model.VoucherDetail;
import app.helper.barcode.BarcodeEncoder;
import app.util.AppUtils;
import com.google.zxing.WriterException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidmads.library.qrgenearator.QRGEncoder;

import java.util.Objects;

public final class ScanKeyVoucherQrDialog {

    public static final ScanKeyVoucherQrDialog.Companion Companion = new ScanKeyVoucherQrDialog.Companion((DefaultConstructorMarker) null);
    /**
     * Set by each constructor call, so it holds the latest dialog; it stays null until the first
     * one is built.
     */
    public static Dialog dialog;

    public ScanKeyVoucherQrDialog(Context context, VoucherDetail dataVault, Function0<Unit> listener) {
        // Any null argument throws before the dialog is created.
        Intrinsics.checkParameterIsNotNull(context, "context");

        Intrinsics.checkParameterIsNotNull(dataVault, "dataVault");

        Intrinsics.checkParameterIsNotNull(listener, "listener");

        dialog = new Dialog(Objects.requireNonNull(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
        }

        AppUtils.setWindowBackground(0, window);
        Unit unit = Unit.INSTANCE;

        dialog.setContentView(R.layout.dialog_show_qrcode);
        // Shown before the images and texts are set; the views exist once the layout is set, so
        // they can be filled afterwards.
        dialog.show();

        // 200 is the size passed to the encoder, and the null argument is its optional bundle.
        QRGEncoder qrCodeGenerator = new QRGEncoder(dataVault.getQrVoucher(), null, "TEXT_TYPE", 200);

        try {
            Bitmap bitmapQRCode = qrCodeGenerator.encodeAsBitmap();
            ((ImageView) dialog.findViewById(ViewIds.imageViewQrCodeDialog)).setImageBitmap(bitmapQRCode);
        } catch (WriterException exception) {
            // On failure the QR image stays empty and the rest of the dialog is still filled.
            exception.printStackTrace();
        }

        Ref.ObjectRef bitmapRef = new Ref.ObjectRef();
        bitmapRef.element = null;

        try {
            BarcodeEncoder barcodeEncoder = BarcodeEncoder.getInstance();
            String barcode = dataVault.getBarcode();
            // A null barcode throws here, inside the try, so the exception is only printed and no
            // barcode image is set.
            if (barcode == null) {
                Intrinsics.throwNpe();
            }
            barcodeEncoder.encode(barcode, ContextCompat.getColor(context, R.color.colorBlack), ContextCompat.getColor(context, R.color.colorWhite), new BitmapResultCallback(bitmapRef));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The image is set only if encode delivered a bitmap before returning.
        if ((Bitmap) bitmapRef.element != null) {
            ((ImageView) dialog.findViewById(ViewIds.imageViewBarcodeDialog)).setImageBitmap((Bitmap) bitmapRef.element);
        }

        ((TextView) dialog.findViewById(ViewIds.textViewVoucherCodeDialog)).setOnClickListener(new ScanKeyCopyCodeClickListener(context, dataVault));

        TextView textBarcode = (TextView) dialog.findViewById(ViewIds.textViewBarcodeDialog);
        Intrinsics.checkExpressionValueIsNotNull(textBarcode, "dialog.textViewBarcodeDialog");
        textBarcode.setText((CharSequence) dataVault.getBarcode());

        TextView voucherCode = (TextView) dialog.findViewById(ViewIds.textViewVoucherCodeDialog);
        Intrinsics.checkExpressionValueIsNotNull(voucherCode, "dialog.textViewVoucherCodeDialog");
        voucherCode.setText((CharSequence) dataVault.getVoucherCode());

        ((Button) dialog.findViewById(ViewIds.buttonCloseDialog)).setOnClickListener(new ConfirmCloseClickListener(listener));
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Throws UninitializedPropertyAccessException until a ScanKeyVoucherQrDialog has been built.
         */
        public final Dialog getDialog() {
            Dialog current = ScanKeyVoucherQrDialog.dialog;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
            }

            return current;
        }

        public final void setDialog(Dialog dialog) {
            Intrinsics.checkParameterIsNotNull(dialog, "<set-?>");

            ScanKeyVoucherQrDialog.dialog = dialog;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
