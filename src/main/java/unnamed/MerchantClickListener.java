/*
 * Passes the merchant at a fixed position to the MerchantAdapter's onClickListener callback. Both
 * action codes do the same thing, so two views in one row can share this handler. The field named
 * fragment holds the adapter.
 */
package unnamed;

import android.view.View;

import app.ui.adapter.MerchantAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MerchantClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int action;
    public final Object fragment;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Function1 function1 = ((MerchantAdapter) this.fragment).onClickListener;
                // A null callback means it was never assigned. That case throws an
                // uninitialized-property exception naming onClick, so the click is not silently
                // ignored.
                if (function1 != null) {
                    // The position is looked up in the adapter's current merchants list at click
                    // time, not at the time the row was bound.
                    function1.invoke(((MerchantAdapter) this.fragment).merchants.get(position));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onClick");
                    throw null;
                }
                return;
            }
            case 1: {
                Function1 function1 = ((MerchantAdapter) this.fragment).onClickListener;
                if (function1 != null) {
                    function1.invoke(((MerchantAdapter) this.fragment).merchants.get(position));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onClick");
                    throw null;
                }
                return;
            }
            default:
                throw null;
        }
    }

    public MerchantClickListener(int action, int position, Object fragment) {
        this.action = action;
        this.position = position;
        this.fragment = fragment;
    }
}
