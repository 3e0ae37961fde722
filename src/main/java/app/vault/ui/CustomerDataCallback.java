/*
 * Passed to the connection-problem dialog buttons that VaultRefreshListener builds. When invoked
 * with true, it builds a CustomerCategory holding the current user's id and asks LogoutManager to
 * log out. The outcome goes to a LogoutResultHandler that links back here.
 */
package app.vault.ui;

import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

import app.data.customer.CustomerCategory;
import app.helper.LogoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomerDataCallback extends Lambda implements Function1 {
    public final VaultRefreshListener parent;

    public CustomerDataCallback(VaultRefreshListener vaultRefreshListener) {
        super(1);
        this.parent = vaultRefreshListener;
    }

    @Override
    public Object invoke(Object confirmed) {
        // The argument must be a Boolean: null throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        requestCustomerData(((Boolean) confirmed).booleanValue());
        return Unit.INSTANCE;
    }

    public final void requestCustomerData(boolean confirmed) {
        if (confirmed) {
            CustomerCategory customerCategory = new CustomerCategory();
            customerCategory.setIdCustomer(VaultActivity.getUser(this.parent.activity).getId());
            LogoutManager.create().requestLogout(this.parent.activity, customerCategory, new LogoutResultHandler(this));
        }
    }
}
