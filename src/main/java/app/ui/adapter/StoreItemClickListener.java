/*
 * Click handler for one StoreAdapter row. It reads the adapter's onItemClick callback when
 * clicked, not when built, so a callback set after binding still applies. It passes the
 * StoreLocation at its stored position together with that position.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StoreItemClickListener implements View.OnClickListener {

    public final StoreAdapter adapter;
    public final int position;

    public StoreItemClickListener(StoreAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Reading the field at click time is why setOnclick only needs to run before the first
        // tap, not before the rows are bound.
        Function2 listener = adapter.onItemClick;
        if(listener == null)
            Intrinsics.throwUninitializedPropertyAccessException("onClick");

        // The position is the one captured at bind time. If stores shrinks without a rebind, get
        // can fail with an out-of-range index.
        listener.invoke(adapter.stores.get(position),position);
    }
}
