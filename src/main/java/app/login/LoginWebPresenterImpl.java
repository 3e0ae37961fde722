package app.login;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.model.session.SessionRef;

/**
 * Every request here follows one pattern: encrypt a body with a time-derived value, subscribe with
 * a success and an error consumer, and keep the subscription in disposables.
 */
public final class LoginWebPresenterImpl implements LoginWebPresenter {

    public LoginWebView view;

    public final g.f.b.a_2 disposables = new g.f.b.a_2();

    @Override
    public void attachView(LoginWebView view) {
        if (view == null) {
            i.d.b.h_2.a("view");
            throw null;
        }
        this.view = view;
    }

    @Override
    public void start() {
    }

    public void logoutAllWeb2(Activity activity) {
        if (activity == null) {
            i.d.b.h_2.a("activity");
            throw null;
        }
        // The payload is an empty JSON object. Only the time-derived value differs between calls.
        g.f.b.b_2 d2 = RetrofitService.Companion.getApiService().logoutAllWeb(EncryptRequestBody.getInstance().encrypt("{}", i.i.f_2.a(RetrofitService.Companion.getTime(), ":", "", false, 4))).subscribeOn(g.f.i.b_2.b()).observeOn(g.f.a.b.b_2.a()).subscribe(new LogoutAllConsumer(this), new LoginErrorConsumer(this, activity));
        this.disposables.b(d2);
    }

    public void loadDeviceList(Activity activity) {
        if (activity == null) {
            i.d.b.h_2.a("activity");
            throw null;
        }

        // Both DeviceListConsumer and DeviceListErrorConsumer call showProgress(false), so a
        // caller may show progress before this.
        g.f.b.b_2 d2 = RetrofitService.Companion.getApiService().getListDeviceLogin(EncryptRequestBody.getInstance().encrypt("{}", i.i.f_2.a(RetrofitService.Companion.getTime(), ":", "", false, 4))).subscribeOn(g.f.i.b_2.b()).observeOn(g.f.a.b.b_2.a()).subscribe(new DeviceListConsumer(this), new DeviceListErrorConsumer(this, activity));
        this.disposables.b(d2);
    }

    public void logoutOne(Activity activity, SessionRef sessionRequestBody) {
        if (activity == null) {
            i.d.b.h_2.a("activity");
            throw null;
        }
        if (sessionRequestBody == null) {
            i.d.b.h_2.a("sessionRequestBody");
            throw null;
        }
        // Only what sessionRequestBody holds is sent. The result goes to LoginSuccessConsumer, not
        // LogoutAllConsumer.
        g.f.b.b_2 d2 = RetrofitService.Companion.getApiService().logoutOneWeb(EncryptRequestBody.getInstance().encrypt(d.a.a.a.a_2.a(sessionRequestBody, "Gson().toJson(sessionRequestBody)"), i.i.f_2.a(RetrofitService.Companion.getTime(), ":", "", false, 4))).subscribeOn(g.f.i.b_2.b()).observeOn(g.f.a.b.b_2.a()).subscribe(new LoginSuccessConsumer(this), new LoginFailureHandler(this, activity));
        this.disposables.b(d2);
    }

    /**
     * An unattached view ends in an exception rather than a null return.
     */
    public static final LoginWebView getView(LoginWebPresenterImpl presenter) {
        LoginWebView view = presenter.view;
        if (view == null) {
            i.d.b.h_2.b("view");
            throw null;
        }
        return view;
    }
}
