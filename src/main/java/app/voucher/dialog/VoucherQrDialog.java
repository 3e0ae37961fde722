/*
 * Builds and shows a non-cancelable dialog for a scanned voucher. It shows the voucher code, a QR
 * image, a barcode image and the barcode text, with a countdown timer. All of this happens in the
 * constructor, and the timer is kept in the public field. The barcode encoder reports its bitmap
 * through a callback that stores it in an ObjectRef, which is read once encode returns. This
 * object and the result listener are handed to the close button's listener.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.solvarex.R;

import java.util.Objects;

import app.helper.barcode.BarcodeEncoder;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import app.voucher.model.VoucherScanResult;
import app.voucher.model2.VoucherSummary;
import androidx.core.content.ContextCompat;
import com.google.zxing.WriterException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidmads.library.qrgenearator.QRGEncoder;
import unnamed.VoucherClickListener;

public final class VoucherQrDialog {

	public CountDownTimer timer;

	public VoucherQrDialog(Context context, VoucherScanResult openBalkingVoucher, boolean closeOnTimeout, Function1<? super Boolean, Unit> listener) {
		if (context == null) {
			Intrinsics.checkParameterIsNotNull(null, "context");
		}
		if (openBalkingVoucher == null) {
			Intrinsics.checkParameterIsNotNull(null, "openBalkingVoucher");
		}
		if (listener == null) {
			Intrinsics.checkParameterIsNotNull(null, "listener");
		}

		final Dialog dialog = new Dialog(Objects.requireNonNull(context));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = dialog.getWindow();
		if (window == null) {
			Intrinsics.throwNpe();
		}
		AppUtils.setWindowBackground(0, window);
		dialog.setContentView(R.layout.dialog_show_qrcode);
		// Back press and outside touches do not close this dialog.
		dialog.setCancelable(false);

		// The timer is built with 30000 and 1000, which for a CountDownTimer mean 30 seconds
		// ticking every second. It is started before any view is filled in.
		timer = new QrCodeCountDownTimer(context, dialog, closeOnTimeout, listener, 30000, 1000).start();

		TextView textViewCoundDownDialog = dialog.findViewById(ViewIds.textViewCoundDownDialog);
		Intrinsics.checkExpressionValueIsNotNull(textViewCoundDownDialog, "dialog.textViewCoundDownDialog");
		textViewCoundDownDialog.setVisibility(View.VISIBLE);

		TextView textViewVoucherCodeDialog = dialog.findViewById(ViewIds.textViewVoucherCodeDialog);
		Intrinsics.checkExpressionValueIsNotNull(textViewVoucherCodeDialog, "dialog.textViewVoucherCodeDialog");
		VoucherSummary voucherData = openBalkingVoucher.getVoucherData();
		// A voucher without summary data cancels the started timer and throws here, before the
		// dialog is shown.
		if (voucherData == null) {
			timer.cancel();
			Intrinsics.throwNpe();
		}
		textViewVoucherCodeDialog.setText(voucherData.getVouchercode());

		dialog.show();

		// The QR image is 200 pixels per side, encoded from the voucher's QR string as text; a
		// WriterException only leaves the image empty.
		QRGEncoder qrCodeEncoder = new QRGEncoder(openBalkingVoucher.getQrCode(), null,
			"TEXT_TYPE", 200);
		try {
			Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
			ImageView imageViewQrCodeDialog = dialog.findViewById(ViewIds.imageViewQrCodeDialog);
			imageViewQrCodeDialog.setImageBitmap(bitmap);
		} catch (WriterException e) {
			e.printStackTrace();
		}

		// The holder starts empty, so the barcode image is set below only if the encoder's
		// callback stored a bitmap.
		ObjectRef bitmap = new ObjectRef();
		bitmap.element = null;
		try {
			BarcodeEncoder multiFormatWriter = new BarcodeEncoder();
			String barcode = openBalkingVoucher.getBarcode();
			// A missing barcode throws here and is only logged by the catch below
			if (barcode == null) {
				Intrinsics.throwNpe();
			}
			// Black bars on a white background, with colors resolved from resources; an exception
			// from encoding also skips setting the barcode text.
			multiFormatWriter.encode(barcode, ContextCompat.getColor(context, R.color.colorBlack), ContextCompat.getColor(context, R.color.colorWhite), new BitmapAssigner(bitmap));

			TextView textViewBarcodeDialog = dialog.findViewById(ViewIds.textViewBarcodeDialog);
			Intrinsics.checkExpressionValueIsNotNull(textViewBarcodeDialog, "dialog.textViewBarcodeDialog");
			textViewBarcodeDialog.setText(openBalkingVoucher.getBarcode());
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (bitmap.element != null) {
			ImageView imageViewBarcodeDialog = dialog.findViewById(ViewIds.imageViewBarcodeDialog);
			imageViewBarcodeDialog.setImageBitmap((Bitmap) bitmap.element);
		}

		TextView textViewVoucherCodeDialog2 = dialog.findViewById(ViewIds.textViewVoucherCodeDialog);
		// The code text and the close button share VoucherClickListener. The text's listener is
		// built with 0, the context and the voucher, and the button's with 1, this object and the
		// listener.
		textViewVoucherCodeDialog2.setOnClickListener(new VoucherClickListener(0, context, openBalkingVoucher));
		Button buttonCloseDialog = dialog.findViewById(ViewIds.buttonCloseDialog);
		buttonCloseDialog.setOnClickListener(new VoucherClickListener(1, this, listener));
	}
}
