/*
 * Callback for the confirmation dialog shown for an active entry. When invoked with true, it sends
 * a status update that marks that entry inactive through the activity's presenter; false does
 * nothing.
 */
package app.presenter.edc;

import com.solvarex.solvarex.ui.activity.merchnatmenu.edclist.EDCListActivity;

import app.data.merchant.Merchant;
import app.data.merchant.MerchantStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmEdcAction extends Lambda implements Function1 {
    public final EdcClickAction owner;
    public final Merchant edc;

    public ConfirmEdcAction(EdcClickAction owner, Merchant edc) {
        super(1);
        this.owner = owner;
        this.edc = edc;
    }

    @Override
    public Object invoke(Object o) {
        // Kotlin passes the dialog's answer as a boxed Boolean, and returning Unit satisfies
        // Function1.
        onConfirm(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onConfirm(boolean confirmed) {
        if (confirmed) {
            // The status sent carries only the entry's id and the inactive flag.
            MerchantStatus merchantStatus = new MerchantStatus();
            merchantStatus.setId(edc.getId());
            merchantStatus.setActive(false);
            EdcListPresenterContract presenter = owner.activity.getPresenter();
            EDCListActivity activity = owner.activity;
            ((EdcPresenter) presenter).updateEdcStatus(activity, merchantStatus);
        }
    }
}
