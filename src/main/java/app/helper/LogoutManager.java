/*
 * Sends a logout request for a customer. The CustomerCategory body is serialized to JSON,
 * encrypted with the server time and sent on the io scheduler. The reply is handled on the main
 * thread by LogoutSuccessConsumer and LogoutErrorConsumer, which both report to one (Boolean,
 * Integer) listener.
 */
package app.helper;

import android.content.Context;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.data.customer.CustomerCategory;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LogoutManager {
    /**
     * Holds each logout subscription. Disposing it cancels pending calls and their callbacks.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static final LogoutManager create() {
        return new LogoutManager();
    }

    /**
     * The listener receives (success, 200) on a reply and (false, 401) when unauthorized. Other
     * failures only show toasts and give no listener call.
     */
    public final void requestLogout(Context context,
                              CustomerCategory customerIDRequestBody,
                              Function2<? super Boolean, ? super Integer, Unit> listener) {
        // Null arguments throw with the parameter name before anything is sent.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (customerIDRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "customerIDRequestBody");
            throw null;
        } else if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        } else {
            // The time string loses its colons before it is used for encryption; for example,
            // "08:05:00" becomes "080500".
            Disposable disposable = RetrofitService.FACTORY.createAppService()
                    .logout(EncryptRequestBody.getInstance()
                    .encrypt(AppUtils.toJson(customerIDRequestBody, "Gson().toJson(customerIDRequestBody)"),
                    StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))) //remove ":"
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new LogoutSuccessConsumer<>(listener),
                            new LogoutErrorConsumer<>(listener, context)
                    );
            disposables.add(disposable);
        }
    }
}
