/*
 * Handles a yes/no answer on the merchant screen. On yes, it builds a CustomerCategory holding the
 * current user's id and passes it to LogoutManager, along with a LogoutResultHandler that reaches
 * this handler's activity to act on the reply. On no, nothing happens.
 */
package app.lanvolor.contract;

import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

import app.data.customer.CustomerCategory;
import app.helper.LogoutManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoutRequestHandler extends Lambda implements Function1 {
    public final AllMerchantActivity activity;

    public LogoutRequestHandler(AllMerchantActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object confirmed) {
        // Unboxing the argument means a null or non-Boolean value throws here instead of being
        // read as false.
        this.requestLogout(((Boolean) confirmed).booleanValue());
        return Unit.INSTANCE;
    }

    public final void requestLogout(boolean confirmed) {
        if (confirmed) {
            CustomerCategory request = new CustomerCategory();
            request.setIdCustomer(AllMerchantActivity.getUser(this.activity).getId());
            LogoutManager.create().requestLogout(this.activity, request, new LogoutResultHandler(this));
        }

    }
}
