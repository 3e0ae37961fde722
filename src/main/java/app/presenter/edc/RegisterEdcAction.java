/*
 * Zero-argument Kotlin callback that asks the presenter to register an entry. It uses only the
 * name held in the activity's companion, which EdcClickAction overwrites on each click; no id is
 * set on the request.
 */
package app.presenter.edc;

import com.solvarex.solvarex.ui.activity.merchnatmenu.edclist.EDCListActivity;

import app.data.merchant.EdcInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegisterEdcAction extends Lambda implements Function0 {
    public final EDCListActivity activity;

    public RegisterEdcAction(EDCListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        registerEdc();
        return Unit.INSTANCE;
    }

    public final void registerEdc() {
        EdcInfo edcInfo = new EdcInfo();
        edcInfo.setEdcName(EDCListActivity.companion.getEdcName());
        EdcListPresenterContract presenter = activity.getPresenter();
        ((EdcPresenter) presenter).register(activity, edcInfo);
    }
}
