/*
 * Builds and subscribes to encrypted transaction requests: a cancellation by transaction id and a
 * point transaction creation. Each request body is serialized to JSON and encrypted together with
 * RetrofitService's time string with its colons removed. The call runs on the RxJava io scheduler,
 * and its result is observed on the Android main thread. Instances come from create(), and
 * disposing disposables drops requests still in flight.
 */
package app.helper;

import android.content.Context;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.payment.TransactionItem;
import app.payment.TransactionRef;
import app.payment.VaPaymentResponse;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function2;
import app.util.AppUtils;

/**
 * Starts encrypted requests and hands each subscription to disposables.add; results reach callers
 * only through the consumer and error handler objects given to subscribe.
 */
public final class TransactionRepository {
    /**
     * Disposing this field cancels every subscription added below. After dispose() any further add
     * is disposed immediately, while clear() cancels them without blocking later requests.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Wraps the id in a TransactionRef. The listener takes only a code and is given only to
     * GenericErrorHandler; the success path gets just the context through ResponseMessageConsumer.
     */
    public final void cancelCreateTransaction2(Context context, String idTransaction, Function1<? super Integer, Unit> listener) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (idTransaction == null) {
            Intrinsics.checkParameterIsNotNull(null, "idTransaction");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        }

        TransactionRef cancelCreateTransactionRequestBody = new TransactionRef();
        cancelCreateTransactionRequestBody.setTransactionId(idTransaction);
        // For the time argument, a time string "10:15:30" reaches encrypt as "101530".
        disposables.add(RetrofitService.FACTORY.createAppService().cancelCreateTransaction(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(cancelCreateTransactionRequestBody, "Gson().toJson(cancelCreateTransactionRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseMessageConsumer(context), new GenericErrorHandler(listener, context)));
    }

    /**
     * The request object itself is serialized as the body, and both callbacks receive the same
     * listener, which takes a VaPaymentResponse and a code.
     */
    public final void createTransactionPoint2(Context context, TransactionItem createTransactionPointRequest, Function2<? super VaPaymentResponse, ? super Integer, Unit> listener) {
        if (context==null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (createTransactionPointRequest == null) {
            Intrinsics.checkParameterIsNotNull(null, "createTransactionPointRequest");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        }

        disposables.add(RetrofitService.FACTORY.createAppService().createTransactionPoint(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(createTransactionPointRequest, "Gson().toJson(createTransactionPointRequest)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ScratchSuccessConsumer(listener), new ScratchErrorHandler(listener, context)));
    }

    public static final TransactionRepository create() {
        return new TransactionRepository();
    }

}
