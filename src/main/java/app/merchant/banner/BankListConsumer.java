/*
 * RxJava success callback for the bank list request. It hides loading, unwraps the BankList from
 * the response and passes its banks to showBankList.
 */
package app.merchant.banner;

import app.model.ApiResponse;
import app.model.bank.BankList;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BankListConsumer<T> implements Consumer {
    public BankListConsumer(MerchantPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        MerchantPresenter.getView(presenter).showLoading(false);
        ChangeMerchantView view = MerchantPresenter.getView(presenter);
        Object data = response.getData();
        // Null data throws here, but a BankList whose bank list is null gets an empty list
        // instead, so showBankList always receives a list.
        if (data == null) {
            Intrinsics.throwNpe();
        }

        List banks = ((BankList)data).getBanks();
        if (banks == null) {
            banks = new ArrayList();
        }

        view.showBankList(banks);
    }

    public final MerchantPresenter presenter;
}
