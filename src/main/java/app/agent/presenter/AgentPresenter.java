/*
 * Starts the agent screen's network calls and routes each result to a callback object that reports
 * back through the attached view. Each load method checks its arguments, calls one API endpoint,
 * and pairs it with its own success consumer and error handler. Both are built with this presenter
 * so they can reach the view through getView. The view must be attached before any result arrives,
 * since getView throws while the field is null, and detachView must run when the screen goes away.
 */
package app.agent.presenter;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.search.SearchRequest;
import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the agent list and points history. Each request is serialized to JSON and
 * encrypted with a second argument built from RetrofitService.FACTORY.getTime(). It runs on a background
 * scheduler and is delivered on the main thread. Its Disposable is kept in subscriptions.
 */
public final class AgentPresenter implements TopUpContract {
    /**
     * Holds the Disposable of each call made; clear() disposes them but leaves the container
     * usable for later loads.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Null until attachView and again after detachView; callbacks read it through getView.
     */
    public TopUpView view;

    public AgentPresenter() {

    }

    /**
     * Customer tiers take the same search body type as loadAgents but use a different endpoint and
     * callback pair.
     */
    public void loadCustomerTiers(Activity activity, SearchRequest getRequestBody) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(getRequestBody, "getRequestBody");
        // The second encrypt argument is getTime() with every colon removed, so a time like
        // 10:15:30 becomes 101530.
        Disposable disposable = RetrofitService.FACTORY.createAppService().getCustomerTier(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TopUpDetailConsumer(this), new TopUpItemErrorHandler(this, activity));
        this.subscriptions.add(disposable);
    }

    public void loadDetailHistory(Activity activity, RecordId detailHistoryRequestBody) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(detailHistoryRequestBody, "detailHistoryRequestBody");
        Disposable disposable = RetrofitService.FACTORY.createAppService().getDetailHistorySuperPoint(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(detailHistoryRequestBody, "Gson().toJson(detailHistoryRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TopUpItemConsumer(this), new TopUpListErrorHandler(this, activity));
        this.subscriptions.add(disposable);
    }

    public void loadHistory(Activity activity, ReportQuery historyRequestBody) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(historyRequestBody, "historyRequestBody");
        Disposable disposable = RetrofitService.FACTORY.createAppService().getHistorySuperPointCustomer(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(historyRequestBody, "Gson().toJson(historyRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TopUpListConsumer(this), new TopUpDetailErrorHandler(this, activity));
        this.subscriptions.add(disposable);
    }

    /**
     * A null view throws here, before the field is set.
     */
    @Override
    public void attachView(TopUpView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = (TopUpView) view;
    }

    /**
     * Clears the subscriptions and the view, so no callback reaches a detached view.
     */
    @Override
    public void detachView() {
        this.subscriptions.clear();
        this.view = null;
    }

    /**
     * Called by the refresh, search, reset and load-more listeners in this package, each passing a
     * filter that carries offset and limit.
     */
    public void loadAgents(Activity activity, SearchRequest getRequestBody) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(getRequestBody, "getRequestBody");
        Disposable disposable = RetrofitService.FACTORY.createAppService().getListAgent(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TopUpOptionsConsumer(this), new AgentErrorConsumer(this, activity));
        this.subscriptions.add(disposable);
    }

    public static final TopUpView getView(AgentPresenter presenter) {
        TopUpView topUpView = presenter.view;
        // Throws UninitializedPropertyAccessException before attachView or after detachView,
        // instead of returning null to a callback.
        if (topUpView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return topUpView;
    }
}
