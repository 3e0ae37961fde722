/*
 * Posted by BackClickListener when offline. It starts MainActivity, then finishes the detail
 * screen so it leaves the back stack.
 */
package app.voucher.detail.callbacks;

import android.content.Intent;

import com.solvarex.solvarex.ui.activity.main.MainActivity;

public final class ToMainRunnable implements Runnable {
    public final BackClickListener clickListener;

    public ToMainRunnable(BackClickListener backClickListener) {
        clickListener = backClickListener;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(clickListener.activity, MainActivity.class);
        clickListener.activity.startActivity(intent);
        clickListener.activity.finish();
    }
}
