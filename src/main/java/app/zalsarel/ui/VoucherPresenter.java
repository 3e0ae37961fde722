/*
 * Drives the voucher screens. Each public request method checks its arguments and builds a call
 * through RetrofitService. The call runs on the IO scheduler, its result reaches a small consumer
 * class on the Android main thread, and its subscription goes into one shared CompositeDisposable.
 * attachView must come before any request, since consumers reach the view through the static
 * getView. detachView cancels every pending subscription and drops the view, after which getView
 * throws. JSON requests are serialized with Gson and encrypted with a colon-free time value, while
 * create and update send multipart form parts.
 */
package app.zalsarel.ui;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import com.google.gson.Gson;

import app.search.SearchRequest;
import app.voucher.model2.VoucherProduct;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class VoucherPresenter implements BelroRoPresenter {
    /**
     * Holds every request still in flight so detachView can cancel them in one call; clear leaves
     * the container usable for a later attach.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null before attachView and after detachView; read through getView, which throws in those
     * states.
     */
    public BelroRoView view;

    @Override
    public void attachView(BelroRoView mvpView) {
        // Passing null explicitly makes the Kotlin check throw, so a null view is rejected before
        // the field is set.
        if (mvpView == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
        }
        this.view = (BelroRoView) mvpView;
    }

    @Override
    public void detachView() {
        // Disposing first means results that arrive afterwards never reach consumers that would
        // call getView on a null view.
        this.disposables.clear();
        this.view = null;
    }

    public void createVoucher(Activity activity, VoucherProduct generatedVoucherRequestBody, MultipartBody.Part image) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
        } else if (generatedVoucherRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "generatedVoucherRequestBody");
        } else if (image != null) {
            // Each string field is required; a null one throws NullPointerException here, before
            // any request is built or subscribed.
            String tnc = generatedVoucherRequestBody.getTnc();
            if (tnc == null) {
                Intrinsics.throwNpe();
            }
            String title = generatedVoucherRequestBody.getTitle();
            if (title == null) {
                Intrinsics.throwNpe();
            }
            String redeemMethod = generatedVoucherRequestBody.getRedeemMethod();
            if (redeemMethod == null) {
                Intrinsics.throwNpe();
            }
            String currency = generatedVoucherRequestBody.getCurrency();
            if (currency == null) {
                Intrinsics.throwNpe();
            }
            String id = generatedVoucherRequestBody.getId();
            if (id == null) {
                Intrinsics.throwNpe();
            }
            // Parts go to generateVoucher by position in the order image, price, qty, tnc, title,
            // redeemMethod, currency, id, receiveVoucherCodeVia; numeric values are turned into
            // form text with String.valueOf.
            Disposable disposable = RetrofitService.FACTORY.createAppService().generateVoucher(image, RequestBody.create(MultipartBody.FORM, String.valueOf(generatedVoucherRequestBody.getPrice())), RequestBody.create(MultipartBody.FORM, String.valueOf(generatedVoucherRequestBody.getQty())), RequestBody.create(MultipartBody.FORM, tnc), RequestBody.create(MultipartBody.FORM, title), RequestBody.create(MultipartBody.FORM, redeemMethod), RequestBody.create(MultipartBody.FORM, currency), RequestBody.create(MultipartBody.FORM, id), RequestBody.create(MultipartBody.FORM, String.valueOf(generatedVoucherRequestBody.getReceiveVoucherCodeVia()))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VoucherSavedConsumer(this), new DetailVoucherGeneratedErrorHandler(this, activity));
            this.disposables.add(disposable);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "image");
        }
    }

    public void loadVoucherForEdit(Activity activity, SearchRequest getRequestBody) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
        } else if (getRequestBody != null) {
            // The SearchRequest becomes JSON and is then encrypted together with the current time
            // stripped of colons, so a time of 10:15:30 is passed as 101530.
            String getRequestBody2 = new Gson().toJson(getRequestBody);
            // Shares createVoucher's error handler but hands the result to UpdateDetailsConsumer.
            Disposable disposable = RetrofitService.FACTORY.createAppService().getDetailVoucherGenerated(EncryptRequestBody.getInstance().encrypt(
                    getRequestBody2, StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateDetailsConsumer(this), new DetailVoucherGeneratedErrorHandler(this, activity));
            this.disposables.add(disposable);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
        }
    }

    /**
     * This is the same as createVoucher, plus blankStockID sent after id. It uses its own
     * success and error handlers.
     */
    public void updateVoucher(Activity activity, VoucherProduct generatedVoucherRequestBody, MultipartBody.Part image) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
        } else if (generatedVoucherRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "generatedVoucherRequestBody");
        } else if (image != null) {
            String tnc = generatedVoucherRequestBody.getTnc();
            if (tnc == null) {
                Intrinsics.throwNpe();
            }
            String title = generatedVoucherRequestBody.getTitle();
            if (title == null) {
                Intrinsics.throwNpe();
            }
            String redeemMethod = generatedVoucherRequestBody.getRedeemMethod();
            if (redeemMethod == null) {
                Intrinsics.throwNpe();
            }
            String currency = generatedVoucherRequestBody.getCurrency();
            if (currency == null) {
                Intrinsics.throwNpe();
            }
            String id = generatedVoucherRequestBody.getId();
            if (id == null) {
                Intrinsics.throwNpe();
            }
            // A null blankStockID throws here, like the other required strings.
            String blankStockID = generatedVoucherRequestBody.getBlankStockID();
            if (blankStockID == null) {
                Intrinsics.throwNpe();
            }
            // editVoucher takes ten parts, one more than generateVoucher, and the argument order
            // must match its declaration.
            Disposable disposable = RetrofitService.FACTORY.createAppService().editVoucher(image, RequestBody.create(MultipartBody.FORM, String.valueOf(generatedVoucherRequestBody.getPrice())), RequestBody.create(MultipartBody.FORM, String.valueOf(generatedVoucherRequestBody.getQty())), RequestBody.create(MultipartBody.FORM, tnc), RequestBody.create(MultipartBody.FORM, title), RequestBody.create(MultipartBody.FORM, redeemMethod), RequestBody.create(MultipartBody.FORM, currency), RequestBody.create(MultipartBody.FORM, id), RequestBody.create(MultipartBody.FORM, blankStockID), RequestBody.create(MultipartBody.FORM, String.valueOf(generatedVoucherRequestBody.getReceiveVoucherCodeVia()))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VoucherLoadedConsumer(this), new ApiErrorHandler(this, activity));
            this.disposables.add(disposable);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "image");
        }
    }

    public void loadRedeemMethods(final Activity activity) {
        if (activity != null) {
            // This request has no filters, so an empty JSON object is what gets encrypted with the
            // colon-free time.
            Disposable disposable = RetrofitService.FACTORY.createAppService().getRedeemMethod(EncryptRequestBody.getInstance().encrypt(
                    "{}", StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RedeemMethodSuccessHandler(this), new RedeemMethodErrorHandler(this, activity));
            this.disposables.add(disposable);
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "activity");
    }

    public void loadCountry(final Activity activity) {
        if (activity != null) {
            // Unlike the other loads, this uses the play service with no request body and no
            // encryption.
            Disposable disposable = RetrofitService.FACTORY.createPlayService().getCountry().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultResultConsumer(this), new ApiErrorHandlerHideLoader(this, activity));
            this.disposables.add(disposable);
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "activity");
    }

    public void loadBelroRo(Activity activity, SearchRequest getRequestBody) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
        } else if (getRequestBody != null) {
            String getRequestBody2 = new Gson().toJson(getRequestBody);
            // Fetches blank voucher details; failures go to ApiErrorHandlerRetry instead of the
            // voucher error handlers.
            Disposable disposable = RetrofitService.FACTORY.createAppService().getDetailVoucherBlank(EncryptRequestBody.getInstance().encrypt(
                    getRequestBody2,
                    StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DetailsConsumer(this), new ApiErrorHandlerRetry(this, activity));
            this.disposables.add(disposable);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
        }
    }

    /**
     * Static accessor used by the consumer classes; it throws UninitializedPropertyAccessException
     * when no view is attached, so the throw null after it is never reached.
     */
    public static final BelroRoView getView(VoucherPresenter presenter) {
        BelroRoView belroRoView = presenter.view;
        if (belroRoView != null) {
            return belroRoView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
