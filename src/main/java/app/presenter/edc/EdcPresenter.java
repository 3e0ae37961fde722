/*
 * Sends EDC register, list, login and status-update requests on behalf of an attached EdcListView.
 * Each request method rejects null arguments and turns its body into JSON, then encrypts it
 * together with a colon-free time string. The call runs on the io scheduler, and its outcome
 * reaches a pair of consumer objects on the Android main thread; each consumer is built with this
 * presenter. Every subscription goes into disposables, so detachView cancels pending calls before
 * it drops the view.
 */
package app.presenter.edc;

import android.app.Activity;

import app.data.merchant.EdcInfo;
import app.data.merchant.MerchantStatus;
import app.search.SearchRequest;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.util.AppUtils;

import kotlin.text.StringsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class EdcPresenter implements EdcListPresenterContract {
    /**
     * Holds every in-flight request; clear() in detachView disposes them, and the container stays
     * usable for requests made after a later attach.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by attachView and reset to null by detachView; getView returns it, or throws while it is
     * null.
     */
    public EdcListView view;

    @Override
    public void attachView(EdcListView edcListView) {
        // A null view ends in a throw, so between attach and detach the view field is never null.
        if (edcListView == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        this.view = edcListView;
    }

    @Override
    public void detachView() {
        // Pending calls are disposed before the view is dropped, so their callbacks are not
        // delivered to a presenter that has no view.
        disposables.clear();
        this.view = null;
    }

    public void register(Activity activity, EdcInfo registerRequestBody) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (registerRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "registerRequestBody");
            throw null;
        }
        // Pipeline shared by all four request methods: AppUtils.toJson serializes the body, and
        // every ':' is stripped from getTime() before it is given to encrypt ("10:15:30" would
        // become "101530"). The call is subscribed on Schedulers.io() and observed on the main
        // thread. Success goes to EdcSaveConsumer, and errors go to EdcListErrorConsumerThree,
        // which also receives the activity.
        Disposable disposable = RetrofitService.FACTORY.createAppService().registerEDC(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(registerRequestBody, "Gson().toJson(registerRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EdcSaveConsumer(this), new EdcListErrorConsumerThree(this, activity));
        disposables.add(disposable);
    }

    public void loadEdcList(Activity activity, SearchRequest getRequestBody) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (getRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
            throw null;
        }
        // Same pipeline against getListEDC with a SearchRequest body; results go to
        // EdcListSuccessConsumer and errors to EdcListErrorConsumerOne.
        Disposable disposable = RetrofitService.FACTORY.createAppService().getListEDC(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EdcListSuccessConsumer(this), new EdcListErrorConsumerOne(this, activity));
        disposables.add(disposable);
    }

    public void login(Activity activity, EdcInfo registerRequestBody) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (registerRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "registerRequestBody");
            throw null;
        }
        // Login sends the same EdcInfo body type as register; success goes to EdcLoginConsumer and
        // errors to EdcListErrorConsumerTwo.
        Disposable disposable = RetrofitService.FACTORY.createAppService().loginEDC(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(registerRequestBody, "Gson().toJson(registerRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EdcLoginConsumer(this), new EdcListErrorConsumerTwo(this, activity));
        disposables.add(disposable);
    }

    public void updateEdcStatus(Activity activity, MerchantStatus updateEDCStatusRequestBody) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (updateEDCStatusRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "updateEDCStatusRequestBody");
            throw null;
        }
        // Status update sends a MerchantStatus body; success goes to EdcSummaryConsumer and errors
        // to EdcErrorConsumer.
        Disposable disposable = RetrofitService.FACTORY.createAppService().updateStatusEDC(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(updateEDCStatusRequestBody, "Gson().toJson(updateEDCStatusRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EdcSummaryConsumer(this), new EdcErrorConsumer(this, activity));
        disposables.add(disposable);
    }

    /**
     * Static accessor for holders of a presenter reference: it returns the attached view, or
     * throws an uninitialized-property exception naming "view" when none is attached, including
     * after detachView.
     */
    public static final EdcListView getView(EdcPresenter edcPresenter) {
        EdcListView edcListView = edcPresenter.view;
        if (edcListView != null) {
            return edcListView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
