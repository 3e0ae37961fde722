/*
 * Error consumer for vault requests whose listener takes a VaultInfo and a status code. Failures
 * are printed and logged to Crashlytics first. A 401 goes to the listener without a toast. Other
 * HTTP errors decode the error body as an ApiResponse and toast its first message, and any other
 * throwable toasts the generic oops text. Exceptions raised while handling, such as a missing
 * error body, a null or empty error list or a failed decode, end in the catch. The catch toasts
 * the generic text and passes an empty-id VaultInfo, code 0 and the exception to
 * AppUtils.notifyError.
 */
package app.helper;

import android.content.Context;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.service.RetrofitService;

import java.lang.annotation.Annotation;
import java.util.List;

import app.gift.vault.model.VaultInfo;
import app.model.ApiResponse;
import retrofit2.Converter;
import retrofit2.HttpException;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function2;
import com.crashlytics.android.Crashlytics;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import com.shashank.sony.fancytoastlib.FancyToast;
import kotlin.Unit;
import app.util.AppUtils;

public final class VaultErrorHandler<T> implements Consumer<T> {
    public final Context context;

    public final Function2 listener;

    /**
     * Every callback carries a new VaultInfo with an empty vault id, so only the code separates
     * cases: 401 unauthorized, 0 after a server or other error. Non-HTTP throwables show the
     * generic oops message and get code 0 with valid set to true.
     */
    @Override
    public void accept(T t) {
        Throwable th = (Throwable) t;
        th.printStackTrace();
        Crashlytics.logException(th);
        try {
            if (th instanceof HttpException) {
                if (((HttpException) th).response().code() == 401) {
                    VaultInfo vaultInfo = new VaultInfo();
                    vaultInfo.setVaultId("");
                    this.listener.invoke(vaultInfo, Integer.valueOf(401));
                    return;
                }
                // Decoding uses the ApiResponse converter from RetrofitService's app Retrofit; if
                // it throws, the catch reports instead of this branch.
                Converter responseBodyConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(responseBodyConverter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
                ResponseBody errorBody = ((HttpException) th).response().errorBody();
                if (errorBody != null) {
                    List<String> errors = ((ApiResponse) responseBodyConverter.convert(errorBody)).getErrors();
                    if (errors != null) {
                        // get(0) on an empty list throws, so the listener is then reached through
                        // notifyError, not the invoke below.
                        FancyToast.makeText(this.context, errors.get(0), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                        VaultInfo vaultInfo2 = new VaultInfo();
                        vaultInfo2.setVaultId("");
                        this.listener.invoke(vaultInfo2, Integer.valueOf(0));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            // Unlike the Boolean-listener handlers, a non-HTTP throwable is handled inside the
            // try, so the listener is called directly here rather than through notifyError.
            FancyToast.makeText(this.context, AppUtils.getString(this.context, R.string.text_oops_something_went_wrong_please_try_again_later), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            VaultInfo vaultInfo4 = new VaultInfo();
            vaultInfo4.setVaultId("");
            // valid is set so a caller that reads it on an empty vault id does not throw.
            vaultInfo4.setValid(Boolean.TRUE);
            this.listener.invoke(vaultInfo4, Integer.valueOf(0));
        } catch (Exception e2) {
            FancyToast.makeText(context, AppUtils.getString(context, R.string.text_oops_something_went_wrong_please_try_again_later), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            VaultInfo vaultInfo3 = new VaultInfo();
            vaultInfo3.setVaultId("");
            // This VaultInfo leaves valid unset, so a code-0 callback may carry valid as true or
            // unset depending on which path produced it.
            AppUtils.notifyError(0, this.listener, vaultInfo3, e2);
        }
    }

    public VaultErrorHandler(Function2<? super VaultInfo, ? super Integer, Unit> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }
}
