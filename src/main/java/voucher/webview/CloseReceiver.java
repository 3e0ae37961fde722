/*
 * Listens for a close broadcast while the payment WebViewActivity runs. When the action matches,
 * it opens MainActivity with status and success extras and clears the current task's activities
 * through finishAffinity. It ignores any other action.
 */
package voucher.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.voucher.webviewpurchasevoucher.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseReceiver extends BroadcastReceiver {
    public final WebViewActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intrinsics.areEqual is null-safe, so an intent without an action simply does not match.
        if(Intrinsics.areEqual(intent.getAction(), "com.solvarex.solvarex.action.close")) {
            Intent intent2 = new Intent(this.activity, MainActivity.class);
            intent2.putExtra("status", "callback");
            intent2.putExtra("success", "success");
            this.activity.startActivity(intent2);
            // Runs after startActivity, so MainActivity is already requested when this activity
            // and those below it in the task are finished.
            this.activity.finishAffinity();
        }
    }

    public CloseReceiver(WebViewActivity activity) {
        this.activity = activity;
    }
}
