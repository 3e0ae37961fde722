package app.helper;

import android.content.Context;

import app.model.ApiResponse;
import app.referral.model.Account;
import app.referral.model.CustomerCheckResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Phone lookup callback. The listener gets the id of the customer found for the number with code
 * 200, or an empty id when no customer has that number. Null data throws before the listener.
 */
public final class PhoneCheckSuccessConsumer<T> implements Consumer {

    public final Function2 listener;

    public final Context context;

    public PhoneCheckSuccessConsumer(Function2 listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void accept(Object obj) {
        CustomerCheckResponse data = (CustomerCheckResponse) ((ApiResponse) obj).getData();
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Account customer = data.getCustomer();
        if (Boolean.TRUE.equals(data.getExist()) && customer != null && customer.getId() != null) {
            this.listener.invoke(customer.getId(), Integer.valueOf(200));
        } else {
            this.listener.invoke("", Integer.valueOf(200));
        }
    }
}
