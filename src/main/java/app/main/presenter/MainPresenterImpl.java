/*
 * Sends the main screen's four requests through one pipeline. Each request is subscribed on the io
 * scheduler. Its result goes to a MainResultConsumer whose action code, 0 to 3, picks the view
 * method. Failures go to a MainErrorConsumer built with the caller's activity. Each subscription
 * is added to disposables, and onDestroy cancels whatever is still running. attachView must run
 * before any reply arrives, because the consumers read the view through getView and would call
 * methods on null.
 */
package app.main.presenter;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.payment.SessionCustomer;
import app.search.SearchRequest;

import kotlin.text.StringsKt;

/**
 * The main screen's requests. Each body is sent as JSON, encrypted with the server time stripped
 * of colons; the replies arrive on the main thread, where MainResultConsumer hands them to the view.
 */
public final class MainPresenterImpl implements MainPresenter {
    /**
     * clear() disposes every held subscription but leaves the container usable, so requests made
     * after onDestroy are still tracked.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until attachView runs. Nothing here sets it back to null.
     */
    public MainView view;

    @Override
    public void attachView(MainView view) {
        this.view = view;
    }

    // The view is kept: MainActivity detaches right after attaching and still expects the replies.
    @Override
    public void detachView() {
    }

    @Override
    public void onDestroy() {
        // Cancelling here means no late reply reaches a destroyed screen.
        this.disposables.clear();
    }

    public void getCountMessageNotRead(Activity activity, SearchRequest getRequestBody) {
        // Action 0, the unread-message count. A time of "12:30:45" would be passed to encrypt as
        // "123045".
        Disposable disposable = RetrofitService.FACTORY.createAppService().getCountMessageNotRead(EncryptRequestBody.getInstance().encrypt(new Gson().toJson(getRequestBody), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MainResultConsumer(0, this), new MainErrorConsumer(this, activity));
        this.disposables.add(disposable);
    }

    public void getCountGiftNotRead2(Activity activity, SearchRequest getRequestBody) {
        // Action 1, the unread-gift count. The request shape is the same as for messages.
        Disposable disposable = RetrofitService.FACTORY.createAppService().getCountGiftNotRead(EncryptRequestBody.getInstance().encrypt(new Gson().toJson(getRequestBody), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MainResultConsumer(1, this), new MainErrorConsumer(this, activity));
        this.disposables.add(disposable);
    }

    public void acceptTransactionUseVoucher2(Activity activity, SessionCustomer sessionCustomer) {
        // Action 2, accepting a voucher-use transaction for the given session customer.
        Disposable disposable = RetrofitService.FACTORY.createAppService().acceptTransactionUseVoucher(EncryptRequestBody.getInstance().encrypt(new Gson().toJson(sessionCustomer), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MainResultConsumer(2, this), new MainErrorConsumer(this, activity));
        this.disposables.add(disposable);
    }

    public void cancelTransactionUseVoucher2(Activity activity, SessionCustomer sessionCustomer) {
        // Action 3, cancelling that transaction. The reply is read as a PinVerification.
        Disposable disposable = RetrofitService.FACTORY.createAppService().cancelTransactionUseVoucher(EncryptRequestBody.getInstance().encrypt(new Gson().toJson(sessionCustomer), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MainResultConsumer(3, this), new MainErrorConsumer(this, activity));
        this.disposables.add(disposable);
    }

    /** Static accessor for the consumers; returns null until attachView has run. */
    public static final MainView getView(MainPresenterImpl presenter) {
        return presenter.view;
    }
}
