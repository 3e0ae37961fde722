package app.merchant.register;

import io.reactivex.functions.Consumer;

import app.model.IpLookup;

/**
 * Hides the loading indicator and passes the response to the view,
 * or an instance with empty data when there is none.
 */
public final class SubmitResultConsumer<T> implements Consumer<IpLookup> {
    public final MerchantPresenter presenter;

    public SubmitResultConsumer(MerchantPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(IpLookup result) {
        MerchantPresenter.getView(presenter).showLoading(false);
        // Built on every call but shown only when result is null, so the view never receives null.
        IpLookup emptyResult = new IpLookup();
        emptyResult.setData("");
        MerchantPresenter.getView(presenter).showDataMerchant(result == null ?
                emptyResult : result);
    }
}
