/*
 * Kotlin one-argument lambda that receives a Boolean. On true it sends a logout request for the
 * current user through LogoutManager, with the user's id wrapped in a CustomerCategory. The result
 * goes to a LogoutResultHandler that holds this action.
 */
package app.home;

import android.content.Context;

import app.helper.LogoutManager;
import app.data.customer.CustomerCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerRequestAction extends Lambda implements Function1 {

    public final HomeFragment fragment;

    /**
     * The argument is unboxed as a Boolean, so a null or non-Boolean value throws before
     * sendCustomerRequest runs.
     */
    @Override
    public Object invoke(Object o) {
        sendCustomerRequest(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void sendCustomerRequest(boolean status) {
        // false does nothing at all, so no request is built.
        if (status) {
            CustomerCategory data = new CustomerCategory();
            // Requires HomeFragment.getUser to return a user; its id is the only field set on the
            // request.
            data.setIdCustomer(HomeFragment.getUser(fragment).getId());
            LogoutManager controller = LogoutManager.create();
            Context context = fragment.getContext();
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                // The callback receives this action, which lets it reach the fragment through the
                // fragment field. A fragment without a context makes throwNpe stop before any
                // request.
                controller.requestLogout(context, data, new LogoutResultHandler(this));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public CustomerRequestAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
