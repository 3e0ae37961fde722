/*
 * RecyclerView adapter for an editable list of terms-and-conditions lines, shown as list_tnc rows
 * with alternating orange backgrounds and a remove icon. addTnc appends a line itself. Removal
 * goes through TncRemoveClickListener, which hands the tapped position to the listener given here
 * and then sends the removal notifications. Because every row's colour and remove-listener
 * position depend on its index, both paths rebind the whole range after an insert or remove.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

import java.util.ArrayList;

import app.ui.ids.ViewIds;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TncAdapter extends RecyclerView.Adapter<TncAdapter.TncViewHolder> {

    public final Context context;
    /**
     * Holds the caller's list itself, so additions here show in the caller's list and removals
     * made through the listener show here.
     */
    public ArrayList<String> tncList;
    /**
     * Receives the index of the row whose remove icon was tapped.
     */
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> listener;

    @Override
    public int getItemCount() {
        return this.tncList.size();
    }

    @Override
    public void onBindViewHolder(final TncAdapter.TncViewHolder holder, final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Alternate the row background colour
        if (position % 2 == 0) {
            // Even index: row 0 gets colorOrangeTNC1, row 1 gets colorOrangeTNC2, row 2 gets
            // colorOrangeTNC1 again, and so on.
            holder
                    .getConstraintLayoutListTNC()
                    .setBackground(ContextCompat
                            .getDrawable(this.context, R.color.colorOrangeTNC1));
        } else {
            holder
                    .getConstraintLayoutListTNC()
                    .setBackground(ContextCompat
                            .getDrawable(this.context, R.color.colorOrangeTNC2));
        }

        holder
                .getTextViewValueTNC()
                .setText(tncList.get(position));
        // The remove listener keeps the index at bind time, so rows must be rebound after any
        // shift for the index to stay right.
        holder
                .getImageViewRemoveTNC()
                .setOnClickListener(new TncRemoveClickListener(this, position));
    }

    @Override
    public TncAdapter.TncViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = AppUtils
                .inflate(this.context, R.layout.list_tnc, parent, false, "LayoutInflater.from(cont….list_tnc, parent, false)");
        return new TncAdapter.TncViewHolder(view);
    }

    public final void addTnc(String tnc) {
        Intrinsics.checkParameterIsNotNull(tnc, "tnc");
        this.tncList.add(tnc);
        // Example: with 3 lines, the new one lands at index 3 and is announced as inserted there.
        this.notifyItemInserted(this.tncList.size() - 1);
        // Rebinds every row, indices 0 to 3 in the example, so the colours keep alternating and
        // each remove icon holds its current index.
        this.notifyItemRangeChanged(0, this.tncList.size());
    }

    public TncAdapter(Context context, ArrayList<String> listTNC,
                      kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(listTNC, "listTNC");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.context = context;
        this.tncList = listTNC;
        // Narrowing from ? super Integer to Integer is allowed because a function that accepts any
        // supertype of Integer also accepts an Integer.
        this.listener = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) listener;
    }

    public static final class TncViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageViewRemoveTNC;
        public final TextView textViewValueTNC;
        public final ConstraintLayout constraintLayoutListTNC;

        public final ImageView getImageViewRemoveTNC() {
            return this.imageViewRemoveTNC;
        }

        public final TextView getTextViewValueTNC() {
            return this.textViewValueTNC;
        }

        public final ConstraintLayout getConstraintLayoutListTNC() {
            return this.constraintLayoutListTNC;
        }

        /**
         * All three views must exist in list_tnc. A missing id throws while the row is being
         * created, not later during binding.
         */
        public TncViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            View found = view.findViewById(ViewIds.constraintLayoutListTNC);
            if (found == null) {
                Intrinsics.throwNpe();
            }

            this.constraintLayoutListTNC = (ConstraintLayout) found;
            found = view.findViewById(ViewIds.textViewValueTNC);
            if (found == null) {
                Intrinsics.throwNpe();
            }

            this.textViewValueTNC = (TextView) found;
            found = view.findViewById(ViewIds.imageViewRemoveTNC);
            if (found == null) {
                Intrinsics.throwNpe();
            }

            this.imageViewRemoveTNC = (ImageView) found;
        }
    }
}
