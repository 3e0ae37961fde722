/*
 * Sends the requests that activate and use a scratch voucher. Each method serializes the
 * CustomerVault to JSON and encrypts it together with the current time stripped of colons. It then
 * calls the matching service endpoint on an io thread and delivers the result on the Android main
 * thread. Results go to a ResponseConsumer and errors to an error consumer, both built with the
 * caller's listener. Both methods add their subscription to the same disposables of one instance.
 */
package app.helper;

import android.content.Context;

import app.voucher.model.CustomerVault;
import app.voucher.model.Marker;
import app.voucher.model.Sentinel;
import app.util.AppUtils;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScratchVoucherRepository {
    /**
     * Collects every subscription this instance starts; disposing it cancels pending calls and
     * their callbacks.
     */
    public final CompositeDisposable disposables;

    public ScratchVoucherRepository() {
        this.disposables = new CompositeDisposable();
    }

    public static final ScratchVoucherRepository newInstance() {
        return new ScratchVoucherRepository();
    }


    /**
     * Kotlin's parameter check throws on any null argument before a request is made.
     */
    public final void activateScratchVoucher2(Context context, CustomerVault scratchRequestBody, Function2<? super Sentinel, ? super Integer, Unit> listener) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
        }
        if (scratchRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "scratchRequestBody");
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
        }
        // The time string loses its colons before it reaches encrypt: if getTime returns
        // "09:15:30", the second argument is "091530". The network work runs on the io scheduler,
        // while the consumers run on the main thread that their callbacks and UI work need.
        Disposable it = RetrofitService.FACTORY.createAppService().activateScratchVoucher(
                EncryptRequestBody.getInstance().encrypt(
                        AppUtils.toJson(scratchRequestBody, "Gson().toJson(scratchRequestBody)"),
                        StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)
                )
        )
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(listener), new ActivateScratchErrorHandler(listener, context));
        // Tracking the subscription here lets it be cancelled along with the rest of this
        // instance's calls.
        disposables.add(it);
    }

    /**
     * Uses the same pipeline as activateScratchVoucher2, but calls useScratchVoucher and sends
     * errors to DetailErrorConsumer. The listener is typed for a Marker rather than a Sentinel.
     */
    public final void useScratchVoucher2(Context context, CustomerVault scratchRequestBody, Function2<? super Marker, ? super Integer, Unit> listener) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
        }
        if (scratchRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "scratchRequestBody");
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
        }
        Disposable it = RetrofitService.FACTORY.createAppService().useScratchVoucher(
                EncryptRequestBody.getInstance().encrypt(
                        AppUtils.toJson(scratchRequestBody, "Gson().toJson(scratchRequestBody)"),
                        StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)
                )
        )
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(listener), new DetailErrorConsumer(listener, context));
        // Added to the same disposables as the activate call, so one dispose cancels both.
        disposables.add(it);
    }
}
