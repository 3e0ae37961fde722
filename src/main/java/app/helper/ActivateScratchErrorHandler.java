package app.helper;

import android.content.Context;

import app.voucher.model.Sentinel;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Error handler for activating a scratch voucher. It handles errors as DetailErrorConsumer does,
 * but the empty answer sent to the listener on a 401 is a Sentinel, the type of this call's data.
 */
public final class ActivateScratchErrorHandler<T> implements Consumer<Throwable> {
    public final DetailErrorConsumer<T> errorConsumer;

    public ActivateScratchErrorHandler(Function2 listener, Context context) {
        this.errorConsumer = new DetailErrorConsumer<>(new SentinelForwarder(listener), context);
    }

    @Override
    public void accept(Throwable throwable) {
        this.errorConsumer.accept(throwable);
    }

    /** Passes the status code on with an empty Sentinel in place of the Marker. */
    public static final class SentinelForwarder extends Lambda<Unit> implements Function2<Object, Integer, Unit> {
        public final Function2 listener;

        public SentinelForwarder(Function2 listener) {
            super(2);
            this.listener = listener;
        }

        @Override
        public Unit invoke(Object marker, Integer code) {
            this.listener.invoke(new Sentinel(), code);
            return Unit.INSTANCE;
        }
    }
}
