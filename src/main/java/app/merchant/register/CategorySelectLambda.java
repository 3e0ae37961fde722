/*
 * Called with the voucher category the user picked: puts its name in the category edit field, then
 * records it on the register activity through setSelectedCategory.
 */
package app.merchant.register;

import android.widget.EditText;

import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.registermerchant.RegisterMerchantDataActivity;

import app.ui.ids.ViewIds;
import app.voucher.model2.VoucherCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the selected voucher category in the category field and stores the selection.
 */
public final class CategorySelectLambda extends Lambda<Unit> implements Function1<VoucherCategory, Unit> {

  public final RegisterMerchantDataActivity activity;

  public final void onCategorySelected(VoucherCategory it) {
    // The cached view has to be an EditText, or the cast throws.
    EditText categoryField = (EditText) this.activity.findCachedView(ViewIds.editTextCategoryEditMerchant);
    categoryField.setText(it.getCategoryName());
    RegisterMerchantDataActivity.setSelectedCategory(this.activity, it);
  }

  @Override
  public Unit invoke(VoucherCategory category) {
      this.onCategorySelected(category);
    return Unit.INSTANCE;
  }

  public CategorySelectLambda(RegisterMerchantDataActivity activity) {
    // super(1) sets the Kotlin Lambda arity to one, matching Function1.
    super(1);
    this.activity = activity;
  }
}
