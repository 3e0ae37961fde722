/*
 * Runs the login request and routes its result to the attached LoginView. attachView must set the
 * view before a result arrives, because getView throws while it is still null. Each subscription
 * goes into one CompositeDisposable, which detachView clears to cancel pending calls.
 */
package app.login.presenter;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.model.session.QrLocation;

import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginPresenterImpl implements LoginPresenter {

    public LoginView view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(LoginView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // clear() disposes the subscriptions but, unlike dispose(), keeps the container usable for
        // a later login; the view field stays set.
        disposables.clear();
    }

    public void login(Activity activity, QrLocation qrCodeRequestBody) {

        // The QrLocation is serialized to JSON and encrypted with RetrofitService's time string
        // stripped of colons, e.g. "10:05:30" becomes "100530". The call runs on the io scheduler,
        // and both consumers run on the main thread.
        Disposable disposable = RetrofitService.FACTORY
                .createAppService()
                .loginWeb(EncryptRequestBody.getInstance()
                        .encrypt(AppUtils.toJson(qrCodeRequestBody, "Gson().toJson(qrCodeRequestBody)"),
                                StringsKt.replace(RetrofitService.FACTORY.getTime(),
                                        ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new LoginSuccessSubscriber(this),
                        new LoginErrorSubscriber(this, activity));
        disposables.add(disposable);
    }

    public static final LoginView getView(LoginPresenterImpl presenter) {
        LoginView attached = presenter.view;
        if (attached == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return attached;
    }
}
