/*
 * Kotlin click callback for an agent row. invoke() casts its argument to UserProfile and passes it
 * to onAgentSelected, which flips the activity's loading flag and opens DetailAgentActivity with
 * the profile serialized as JSON under the "dataAgent" extra.
 */
package app.agent.presenter;

import android.content.Intent;

import com.solvarex.solvarex.ui.activity.topup.AgentActivity;
import com.solvarex.solvarex.ui.activity.topup.DetailAgentActivity;
import com.google.gson.Gson;

import app.topup.model.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgentItemClickHandler extends Lambda implements Function1 {
    public final AgentActivity activity;

    public AgentItemClickHandler(AgentActivity agentActivity) {
        super(1);
        this.activity = agentActivity;
    }

    @Override
    public Object invoke(Object obj) {
        onAgentSelected((UserProfile) obj);
        return Unit.INSTANCE;
    }

    public final void onAgentSelected(UserProfile it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Flips the flag rather than setting it; the recycler touch listeners in this package
        // intercept touches while it is true.
        AgentActivity.setLoading(this.activity, !AgentActivity.isLoading(this.activity));
        this.activity.startActivity(new Intent(this.activity, DetailAgentActivity.class).putExtra("dataAgent", new Gson().toJson(it)));
    }
}
