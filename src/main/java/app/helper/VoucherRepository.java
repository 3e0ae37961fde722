/*
 * Starts three encrypted network requests: cancel a voucher, look up a customer by phone number,
 * and share a voucher. Each runs on the io scheduler and delivers on the main thread, and its
 * subscription is kept in one CompositeDisposable. The gift flow chains them: checkPhoneNumber
 * feeds PhoneCheckHandler, which calls shareVoucherWith and so shareVoucher2. ShareSuccessConsumer
 * or ShareErrorConsumer then reports to ShareResultHandler, which finally calls the caller's
 * listener.
 */
package app.helper;

import android.content.Context;

import app.util.AppUtils;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import app.gift.vault.model.GiftDelivery;
import app.gift.vault.model.GiftMessage;
import app.gift.vault.model.GiftTransfer;
import app.data.phone.PhoneDevice;
import app.voucher.model.VoucherDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class VoucherRepository {
    /**
     * Holds every subscription started here. Disposing it cancels pending requests so their
     * callbacks no longer run.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final void cancelVoucher2(Context context, GiftMessage giftMessage, Function2<? super Boolean, ? super Integer, Unit> listener) {
        // The request object is serialised to JSON and encrypted with the server time with colons
        // stripped. For example, "10:15:30" becomes "101530".
        Disposable disposable = RetrofitService.FACTORY.createAppService().cancelVoucher(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(giftMessage, "Gson().toJson(cancelVoucherRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SuccessResultForwarder(listener), new SuccessErrorReporter(listener, context));
        this.disposables.add(disposable);
    }

    /**
     * Only the phone number is sent. The sender id, the voucher and the listener wait inside
     * PhoneCheckHandler for the share step that follows a successful lookup.
     */
    public final void checkPhoneNumber(Context context, String phoneNumber, String idCustomer, VoucherDetail voucherDetail, Function2<? super GiftDelivery, ? super Integer, Unit> listener) {
        PhoneDevice phoneDevice = new PhoneDevice();
        phoneDevice.setPhoneNumber(phoneNumber);
        PhoneCheckHandler phoneCheckHandler = new PhoneCheckHandler(this, listener, idCustomer, voucherDetail, context);
        Disposable disposable = RetrofitService.FACTORY.createAppService().getDetailCustomerByPhoneNumber(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(phoneDevice, "Gson().toJson(checkPhoneRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PhoneCheckSuccessConsumer(phoneCheckHandler, context), new PhoneCheckErrorConsumer(phoneCheckHandler, context));
        this.disposables.add(disposable);
    }

    public static final VoucherRepository newInstance() {
        return new VoucherRepository();
    }

    // Entry point used by PhoneCheckHandler to start the share request
    public static final void shareVoucherWith(VoucherRepository voucherRepository, Context context, GiftTransfer giftTransfer, Function2 listener) {
        voucherRepository.shareVoucher2(context, giftTransfer, listener);
    }

    public final void shareVoucher2(Context context, GiftTransfer giftTransfer, Function2<? super GiftDelivery, ? super Integer, Unit> listener) {
        // Both consumers report to the given listener. When the call comes from PhoneCheckHandler,
        // that listener is a ShareResultHandler.
        Disposable disposable = RetrofitService.FACTORY.createAppService().shareVoucher(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(giftTransfer, "Gson().toJson(sendVoucherRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShareSuccessConsumer(listener), new ShareErrorConsumer(listener, context));
        this.disposables.add(disposable);
    }
}
