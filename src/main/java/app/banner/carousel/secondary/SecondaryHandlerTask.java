/*
 * TimerTask that does nothing on the Timer's thread but post its Runnable to the Handler, so the
 * Runnable executes on the Handler's thread.
 */
package app.banner.carousel.secondary;

import android.os.Handler;

import java.util.TimerTask;

public final class SecondaryHandlerTask extends TimerTask {
    public final Handler handler;
    public final Runnable task;

    public SecondaryHandlerTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        this.handler.post(this.task);
    }
}
