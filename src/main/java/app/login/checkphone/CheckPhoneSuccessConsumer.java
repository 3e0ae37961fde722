/*
 * Passes the phone-check result from a successful response to the presenter's view. Unlike the
 * register path, it does not hide progress here.
 */
package app.login.checkphone;

import app.model.ApiResponse;
import app.data.phone.PhoneCheckResult;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CheckPhoneSuccessConsumer<T> implements Consumer<ApiResponse<PhoneCheckResult>> {
    public CheckPhoneSuccessConsumer(CheckPhonePresenterImpl checkPhonePresenterImpl) {
        this.presenter = checkPhonePresenterImpl;
    }

    public final CheckPhonePresenterImpl presenter;

    public final void accept(ApiResponse<PhoneCheckResult> apiResponse) {
        CheckPhoneView view = CheckPhonePresenterImpl.getView(this.presenter);
        PhoneCheckResult data = (PhoneCheckResult) apiResponse.getData();
        // If data is missing, the exception thrown below escapes accept. RxJava's lambda
        // subscriber then forwards it to the error consumer, which shows the generic message.
        if (data != null) {
            view.showCheckPhoneResult(data);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
