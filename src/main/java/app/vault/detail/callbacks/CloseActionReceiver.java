/*
 * Broadcast receiver bound to a vault detail activity. When it receives an intent whose action
 * equals the close action string, it starts MainActivity with the status code and transaction JSON
 * read from DetailVaultActivity's companion. It then finishes the activity's affinity stack and
 * cancels all notifications through the companion's notification manager. A null context or intent
 * raises an exception before anything runs, and any other action is ignored.
 */
package app.vault.detail.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CloseActionReceiver extends BroadcastReceiver {

    public final DetailVaultActivity activity;

    public CloseActionReceiver(DetailVaultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Kotlin's parameter check fails on the null passed to it, so a null context throws here
        // and nothing else in the method runs.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (intent == null) {
            Intrinsics.checkParameterIsNotNull(null, "intent");
            throw null;
        } else if (Intrinsics.areEqual(intent.getAction(), "com.solvarex.solvarex.action.close")) {
            Intent newIntent = new Intent(this.activity, MainActivity.class);
            // Both extras are read from companion state when the broadcast arrives, so they carry
            // whatever values were last stored there.
            newIntent.putExtra("status", DetailVaultActivity.Companion.getCode());
            newIntent.putExtra("transactionData", DetailVaultActivity.Companion.getJsonData());
            this.activity.startActivity(newIntent);
            // The main screen is started first, and only then are this activity and those below it
            // in its task with the same affinity removed.
            this.activity.finishAffinity();
            // By this point navigation has already happened, so an exception while fetching the
            // manager or cancelling notifications is only printed.
            try {
                DetailVaultActivity.Companion.getMNotificationManager().cancelAll();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
