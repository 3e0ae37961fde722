/*
 * Success consumer for a referral-info request: it stops loading on the presenter's view, then
 * passes the response data, cast to ReferralInfo, to showReferralInfo.
 */
package app.topup.history.presenter;

import app.model.ApiResponse;
import app.referral.model.ReferralInfo;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FilterLoadedConsumer<T> implements Consumer {
    public final SuperPointPresenter presenter;

    public FilterLoadedConsumer(SuperPointPresenter superPointPresenter) {
    	this.presenter = superPointPresenter;
	}

	@Override
    public final void accept(final Object o) {
        final ApiResponse apiResponse = (ApiResponse) o;
        SuperPointPresenter.getView(this.presenter).setLoading(false);
        final TopUpHistoryView topUpHistoryView = SuperPointPresenter.getView(this.presenter);
        final Object referralInfo = apiResponse.getData();
        // Null data throws here after loading has already been cleared, so showReferralInfo is not
        // called.
        if (referralInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        topUpHistoryView.showReferralInfo((ReferralInfo) referralInfo);
    }
}
