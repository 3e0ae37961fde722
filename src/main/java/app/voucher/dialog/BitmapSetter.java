/*
 * Acts as a one-argument Kotlin function. It stores each bitmap it receives in a shared
 * Ref.ObjectRef, so the code holding that ref can read the latest bitmap after the callback runs.
 */
package app.voucher.dialog;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class BitmapSetter extends Lambda implements Function1 {
    public final Ref.ObjectRef bitmapRef;

   public BitmapSetter(Ref.ObjectRef bitmapRef) {
      super(1);
      this.bitmapRef = bitmapRef;
   }

   @Override
   public Object invoke(Object value) {
      this.setBitmap((Bitmap)value);
      return Unit.INSTANCE;
   }

   public final void setBitmap(Bitmap it) {
      // A null bitmap throws here and leaves the ref's previous value in place.
      Intrinsics.checkParameterIsNotNull(it, "it");
      this.bitmapRef.element = it;
   }
}
