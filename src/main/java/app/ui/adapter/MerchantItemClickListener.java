/*
 * Handles a tap on one payment-method row of a PaymentMethodAdapter, using that row's view holder.
 * Methods whose name matches the super-points or credit/debit string are selected at once. Any
 * other method only opens or closes its own bank list. Selecting writes selectedPosition and
 * expandedPosition back into the adapter and rebinds every row, so the adapter's bind code draws
 * the new state.
 */
package app.ui.adapter;

import android.view.View;

import com.solvarex.solvarex.R;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantItemClickListener implements View.OnClickListener {

    public final PaymentMethodAdapter adapter;
    public final int position;
    public final PaymentMethodAdapter.PaymentMethodViewHolder holder;

    public MerchantItemClickListener(PaymentMethodAdapter adapter, int position, PaymentMethodAdapter.PaymentMethodViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Super points and credit/debit card are selected directly; other methods toggle their bank list
        if (!Intrinsics.areEqual(this.adapter.listPaymentMethod.get(this.position).getName(), this.adapter.context.getResources().getString(R.string.text_super_points)) && !Intrinsics.areEqual(this.adapter.listPaymentMethod.get(this.position).getName(), this.adapter.context.getResources().getString(R.string.text_cc_debit))) {
            // Opening the list turns the arrow to 90 degrees and closing it turns it to 270, so
            // the arrow always matches the list's visibility.
            if (this.holder.getRecyclearViewListBank().getVisibility() == View.GONE) {
                this.holder.getImageArrowSelectPaymentMethod().setRotation(90.0F);
                // 8 ^ 8 evaluates to 0, the value of View.VISIBLE.
                this.holder.getRecyclearViewListBank().setVisibility(8 ^ 8);
            } else {
                this.holder.getImageArrowSelectPaymentMethod().setRotation(270.0F);
                this.holder.getRecyclearViewListBank().setVisibility(View.GONE);
            }

        } else {
            // A method with a null name cannot be reported, so the next check throws before the
            // listener runs.
            String name = adapter.listPaymentMethod.get(position).getName();
            if (name == null) {
                Intrinsics.throwNpe();
            }
            // An empty id marks a method chosen without a bank entry.
            this.adapter.listener.invoke(name, "");
            this.adapter.selectedPosition = this.position;
            // -1 means no bank list is left open, which collapses any other row when
            // notifyDataSetChanged rebinds them.
            this.adapter.expandedPosition = -1;
            this.adapter.notifyDataSetChanged();
        }
    }
}
