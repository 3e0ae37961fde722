package app.voucher.dialog;

import android.graphics.Bitmap;

import i.Unit;
import i.d.a.Function1;
import i.d.b.Intrinsics;
import i.d.b.Lambda;
import i.d.b.ObjectRef;

/**
 * Single-argument function that stores the bitmap it receives into a shared holder.
 */
public final class BitmapRefSetter extends Lambda implements Function1 {
	public final ObjectRef bitmapRef;

	public BitmapRefSetter(ObjectRef bitmapRef) {
		// Declares an arity of 1 to match Function1.
		super(1);
		this.bitmapRef = bitmapRef;
	}

	public final void storeBitmap(Bitmap it) {
		// A null bitmap throws, so the holder is only ever set to a bitmap.
		if (it == null) {
			Intrinsics.throwParameterIsNullException("it");
		}

		bitmapRef.element = it;
	}

	@Override
	public Object invoke(Object p1) {
		this.storeBitmap((Bitmap)p1);
		return Unit.INSTANCE;
	}
}
