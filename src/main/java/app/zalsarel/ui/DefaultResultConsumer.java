/*
 * Success consumer that clears loading, then passes the result to showCreateResult. A null result
 * is replaced by a new IpLookup given empty data, so the view receives an object.
 */
package app.zalsarel.ui;

import app.model.IpLookup;
import io.reactivex.functions.Consumer;

public final class DefaultResultConsumer<T> implements Consumer<IpLookup> {
    public final VoucherPresenter presenter;

    public DefaultResultConsumer(VoucherPresenter voucherPresenter) {
        this.presenter = voucherPresenter;
    }

    @Override
    public final void accept(IpLookup ipLookup) {
        VoucherPresenter.getView(this.presenter).setLoading(false);
        IpLookup ipLookup2 = new IpLookup();
        ipLookup2.setData("");
        VoucherPresenter.getView(this.presenter).showCreateResult(ipLookup != null ? ipLookup : ipLookup2);
    }
}
