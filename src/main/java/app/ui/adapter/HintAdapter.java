/*
 * Shows a list of hint strings in a RecyclerView, one list_hint row each, and sends the text of a
 * tapped hint to a HintClickListener. The listener is the activity passed to the constructor, cast
 * to that interface. Each bind sets the row's text and attaches a click listener that reads the
 * hint at the bound position.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HintAdapter extends RecyclerView.Adapter<HintAdapter.HintViewHolder> {

    public final Context context;
    public final ArrayList<String> hints;
    /**
     * Set from the activity in the constructor; it receives the tapped hint's text.
     */
    public HintClickListener listener;

    @Override
    public HintViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new HintViewHolder(AppUtils.inflate(context, R.layout.list_hint, parent, false, "LayoutInflater.from(cont…list_hint, parent, false)"));
    }

    @Override
    public void onBindViewHolder(HintViewHolder holder, final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.getTextHint().setText((CharSequence)hints.get(position));
        // The click reads the hint at the position captured during this bind, so the list has to
        // stay in step with what is displayed.
        holder.getTextHint().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                listener.onClick(hints.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return hints.size();
    }

    /**
     * The casting line below throws a ClassCastException if the activity does not implement
     * HintClickListener, so the failure shows up when the adapter is built rather than on the
     * first tap.
     */
    public HintAdapter(Context context, ArrayList<String> textHint, Activity activity) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(textHint, "textHint");
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        this.context = context;
        hints = textHint;
        listener = (HintClickListener)activity;
    }

    public static final class HintViewHolder extends RecyclerView.ViewHolder {
        public TextView textHint;

        public final TextView getTextHint() {
            return this.textHint;
        }

        public final void setTextHint(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.textHint = textView;
        }

        /**
         * Looks up the hint TextView once per holder, and throws a NullPointerException through
         * throwNpe if the layout has no view with that id.
         */
        public HintViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");

            View child = itemView.findViewById(R.id.textViewHint);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.textHint = (TextView)child;
        }
    }

    public interface HintClickListener {

        void onClick(String text);
    }
}
