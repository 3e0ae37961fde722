/*
 * Sends the merchant screens' network requests and hands each result to a success or error
 * consumer that updates the attached view. Every method except addBanner encrypts a JSON body,
 * "{}" for the loads and Gson output for the edits and the deletion, passing the current time
 * without colons as the second argument. Each call then subscribes on the io scheduler, observes
 * on the main thread and adds its subscription to disposables. attachView must run first, and
 * detachView cancels whatever is still pending.
 */
package app.merchant.banner;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import com.google.gson.Gson;

import app.model.data.BannerImage;
import app.model.data.CompanyInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;

/**
 * Presenter that sends the merchant requests and passes their results to the view.
 */
public final class MerchantPresenter implements ChangeMerchantPresenter {

    /**
     * Stays null until attachView is called. The consumers read it through getView without a check,
     * so attachView must come before any request.
     */
    public ChangeMerchantView view;
    /**
     * Every request below adds its subscription here. detachView clears it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public MerchantPresenter() {
    }

    @Override
    public void attachView(ChangeMerchantView view) {
        // Overwrites any earlier view, and detachView leaves this reference in place.
        this.view = view;
    }

    /**
     * Loads the merchant record with the empty JSON object as its body, and the response goes to
     * BankDetailConsumer.
     */
    public void loadDataMerchant(Activity activity) {
        // The colons of getTime's result are removed before encryption, so a value such as
        // "10:15:30" is passed as "101530".
        Disposable subscribe = RetrofitService.FACTORY.createAppService()
                .getDataMerchant(EncryptRequestBody.getInstance()
                        .encrypt("{}",
                                RetrofitService.FACTORY.getTime()
                                        .replace(":", ""))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BankDetailConsumer(this),
                        new BankListErrorConsumer(this, activity));
        // Adding the subscription to disposables lets detachView cancel this call if the screen
        // goes away before the response arrives.
        disposables.add(subscribe);
    }

    public void editDataGeneral(Activity activity, CompanyInfo dataMerchantRequestBody) {
        // The request body is the Gson JSON of dataMerchantRequestBody, and with default Gson any
        // null field is left out of it.
        Disposable subscribe = RetrofitService.FACTORY.createAppService()
                .editDataMerchantGeneral(EncryptRequestBody.getInstance()
                        .encrypt(new Gson().toJson(dataMerchantRequestBody),
                                RetrofitService.FACTORY.getTime()
                                        .replace(":", "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MerchantDataDeleteConsumer(this),
                        new MerchantDataDeleteErrorConsumer(this, activity));
        disposables.add(subscribe);
    }

    public void editDataBank(Activity activity, CompanyInfo dataMerchantRequestBody) {
        // Same pipeline as editDataGeneral, but sent to the bank endpoint with its own success and
        // error consumers.
        Disposable subscribe = RetrofitService.FACTORY.createAppService()
                .editDataMerchantBank(EncryptRequestBody.getInstance()
                        .encrypt(new Gson().toJson(dataMerchantRequestBody),
                                RetrofitService.FACTORY.getTime()
                                        .replace(":", "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MerchantDataSaveConsumer(this),
                        new MerchantDataSaveErrorConsumer(this, activity));
        disposables.add(subscribe);
    }

    public void loadBanks(Activity activity) {
        Disposable subscribe = RetrofitService.FACTORY.createAppService()
                .getListBankMerchant(EncryptRequestBody.getInstance()
                        .encrypt("{}",
                                RetrofitService.FACTORY.getTime()
                                        .replace(":", ""))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BankListConsumer(this),
                        new CategoryListErrorConsumer(this, activity));
        disposables.add(subscribe);
    }

    public void addBanner(Activity activity, MultipartBody.Part image) {
        // The multipart image part is sent as given, with no encryption or time value, unlike the
        // other requests here.
        Disposable subscribe = RetrofitService.FACTORY.createAppService()
                .addBannerMerchant(image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MerchantDataUpdateConsumer(this),
                        new MerchantDataUpdateErrorConsumer(this, activity));
        disposables.add(subscribe);
    }

    public void deleteBanner(Activity activity, BannerImage deleteBannerMerchantRequestBody) {
        // Serializes the BannerImage built by the click handler, which carries the one banner to
        // remove.
        Disposable subscribe = RetrofitService.FACTORY.createAppService()
                .deleteBannerMerchant(EncryptRequestBody.getInstance()
                        .encrypt(new Gson().toJson(deleteBannerMerchantRequestBody),
                                RetrofitService.FACTORY.getTime()
                                        .replace(":", "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MerchantDataLoadConsumer(this),
                        new MerchantDataLoadErrorConsumer(this, activity));
        disposables.add(subscribe);
    }

    public void loadCategories(Activity activity) {
        // Failures go to CategoryErrorConsumer, which on a 401 clears the stored session and opens
        // the login screen.
        Disposable subscribe = RetrofitService.FACTORY.createAppService()
                .getCategoryMerchant(EncryptRequestBody.getInstance()
                        .encrypt("{}",
                                RetrofitService.FACTORY.getTime()
                                        .replace(":", ""))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CategoryListConsumer(this),
                        new CategoryErrorConsumer(this, activity));
        disposables.add(subscribe);
    }

    @Override
    public void detachView() {
        // clear disposes every pending subscription but keeps the container usable, so requests
        // sent after a later attachView are still tracked.
        disposables.clear();
    }

    /**
     * Static accessor used by the consumers. It returns null when attachView was never called.
     */
    public static final ChangeMerchantView getView(MerchantPresenter presenter) {
        // The field is read without a null check, so the caller gets whatever view was attached
        // last.
        ChangeMerchantView view = presenter.view;
        return view;
    }
}
