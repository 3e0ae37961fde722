package app.lanvolor.contract;

import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

import app.helper.LogoutManager;
import app.data.customer.CustomerCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog button callback for the click path. Only a true argument sends a logout request for the
 * stored user's id; RetryClickLogoutResultHandler handles the reply.
 */
public final class LogoutRequestCallback extends Lambda implements Function1 {
    public final LoadMerchantsClickListener parent;

    public LogoutRequestCallback(LoadMerchantsClickListener parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object success) {
        this.requestLogout(((Boolean) success).booleanValue());
        return Unit.INSTANCE;
    }

    public final void requestLogout(boolean success) {
        if (success) {
            CustomerCategory request = new CustomerCategory();
            request.setIdCustomer(AllMerchantActivity.getUser(this.parent.activity).getId());
            (new LogoutManager()).requestLogout(this.parent.activity, request, new RetryClickLogoutResultHandler(this));
        }

    }
}
