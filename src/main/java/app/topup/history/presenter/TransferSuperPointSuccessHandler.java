/*
 * Handles a successful point transfer: ends loading, casts the response data to ResultResponse and
 * passes it to showFilterResult. Null or wrongly typed data throws here, and RxJava's subscribe
 * routes that exception to TransferSuperPointErrorHandler.
 */
package app.topup.history.presenter;

import app.topup.model.ResultResponse;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;

public final class TransferSuperPointSuccessHandler<T> implements Consumer<ApiResponse> {

    public final SuperPointPresenter presenter;

    public TransferSuperPointSuccessHandler(SuperPointPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse apiResponse) {
        SuperPointPresenter.getView(presenter).setLoading(false);
        TopUpHistoryView view = SuperPointPresenter.getView(presenter);
        ResultResponse rr;
        if (apiResponse.getData() != null) rr = (ResultResponse) apiResponse.getData();
        else throw null;
        view.showFilterResult(rr);
    }
}
