/*
 * Presenter for the device-login screen. It sends the logout-all, device-list and single-logout
 * requests, each with an encrypted body. Each request runs on the IO scheduler and delivers its
 * result on the main thread to consumer classes that reach the view through getView. Every
 * subscription goes into one CompositeDisposable, which detachView clears. attachView must run
 * before any response arrives, because getView throws while the view is unset.
 */
package app.login;

import android.app.Activity;
import app.util.AppUtils;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.model.session.SessionRef;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class LoginWebPresenterImpl implements LoginWebPresenter {

    public LoginWebView view;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(LoginWebView view) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void detachView() {
        // clear, unlike dispose, cancels pending requests but leaves the holder usable if a view
        // is attached again.
        this.disposables.clear();
    }

    public void logoutAllWeb(Activity activity) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        // The payload is the empty JSON object "{}", encrypted with a key made from
        // RetrofitService.FACTORY.getTime() with every colon removed; a time string such as
        // 12:30:45 would become 123045.
        Disposable d2 = RetrofitService.FACTORY.createAppService().logoutAllWeb(EncryptRequestBody.getInstance().encrypt("{}", StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LogoutAllConsumer(this), new LoginErrorConsumer(this, activity));
        this.disposables.add(d2);
    }

    public void loadDeviceList(Activity activity) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }

        // Same request shape as logoutAllWeb. Success goes to DeviceListConsumer. Errors go to
        // DeviceListErrorConsumer, which needs the activity for preferences and navigation.
        Disposable d2 = RetrofitService.FACTORY.createAppService().getListDeviceLogin(EncryptRequestBody.getInstance().encrypt("{}", StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceListConsumer(this), new DeviceListErrorConsumer(this, activity));
        this.disposables.add(d2);
    }

    public void logoutOne(Activity activity, SessionRef sessionRequestBody) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (sessionRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "sessionRequestBody");
            throw null;
        }
        // Here the body is the session reference serialized to JSON before encryption, keyed the
        // same way as the other requests.
        Disposable d2 = RetrofitService.FACTORY.createAppService().logoutOneWeb(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(sessionRequestBody, "Gson().toJson(sessionRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginSuccessConsumer(this), new LoginFailureHandler(this, activity));
        this.disposables.add(d2);
    }

    /**
     * Static accessor used by the consumers; it throws, rather than returning null, when
     * attachView has not run.
     */
    public static final LoginWebView getView(LoginWebPresenterImpl presenter) {
        LoginWebView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return view;
    }
}
