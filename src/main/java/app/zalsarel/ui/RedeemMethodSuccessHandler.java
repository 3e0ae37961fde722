/*
 * Passes the redeem-method list from a successful response to the view. When the response carries
 * no data it substitutes an empty list, so showVoucherItems never receives null.
 */
package app.zalsarel.ui;

import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;

public final class RedeemMethodSuccessHandler<T> implements Consumer {
    public final VoucherPresenter presenter;

    public RedeemMethodSuccessHandler(VoucherPresenter voucherPresenter) {
        this.presenter = voucherPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        BelroRoView view = VoucherPresenter.getView(this.presenter);
        List list = (List) apiResponse.getData();
        if (list == null) {
            list = new ArrayList();
        }
        view.showVoucherItems(list);
    }
}
