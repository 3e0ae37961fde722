/*
 * Builds and shows a cancelable dialog that presents a voucher's QR code, barcode image, barcode
 * text and voucher code, and wires its copy and redeem actions. The constructor rejects null
 * arguments, stores the dialog in a static field, shows it and then fills it, so images that fail
 * to encode simply stay empty in the visible dialog. RedeemVoucherClickListener later reads the
 * cashier code from that static field through the companion. companion and Companion name the same
 * instance.
 */
package app.voucher.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.ids.ViewIds;
import app.helper.barcode.BarcodeEncoder;
import app.voucher.model.VoucherDetail;

import com.solvarex.solvarex.R;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Objects;
import androidmads.library.qrgenearator.QRGEncoder;
import com.google.zxing.WriterException;

@SuppressLint({"HardwareIds"})
public final class VoucherDetailsDialog {
   // Overwritten by each construction, so it holds the most recently built details dialog. It is
   // not cleared when that dialog is dismissed.
   public static Dialog dialog;
   public static final VoucherDetailsDialog.Companion companion = new VoucherDetailsDialog.Companion((DefaultConstructorMarker)null);
   public static final VoucherDetailsDialog.Companion Companion = companion;

   public VoucherDetailsDialog(Context context, Activity activity, VoucherDetail vaultVoucher, String latitude, String longitude, SharedPreferences sharedPreferences, Function1<? super Boolean, Unit> listener) {
      super();
      if (context == null) {
         Intrinsics.checkParameterIsNotNull(null, "context");
         throw null;
      } else if (activity == null) {
         Intrinsics.checkParameterIsNotNull(null, "activity");
         throw null;
      } else if (vaultVoucher == null) {
         Intrinsics.checkParameterIsNotNull(null, "vaultVoucher");
         throw null;
      } else if (latitude == null) {
         Intrinsics.checkParameterIsNotNull(null, "latitude");
         throw null;
      } else if (longitude == null) {
         Intrinsics.checkParameterIsNotNull(null, "longitude");
         throw null;
      } else if (sharedPreferences == null) {
         Intrinsics.checkParameterIsNotNull(null, "sharedPreferences");
         throw null;
      } else if (listener == null) {
         Intrinsics.checkParameterIsNotNull(null, "listener");
         throw null;
      } else {
         dialog = new Dialog(Objects.requireNonNull(context));
         dialog.requestWindowFeature(1);
         Window window = dialog.getWindow();         if (window == null) {
            Intrinsics.throwNpe();
            throw null;
         } else {
            AppUtils.setWindowBackground(0, window);
            Objects.requireNonNull(Unit.INSTANCE);
            dialog.setContentView(R.layout.dialog_show_cashier_code);
            dialog.setCancelable(true);
            dialog.show();
            // The QR code is encoded from getQrVoucher as plain text at size 200. A
            // WriterException is printed and leaves the QR view without an image.
            QRGEncoder qrCodeGenerator = new QRGEncoder(vaultVoucher.getQrVoucher(), null, "TEXT_TYPE", 200);

            try {
               Bitmap bitmapQR = qrCodeGenerator.encodeAsBitmap();
               ((ImageView) dialog.findViewById(ViewIds.imageViewQrCodeDialog)).setImageBitmap(bitmapQR);
            } catch (WriterException e) {
               e.printStackTrace();
            }

            Bitmap bitmap = (Bitmap)null;
            // Ref.ObjectRef gives BitmapSetter a mutable slot it can fill from the encode
            // callback, since a Java local variable cannot be assigned from there.
            Ref.ObjectRef final_bitmap = new Ref.ObjectRef();
            final_bitmap.element = bitmap;

            try {
               BarcodeEncoder barcodeEncoder = BarcodeEncoder.getInstance();
               String barcode = vaultVoucher.getBarcode();
               // A null barcode throws here, but the catch below swallows it. The barcode image is
               // then skipped, while the barcode text view is still set from the same null value.
               if (barcode == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               barcodeEncoder.encode(barcode, ContextCompat.getColor(context, R.color.colorBlack), 
                  ContextCompat.getColor(context, R.color.colorWhite), 
                  new BitmapSetter(final_bitmap));
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The image is set only if BitmapSetter has filled the slot by the time encode
            // returns. Any encoding failure leaves the slot null.
            if ((Bitmap)final_bitmap.element != null) {
               ((ImageView) dialog.findViewById(ViewIds.imageViewBarcodeDialog)).setImageBitmap((Bitmap)final_bitmap.element);
            }

            ((TextView) dialog.findViewById(ViewIds.textViewVoucherCodeDialog)).setOnClickListener(new CopyVoucherCodeListener(context, vaultVoucher));
            View view = dialog.findViewById(ViewIds.textViewBarcodeDialog);
            Intrinsics.checkExpressionValueIsNotNull(view, "dialog.textViewBarcodeDialog");
            ((TextView)view).setText((CharSequence)vaultVoucher.getBarcode());
            // The voucher code view set here also copies the code when tapped. The redeem view
            // after it gets a RedeemVoucherClickListener carrying all seven constructor arguments.
            view = dialog.findViewById(ViewIds.textViewVoucherCodeDialog);
            Intrinsics.checkExpressionValueIsNotNull(view, "dialog.textViewVoucherCodeDialog");
            ((TextView)view).setText((CharSequence)vaultVoucher.getVoucherCode());
            ((TextView) dialog.findViewById(ViewIds.textViewRedeemCashierCode)).setOnClickListener(new RedeemVoucherClickListener(context, 
               vaultVoucher, latitude, longitude, 
               sharedPreferences, activity, listener));
         }
      }
   }

   public static final class Companion {
      public final Dialog getDialog() {
         Dialog current = VoucherDetailsDialog.dialog;
         // Throws UninitializedPropertyAccessException when no details dialog has been built yet.
         // Otherwise it returns the value read just before.
         if (VoucherDetailsDialog.dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
         }

         return current;
      }

      public final void setDialog(Dialog value) {
         // A null value fails with an exception naming the setter parameter, so the field can only
         // be replaced with a real dialog.
         if (value == null) {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
         } else {
            VoucherDetailsDialog.dialog = value;
         }
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
