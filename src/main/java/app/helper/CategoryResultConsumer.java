/*
 * Unwraps a successful ApiResponse whose data is a CategoryListResponse and passes its category
 * list to the listener with code 200.
 */
package app.helper;

import java.util.List;

import app.model.ApiResponse;
import app.voucher.model2.CategoryListResponse;
import app.voucher.model2.VoucherCategory;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CategoryResultConsumer<T> implements Consumer<T> {
    public final Function2 listener;

    @Override
    public void accept(T t) {
        ApiResponse apiResponse = (ApiResponse) t;
        CategoryListResponse categoryListResponse = (CategoryListResponse) apiResponse.getData();
        // Null data or a null list throws a NullPointerException from this consumer, and RxJava
        // then sends it to the error consumer of the same subscribe call instead of the listener.
        if (categoryListResponse != null) {
            List<VoucherCategory> listCategory = categoryListResponse.getListCategory();
            if (listCategory != null) {
                listener.invoke(listCategory, Integer.valueOf(200));
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public CategoryResultConsumer(Function2<? super List<VoucherCategory>, ? super Integer, Unit> listener) {
        this.listener = listener;
    }
}
