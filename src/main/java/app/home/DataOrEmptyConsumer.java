/*
 * Forwards an IP lookup result to the home view's showCountry, substituting a fresh IpLookup with
 * empty data when the result is null.
 */
package app.home;

import app.model.IpLookup;
import io.reactivex.functions.Consumer;

public final class DataOrEmptyConsumer<T> implements Consumer<IpLookup> {
    public final HomePresenterImpl presenter;

    public void accept(IpLookup data) {
        // The placeholder is built on every call, even when data is present, and the view never
        // receives null.
        IpLookup emptyData = new IpLookup();
        emptyData.setData("");
        HomePresenterImpl.getView(presenter).showCountry(data != null ? data : emptyData);
    }

    public DataOrEmptyConsumer(HomePresenterImpl homePresenterImpl) {
        this.presenter = homePresenterImpl;
    }
}
