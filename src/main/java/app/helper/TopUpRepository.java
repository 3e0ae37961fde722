/*
 * Sends three top-up requests: e-pay from a VaultAccount, game from a GameVaultInfo and phone
 * credit from a PhoneVault. Each method checks its arguments and serializes the body to JSON. It
 * encrypts the JSON with the current time minus colons and calls its endpoint on an io thread. On
 * the Android main thread, a matching success consumer and error handler from this package share
 * the caller's listener. The listener gets 200 on success, 401 when unauthorized and 0 for other
 * HTTP errors.
 */
package app.helper;

import android.content.Context;

import app.game.GameVaultInfo;
import app.game.LoginResponse;
import app.data.vault.VaultAccount;
import app.data.vault.VaultStatus;
import app.voucher.PhoneVault;
import app.voucher.VoucherResponse;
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

public final class TopUpRepository {
    /**
     * One per instance and shared by all three methods; disposing it cancels every pending top-up
     * and its callbacks.
     */
    public final CompositeDisposable disposables;

    public TopUpRepository() {
        this.disposables = new CompositeDisposable();
    }

    public static final TopUpRepository newInstance() {
        return new TopUpRepository();
    }

    /**
     * Calls the topUpPhoneCreditEpay endpoint. Results arrive as a VaultStatus through
     * EpaySuccessConsumer or EpayErrorHandler.
     */
    public final void topUpEpay(Context context, VaultAccount epayRequestBody, Function2<? super VaultStatus, ? super Integer, Unit> listener) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
        }
        if (epayRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "epayRequestBody");
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
        }
        // If getTime returns "10:05:00", encrypt receives "100500" as its second argument. The
        // request runs on the io scheduler, while both consumers run on the main thread, where
        // their toasts and listener calls happen.
        Disposable it = RetrofitService.FACTORY.createAppService().topUpPhoneCreditEpay(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(epayRequestBody, "Gson().toJson(epayRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EpaySuccessConsumer<>(listener), new EpayErrorHandler<>(listener, context));
        // Kept here so the call can be cancelled together with this instance's other requests.
        this.disposables.add(it);
    }

    /**
     * Kotlin's parameter check throws on any null argument before a request is sent.
     */
    public final void topUpGame(Context context, GameVaultInfo topUpGameRequestBody, Function2<? super LoginResponse, ? super Integer, Unit> listener) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
        }
        if (topUpGameRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "topUpGameRequestBody");
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
        }
        // Uses the same encrypt and scheduler steps as topUpEpay; the listener receives a
        // LoginResponse through TopUpGameSuccessConsumer or TopUpGameErrorHandler.
        Disposable it = RetrofitService.FACTORY.createAppService().topUpGame(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(topUpGameRequestBody, "Gson().toJson(topUpGameRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TopUpGameSuccessConsumer<>(listener), new TopUpGameErrorHandler<>(listener, context));
        this.disposables.add(it);
    }

    /**
     * A null context, body or listener throws before the request is built.
     */
    public final void topUpPhoneCredit(Context context, PhoneVault topUpPhoneCreditRequestBody, Function2<? super VoucherResponse, ? super Integer, Unit> listener) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
        }
        if (topUpPhoneCreditRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "topUpPhoneCreditRequestBody");
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
        }
        // Uses the same pipeline again; results arrive as a VoucherResponse through
        // TopUpPhoneCreditSuccessConsumer or TopUpPhoneCreditErrorHandler.
        Disposable it = RetrofitService.FACTORY.createAppService().topUpPhoneCredit(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(topUpPhoneCreditRequestBody, "Gson().toJson(topUpPhoneCreditRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TopUpPhoneCreditSuccessConsumer<>(listener), new TopUpPhoneCreditErrorHandler<>(listener, context));
        // Added to the shared disposables, like the other two calls.
        this.disposables.add(it);
    }
}
