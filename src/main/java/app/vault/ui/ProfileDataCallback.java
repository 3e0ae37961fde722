/*
 * Does the same confirm-then-logout step as CustomerDataCallback, but RetryClickListener creates
 * it. The activity is therefore reached through RetryClickListener and then VaultRefreshListener,
 * and the result goes to a ProfileLogoutHandler.
 */
package app.vault.ui;

import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

import app.data.customer.CustomerCategory;
import app.helper.LogoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileDataCallback extends Lambda implements Function1 {
    public final RetryClickListener parent;

    public ProfileDataCallback(RetryClickListener retryClickListener) {
        super(1);
        this.parent = retryClickListener;
    }

    @Override
    public Object invoke(Object confirmed) {
        requestCustomerData(((Boolean) confirmed).booleanValue());
        return Unit.INSTANCE;
    }

    public final void requestCustomerData(boolean confirmed) {
        // Only a true answer starts the logout; false returns with no effect, and the user id is
        // looked up only after this check passes.
        if (confirmed) {
            CustomerCategory customerCategory = new CustomerCategory();
            customerCategory.setIdCustomer(VaultActivity.getUser(this.parent.parent.activity).getId());
            LogoutManager.create().requestLogout(this.parent.parent.activity, customerCategory, new ProfileLogoutHandler(this));
        }
    }
}
