package app.otp.callbacks;

import com.solvarex.solvarex.service.RetrofitService;

import java.lang.annotation.Annotation;
import java.util.List;

import app.model.ErrorResponse;
import com.crashlytics.android.Crashlytics;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;

/**
 * Error consumer for verifying the PIN change. It takes no activity and has no 401 branch, so an
 * expired session is shown like any other server error. Non-HTTP throwables show the generic
 * message.
 */
public final class VerifyChangePinErrorHandler<T> implements Consumer<Throwable> {
    public final OtpPresenterImpl presenter;

    public VerifyChangePinErrorHandler(OtpPresenterImpl otpPresenter) {
        this.presenter = otpPresenter;
    }

    @Override
    public void accept(Throwable t) {
        t.printStackTrace();
        Crashlytics.logException(t);
        // A null error body or errors list ends in the catch and the generic message, and so does
        // an empty list. Non-HTTP throwables also show the generic message.
        try {
            if (t instanceof HttpException) {
                Converter<ResponseBody, ErrorResponse> errorConverter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkExpressionValueIsNotNull(errorConverter, "RetrofitService.retrofit…class.java, emptyArray())");
                ResponseBody responseBody = ((HttpException) t).response().errorBody();
                if (responseBody != null) {
                    ErrorResponse error = errorConverter.convert(responseBody);
                    OtpView view = OtpPresenterImpl.getView(this.presenter);
                    List<String> errors = error.getErrors();
                    if (errors != null) {
                        view.showMessage((String) errors.get(0));
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                Intrinsics.throwNpe();
                throw null;
            }
            OtpPresenterImpl.getView(this.presenter).showMessage("Oops, Something went wrong, Please try again later");
        } catch (Exception ex) {
            OtpPresenterImpl.getView(this.presenter).showMessage("Oops, Something went wrong, Please try again later");
            ex.printStackTrace();
        }
    }
}
