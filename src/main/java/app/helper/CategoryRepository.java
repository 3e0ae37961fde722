/*
 * Sends customer info as an encrypted request for category-based vouchers and routes the answer to
 * a two-argument listener. CategoryResultConsumer delivers the category list with code 200, and
 * CategoryErrorHandler handles failures. The call runs on the RxJava io scheduler and both
 * callbacks run on the Android main thread, so they can show toasts. Each subscription is kept in
 * disposables.
 */
package app.helper;

import android.content.Context;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import java.util.List;

import app.voucher.model2.CustomerInfo;
import app.voucher.model2.VoucherCategory;
import app.util.AppUtils;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CategoryRepository {
    /**
     * Disposing this cancels every pending request added here. Once it is disposed, any later add
     * disposes the new subscription at once, so clear() is the call that keeps the repository
     * usable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final void fetchCategoryVouchers(Context context, CustomerInfo categoryRequestBody, Function2<? super List<VoucherCategory>, ? super Integer, Unit> listener) {
        if (context==null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (categoryRequestBody==null) {
            Intrinsics.checkParameterIsNotNull(null, "categoryRequestBody");
            throw null;
        }
        if (listener==null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        }
        // The request JSON and a value derived from RetrofitService.FACTORY.getTime() are both handed to
        // encrypt.
        Disposable subscribe = RetrofitService.FACTORY.createAppService().getAllCategoryBasedVoucher(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(categoryRequestBody, "Gson().toJson(categoryRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CategoryResultConsumer(listener), new CategoryErrorHandler(listener, context));
        // If the success consumer throws, for example on null data, RxJava passes that exception
        // to CategoryErrorHandler, where it is only logged because it is not an HttpException.
        this.disposables.add(subscribe);
    }
}
