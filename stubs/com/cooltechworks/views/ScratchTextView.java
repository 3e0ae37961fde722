// Stand-in for the ScratchView library (com.cooltechworks.views), not served by the registry.
package com.cooltechworks.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView covered by an opaque grey layer that the user scratches away with a finger. After
 * each scratch it measures how much of the text's area is uncovered and tells the listener; when
 * the text is (nearly) all uncovered the listener's onRevealed is called once.
 */
public class ScratchTextView extends TextView {

    /** Told how far the text has been uncovered. */
    public interface IRevealListener {
        void onRevealed(ScratchTextView tv);

        void onRevealPercentChangedListener(ScratchTextView stv, float percent);
    }

    private static final int SCRATCH_COLOR = Color.rgb(0xB8, 0xB8, 0xB8);
    private static final float REVEALED_AT = 0.99f;
    private static final long MEASURE_INTERVAL_MS = 80L;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint layerPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Path path = new Path();
    private Bitmap layer;
    private Canvas layerCanvas;
    private IRevealListener revealListener;
    private float lastX, lastY;
    private float revealedPercent;
    private boolean revealed;
    private long lastMeasure;

    public ScratchTextView(Context context) {
        this(context, null);
    }

    public ScratchTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ScratchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeWidth(24 * context.getResources().getDisplayMetrics().density);
    }

    public void setRevealListener(IRevealListener listener) {
        this.revealListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        layer.eraseColor(SCRATCH_COLOR);
        layerCanvas = new Canvas(layer);
        revealedPercent = 0f;
        revealed = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, layerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layerCanvas == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                // A tap erases a dot.
                path.lineTo(x + 0.1f, y + 0.1f);
                layerCanvas.drawPath(path, erasePaint);
                lastX = x;
                lastY = y;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
                layerCanvas.drawPath(path, erasePaint);
                lastX = x;
                lastY = y;
                invalidate();
                long now = SystemClock.uptimeMillis();
                if (now - lastMeasure >= MEASURE_INTERVAL_MS) {
                    lastMeasure = now;
                    updateRevealed();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                layerCanvas.drawPath(path, erasePaint);
                path.reset();
                invalidate();
                updateRevealed();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void updateRevealed() {
        float percent = measureRevealed();
        if (percent == revealedPercent) {
            return;
        }
        revealedPercent = percent;
        if (revealListener != null) {
            revealListener.onRevealPercentChangedListener(this, percent);
        }
        if (!revealed && percent >= REVEALED_AT) {
            revealed = true;
            if (revealListener != null) {
                revealListener.onRevealed(this);
            }
        }
    }

    /** Share of the text's bounding box (0..1) where the scratch layer is cleared, sampled. */
    private float measureRevealed() {
        Rect bounds = textBounds();
        bounds.intersect(0, 0, layer.getWidth(), layer.getHeight());
        if (bounds.isEmpty()) {
            return 0f;
        }
        int step = Math.max(1, Math.min(bounds.width(), bounds.height()) / 24);
        int[] row = new int[bounds.width()];
        int total = 0;
        int clear = 0;
        for (int y = bounds.top; y < bounds.bottom; y += step) {
            layer.getPixels(row, 0, bounds.width(), bounds.left, y, bounds.width(), 1);
            for (int i = 0; i < row.length; i += step) {
                total++;
                if (Color.alpha(row[i]) == 0) {
                    clear++;
                }
            }
        }
        return total == 0 ? 0f : clear / (float) total;
    }

    /** The area the text occupies, in view coordinates; the content area when there is no layout. */
    private Rect textBounds() {
        Layout layout = getLayout();
        int left = getCompoundPaddingLeft();
        int top = getExtendedPaddingTop();
        if (layout == null || layout.getLineCount() == 0 || getText().length() == 0) {
            return new Rect(left, top, getWidth() - getCompoundPaddingRight(), getHeight() - getExtendedPaddingBottom());
        }
        int textHeight = layout.getHeight();
        int available = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int vertical = getGravity() & android.view.Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == android.view.Gravity.CENTER_VERTICAL) {
            top += (available - textHeight) / 2;
        } else if (vertical == android.view.Gravity.BOTTOM) {
            top += available - textHeight;
        }
        float minLeft = Float.MAX_VALUE;
        float maxRight = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            minLeft = Math.min(minLeft, layout.getLineLeft(i));
            maxRight = Math.max(maxRight, layout.getLineRight(i));
        }
        return new Rect(left + (int) minLeft, top, left + (int) Math.ceil(maxRight), top + textHeight);
    }
}
