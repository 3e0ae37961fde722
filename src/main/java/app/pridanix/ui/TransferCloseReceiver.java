/*
 * Reacts to the close-action broadcast by opening MainActivity with the extras status=callback and
 * success=success. It then finishes every activity in the task affinity, which removes the payment
 * screens.
 */
package app.pridanix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.pridanix.PridaNixActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TransferCloseReceiver extends BroadcastReceiver {
    public final PridaNixActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // Intents with any other action are ignored, and areEqual also accepts a null action
        // without throwing.
        if (Intrinsics.areEqual(intent.getAction(), "com.solvarex.solvarex.action.close")) {
            Intent intent2 = new Intent(this.activity, MainActivity.class);
            intent2.putExtra("status", "callback");
            intent2.putExtra("success", "success");
            this.activity.startActivity(intent2);
            // finishAffinity closes this activity and those below it with the same affinity in the
            // task, which is why MainActivity is started before it.
            this.activity.finishAffinity();
        }
    }

    public TransferCloseReceiver(PridaNixActivity pridaNixActivity) {
        this.activity = pridaNixActivity;
    }
}
