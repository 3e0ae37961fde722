/*
 * Kotlin one-argument singleton that reports whether a string has at least one character; " "
 * counts, since its length is 1. A non-String argument throws ClassCastException.
 */
package app.zalsarel.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotEmptyPredicate extends Lambda implements Function1 {
    public static final NotEmptyPredicate INSTANCE = new NotEmptyPredicate();

    public NotEmptyPredicate() {
        super(1);
    }

    public final boolean isNotEmpty(String str) {
        return str.length() > 0;
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(isNotEmpty((String) obj));
    }
}
