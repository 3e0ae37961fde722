/*
 * Shows month labels as a list and highlights one row: the selected index if there is one,
 * otherwise the row whose index equals the current calendar month. Binding a highlighted row also
 * calls the listener with its index and label, so the caller learns the active month whenever that
 * row is drawn. MonthClickListener writes the clicked index into selectedPosition and requests a
 * full redraw, which moves the highlight and fires the listener again through binding.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.solvarex.solvarex.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {

    public final Context context;
    public final ArrayList<String> months;
    /**
     * This is a zero-based row index, or negative for no selection; it is mutable because
     * MonthClickListener overwrites it.
     */
    public int selectedPosition;
    public final Function2<Integer, String, Unit> listener;

    public MonthAdapter(Context context, int selectedPosition, ArrayList<String> months, Function2<? super Integer, ? super String, Unit> listener) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (months == null) {
            Intrinsics.checkParameterIsNotNull(null, "months");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        }
        this.context = context;
        this.months = months;
        this.listener = (Function2<Integer, String, Unit>) listener;
        // The constructor receives a one-based value: 3 becomes index 2 (the third label), and 0
        // becomes -1, which leaves the selection empty.
        this.selectedPosition = selectedPosition - 1;
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, final int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
        holder.getTextViewMonth().setText(months.get(position));

        // Without a selection, the current month is highlighted
        if (selectedPosition < 0) {
            // Calendar.MONTH counts from 0, so the match is by index: with no selection, row 0 is
            // highlighted during January.
            if (Calendar.getInstance(TimeZone.getDefault()).get(Calendar.MONTH) == position) {
                holder.getLayoutMain().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_orange));
                holder.getTextViewMonth().setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                Integer monthValue = position;
                String month = months.get(position);
                Intrinsics.checkExpressionValueIsNotNull(month, "months[position]");
                // The listener fires inside binding, so it can run again each time this row is
                // rebound or scrolls back into view, not just once per choice.
                listener.invoke(monthValue, month);
            } else {
                // Non-highlighted rows are reset explicitly because reused holders may still carry
                // the highlighted background and text color.
                holder.getLayoutMain().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_white));
                holder.getTextViewMonth().setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            }
        } else {
            if (selectedPosition == position) {
                holder.getLayoutMain().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_orange));
                holder.getTextViewMonth().setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                Integer monthValue = position;
                String month = months.get(position);
                Intrinsics.checkExpressionValueIsNotNull(month, "months[position]");
                listener.invoke(monthValue, month);
            } else {
                holder.getLayoutMain().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_white));
                holder.getTextViewMonth().setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            }
        }

        // A fresh click listener on each bind carries the position of the row that this holder
        // currently shows.
        holder.getLayoutMain().setOnClickListener(new MonthClickListener(this, position));
    }

    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }

        // The layout is inflated with the parent for layout params but not attached; RecyclerView
        // attaches it.
        return new MonthViewHolder(AppUtils.inflate(context, R.layout.item_view_month, parent, false, "LayoutInflater.from(cont…iew_month, parent, false)"));
    }

    public int getItemCount() {
        return months.size();
    }

    public static final class MonthViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewMonth;
        public ConstraintLayout layoutMain;

        public MonthViewHolder(View itemView) {
            super(itemView);

            if (itemView == null) {
                Intrinsics.checkParameterIsNotNull(null, "itemView");
                throw null;
            }

            // Both lookups throw if their id is missing, so a broken layout fails when the holder
            // is created.
            View constraintMainView = itemView.findViewById(R.id.text_month);
            if (constraintMainView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewMonth = (TextView) constraintMainView;
            View mainLayout = itemView.findViewById(R.id.main_layout);
            if (mainLayout == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.layoutMain = (ConstraintLayout) mainLayout;
        }

        /**
         * The setters reject null, which keeps getLayoutMain and getTextViewMonth non-null for
         * binding.
         */
        public final void setLayoutMain(ConstraintLayout layoutMain) {
            if (layoutMain == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.layoutMain = layoutMain;
        }

        public final ConstraintLayout getLayoutMain() {
            return this.layoutMain;
        }

        public final void setTextViewMonth(TextView textViewMonth) {
            if (textViewMonth == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.textViewMonth = textViewMonth;
        }

        public final TextView getTextViewMonth() {
            return this.textViewMonth;
        }
    }

}
