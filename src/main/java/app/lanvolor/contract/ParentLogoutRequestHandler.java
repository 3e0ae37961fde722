/*
 * Handles a yes/no answer from the dialog that ScrollLoadMoreListener shows, and reaches the
 * merchant activity through that listener. On true, it sends LogoutManager a CustomerCategory with
 * the current user's id and passes ParentLogoutResultHandler as the reply callback. On false,
 * nothing happens.
 */
package app.lanvolor.contract;

import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

import app.data.customer.CustomerCategory;
import app.helper.LogoutManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentLogoutRequestHandler extends Lambda implements Function1 {
    public final ScrollLoadMoreListener parent;

    public ParentLogoutRequestHandler(ScrollLoadMoreListener parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object confirmed) {
        // A null or non-Boolean argument throws during the cast or unboxing, before requestLogout
        // runs.
        this.requestLogout(((Boolean) confirmed).booleanValue());
        return Unit.INSTANCE;
    }

    public final void requestLogout(boolean confirmed) {
        if (confirmed) {
            CustomerCategory request = new CustomerCategory();
            request.setIdCustomer(AllMerchantActivity.getUser(this.parent.activity).getId());
            LogoutManager.create().requestLogout(this.parent.activity, request, new ParentLogoutResultHandler(this));
        }

    }
}
