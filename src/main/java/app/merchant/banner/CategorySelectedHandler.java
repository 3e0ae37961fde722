/*
 * One-argument Kotlin callback run when a category is picked. It writes the category's name into
 * the category EditText, stores the category on ChangeMerchantDataActivity through
 * setSelectedCategory, and then calls checkFields, in that order.
 */
package app.merchant.banner;

import android.widget.EditText;

import app.ui.ids.ViewIds;
import app.voucher.model2.VoucherCategory;
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant.ChangeMerchantDataActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategorySelectedHandler extends Lambda implements Function1 {
    public CategorySelectedHandler(final ChangeMerchantDataActivity changemerchantdataactivity) {
        super(1);
        activity = changemerchantdataactivity;
    }

    public final ChangeMerchantDataActivity activity;

    public final void bindCategory(VoucherCategory it) {
        EditText edittext = ((EditText)activity._$_findCachedViewById(ViewIds.editTextCategoryEditMerchant));
        edittext.setText(it.getCategoryName());

        ChangeMerchantDataActivity.setSelectedCategory(activity, it);
        ChangeMerchantDataActivity.checkFields(activity);
    }


    @Override
    public Object invoke(Object obj) {
        bindCategory((VoucherCategory)obj);
        return Unit.INSTANCE;
    }
}
