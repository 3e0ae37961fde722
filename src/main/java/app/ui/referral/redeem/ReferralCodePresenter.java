/*
 * Sends a referral code to the server and routes the result back to an attached view. The view
 * must be attached before a response arrives, because both result consumers reach it through
 * getView. Each request runs on the IO scheduler and its result on the main thread. The
 * subscription is kept in a shared container so onDestroy can cancel it.
 */
package app.ui.referral.redeem;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReferralCodePresenter implements ReferralCodeContract {

    /**
     * Holds every in-flight request; clearing it disposes them but leaves the container usable for
     * later requests.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ReferralCodeView view;

    /**
     * Static so the consumer classes can reach the view; before attachView it throws an
     * uninitialized-property error.
     */
    public static final ReferralCodeView getView(ReferralCodePresenter presenter) {
        ReferralCodeView referralCodeView = presenter.view;
        if (referralCodeView != null) {
            return referralCodeView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    @Override
    public void attachView(ReferralCodeView referralCodeView) {
        if (referralCodeView != null) {
            this.view = referralCodeView;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void detachView() {
    }

    @Override
    public void onDestroy() {
        // Disposing pending requests here keeps late responses from calling into a destroyed view.
        this.disposables.clear();
    }

    public void redeemReferralCode(Activity activity, String refferalCode) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        } else if (refferalCode != null) {
            // The code is inserted into a JSON string and encrypted with a value taken from the
            // service time with its colons removed, so "12:34:56" becomes "123456". observeOn puts
            // both consumers on the main thread, where views may be touched.
            Disposable subscribe = RetrofitService.FACTORY.createAppService().updateReferralCode(EncryptRequestBody.getInstance().encrypt(AppUtils.concat("{\"referral_code\": \"", refferalCode, "\"}"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RedeemSuccessConsumer(this), new RedeemErrorConsumer(this, activity));
            this.disposables.add(subscribe);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "refferalCode");
            throw null;
        }
    }
}
