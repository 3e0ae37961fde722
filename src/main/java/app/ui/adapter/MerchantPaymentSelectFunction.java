/*
 * Kotlin two-argument function that a PaymentMethodAdapter row hands out for picking an entry
 * inside its bank list. When called with the entry's index and id, it reports the row's method
 * name and that id to the adapter's listener. It then records the row as selected and the index as
 * expanded, and rebinds every row.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MerchantPaymentSelectFunction extends Lambda<Unit> implements Function2<Integer, String, Unit> {

    public final PaymentMethodAdapter adapter;
    public final int position;

    public MerchantPaymentSelectFunction(PaymentMethodAdapter adapter, int position) {
        // The 2 passed to Lambda is the function's arity and must match the two-argument Function2
        // contract.
        super(2);
        this.adapter = adapter;
        this.position = position;
    }

    public final void onPaymentSelected(int index, String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        String name = adapter.listPaymentMethod.get(position).getName();
        if (name == null) {
            Intrinsics.throwNpe();
        }
        this.adapter.listener.invoke(name, id);
        this.adapter.selectedPosition = this.position;
        // Unlike a direct method pick, which stores -1, this keeps the tapped bank index so the
        // row stays open on rebind.
        this.adapter.expandedPosition = index;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public Unit invoke(Integer index, String id) {
        // The boxed Integer is unboxed here, so a null index throws before anything is reported.
        this.onPaymentSelected(index, id);
        return Unit.INSTANCE;
    }
}
