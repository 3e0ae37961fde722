/*
 * Sends promotion search requests and routes each result to the attached view. fetchPromotions
 * serializes and encrypts the request, runs the call on the IO scheduler and delivers the result
 * on the main thread to the success or error consumer. Those consumers reach the view through the
 * static getView. attachView must be called first, or the consumers will find a null view.
 */
package app.promotion.flashsale;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.search.SearchRequest;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class PromotionPresenterImpl implements PromotionPresenter {
    public PromotionView view;
    /**
     * Holds every live request subscription, so destroy can cancel them all together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void start() {}

    @Override
    public void destroy() {
        // clear disposes the pending calls but leaves the container usable, so fetchPromotions
        // still works after destroy.
        disposables.clear();
    }

    @Override
    public void attachView(PromotionView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }

    public void fetchPromotions(Activity activity, SearchRequest getRequestBody) {
        // The JSON request is encrypted with the service's current time, colons removed, as the
        // second argument.
        Disposable disposable = RetrofitService.FACTORY.createAppService()
                .getAllPromotion(EncryptRequestBody.getInstance().encrypt(
                        AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"),
                        RetrofitService.FACTORY.getTime().replace(":", "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PromotionSuccessConsumer(this), new PromotionErrorConsumer(this, activity));
        // Kept until destroy, and then disposed, so a late response does not reach the view.
        disposables.add(disposable);
    }

    /**
     * Static accessor the consumers use. It returns whatever view was last attached, possibly
     * null.
     */
    public static PromotionView getView(PromotionPresenterImpl presenter) {
        return presenter.view;
    }
}
