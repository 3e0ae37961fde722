/*
 * Handles a click on an entry. It stores the entry's name in the activity's companion, then
 * branches on the entry's active flag. An active entry opens a confirmation dialog whose callback,
 * ConfirmEdcAction, deactivates it. An inactive entry goes straight to the presenter's login call
 * with only its id set.
 */
package app.presenter.edc;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.merchnatmenu.edclist.EDCListActivity;

import app.data.merchant.EdcInfo;
import app.data.merchant.Merchant;
import app.util.AppUtils;
import app.voucher.dialog.ConfirmationDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EdcClickAction extends Lambda implements Function1 {
    public final EDCListActivity activity;

    public EdcClickAction(EDCListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The clicked item arrives as an Object from Kotlin and must be a Merchant, or the cast
        // throws.
        onEdcClicked((Merchant) o);
        return Unit.INSTANCE;
    }

    public final void onEdcClicked(Merchant edc) {
        if (edc == null) {
            Intrinsics.checkParameterIsNotNull(null, "edc");
            throw null;
        }
        // A null name or a null active flag throws a NullPointerException before any dialog or
        // request, so both must be set.
        String name = edc.getName();
        if (name == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        EDCListActivity.companion.setEdcName(name);
        Boolean isActive = edc.getActive();
        if (isActive == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (isActive) {
            // The dialog instance is not kept; the answer reaches ConfirmEdcAction, which holds
            // this action and the clicked entry.
            new ConfirmationDialog(activity, "", AppUtils.getString(activity, R.string.text_are_tou_sure_edc, "resources.getString(R.st\u2026ng.text_are_tou_sure_edc)"), AppUtils.getString(activity, R.string.text_yes, "resources.getString(R.string.text_yes)"), new ConfirmEdcAction(this, edc));
        } else {
            EdcInfo edcInfo = new EdcInfo();
            edcInfo.setId(edc.getId());
            EdcListPresenterContract presenter = activity.getPresenter();
            ((EdcPresenter) presenter).login(activity, edcInfo);
        }
    }
}
