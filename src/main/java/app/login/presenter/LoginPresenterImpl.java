package app.login.presenter;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.model.session.QrLocation;

import app.shared.util.common.AppUtils;

import g.f.a.b.AndroidSchedulers;
import g.f.b.CompositeDisposable;
import g.f.b.Disposable;
import g.f.i.Schedulers;

import i.d.b.Intrinsics;
import i.i.f_2;

/**
 * Sends the QR login request and passes the result to the subscribers, which reach the view
 * through getView.
 */
public final class LoginPresenterImpl implements LoginPresenter {

    public LoginView view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(LoginView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }

    /**
     * The QR location is sent as JSON, encrypted together with a value derived from
     * RetrofitService's time.
     */
    public void login(Activity activity, QrLocation qrCodeRequestBody) {

        Disposable disposable = RetrofitService.Companion
                .apiService()
                .loginWeb(EncryptRequestBody.builder()
                        .encrypt(AppUtils.toJson(qrCodeRequestBody, "Gson().toJson(qrCodeRequestBody)"),
                                f_2.a(RetrofitService.Companion.getTime(),
                                        ":", "", false, 4)))
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.a())
                .subscribe(
                        new LoginSuccessSubscriber(this),
                        new LoginErrorSubscriber(this, activity));
        disposables.b(disposable);
    }

    /**
     * Throws when no view is attached, so attachView must run before any result arrives.
     * detachView leaves the field as it is.
     */
    public static final LoginView getView(LoginPresenterImpl presenter) {
        LoginView attached = presenter.view;
        if (attached == null) {
            Intrinsics.b("view");
            throw null;
        }
        return attached;
    }
}
