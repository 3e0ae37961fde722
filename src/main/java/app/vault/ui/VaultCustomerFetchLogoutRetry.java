/*
 * Sends the same logout request as VaultCustomerFetchLogout, but holds the VaultActivity directly
 * and passes its result to VaultLogoutHandlerAlt.
 */
package app.vault.ui;

import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

import app.data.customer.CustomerCategory;
import app.helper.LogoutManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VaultCustomerFetchLogoutRetry extends Lambda implements Function1 {
    public final VaultActivity activity;

    @Override
    public Object invoke(Object obj) {
        requestCustomerData(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public VaultCustomerFetchLogoutRetry(VaultActivity vaultActivity) {
        super(1);
        this.activity = vaultActivity;
    }

    public final void requestCustomerData(boolean z) {
        if (z) {
            CustomerCategory customerCategory = new CustomerCategory();
            // Only the customer id is set on the request, and nothing is sent unless the answer
            // was true.
            customerCategory.setIdCustomer(VaultActivity.getUser(this.activity).getId());
            LogoutManager.create().requestLogout(this.activity, customerCategory, new VaultLogoutHandlerAlt(this));
        }
    }
}
