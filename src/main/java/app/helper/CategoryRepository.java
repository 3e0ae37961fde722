package app.helper;

import android.content.Context;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import java.util.List;

import app.voucher.model2.CustomerInfo;
import app.voucher.model2.VoucherCategory;

public final class CategoryRepository {
    public final g.f.b.a_2 disposables = new g.f.b.a_2();

    /**
     * The same listener goes to both handlers: the list with 200 on success, an empty list with
     * 401 when unauthorized, nothing for other failures.
     */
    public final void fetchCategoryVouchers(Context context, CustomerInfo categoryRequestBody, i.d.a.c_2<? super List<VoucherCategory>, ? super Integer, i.k_2> listener) {
        if (context==null) {
            i.d.b.h_2.a("context");
            throw null;
        }
        if (categoryRequestBody==null) {
            i.d.b.h_2.a("categoryRequestBody");
            throw null;
        }
        if (listener==null) {
            i.d.b.h_2.a("listener");
            throw null;
        }
        g.f.b.a_2 compositeDisposable = this.disposables;
        // The request JSON and a value derived from RetrofitService.getTime() are both handed to
        // encrypt.
        g.f.b.b_2 subscribe = RetrofitService.Companion.getService().getAllCategoryBasedVoucher(EncryptRequestBody.getInstance().encrypt(d.a.a.a.a_2.a(categoryRequestBody, "Gson().toJson(categoryRequestBody)"), i.i.f_2.a(RetrofitService.Companion.getTime(), ":", "", false, 4))).subscribeOn(g.f.i.b_2.b()).observeOn(g.f.a.b.b_2.a()).subscribe(new CategoryResultConsumer(listener), new CategoryErrorHandler(listener, context));
        compositeDisposable.b(subscribe);
    }
}
