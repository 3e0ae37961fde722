/*
 * Presenter for the profile screen that issues two encrypted API calls, customer tier and logout,
 * and routes their results to the attached ProfileView. Each call runs on the IO scheduler,
 * delivers on the main thread to a success or error consumer, and is tracked in one
 * CompositeDisposable. attachView must come before any call, and detachView disposes pending calls
 * so their consumers do not reach a detached view.
 */
package app.presenter.account;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.customer.CustomerCategory;
import app.search.SearchRequest;

import kotlin.text.StringsKt;

public final class ProfilePresenterImpl implements ProfilePresenter {
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null before attachView and after detachView; the consumers read it through getView.
     */
    public ProfileView view;

    @Override
    public void attachView(ProfileView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.disposables.clear();
        this.view = null;
    }

    public void fetchCustomerTier(Activity activity, SearchRequest getRequestBody) {
        // The request is serialized with Gson and encrypted with the server time as the second
        // argument, with every colon removed: "12:34:56" becomes "123456".
        Disposable disposable = RetrofitService.FACTORY.createAppService().getCustomerTier(EncryptRequestBody.getInstance().encrypt(new Gson().toJson(getRequestBody), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TierSuccessConsumer(this), new TierErrorConsumer(this, activity));
        this.disposables.add(disposable);
    }

    public void logout(Activity activity, CustomerCategory customerIDRequestBody, Context context, ContentResolver contentResolver) {
        Disposable disposable = RetrofitService.FACTORY.createAppService().logout(EncryptRequestBody.getInstance().encrypt(new Gson().toJson(customerIDRequestBody), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LogoutSuccessConsumer(this), new LogoutErrorConsumer(this, activity));
        this.disposables.add(disposable);
    }

    public static final ProfileView getView(ProfilePresenterImpl presenter) {
        return presenter.view;
    }
}
