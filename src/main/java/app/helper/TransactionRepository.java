package app.helper;

import android.content.Context;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.payment.TransactionItem;
import app.payment.TransactionRef;
import app.payment.VaPaymentResponse;

/**
 * Starts encrypted requests and hands each subscription to disposables.b; results reach callers
 * only through the consumer and error handler objects given to subscribe.
 */
public final class TransactionRepository {
    public final g.f.b.a_2 disposables = new g.f.b.a_2();

    /**
     * listener is given only to GenericErrorHandler; on success ResponseMessageConsumer receives
     * just the context, so this listener hears nothing from here.
     */
    public final void cancelCreateTransaction2(Context context, String idTransaction, i.d.a.b_2<? super Integer, i.k_2> listener) {
        // Each null argument ends in throw null, which raises NullPointerException before any
        // request is built.
        if (context == null) {
            i.d.b.h_2.a("context");
            throw null;
        }
        if (idTransaction == null) {
            i.d.b.h_2.a("idTransaction");
            throw null;
        }
        if (listener == null) {
            i.d.b.h_2.a("listener");
            throw null;
        }

        TransactionRef cancelCreateTransactionRequestBody = new TransactionRef();
        cancelCreateTransactionRequestBody.setTransactionId(idTransaction);
        disposables.b(RetrofitService.Companion.getService().cancelCreateTransaction(EncryptRequestBody.getInstance().encrypt(d.a.a.a.a_2.a(cancelCreateTransactionRequestBody, "Gson().toJson(cancelCreateTransactionRequestBody)"), i.i.f_2.a(RetrofitService.Companion.getTime(), ":", "", false, 4))).subscribeOn(g.f.i.b_2.b()).observeOn(g.f.a.b.b_2.a()).subscribe(new ResponseMessageConsumer(context), new GenericErrorHandler(listener, context)));
    }

    /**
     * The request object is serialized as is; ScratchSuccessConsumer and ScratchErrorHandler share
     * listener, so both outcomes reach it.
     */
    public final void createTransactionPoint2(Context context, TransactionItem createTransactionPointRequest, i.d.a.c_2<? super VaPaymentResponse, ? super Integer, i.k_2> listener) {
        if (context==null) {
            i.d.b.h_2.a("context");
            throw null;
        }
        if (createTransactionPointRequest == null) {
            i.d.b.h_2.a("createTransactionPointRequest");
            throw null;
        }
        if (listener == null) {
            i.d.b.h_2.a("listener");
            throw null;
        }

        disposables.b(RetrofitService.Companion.getService().createTransactionPoint(EncryptRequestBody.getInstance().encrypt(d.a.a.a.a_2.a(createTransactionPointRequest, "Gson().toJson(createTransactionPointRequest)"), i.i.f_2.a(RetrofitService.Companion.getTime(), ":", "", false, 4))).subscribeOn(g.f.i.b_2.b()).observeOn(g.f.a.b.b_2.a()).subscribe(new ScratchSuccessConsumer(listener), new ScratchErrorHandler(listener, context)));
    }

    public static final TransactionRepository create() {
        return new TransactionRepository();
    }

}
