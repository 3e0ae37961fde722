/*
 * One-argument Kotlin callback that AllMerchantRefreshListener attaches to its dialog buttons. A
 * true argument sends a logout request through LogoutManager for the stored user's id, and
 * NestedLogoutResultHandler receives the reply. A false argument does nothing.
 */
package app.lanvolor.contract;

import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

import app.helper.LogoutManager;
import app.data.customer.CustomerCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectionRetryListener extends Lambda implements Function1 {
    public final AllMerchantRefreshListener parent;

    public ConnectionRetryListener(AllMerchantRefreshListener parent) {
        super(1);
        this.parent = parent;
    }

    public final void onConnectionChecked(boolean connected) {
        if (connected) {
            CustomerCategory request = new CustomerCategory();
            request.setIdCustomer(AllMerchantActivity.getUser(this.parent.activity).getId());
            LogoutManager.create().requestLogout(parent.activity, request, new NestedLogoutResultHandler(this));
        }

    }

    @Override
    public Object invoke(Object connected) {
        // The argument must be a Boolean; any other type fails the cast before onConnectionChecked
        // runs.
        this.onConnectionChecked(((Boolean) connected).booleanValue());
        return Unit.INSTANCE;
    }
}
