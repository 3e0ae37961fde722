/*
 * Holds the five views of one history row, looked up once from the inflated layout so binding does
 * not search the view tree again. The constructor checks each id in turn and throws
 * NullPointerException at the first one missing. A layout lacking any of them therefore fails when
 * the holder is created, not during binding. Getters and setters expose the fields the adapter
 * writes text, colors and click listeners to.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public TextView textViewNameVoucherHistory;
    public TextView textViewStatusHistory;
    public TextView textViewTransactionDateValueHistory;
    public TextView textViewTypeHistory;
    /**
     * The row's CardView container, which receives the adapter's click listener.
     */
    public CardView constraintHistory;

    /**
     * Setters replace a looked-up view, and the adapter reads only through the getters, so a
     * replacement takes effect at the next bind.
     */
    public final void setTextViewNameVoucherHistory(TextView textView) {
        this.textViewNameVoucherHistory = textView;
    }

    public final void setTextViewTypeHistory(TextView textView) {
        this.textViewTypeHistory = textView;
    }

    public final void setTextViewStatusHistory(TextView textView) {
        this.textViewStatusHistory = textView;
    }

    public final void setTextViewTransactionDateValueHistory(TextView textView) {
        this.textViewTransactionDateValueHistory = textView;
    }

    public final void setConstraintHistory(CardView cardView) {
        this.constraintHistory = cardView;
    }

    public final TextView getTextViewNameVoucherHistory() {
        return this.textViewNameVoucherHistory;
    }

    public final TextView getTextViewTypeHistory() {
        return this.textViewTypeHistory;
    }

    public final TextView getTextViewStatusHistory() {
        return this.textViewStatusHistory;
    }

    public final TextView getTextViewTransactionDateValueHistory() {
        return this.textViewTransactionDateValueHistory;
    }

    public final CardView getConstraintHistory() {
        return this.constraintHistory;
    }

    /**
     * Lookup order is name, status, amount, date, then card. A view with the right id but another
     * class throws ClassCastException at its cast instead.
     */
    public TransactionViewHolder(View v) {
        super(v);
        View view = v.findViewById(R.id.textViewNameVoucherHistory);
        if (view != null) {
            this.textViewNameVoucherHistory = (TextView)view;
            view = v.findViewById(R.id.textViewStatusHistory);
            if (view != null) {
                this.textViewStatusHistory = (TextView)view;
                view = v.findViewById(R.id.textViewTypeHistory);
                if (view != null) {
                    this.textViewTypeHistory = (TextView)view;
                    view = v.findViewById(R.id.textViewTransactionDateValueHistory);
                    if (view != null) {
                        this.textViewTransactionDateValueHistory = (TextView)view;
                        view = v.findViewById(R.id.constraintHistory);
                        if (view != null) {
                            this.constraintHistory = (CardView)view;
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
        } else {
            throw new NullPointerException();
        }
    }
}
