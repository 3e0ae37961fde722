package app.presenter.account;

import app.model.ApiResponse;
import app.referral.model.ReferralInfo;

import io.reactivex.functions.Consumer;

public final class TierSuccessConsumer<T> implements Consumer<ApiResponse<ReferralInfo>> {
    public final ProfilePresenterImpl presenter;

    public TierSuccessConsumer(ProfilePresenterImpl profilePresenterImpl) {
        this.presenter = profilePresenterImpl;
    }

    @Override
    public final void accept(ApiResponse<ReferralInfo> it) {
        ProfileView view = ProfilePresenterImpl.getView(this.presenter);
        ReferralInfo data = (ReferralInfo) it.getData();
        // A null payload throws here; RxJava then passes the exception to TierErrorConsumer, which
        // shows the generic message for non-HTTP errors.
        if (data == null) {
            throw new NullPointerException();
        }
        view.showCustomerTier(data);
    }
}
