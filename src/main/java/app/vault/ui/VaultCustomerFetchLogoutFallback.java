/*
 * Sends the same logout request as VaultCustomerFetchLogout, but is reached through a
 * VaultScrollListener. That listener's activity field supplies both the user id and the context,
 * and the result goes to VaultLogoutHandlerNested.
 */
package app.vault.ui;

import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

import app.data.customer.CustomerCategory;
import app.helper.LogoutManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VaultCustomerFetchLogoutFallback extends Lambda implements Function1 {
    public final VaultScrollListener owner;

    @Override
    public Object invoke(Object obj) {
        requestCustomerData(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public VaultCustomerFetchLogoutFallback(VaultScrollListener vaultScrollListener) {
        super(1);
        this.owner = vaultScrollListener;
    }

    public final void requestCustomerData(boolean z) {
        if (z) {
            CustomerCategory customerCategory = new CustomerCategory();
            customerCategory.setIdCustomer(VaultActivity.getUser(this.owner.activity).getId());
            // VaultLogoutHandlerNested reads the activity back through this object's owner, so the
            // owner must keep pointing at the same scroll listener.
            LogoutManager.create().requestLogout(this.owner.activity, customerCategory, new VaultLogoutHandlerNested(this));
        }
    }
}
