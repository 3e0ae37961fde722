/*
 * Starts each home-screen load as a Retrofit call subscribed on the io scheduler and observed on
 * the Android main thread, so its success and error consumers run on the UI thread. Most requests
 * serialize the request object to JSON and encrypt it with the server time string, colons removed.
 * The country lookup goes to the play service with no body. Each pair of consumers holds this
 * presenter and reaches the view through getView, so attachView must run before any fetch. Every
 * subscription is added to one CompositeDisposable that destroy clears.
 */
package app.home;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.search.SearchRequest;
import app.util.AppUtils;
import app.voucher.model2.VoucherSubCategory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;

public final class HomePresenterImpl implements HomePresenter {

    /**
     * Null until attachView; detachView leaves it set, and the callbacks read it through getView.
     */
    public HomeView view;
    /**
     * Collects every in-flight subscription so destroy can dispose them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void start() {}

    @Override
    public void attachView(HomeView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void destroy() {
        // clear disposes every subscription, so no consumer reaches the view afterwards, and
        // leaves the container usable for later fetches.
        disposables.clear();
    }

    /* PRESENTER */

    public void fetchFlashSale(Activity activity, SearchRequest getRequestBody) {
        // the request is encrypted with the server time stripped of its colons
        Disposable subs = RetrofitService.FACTORY.createAppService().getAllFlashSale(
                EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody,
                        "Gson().toJson(getRequestBody)"),
                        StringsKt.replace(RetrofitService.FACTORY.getTime(),
                                ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ItemDataConsumer(this),
                        new ErrorHandler(this, activity));
        // Adding the subscription lets destroy cancel the call if the screen goes away before it
        // answers.
        disposables.add(subs);
    }

    public void fetchBlogList(Activity activity, SearchRequest getRequestBody) {
        // The colon-free time is the second argument to encrypt, e.g. a server time of 10:15:30 is
        // passed as 101530; BlogListSuccess and BlogListError receive the outcome.
        Disposable subs = RetrofitService.FACTORY.createAppService().getListBlog(
                EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody,
                        "Gson().toJson(getRequestBody)"),
                        StringsKt.replace(RetrofitService.FACTORY.getTime(),
                                ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlogListSuccess(this),
                        new BlogListError(this, activity));
        disposables.add(subs);
    }

    public void fetchMerchants(Activity activity, SearchRequest getRequestBody) {
        // Merchant results go to MerchantSuccess, which throws on null data, and MerchantError,
        // which then shows a generic message for it.
        Disposable subs = RetrofitService.FACTORY.createAppService().getMerchantNew(
                EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody,
                        "Gson().toJson(getRequestBody)"),
                        StringsKt.replace(RetrofitService.FACTORY.getTime(),
                                ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MerchantSuccess(this),
                        new MerchantError(this, activity));
        disposables.add(subs);
    }

    public void fetchAllPromotions(Activity activity, SearchRequest getRequestBody) {
        // Same flow as the merchants, with PromotionSuccess passing a FlashSaleList to
        // showPromotion.
        Disposable subs = RetrofitService.FACTORY.createAppService().getAllPromotion(
                EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody,
                        "Gson().toJson(getRequestBody)"),
                        StringsKt.replace(RetrofitService.FACTORY.getTime(),
                                ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PromotionSuccess(this),
                        new PromotionError(this, activity));
        disposables.add(subs);
    }

    public void fetchSpecialOffers(Activity activity, SearchRequest getRequestBody) {
        // Same flow again; special offers arrive as a FlashSaleList and go to showSpecialOffer.
        Disposable subs = RetrofitService.FACTORY.createAppService().getAllSpecialOffer(
                EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody,
                        "Gson().toJson(getRequestBody)"),
                        StringsKt.replace(RetrofitService.FACTORY.getTime(),
                                ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SpecialOfferSuccess(this),
                        new SpecialOfferError(this, activity));
        disposables.add(subs);
    }

    /**
     * Not part of HomePresenter, so callers need the concrete type; its body is a
     * VoucherSubCategory rather than a SearchRequest.
     */
    public void checkPostPaid(Activity activity, VoucherSubCategory getAllVoucherNewRequestBody) {
        Disposable subs = RetrofitService.FACTORY.createAppService().checkPostPaid(
                EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getAllVoucherNewRequestBody,
                        "Gson().toJson(getAllVoucherNewRequestBody)"),
                        StringsKt.replace(RetrofitService.FACTORY.getTime(),
                                ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeListConsumer(this),
                        new ApiErrorDialogHandler(this, activity));
        disposables.add(subs);
    }

    /**
     * The only fetch without an encrypted body: it takes no request and calls the play service
     * instead of the app service.
     */
    public void fetchCountries(Activity activity) {
        Disposable subs = RetrofitService.FACTORY.createPlayService()
                .getCountry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataOrEmptyConsumer(this),
                        new ApiErrorToastHandler(this, activity));
        disposables.add(subs);
    }

    /**
     * Same encrypted request flow as the other app-service loads, with its own pair of consumers.
     */
    public void fetchCustomerTiers(Activity activity, SearchRequest getRequestBody) {
        Disposable subs = RetrofitService.FACTORY.createAppService().getCustomerTier(
                EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody,
                        "Gson().toJson(getRequestBody)"),
                        StringsKt.replace(RetrofitService.FACTORY.getTime(),
                                ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailDataConsumer(this),
                        new ApiErrorLoadingHandler(this, activity));
        disposables.add(subs);
    }

    /**
     * Static accessor the callback classes use to reach the current view; it returns null before
     * attachView.
     */
    public static final HomeView getView(HomePresenterImpl presenter) {
        return presenter.view;
    }

}
