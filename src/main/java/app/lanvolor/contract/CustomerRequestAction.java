/*
 * Callback taking a Boolean that, when true, asks the server to log out the user of the
 * AllMerchantActivity held by the presenter. invoke unboxes the argument and delegates to
 * sendCustomerRequest. That method builds a CustomerCategory carrying only the user id and hands
 * it to LogoutManager, together with a LogoutResultAction that reacts to the server's answer.
 */
package app.lanvolor.contract;

import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

import app.data.customer.CustomerCategory;
import app.helper.LogoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomerRequestAction extends Lambda implements Function1 {
    public final MerchantCategoryHandler presenter;

    public CustomerRequestAction(MerchantCategoryHandler merchantCategoryHandler) {
        super(1);
        this.presenter = merchantCategoryHandler;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        sendCustomerRequest(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void sendCustomerRequest(boolean success) {
        // On false nothing is sent and the user stays on the screen.
        if (success) {
            CustomerCategory customerCategory = new CustomerCategory();
            customerCategory.setIdCustomer(AllMerchantActivity.getUser(this.presenter.activity).getId());
            LogoutManager.create().requestLogout(this.presenter.activity, customerCategory, new LogoutResultAction(this));
        }
    }
}
