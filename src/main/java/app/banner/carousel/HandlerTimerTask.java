/*
 * Links java.util.Timer to the UI thread: each run on the timer's background thread only posts the
 * runnable, and the handler runs it on its own looper.
 */
package app.banner.carousel;

import android.os.Handler;

import java.util.TimerTask;

public final class HandlerTimerTask extends TimerTask {
    public final Handler handler;
    public final Runnable runnable;

    public void run() {
        this.handler.post(this.runnable);
    }

    public HandlerTimerTask(Handler handler, Runnable runnable) {
        super();
        this.handler = handler;
        this.runnable = runnable;
    }
}
