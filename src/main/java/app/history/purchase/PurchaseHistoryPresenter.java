/*
 * Issues the purchase and redeem history requests for a HistoryView. Each load method turns its
 * request into JSON with Gson and encrypts it, using the service time with colons removed as the
 * second input. It runs the call on the io scheduler, delivers the result on the Android main
 * thread to one success and one error consumer, and adds the subscription to a shared
 * CompositeDisposable. The error and redeem-detail consumers call methods on view, so attachView
 * must run before responses arrive.
 */
package app.history.purchase;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import com.google.gson.Gson;

import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class PurchaseHistoryPresenter implements HistoryPresenter {

    public HistoryView view;
    /**
     * Holds every subscription from the four load methods so stop can cancel them in one call.
     * clear, unlike dispose, leaves the container usable for later loads.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(HistoryView view) {
        this.view = (HistoryView) view;
    }

    public void loadRedeemHistory(Activity activity, ReportQuery historyRequestBody) {
        Disposable disposable = RetrofitService.FACTORY.createAppService()
                .getAllRedeemHistory(EncryptRequestBody.getInstance()
                        .encrypt(new Gson().toJson(historyRequestBody),
                                RetrofitService.FACTORY.getTime().replace(":", "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RedemptionListConsumer(this), new ActivityErrorConsumer(this, activity));
        // Kept so the whole set can be disposed together from stop().
        compositeDisposable.add(disposable);
    }

    /**
     * Pairs the redeem detail call with RedeemDetailSuccessConsumer and RedeemDetailErrorConsumer.
     * For non-401 HTTP failures, that error consumer shows the server's own message.
     */
    public void loadRedeemDetail(Activity activity, RecordId detailHistoryRequestBody) {
        Disposable disposable = RetrofitService.FACTORY.createAppService()
                .getDetailRedeemHistory(EncryptRequestBody.getInstance()
                        .encrypt(new Gson().toJson(detailHistoryRequestBody),
                                RetrofitService.FACTORY.getTime().replace(":", "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RedeemDetailSuccessConsumer(this), new RedeemDetailErrorConsumer(this, activity));
        compositeDisposable.add(disposable);
    }

    /**
     * The filter, refresh and scroll paths all use this method. Results go to
     * TransactionListConsumer and errors to SessionErrorConsumer.
     */
    public void loadPurchaseHistory(Activity activity, ReportQuery historyRequestBody) {
        Disposable disposable = RetrofitService.FACTORY.createAppService()
                .getAllPurchaseHistory(EncryptRequestBody.getInstance()
                        .encrypt(new Gson().toJson(historyRequestBody),
                                RetrofitService.FACTORY.getTime().replace(":", "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TransactionListConsumer(this), new SessionErrorConsumer(this, activity));
        compositeDisposable.add(disposable);
    }

    /**
     * ItemClickHandler calls this method. Errors go to PurchaseDetailErrorConsumer, which logs the
     * user out on a 401 and otherwise shows a generic message.
     */
    public void loadPurchaseDetail(Activity activity, RecordId detailHistoryRequestBody) {
        Disposable disposable = RetrofitService.FACTORY.createAppService()
                .getDetailPurchaseHistory(EncryptRequestBody.getInstance()
                        .encrypt(new Gson().toJson(detailHistoryRequestBody),
                                RetrofitService.FACTORY.getTime().replace(":", "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SummaryConsumer(this), new PurchaseDetailErrorConsumer(this, activity));
        compositeDisposable.add(disposable);
    }

    /**
     * view is left set here. Responses that arrive later still reach it unless stop has already
     * cleared the subscriptions.
     */
    @Override
    public void detachView() {
    }

    @Override
    public void start() {}

    @Override
    public void stop() {
        compositeDisposable.clear();
    }
}
