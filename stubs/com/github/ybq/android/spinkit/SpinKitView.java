// Stand-in for the Android-SpinKit library (com.github.ybq.android.spinkit), not served by the registry.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/**
 * An indeterminate ProgressBar that shows a ring of dots whose brightness runs round the circle.
 * The colour is the theme's accent colour.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        // Unlike the library's SpinKitView, which picks its animation from the SpinKit_Style
        // attribute and its colour from SpinKit_Color (white by default), this stub ignores both
        // attributes and always draws the same ring of dots in the theme's accent colour, or in a
        // fixed colour when the theme gives none.
        setIndeterminateDrawable(new DotRing(accentColor(context)));
    }

    private static int accentColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return 0xFF3F51B5;
    }

    /** Twelve dots on a circle; one full turn of the bright spot takes PERIOD_MS. */
    static final class DotRing extends Drawable implements Animatable, Runnable {
        private static final int DOTS = 12;
        private static final long PERIOD_MS = 1200L;
        private static final long FRAME_MS = 16L;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean running;
        private long startTime;

        DotRing(int color) {
            paint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            if (b.isEmpty()) {
                return;
            }
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            float radius = Math.min(b.width(), b.height()) / 2f;
            float dot = radius / 6f;
            float ring = radius - dot;
            float phase = running ? ((SystemClock.uptimeMillis() - startTime) % PERIOD_MS) / (float) PERIOD_MS : 0f;
            int head = (int) (phase * DOTS);
            for (int i = 0; i < DOTS; i++) {
                // Dots behind the head fade out, so the bright spot looks like it is moving.
                int behind = (head - i + DOTS) % DOTS;
                float fade = 1f - behind / (float) DOTS;
                paint.setAlpha(Math.round(255 * (0.15f + 0.85f * fade)));
                double angle = 2 * Math.PI * i / DOTS - Math.PI / 2;
                canvas.drawCircle(cx + (float) (ring * Math.cos(angle)), cy + (float) (ring * Math.sin(angle)),
                        dot * (0.6f + 0.4f * fade), paint);
            }
        }

        @Override
        public void start() {
            if (!running) {
                running = true;
                startTime = SystemClock.uptimeMillis();
                scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
                invalidateSelf();
            }
        }

        @Override
        public void stop() {
            if (running) {
                running = false;
                unscheduleSelf(this);
                invalidateSelf();
            }
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        @Override
        public void run() {
            if (running) {
                invalidateSelf();
                scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
            }
        }

        @Override
        public boolean setVisible(boolean visible, boolean restart) {
            boolean changed = super.setVisible(visible, restart);
            if (!visible) {
                stop();
            }
            return changed;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return 96;
        }

        @Override
        public int getIntrinsicHeight() {
            return 96;
        }
    }
}
