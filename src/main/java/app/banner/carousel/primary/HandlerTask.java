/*
 * TimerTask whose tick, on the Timer's own thread, only posts the Runnable to the Handler, so the
 * Runnable runs on the Handler's thread.
 */
package app.banner.carousel.primary;

import android.os.Handler;

import java.util.TimerTask;

public final class HandlerTask extends TimerTask {
    public final Handler handler;
    public final Runnable task;

    public HandlerTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        this.handler.post(this.task);
    }
}
