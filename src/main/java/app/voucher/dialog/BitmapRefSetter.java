/*
 * Wraps a shared ObjectRef holder as a one-argument function that stores the Bitmap it receives,
 * so the caller can read the result after the function has run.
 */
package app.voucher.dialog;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class BitmapRefSetter extends Lambda implements Function1 {
	public final ObjectRef bitmapRef;

	public BitmapRefSetter(ObjectRef bitmapRef) {
		super(1);
		this.bitmapRef = bitmapRef;
	}

	public final void storeBitmap(Bitmap it) {
		// A null bitmap fails the Kotlin null check instead of clearing the holder.
		if (it == null) {
			Intrinsics.checkParameterIsNotNull(null, "it");
		}

		bitmapRef.element = it;
	}

	@Override
	public Object invoke(Object p1) {
		this.storeBitmap((Bitmap)p1);
		return Unit.INSTANCE;
	}
}
