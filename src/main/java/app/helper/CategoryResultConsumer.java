package app.helper;

import java.util.List;

import app.ui.ids.ApiResponse;
import app.voucher.model2.CategoryListResponse;
import app.voucher.model2.VoucherCategory;

public final class CategoryResultConsumer<T> implements g.f.d.g_2<T> {
    public final i.d.a.c_2 listener;

    /**
     * Always reports code 200. A null data object or null category list ends in throw null without
     * calling the listener; an empty list is still forwarded.
     */
    @Override
    public void accept(T t) {
        ApiResponse apiResponse = (ApiResponse) t;
        i.d.a.c_2 listener = this.listener;
        CategoryListResponse categoryListResponse = (CategoryListResponse) apiResponse.getData();
        if (categoryListResponse != null) {
            List<VoucherCategory> listCategory = categoryListResponse.getListCategory();
            if (listCategory != null) {
                listener.a(listCategory, Integer.valueOf(200));
                return;
            }
            i.d.b.h_2.a();
            throw null;
        }
        i.d.b.h_2.a();
        throw null;
    }

    public CategoryResultConsumer(i.d.a.c_2<? super List<VoucherCategory>, ? super Integer, i.k_2> listener) {
        this.listener = listener;
    }
}
