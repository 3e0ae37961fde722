/*
 * Receives the referral info reply and shows it as the customer's tier on the home view after
 * switching loading off.
 */
package app.home;

import app.model.ApiResponse;
import app.referral.model.ReferralInfo;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DetailDataConsumer<T> implements Consumer<ApiResponse<ReferralInfo>> {
    public final HomePresenterImpl presenter;

    public void accept(ApiResponse<ReferralInfo> response) {
        // Loading is cleared before the data check, so it is already off when a null payload makes
        // throwNpe throw.
        HomePresenterImpl.getView(presenter).setLoading(false);
        HomeView view = HomePresenterImpl.getView(presenter);
        Object data = response.getData();
        if (data != null) {
            view.showCustomerTier((ReferralInfo) data);
        } else {
            // A reply without data throws here, and showCustomerTier is never called.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public DetailDataConsumer(HomePresenterImpl homePresenterImpl) {
        this.presenter = homePresenterImpl;
    }
}
