package app.flashsale.presenter;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.search.SearchRequest;
import app.util.AppUtils;

import i.d.b.h_2;

/**
 * Runs the flash-sale request and routes results to the consumers. Each subscription is kept in
 * disposables for destroy.
 */
public final class FlashSalePresenterImpl implements FlashSalePresenter {
    public final g.f.b.a_2 disposables = new g.f.b.a_2();
    public FlashSaleView view;

    @Override
    public void attachView(FlashSaleView view) {
        // A null view throws. The presenter keeps only the most recently attached view.
        if (view == null) {
            h_2.a("view");
            throw null;
        }
        this.view = view;
    }

    /**
     * The view stays set, so consumers can still reach it after detaching.
     */
    @Override
    public void detachView() {
    }

    @Override
    public void destroy() {
        disposables.a();
    }

    public void loadFlashSale(Activity activity, SearchRequest getRequestBody) {
        if (activity == null) {
            h_2.a("activity");
            throw null;
        }
        if (getRequestBody == null) {
            h_2.a("getRequestBody");
            throw null;
        }
        // The request is serialized to JSON and encrypted together with the service time string
        // before the call.
        g.f.b.b_2 disposable = RetrofitService.factory.getApiService().getAllFlashSale(
        EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"), i.i.f_2.a(RetrofitService.factory.getTime(), ":", "", false, 4))).subscribeOn(g.f.i.b_2.b()).observeOn(g.f.a.b.b_2.a())
                .subscribe(new FlashSaleListConsumer(this), new FlashSaleErrorConsumer(this, activity));
        // Each call adds its subscription and none is removed here, so they accumulate until
        // destroy.
        disposables.b(disposable);
    }

    /**
     * Throws a NullPointerException when attachView was never called.
     */
    public static final FlashSaleView getView(FlashSalePresenterImpl presenter) {
        FlashSaleView view2 = presenter.view;
        if (view2 == null) {
            h_2.b("view");
            throw null;
        }
        return view2;
    }
}
