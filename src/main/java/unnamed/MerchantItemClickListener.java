/*
 * Forwards a click on a merchant item to the adapter's onItemClick callback. The callback receives
 * the entry stored at position in the adapter's merchants list.
 */
package unnamed;

import android.view.View;

import app.ui.adapter.HomeMerchantAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both modes do the same thing: they pass the merchant at position to the onClick callback. holder
 * must be a HomeMerchantAdapter.
 */
public final class MerchantItemClickListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1 throw a NullPointerException, and only when a click arrives.
     */
    public final int mode;
    /**
     * Looked up at click time in the adapter's current merchants list, so the merchant passed is
     * whatever sits at this index when the click happens.
     */
    public final int position;
    /**
     * Cast to HomeMerchantAdapter on each click; any other type fails with a ClassCastException.
     */
    public final Object holder;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            HomeMerchantAdapter merchantAdapter2 = (HomeMerchantAdapter) this.holder;
            Function1 onClickItem = merchantAdapter2.onItemClick;
            // If the callback was never assigned, the click throws
            // UninitializedPropertyAccessException naming onClick rather than doing nothing.
            if (onClickItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onClick");
                throw null;
            }
            Object merchant = merchantAdapter2.merchants.get(this.position);
            // A null entry at this position throws a null-check exception, so the callback never
            // receives null.
            Intrinsics.checkExpressionValueIsNotNull(merchant, "listMerchant[position]");
            onClickItem.invoke(merchant);
            return;
        }
        HomeMerchantAdapter merchantAdapter2 = (HomeMerchantAdapter) this.holder;
        Function1 onClickItem = merchantAdapter2.onItemClick;
        if (onClickItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClick");
            throw null;
        }
        Object merchant = merchantAdapter2.merchants.get(this.position);
        Intrinsics.checkExpressionValueIsNotNull(merchant, "listMerchant[position]");
        onClickItem.invoke(merchant);
    }

    public MerchantItemClickListener(int mode, int position, Object holder) {
        this.mode = mode;
        this.position = position;
        this.holder = holder;
    }
}
