/*
 * Runs the gift screens' network requests and pairs each with a success and an error consumer that
 * report to the attached GiftView. Each load method checks its arguments, turns the request into
 * JSON and encrypts it with EncryptRequestBody together with the time from
 * RetrofitService.FACTORY.getTime() with its colons stripped. It then subscribes on the io
 * scheduler and observes on the main thread. All subscriptions go into one CompositeDisposable
 * that onDestroy clears. attachView must run before any response arrives, since handlers reach the
 * view through getView.
 */
package app.gift;

import android.app.Activity;

import app.gift.vault.model.GiftFilter;
import app.gift.vault.model.GiftId;
import app.search.SearchRequest;
import app.util.AppUtils;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;

public final class GiftPresenterImpl implements GiftPresenter {
    /**
     * Set only by attachView. detachView leaves it set, so responses after detach still reach this
     * view.
     */
    public GiftView view;
    /**
     * Tracks the subscriptions from all three load methods, so clearing it disposes them and their
     * handlers stop running.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onStart() {
    }

    @Override
    public void detachView() {
    }

    @Override
    public void attachView(GiftView view) {
        // A null view throws through Kotlin's parameter check, so this method never stores null.
        if (null == view) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        this.view = view;
    }

    public void loadGifts(
            Activity activity,
            GiftFilter giftRequest
    ) {
        // Both arguments are required, and each null check throws before any request is built.
        if (null == activity) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (null == giftRequest) {
            Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
            throw null;
        }

        // The encrypted body is built again on each call from the request and a value derived from
        // RetrofitService.FACTORY.getTime(). Results are observed on the main thread because the handlers
        // update views and may start the login activity.
        Disposable disposable = RetrofitService.FACTORY
                .createAppService()
                .getAllGift(
                        EncryptRequestBody.getInstance()
                                .encrypt(
                                        AppUtils.toJson(giftRequest, "Gson().toJson(getRequestBody)"),
                                        StringsKt.replace(
                                                RetrofitService.FACTORY.getTime(),
                                                ":",
                                                "",
                                                false
                                        )
                                )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new GiftListConsumer(this),
                        new GiftErrorHandler(this, activity)
                );

        // Adding to the composite is what lets onDestroy dispose this request along with the
        // others.
        disposables.add(disposable);
    }

    public void loadGiftCount(
            Activity activity,
            SearchRequest giftCountRequest
    ) {
        if (null == activity) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (null == giftCountRequest) {
            Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
            throw null;
        }

        // Same pipeline as loadGifts, but the result feeds the view's badge via
        // GiftCountSuccessHandler. The replace removes every ':' from the time string, e.g.
        // "10:15:30" becomes "101530".
        Disposable disposable = RetrofitService.FACTORY
                .createAppService()
                .getCountGiftNotRead(
                        EncryptRequestBody.getInstance()
                                .encrypt(
                                        AppUtils.toJson(giftCountRequest, "Gson().toJson(getRequestBody)"),
                                        StringsKt.replace(
                                                RetrofitService.FACTORY.getTime(),
                                                ":",
                                                "",
                                                false
                                        )
                                )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new GiftCountSuccessHandler(this),
                        new GiftCountErrorHandler(this, activity)
                );

        disposables.add(disposable);
    }

    public void loadGiftDetail(
            Activity activity,
            GiftId detailRequest
    ) {
        if (null == activity) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (null == detailRequest) {
            Intrinsics.checkParameterIsNotNull(null, "detailGiftRequestBody");
            throw null;
        }

        // Called when a received gift is tapped. The GiftId is encrypted like the other requests,
        // and the response goes to GiftDetailSuccessHandler for showDetailGift.
        Disposable disposable = RetrofitService.FACTORY
                .createAppService()
                .getDetailGift(
                        EncryptRequestBody.getInstance()
                                .encrypt(
                                        AppUtils.toJson(detailRequest, "Gson().toJson(detailGiftRequestBody)"),
                                        StringsKt.replace(
                                                RetrofitService.FACTORY.getTime(),
                                                ":",
                                                "",
                                                false
                                        )
                                )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new GiftDetailSuccessHandler(this),
                        new GiftDetailErrorHandler(this, activity)
                );

        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        // clear() disposes every tracked subscription but leaves the composite usable, so later
        // load calls can still add new ones.
        disposables.clear();
    }

    /**
     * Static accessor the handler classes use to reach the view. While attachView has not run it
     * throws UninitializedPropertyAccessException instead of returning null.
     */
    public static final GiftView getView(GiftPresenterImpl giftPresenterImpl) {
        GiftView view = giftPresenterImpl.view;
        if (null == view) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return view;
    }
}
