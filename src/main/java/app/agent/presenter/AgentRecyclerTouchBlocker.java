/*
 * Item touch listener that swallows each touch on the agent list while the activity reports it is
 * loading, so rows cannot be tapped again during a pending load.
 */
package app.agent.presenter;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.ui.activity.topup.AgentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AgentRecyclerTouchBlocker extends RecyclerView.SimpleOnItemTouchListener {
    public final AgentActivity activity;

    public AgentRecyclerTouchBlocker(AgentActivity agentActivity) {
        this.activity = agentActivity;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkParameterIsNotNull(rv, "rv");
        Intrinsics.checkParameterIsNotNull(e, "e");
        // Returning true intercepts the gesture before the RecyclerView's children see it.
        return AgentActivity.isLoading(this.activity);
    }
}
