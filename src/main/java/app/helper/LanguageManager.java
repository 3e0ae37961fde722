/*
 * Handles the app language. changeLanguage posts an encrypted country code to the server and
 * reports the outcome through SuccessFlagConsumer and ErrorFlagConsumer. setAppLocale switches the
 * locale of a Context's resources. toCountryCode maps a two-letter language code to an upper-case
 * country code. All subscriptions share one CompositeDisposable held by the instance.
 */
package app.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import java.util.Locale;

import app.model.CountryCode;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LanguageManager {
    /**
     * Collects every subscription from changeLanguage. The class only adds to it, so pending calls
     * are cancelled only when the owner disposes or clears this container.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The only state is the disposables container, so each instance tracks just the calls made
     * through it.
     */
    public static final LanguageManager create() {
        return new LanguageManager();
    }

    /**
     * Sends the country code to the server encrypted with the server time, colons removed, e.g.
     * "10:15:30" becomes "101530". The call runs on the io scheduler and the callbacks on the main
     * thread, where the listener gets (success, 200), (false, 401) for an unauthorized reply, or
     * (false, 0) when the call fails without an HTTP reply.
     */
    public final void changeLanguage(Context context,
                               CountryCode changeLanguageRequest,
                               Function2<? super Boolean, ? super Integer, Unit> listener) {
        // Each null argument throws with that parameter's name before any request is built.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (changeLanguageRequest == null) {
            Intrinsics.checkParameterIsNotNull(null, "changeLanguageRequest");
            throw null;
        } else if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        } else {
            // request time is sent without ":"
            Disposable disposable = RetrofitService.FACTORY.createAppService()
                    .updateCountryCode(EncryptRequestBody.getInstance()
                    .encrypt(AppUtils.toJson(changeLanguageRequest, "Gson().toJson(changeLanguageRequest)"),
                    StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new SuccessFlagConsumer<>(listener),
                            new ErrorFlagConsumer<>(listener, context));
            // Registered so that disposing the container cancels the call and stops its callbacks.
            disposables.add(disposable);
        }
    }

    /**
     * Sets the locale on the Configuration returned by Resources and applies it with
     * updateConfiguration. Later string lookups through these Resources then use the new language;
     * for example, lang "ms" selects resources qualified with ms.
     */
    public final void setAppLocale(Context context, String lang) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (lang == null) {
            Intrinsics.checkParameterIsNotNull(null, "lang");
            throw null;
        } else {
            Locale locale = new Locale(lang);
            Resources res = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(res, "res");
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = locale;
            res.updateConfiguration(conf, dm);
        }
    }

    /**
     * Hash switch confirmed by equals. "en" hashes to 101*31+110 = 3241, "in" to 3365 and "ms" to
     * 3494, giving "EN", "ID" and "MY".
     */
    public final String toCountryCode(String language) {
        if (language == null) {
            Intrinsics.checkParameterIsNotNull(null, "language");
            throw null;
        } else {
            String countryCode;
            switch (language.hashCode()) {
                case 3241:
                    if (language.equals("en")) {
                        countryCode = "EN";
                        return countryCode;
                    }
                    break;
                case 3365:
                    if (language.equals("in")) {
                        countryCode = "ID";
                        return countryCode;
                    }
                    break;
                // This is the last case, so leaving it without a break simply exits the switch to
                // the default below.
                case 3494:
                    if (language.equals("ms")) {
                        countryCode = "MY";
                        return countryCode;
                    }
            }

            // Any other input returns "EN", because matching is exact and case-sensitive. This
            // includes "EN", "id" and "en-US".
            countryCode = "EN";
            return countryCode;
        }
    }
}
