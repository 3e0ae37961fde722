/*
 * Delivers a successful redemption-list response to the presenter's view after hiding the loading
 * state.
 */
package app.history.purchase;

import java.util.ArrayList;

import app.model.ApiResponse;
import app.voucher.transaction.RedemptionListResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RedemptionListConsumer<T> implements Consumer<ApiResponse<RedemptionListResponse>> {
    public RedemptionListConsumer(PurchaseHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    public final PurchaseHistoryPresenter presenter;

    @Override
    public void accept(ApiResponse<RedemptionListResponse> apiResponse) {
        presenter.view.showLoading(false);
        // A placeholder with an empty list is kept so that, when the server omits the list, the
        // view gets an empty list instead of null.
        RedemptionListResponse response = new RedemptionListResponse();
        response.setRedemptionList(new ArrayList<>());
        HistoryView view = presenter.view;
        RedemptionListResponse data = apiResponse.getData();
        // A response with no data at all is not covered by the placeholder, and it throws
        // KotlinNullPointerException after loading is hidden.
        if (data == null) {
            Intrinsics.throwNpe();
        }
        if (data.getRedemptionList() != null) {
            response = apiResponse.getData();
        }
        if (response == null) {
            Intrinsics.throwNpe();
        }
        view.showRedemptions(response);
    }
}
