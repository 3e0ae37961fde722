/*
 * RecyclerView adapter that shows a list of StoreLocation entries, one list_store row each, with
 * the store name and address. Each bind attaches a StoreItemClickListener that holds the adapter
 * and the row position. On a tap, that listener reads the adapter's stores list and its
 * onItemClick callback. setOnclick must therefore be called before the first tap, or the click
 * throws. The adapter works directly on the list passed to its constructor, so the caller and the
 * adapter share one list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

import java.util.List;

import app.model.data.StoreLocation;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreViewHolder> {

    public final Context context;
    /**
     * This is the caller's list itself, not a copy. Changes the caller makes show here after a
     * notify call, and clear() empties the caller's list as well.
     */
    public final List<StoreLocation> stores;
    /**
     * Stays null until setOnclick is called. StoreItemClickListener throws if a row is tapped
     * while it is still null.
     */
    public Function2<? super StoreLocation, ? super Integer, Unit> onItemClick;

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public void onBindViewHolder(final StoreAdapter.StoreViewHolder holder, final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.getTextViewTitleStore()
                .setText(stores.get(position)
                        .getName());
        String address = stores.get(position)
                .getAddress();
        holder.getTextViewAddressStore()
                .setText(address);
        // A fresh listener is built on every bind, so a recycled row always reports the position
        // it was last bound to and never an earlier one.
        holder.getConstraintLayoutStore()
                .setOnClickListener(new StoreItemClickListener(this, position));
    }

    @Override
    public StoreAdapter.StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to the parent.
        View view = AppUtils.inflate(this.context, R.layout.list_store, parent, false, "LayoutInflater.from(cont…ist_store, parent, false)");
        return new StoreAdapter.StoreViewHolder(view);
    }

    /**
     * Replaces any earlier callback. Every row reads the field at click time, so rows already
     * bound use the new callback too.
     */
    public void setOnclick(Function2<? super StoreLocation, ? super Integer, Unit> c) {
        Intrinsics.checkParameterIsNotNull(c, "edc");
        this.onItemClick = c;
    }

    /** Empties the list the adapter shows, so a new search starts from nothing. */
    public final void clear() {
        stores.clear();
        notifyDataSetChanged();
    }

    public StoreAdapter(Context context, List<StoreLocation> listEDC) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(listEDC, "listEDC");
        this.context = context;
        stores = listEDC;
    }

    /**
     * Looks up the row's title, address and container views once per created row, so binding does
     * no view searches. Each lookup that returns null throws at once, which means the list_store
     * layout must contain all three ids.
     */
    public static final class StoreViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout constraintLayoutStore;
        public TextView textViewAddressStore;
        public TextView textViewTitleStore;

        public StoreViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            View found = view.findViewById(R.id.textViewTitleStore);
            if (found == null) {
                Intrinsics.throwNpe();
            }

            this.textViewTitleStore = (TextView) found;
            found = view.findViewById(R.id.textViewAddressStore);
            if (found == null) {
                Intrinsics.throwNpe();
            }

            this.textViewAddressStore = (TextView) found;
            found = view.findViewById(R.id.constraintLayoutStore);
            if (found == null) {
                Intrinsics.throwNpe();
            }

            this.constraintLayoutStore = (ConstraintLayout) found;
        }

        public final ConstraintLayout getConstraintLayoutStore() {
            return this.constraintLayoutStore;
        }

        public final void setConstraintLayoutStore(ConstraintLayout constraintLayoutStore) {
            Intrinsics.checkParameterIsNotNull(constraintLayoutStore, "<set-?>");
            this.constraintLayoutStore = constraintLayoutStore;
        }

        public final TextView getTextViewAddressStore() {
            return this.textViewAddressStore;
        }

        public final void setTextViewAddressStore(TextView textViewAddressStore) {
            Intrinsics.checkParameterIsNotNull(textViewAddressStore, "<set-?>");
            this.textViewAddressStore = textViewAddressStore;
        }

        public final TextView getTextViewTitleStore() {
            return this.textViewTitleStore;
        }

        public final void setTextViewTitleStore(TextView textViewTitleStore) {
            Intrinsics.checkParameterIsNotNull(textViewTitleStore, "<set-?>");
            this.textViewTitleStore = textViewTitleStore;
        }
    }
}
