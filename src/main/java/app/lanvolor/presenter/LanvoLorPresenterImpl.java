/*
 * Sends the account check and the post-paid payment as encrypted JSON requests. It routes each
 * result to the attached LanvoLorView through the success and error consumer classes. attachView
 * must run before a response arrives, because the consumers read the view field through getView.
 * detachView cancels pending calls and drops the view.
 */
package app.lanvolor.presenter;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.payment.model.InquiryRequest;
import app.payment.model.PaymentAccount;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import app.util.AppUtils;

public final class LanvoLorPresenterImpl implements LanvoLorPresenter {
    public LanvoLorView view;
    /**
     * Holds every running request so detachView can cancel them together. clear() is used rather
     * than dispose(), which leaves it usable for requests added later.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(LanvoLorView destinationView) {
        view = destinationView;
    }

    public void checkAccount(Activity activity, PaymentAccount checkAccountRequestBody) {
        // The body is turned into JSON and encrypted with the current time with its colons removed
        // ("10:15:30" becomes "101530"). Work runs on the io scheduler, and results come back on
        // the main thread so the consumers can update views.
        disposables.add(RetrofitService.FACTORY.createAppService()
                .checkAccountPostPaid(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(checkAccountRequestBody, "Gson().toJson(checkAccountRequestBody)"), RetrofitService.FACTORY.getTime().replace(":", "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CheckAccountSuccessConsumer(this), new CheckAccountErrorConsumer(this, activity)));
    }

    public void payPostPaid(Activity activity, InquiryRequest payRequestBody) {
        disposables.add(RetrofitService.FACTORY.createAppService()
                .payPostPaid(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(payRequestBody, "Gson().toJson(payRequestBody)"), RetrofitService.FACTORY.getTime().replace(":", "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new PaySuccessConsumer(this), new PayErrorConsumer(this, activity))
        );
    }

    // Gives the consumers access to the attached view.
    public static final LanvoLorView getView(LanvoLorPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void detachView() {
        disposables.clear();
        view = null;
    }
}
