/*
 * Kotlin function object that the merchant screen calls with the Category the user picked. It
 * switches the screen into a loading, touch-blocked state and stores the pick as the activity's
 * merchant. It then asks the presenter to check that category with a one-item ascending query.
 * invoke casts its argument to Category and returns Unit, so it fits wherever a one-argument
 * Kotlin lambda is expected.
 */
package app.lanvolor.contract;

import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

import app.model.data.Category;
import app.search.SearchFilter;
import app.voucher.model2.VoucherSubCategory;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategorySelectedHandler extends Lambda implements Function1 {
    public final AllMerchantActivity activity;

    public CategorySelectedHandler(AllMerchantActivity activity) {
        // Arity 1 matches the single Category argument that invoke takes.
        super(1);
        this.activity = activity;
    }

    public final void onCategorySelected(Category it) {
        // A null category throws before any activity state is changed.
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }

        AllMerchantActivity.setLoadingMore(this.activity, false);
        this.activity.showLoading(true);
        // The flag is set, so touch stays blocked while the check request runs.
        AllMerchantActivity.setTouchBlocked(this.activity, true);
        AllMerchantActivity.setMerchant(this.activity, it);
        VoucherSubCategory request = new VoucherSubCategory();
        SearchFilter filter = AppUtils.createFilter("ASC");
        // Offset 0 and limit 1 ask for only the first matching record.
        filter.setOffset(0);
        filter.setLimit(1);
        // The request carries both the category id and its sub-category id.
        request.setId(it.getId());
        request.setIdSubCategory(it.getSubCategoryId());
        request.setFilter(filter);
        ((VoucherPresenter) this.activity.getPresenter()).checkPostPaid2(this.activity, request);
    }

    @Override
    public Object invoke(Object category) {
        this.onCategorySelected((Category) category);
        return Unit.INSTANCE;
    }
}
