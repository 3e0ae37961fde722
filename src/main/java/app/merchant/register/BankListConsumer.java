package app.merchant.register;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

import app.model.ApiResponse;
import app.model.bank.BankList;

/**
 * Hides the loading indicator and passes the received banks to the view,
 * or an empty list when there are none.
 */
public final class BankListConsumer<T> implements Consumer<ApiResponse<BankList>> {

    public final MerchantPresenter presenter;

    public BankListConsumer(MerchantPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<BankList> result) {
        MerchantPresenter.getView(presenter).showLoading(false);
        // A null bank list becomes an empty ArrayList, so the view always gets a list. result and
        // getData() must still be non-null.
        MerchantPresenter.getView(presenter).showBanks(
                result.getData().getBanks() != null ?
                        result.getData().getBanks() : new ArrayList<>());
    }
}
