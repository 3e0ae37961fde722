/*
 * Shows UserProfile records as RecyclerView rows, each with the full name and address of one
 * profile, and reports taps to a callback the caller supplies. onCreateViewHolder wraps each new
 * row view in an AgentViewHolder, which looks up its three child views once. onBindViewHolder then
 * fills a holder for a position and attaches an AgentClickListener holding this adapter and that
 * position. The adapter keeps the caller's own ArrayList, so appendAgents grows that same list and
 * reports only the new range.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

import app.topup.model.UserProfile;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AgentAdapter extends RecyclerView.Adapter<AgentAdapter.AgentViewHolder> {
    /**
     * This is the caller's list object, not a copy; appendAgents adds to it and AgentClickListener
     * reads from it by position.
     */
    public final ArrayList<UserProfile> listAGent;
    public final Context context;
    public final Function1<UserProfile, Unit> listener;

    public AgentAdapter(Context context, ArrayList<UserProfile> listAgent, Function1<? super UserProfile, Unit> listener) {
        super();
        // A null argument reaches Intrinsics.checkParameterIsNotNull, which throws naming the
        // parameter, and the throw null after it means construction cannot continue with a null
        // value.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (listAgent == null) {
            Intrinsics.checkParameterIsNotNull(null, "listAGent");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        }
        this.context = context;
        this.listAGent = listAgent;
        this.listener = (Function1<UserProfile, Unit>) listener;
    }

    @Override
    public void onBindViewHolder(AgentViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }

        // Concatenation turns a null part into the text null, so a first name "A" with a null last
        // name shows as "A null".
        String agentName = listAGent.get(position).getFirstName() + " " + listAGent.get(position).getLastName();

        holder.getTextViewNameProfileAgent().setText(agentName);
        holder.getTextViewAddressProfileAgent().setText(listAGent.get(position).getAddress());

        // Each bind makes a new listener that captures the position at bind time; appendAgents
        // only adds after the end, so rows already bound keep their positions.
        holder.getConstraintProfileAgent().setOnClickListener(new AgentClickListener(this, position));
    }

    @Override
    public AgentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }
        // Wraps the view that AppUtils.inflate builds from the list_agent layout for this parent
        // in a new holder, which keeps its child views for later binds.
        return new AgentViewHolder(
                AppUtils.inflate(context, R.layout.list_agent, parent, false, "LayoutInflater.from(cont\u2026ist_agent, parent, false)"));
    }

    public final void appendAgents(ArrayList<UserProfile> listData) {
        if (listData == null) {
            Intrinsics.checkParameterIsNotNull(null, "listData");
            throw null;
        }
        // The old size is read before addAll because it is the index of the first new item: with
        // 10 agents and 5 appended, rows 10 to 14 are reported as inserted, while an empty
        // listData reports a range of 0.
        int position = listAGent.size();
        listAGent.addAll(listData);
        notifyItemRangeInserted(position, listData.size());

    }

    @Override
    public int getItemCount() {
        return listAGent.size();
    }

    public static final class AgentViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewNameProfileAgent;

        public ConstraintLayout constraintProfileAgent;

        public TextView textViewAddressProfileAgent;

        public AgentViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkParameterIsNotNull(null, "itemView");
                throw null;
            }
            // Each id must be found in the row view or Intrinsics.throwNpe throws; the casts also
            // need a TextView, a ConstraintLayout and a TextView, or a ClassCastException follows.
            View findViewById = view.findViewById(R.id.textViewNameProfileAgent);
            if (findViewById == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            textViewNameProfileAgent = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.constraintProfileAgent);
            if (findViewById2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            constraintProfileAgent = (ConstraintLayout) findViewById2;
            View findViewById3 = view.findViewById(R.id.textViewAddressProfileAgent);
            if (findViewById3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            textViewAddressProfileAgent = (TextView) findViewById3;
        }

        public final ConstraintLayout getConstraintProfileAgent() {
            return constraintProfileAgent;
        }

        public final TextView getTextViewAddressProfileAgent() {
            return textViewAddressProfileAgent;
        }

        public final TextView getTextViewNameProfileAgent() {
            return textViewNameProfileAgent;
        }

        /**
         * These setters reject null the same way the constructor does, so they cannot store a
         * missing view.
         */
        public final void setConstraintProfileAgent(ConstraintLayout constraintLayout) {
            if (constraintLayout == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }

            constraintProfileAgent = constraintLayout;
        }

        public final void setTextViewAddressProfileAgent(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }

            textViewAddressProfileAgent = textView;
        }

        public final void setTextViewNameProfileAgent(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }

            textViewNameProfileAgent = textView;
        }
    }
}
