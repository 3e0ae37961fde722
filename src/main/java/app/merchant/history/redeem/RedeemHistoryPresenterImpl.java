/*
 * Sends one encrypted redeem-history request per fetch call and routes the outcome to the success
 * and error consumers. Both consumers reach the attached view through the static getView.
 * attachView must therefore run before any response arrives, or getView throws.
 */
package app.merchant.history.redeem;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.search.SearchRequest;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class RedeemHistoryPresenterImpl implements RedeemHistoryPresenter {
    public RedeemHistoryView view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(@NotNull RedeemHistoryView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Override
    public void detachView() {
    }

    public void fetchRedeemHistory(@NotNull Activity activity, @NotNull SearchRequest getRequestBody) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(getRequestBody, "getRequestBody");
        // Serializes the search request to JSON and encrypts it together with the current time
        // stripped of colons; a time like 10:05:30 becomes 100530. The call runs on the IO
        // scheduler and results arrive on the main thread, so the consumers may touch the view.
        Disposable disposables = RetrofitService.FACTORY.createAppService().getDetailHistoryRedeem(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RedeemHistorySuccessConsumer(this), new RedeemHistoryErrorConsumer(this, activity));
        // Tracks the subscription in the presenter's shared composite.
        this.disposables.add(disposables);
    }

    /**
     * Static accessor used by both consumers. It throws UninitializedPropertyAccessException when
     * no view has been attached.
     */
    public static final RedeemHistoryView getView(RedeemHistoryPresenterImpl presenter) {
        RedeemHistoryView redeemHistoryView = presenter.view;
        if (redeemHistoryView != null) {
            return redeemHistoryView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
