/*
 * A no-argument Kotlin function object that finishes the activity hosting the gift sheet reached
 * through the given ShareClickListener; invoke runs finishFragment and returns Unit.
 */
package app.voucher.gift;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishFragmentAction extends Lambda implements Function0 {

    public final ShareClickListener dialogHandler;

    public FinishFragmentAction(ShareClickListener shareClickListener) {
        super(0);
        dialogHandler = shareClickListener;
    }

    @Override
    public Object invoke() {
        finishFragment();
        return Unit.INSTANCE;
    }

    public final void finishFragment() {
        Activity activity = dialogHandler.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        } else {
            // When the fragment is detached and has no activity, this throws a
            // NullPointerException rather than silently doing nothing.
            Intrinsics.throwNpe();
            throw null;
        }
    }

}
