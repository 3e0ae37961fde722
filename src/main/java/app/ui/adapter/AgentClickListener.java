/*
 * Passes the profile at a fixed row position to the adapter's callback on a tap, by handing the
 * adapter's list, the position and its listener to AppUtils.invokeWithItem.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.topup.model.UserProfile;
import app.util.AppUtils;

public final class AgentClickListener implements View.OnClickListener {
    public final AgentAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        Function1<UserProfile, Unit> listener = adapter.listener;
        AppUtils.invokeWithItem(adapter.listAGent, position, "listAGent[position]", listener);
    }
    public AgentClickListener(AgentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
