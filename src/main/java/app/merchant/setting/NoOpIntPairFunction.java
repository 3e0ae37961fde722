/*
 * Singleton two-argument Kotlin function that unboxes both arguments to int, passes them to a
 * handler with an empty body, and returns Unit.
 */
package app.merchant.setting;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntPairFunction extends Lambda implements Function2 {
    public static final NoOpIntPairFunction INSTANCE = new NoOpIntPairFunction();

    public NoOpIntPairFunction() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments that are not Numbers throw ClassCastException here.
        handleValues(((Number) obj).intValue(), ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void handleValues(int n, int i) {
    }
}
