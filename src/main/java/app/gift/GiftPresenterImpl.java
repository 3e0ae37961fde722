package app.gift;

import android.app.Activity;

import app.gift.vault.model.GiftFilter;
import app.gift.vault.model.GiftId;
import app.search.SearchRequest;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the gift list, unread count and detail requests. attachView must run before any
 * response arrives, because every handler reads the view through getView.
 */
public final class GiftPresenterImpl implements GiftPresenter {
    public GiftView view;
    public final g.f.b.a_2 disposables = new g.f.b.a_2();

    @Override
    public void onStart() {
    }

    @Override
    public void attachView(GiftView view) {
        // A null view is rejected here rather than failing later inside a handler.
        if (null == view) {
            i.d.b.h_2.a("view");
            throw null;
        }
        this.view = view;
    }

    public void loadGifts(
            Activity activity,
            GiftFilter giftRequest
    ) {
        // Null arguments throw before any request is built or subscribed.
        if (null == activity) {
            i.d.b.h_2.a("activity");
            throw null;
        }
        if (null == giftRequest) {
            i.d.b.h_2.a("getRequestBody");
            throw null;
        }

        // The encrypted body is built again on each call from the request and a value derived from
        // RetrofitService.getTime(). Results are observed on the main thread because the handlers
        // update views and may start the login activity.
        Disposable disposable = RetrofitService.Companion
                .getService()
                .getAllGift(
                        EncryptRequestBody.getInstance()
                                .encrypt(
                                        d.a.a.a.a_2.a(giftRequest, "Gson().toJson(getRequestBody)"),
                                        i.i.f_2.a(
                                                RetrofitService.Companion.getTime(),
                                                ":",
                                                "",
                                                false,
                                                4
                                        )
                                )
                )
                .subscribeOn(g.f.i.b_2.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new GiftListConsumer(this),
                        new GiftErrorHandler(this, activity)
                );

        // Each subscription is handed to the one shared disposables object, the same one onDestroy
        // uses.
        disposables.b(disposable);
    }

    public void loadGiftCount(
            Activity activity,
            SearchRequest giftCountRequest
    ) {
        if (null == activity) {
            i.d.b.h_2.a("activity");
            throw null;
        }
        if (null == giftCountRequest) {
            i.d.b.h_2.a("getRequestBody");
            throw null;
        }

        // This uses the same pipeline as loadGifts; its success handler feeds updateGiftBadge.
        Disposable disposable = RetrofitService.Companion
                .getService()
                .getCountGiftNotRead(
                        EncryptRequestBody.getInstance()
                                .encrypt(
                                        d.a.a.a.a_2.a(giftCountRequest, "Gson().toJson(getRequestBody)"),
                                        i.i.f_2.a(
                                                RetrofitService.Companion.getTime(),
                                                ":",
                                                "",
                                                false,
                                                4
                                        )
                                )
                )
                .subscribeOn(g.f.i.b_2.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new GiftCountSuccessHandler(this),
                        new GiftCountErrorHandler(this, activity)
                );

        disposables.b(disposable);
    }

    public void loadGiftDetail(
            Activity activity,
            GiftId detailRequest
    ) {
        if (null == activity) {
            i.d.b.h_2.a("activity");
            throw null;
        }
        if (null == detailRequest) {
            i.d.b.h_2.a("detailGiftRequestBody");
            throw null;
        }

        // This uses the same pipeline as loadGifts; its success handler feeds showDetailGift.
        Disposable disposable = RetrofitService.Companion
                .getService()
                .getDetailGift(
                        EncryptRequestBody.getInstance()
                                .encrypt(
                                        d.a.a.a.a_2.a(detailRequest, "Gson().toJson(detailGiftRequestBody)"),
                                        i.i.f_2.a(
                                                RetrofitService.Companion.getTime(),
                                                ":",
                                                "",
                                                false,
                                                4
                                        )
                                )
                )
                .subscribeOn(g.f.i.b_2.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new GiftDetailSuccessHandler(this),
                        new GiftDetailErrorHandler(this, activity)
                );

        disposables.b(disposable);
    }

    @Override
    public void onDestroy() {
        // This single call covers the subscriptions from all three kinds of request.
        disposables.a();
    }

    /**
     * Static so the handlers can reach the view. It never returns null: without an attached view
     * it ends in an exception.
     */
    public static final GiftView getView(GiftPresenterImpl giftPresenterImpl) {
        GiftView view = giftPresenterImpl.view;
        if (null == view) {
            i.d.b.h_2.b("view");
            throw null;
        }
        return view;
    }
}
