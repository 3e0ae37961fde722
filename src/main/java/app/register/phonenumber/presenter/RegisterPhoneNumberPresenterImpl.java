/*
 * Runs the two network calls of the phone-number registration screen: the phone check and
 * pre-registration. Each call turns its request into JSON and encrypts it with the current time
 * stripped of colons. It runs the request on the IO scheduler and delivers the result on the main
 * thread to a matching pair of success and error consumers. Those consumers reach the screen only
 * through getView, so attachView must be called before any response arrives. All subscriptions
 * collect in one CompositeDisposable that onDestroy clears; detachView does nothing, so the view
 * stays referenced until then.
 */
package app.register.phonenumber.presenter;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.data.phone.PhoneContact;
import app.data.phone.PhoneDevice;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RegisterPhoneNumberPresenterImpl implements RegisterPhoneNumberPresenter {

    /**
     * Set by attachView and read by the consumers; it is null until attachView runs.
     */
    public RegisterPhoneNumberView view;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView( @NonNull RegisterPhoneNumberView view ) {
        if ( view == null ) {
            throw new NullPointerException("view");
        }

        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {
        // clear disposes every pending request, so no consumer reaches the view after destruction,
        // and the container can still accept new subscriptions.
        disposables.clear();
    }

    public void checkPhoneNumber(@NotNull Activity activity, @NotNull PhoneDevice checkPhoneNumberRequest, @NotNull String language) {

        if ( activity == null ) {
            throw new NullPointerException("activity");
        }

        if ( checkPhoneNumberRequest == null ) {
            throw new NullPointerException("checkPhoneNumberRequest");
        }

        if ( language == null ) {
            throw new NullPointerException("language");
        }

        // The language is set only here, so pre-registration uses whatever language the last phone
        // check set.
        RetrofitService.FACTORY.setLanguage(language);
        Disposable disposable = RetrofitService.FACTORY.createAppService().checkPhoneNumber(
                (EncryptRequestBody.getInstance()).encrypt(
                        AppUtils.toJson(checkPhoneNumberRequest, "Gson().toJson(checkPhoneNumberRequest)"),
                        StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckPhoneSuccessConsumer(this), new CheckPhoneErrorConsumer(this, activity));
        // Tracking the subscription lets onDestroy cancel it if the screen closes before the
        // response arrives.
        disposables.add(disposable);
    }

    public void preRegisterCustomer( @NonNull Activity activity, @NonNull PhoneContact preRegisterRequest){
        if ( activity == null ) {
            throw new NullPointerException("activity");
        }

        if ( preRegisterRequest == null ) {
            throw new NullPointerException("preRegisterRequest");
        }

        Disposable disposable = RetrofitService.FACTORY.createAppService().preRegisterCustomer(
                (EncryptRequestBody.getInstance()).encrypt(
                        AppUtils.toJson(preRegisterRequest, "Gson().toJson(preRegisterRequest)"),
                        StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PreRegisterSuccessConsumer(this), new PreRegisterErrorConsumer(this, activity));
        // Tracked in the same container as the phone check, so one clear cancels both requests.
        disposables.add(disposable);
    }

    // Gives the response consumers access to the attached view
    public static final RegisterPhoneNumberView getView(RegisterPhoneNumberPresenterImpl presenter) {
        return presenter.view;
    }
}
