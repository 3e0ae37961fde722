/*
 * Presenter behind the history-redeem screen, with two requests. loadHistory posts an encrypted
 * ReportQuery for the redemption list, and loadDiagram posts an encrypted empty JSON object for
 * the statistics diagram. Both run on the io scheduler and deliver on the main thread to their
 * matching response and error consumers. Both are also added to disposables, and the consumers
 * reach the view through the static getView.
 */
package app.ui.historyredeem;

import android.app.Activity;

import app.voucher.transaction.ReportQuery;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.util.AppUtils;

import kotlin.text.StringsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryRedeemPresenterImpl implements HistoryRedeemPresenter {
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by attachView; detachView does not clear it, so getView still returns it after
     * detaching.
     */
    public HistoryRedeemView view;

    @Override
    public void attachView(HistoryRedeemView historyRedeemView) {
        if (historyRedeemView != null) {
            this.view = historyRedeemView;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }

    @Override
    public void detachView() {
        // Disposing the pending calls stops their consumers from being invoked afterwards.
        this.disposables.clear();
    }

    public void loadHistory(Activity activity, ReportQuery reportQuery) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        } else if (reportQuery != null) {
            // Success goes to HistoryResponseConsumer and errors to HistoryErrorConsumer, which
            // also gets the activity for the 401 handling.
            Disposable disposable = RetrofitService.FACTORY.createAppService().getAllHistoryRedeem(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(reportQuery, "Gson().toJson(historyRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryResponseConsumer(this), new HistoryErrorConsumer(this, activity));
            this.disposables.add(disposable);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "historyRequestBody");
            throw null;
        }
    }

    public void loadDiagram(Activity activity) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        // The diagram call carries no parameters, so the literal "{}" is encrypted in place of a
        // serialized object.
        Disposable disposable = RetrofitService.FACTORY.createAppService().getDiagram(EncryptRequestBody.getInstance().encrypt("{}", StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DiagramResponseConsumer(this), new DiagramErrorConsumer(this, activity));
        this.disposables.add(disposable);
    }

    /**
     * Throws an uninitialized-property exception when attachView was never called with a view.
     */
    public static final HistoryRedeemView getView(HistoryRedeemPresenterImpl historyRedeemPresenterImpl) {
        HistoryRedeemView view = historyRedeemPresenterImpl.view;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
