/*
 * Zero-argument Kotlin function that opens MainActivity through AppUtils, then calls
 * finishAffinity, closing the given activity and the activities below it that share its affinity.
 */
package app.lanvolor.presenter;

import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.voucher.lanvolor.LanvoLorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class NavigateHomeAction extends Lambda<Unit> implements Function0<Unit> {
    public final LanvoLorActivity activity;

    public NavigateHomeAction(LanvoLorActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        navigateHome();
        return Unit.INSTANCE;
    }

    public final void navigateHome() {
        AppUtils.startActivity(activity, MainActivity.class);
        activity.finishAffinity();
    }
}
