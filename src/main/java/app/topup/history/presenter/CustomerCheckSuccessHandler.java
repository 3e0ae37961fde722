/*
 * Handles a successful customer check: ends loading, casts the response data to
 * CustomerCheckResponse and passes it to showBalance. Null data throws a NullPointerException,
 * which RxJava's subscribe hands to CustomerCheckErrorHandler for the generic message.
 */
package app.topup.history.presenter;

import app.referral.model.CustomerCheckResponse;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;

public final class CustomerCheckSuccessHandler<T> implements Consumer<ApiResponse> {

    public final SuperPointPresenter presenter;

    public CustomerCheckSuccessHandler(SuperPointPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse apiResponse) {
        SuperPointPresenter.getView(presenter).setLoading(false);
        TopUpHistoryView view = SuperPointPresenter.getView(presenter);
        CustomerCheckResponse ccr;
        if (apiResponse.getData() != null) ccr = (CustomerCheckResponse) apiResponse.getData();
        else throw null;
        view.showBalance(ccr);
    }
}
