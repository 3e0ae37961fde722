/*
 * Presenter driving a TopUpHistoryView. Every load method follows one pattern: reject null
 * arguments, serialize the request to JSON, encrypt it with a second argument derived from
 * RetrofitService.FACTORY.getTime(), call the matching app service endpoint on an I/O thread,
 * deliver results on the main thread to a success and an error consumer, and keep the subscription
 * in a shared CompositeDisposable. attachView must come before any request, since the consumers
 * reach the view through getView, and destroy cancels everything still in flight.
 */
package app.topup.history.presenter;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.data.phone.PhoneDevice;
import app.search.SearchRequest;
import app.topup.model.TopUpRequest;
import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;
import okhttp3.RequestBody;
import app.util.AppUtils;

public final class SuperPointPresenter implements TopUpPresenter {

    /**
     * Holds every in-flight subscription; once destroy has disposed it, RxJava immediately
     * disposes any subscription added later.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set by attachView and read through getView by every consumer; it is null until attachView
     * runs, and detachView leaves it set.
     */
    public TopUpHistoryView view;

    @Override
    public void attachView(TopUpHistoryView view) {
        if(view != null) {
            this.view = (TopUpHistoryView) view;
            return;
        }

        // A null view is refused with a NullPointerException.
        throw null;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Cancels all subscriptions made by the load methods; the view reference itself is kept.
        disposables.dispose();
    }

    /**
     * Loads agent history; results go to AgentHistorySuccessHandler and failures to
     * AgentHistoryErrorHandler, which also uses activity for the 401 logout.
     */
    public void loadAgentHistory(Activity activity, ReportQuery historyRequestBody) {
        if(activity != null && historyRequestBody != null) {
            // The second encrypt argument is the service time with every colon removed, so
            // "09:15:30" becomes "091530"; the JSON comes from AppUtils.toJson on the request.
            String bodyDetail = EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(historyRequestBody,
                    "Gson().toJson(historyRequestBody)"),
                    StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false));
            // subscribeOn moves the network call to the I/O scheduler, and observeOn brings both
            // consumers back to the main thread, where Android allows them to update views.
            Disposable load = RetrofitService.FACTORY.createAppService().getHistorySuperPointAgent(bodyDetail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AgentHistorySuccessHandler<>(this),
                            new AgentHistoryErrorHandler<>(this, activity));
            // Tracked so destroy can cancel it; without this the request would outlive the
            // presenter.
            disposables.add(load);
            return;
        }

        // A null activity or request ends here with a NullPointerException before any request is
        // made.
        throw null;
    }

    /**
     * Same steps as loadAgentHistory against the customer history endpoint, with its own pair of
     * consumers.
     */
    public void loadCustomerHistory(Activity activity, ReportQuery historyRequestBody) {
        if(activity != null && historyRequestBody != null) {
            String bodyDetail = EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(historyRequestBody,
                    "Gson().toJson(historyRequestBody)"),
                    StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false));
            Disposable load = RetrofitService.FACTORY.createAppService().getHistorySuperPointCustomer(bodyDetail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HistoryLoadedConsumer<>(this),
                            new SummaryErrorHandler<>(this, activity));
            disposables.add(load);
            return;
        }

        throw null;
    }

    /**
     * Same pattern for top-ups made by admin, taking a ReportQuery.
     */
    public void loadTopUpHistoryByAdmin(Activity activity, ReportQuery historyRequestBody) {
        if(activity != null && historyRequestBody != null) {
            String bodyDetail = EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(historyRequestBody,
                    "Gson().toJson(historyRequestBody)"),
                    StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false));
            Disposable load = RetrofitService.FACTORY.createAppService().getHistorySuperPointTopUpByAdmin(bodyDetail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HistoryAppendedConsumer<>(this),
                            new TopUpHistoryErrorHandler<>(this, activity));
            disposables.add(load);
            return;
        }

        throw null;
    }

    /**
     * Fetches one SuperPoint history entry; the request is a RecordId rather than a ReportQuery.
     */
    public void loadDetailSuperPointHistory(Activity activity, RecordId detailHistoryRequestBody) {
        if(activity != null && detailHistoryRequestBody != null) {
            String bodyDetail = EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(detailHistoryRequestBody,
                    "Gson().toJson(detailHistoryRequestBody)"),
                    StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false));
            Disposable load = RetrofitService.FACTORY.createAppService().getDetailHistorySuperPoint(bodyDetail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ItemLoadedConsumer<>(this),
                            new FilterErrorHandler<>(this, activity));
            disposables.add(load);
            return;
        }

        throw null;
    }

    /**
     * Detail of one admin top-up, also keyed by a RecordId.
     */
    public void loadDetailTopUpHistoryByAdmin(Activity activity, RecordId detailHistoryRequestBody) {
        if(activity != null && detailHistoryRequestBody != null) {
            String bodyDetail = EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(detailHistoryRequestBody,
                    "Gson().toJson(detailHistoryRequestBody)"),
                    StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false));
            Disposable load = RetrofitService.FACTORY.createAppService().getDetailHistorySuperPointTopUpByAdmin(bodyDetail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ItemDetailConsumer<>(this),
                            new TopUpErrorHandler<>(this, activity));
            disposables.add(load);
            return;
        }

        throw null;
    }

    /**
     * Fetches a customer's tier from a SearchRequest using the same encrypt-and-subscribe steps.
     */
    public void loadCustomerTier(Activity activity, SearchRequest getRequestBody) {
        if(activity != null && getRequestBody != null) {
            String bodyDetail = EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody,
                    "Gson().toJson(getRequestBody)"),
                    StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false));
            Disposable load = RetrofitService.FACTORY.createAppService().getCustomerTier(bodyDetail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FilterLoadedConsumer<>(this),
                            new HistoryErrorHandler<>(this, activity));
            disposables.add(load);
            return;
        }

        throw null;
    }

    /**
     * The result goes to showBalance.
     */
    public void checkCustomerPhone(Activity activity, PhoneDevice checkPhoneRequestBody) {
        // Both arguments are required, as in every other load method.
        if(activity != null && checkPhoneRequestBody != null) {
            String bodyDetail = EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(checkPhoneRequestBody,
                    "Gson().toJson(checkPhoneRequestBody)"),
                    StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false));
            Disposable load = RetrofitService.FACTORY.createAppService().getDetailCustomerByPhoneNumber(bodyDetail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomerCheckSuccessHandler<>(this),
                            new CustomerCheckErrorHandler<>(this, activity));
            disposables.add(load);
            return;
        }

        throw null;
    }

    /**
     * Sends a point transfer built from a TopUpRequest; TransferSuperPointSuccessHandler passes
     * the result to showFilterResult, and TransferSuperPointErrorHandler handles failures.
     */
    public void transferSuperPoint2(Activity activity, TopUpRequest transferSuperPointRequestBody) {
        if(activity != null && transferSuperPointRequestBody != null) {
            String bodyDetail = EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(transferSuperPointRequestBody,
                    "Gson().toJson(transferSuperPointRequestBody)"),
                    StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false));
            Disposable load = RetrofitService.FACTORY.createAppService().transferSuperPoint(bodyDetail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TransferSuperPointSuccessHandler<>(this),
                            new TransferSuperPointErrorHandler<>(this, activity));
            disposables.add(load);
            return;
        }

        throw null;
    }

    /**
     * Static accessor the consumer classes use to reach the presenter's current view; it returns
     * whatever is set, which is null before attachView.
     */
    public static final TopUpHistoryView getView(SuperPointPresenter presenter) {
        return presenter.view;
    }
}
