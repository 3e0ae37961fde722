/*
 * Handles a tap on a home category. It marks the fragment as loading a merchant and stores the
 * tapped category on the fragment. It then builds a one-item VoucherSubCategory query and passes
 * it to the presenter's checkPostPaid.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import app.model.data.Category;
import app.search.SearchFilter;
import app.voucher.model2.VoucherSubCategory;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategorySelectedAction extends Lambda implements Function1 {

    public final HomeFragment fragment;

    /**
     * Called by Kotlin with the clicked item. A non-Category argument throws ClassCastException
     * before any state changes.
     */
    @Override
    public Object invoke(Object item) {
        onCategorySelected((Category) item);
        return Unit.INSTANCE;
    }

    public final void onCategorySelected(Category category) {
        if (category != null) {
            // The flag is set, so list touches stay blocked while the check request runs.
            // BlockTouchListener blocks list touches while it is true.
            HomeFragment.setLoadingMerchant(this.fragment, true);
            HomeFragment.setMerchantData(this.fragment, category);
            // The query carries both the category id and its sub-category id, plus a filter from
            // AppUtils.createFilter("ASC") set to offset 0 and limit 1, so at most one record is
            // requested.
            VoucherSubCategory subCategory = new VoucherSubCategory();
            SearchFilter filter = AppUtils.createFilter("ASC");
            filter.setOffset(0);
            filter.setLimit(1);
            subCategory.setId(category.getId());
            subCategory.setIdSubCategory(category.getSubCategoryId());
            subCategory.setFilter(filter);
            // The presenter is cast to HomePresenterImpl, so another HomePresenter implementation
            // fails here. A fragment with no activity makes throwNpe stop before the request is
            // sent.
            HomePresenter presenter = this.fragment.getPresenter();
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                ((HomePresenterImpl) presenter).checkPostPaid(activity, subCategory);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // A null category throws before the flag or the stored merchant data change.
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }

    public CategorySelectedAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
