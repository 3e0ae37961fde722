package app.voucher.dialog;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Writes the encoded bitmap into a shared ref. ScanKeyVoucherQrDialog reads it after encode returns and
 * skips the image while it is still null.
 */
public final class BitmapResultCallback extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final Ref.ObjectRef bitmapRef;

    public BitmapResultCallback(Ref.ObjectRef objectRef) {
        super(1);
        this.bitmapRef = objectRef;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        storeBitmap(bitmap);
        return Unit.INSTANCE;
    }

    public final void storeBitmap(Bitmap bitmap) {
        // A null bitmap throws and leaves the ref unchanged.
        Intrinsics.checkParameterIsNotNull(bitmap, "it");
        bitmapRef.element = bitmap;
    }
}
