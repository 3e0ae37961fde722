/*
 * Kotlin one-argument callback that stores the received bitmap in a shared Ref.ObjectRef, so the
 * code holding that same reference can read the bitmap after the callback has run.
 */
package app.voucher.dialog;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class BitmapAssigner extends Lambda implements Function1 {
    public final Ref.ObjectRef holder;

    public BitmapAssigner(Ref.ObjectRef holder) {
        super(1);
        this.holder = holder;
    }

    public final void setBitmap(Bitmap it) {
        holder.element = it;
    }

    @Override
    public Object invoke(Object p1) {
        setBitmap((Bitmap) p1);
        return Unit.INSTANCE;
    }
}
