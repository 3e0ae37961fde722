// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), not served by the registry.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the slices of the PieData it is given, each slice's share of the total as its angle, with
 * an optional hole, centre text, value texts (inside the slices or outside with leader lines), a
 * legend, rotation by dragging (with deceleration) and highlighting of a tapped slice.
 * Sizes given by callers are in dp; radii of the hole and ring are percent of the pie's radius.
 */
public class PieChart extends View {

    private final float density;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint legendPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int touchSlop;

    private PieData data;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float extraLeft, extraTop, extraRight, extraBottom;

    private float phaseY = 1f;
    private ValueAnimator animator;
    private int highlighted = -1;

    // Geometry of the last layout, used by touch handling.
    private float centerX, centerY, radius;

    // Touch state.
    private float downX, downY, touchStartAngle, rotationAtDown;
    private boolean dragging;
    private float velocity; // degrees per second
    private float lastAngle;
    private long lastMoveTime;
    private long lastFrameTime;
    private final Runnable deceleration = new Runnable() {
        @Override
        public void run() {
            long now = System.nanoTime();
            float dt = (now - lastFrameTime) / 1e9f;
            lastFrameTime = now;
            rotationAngle = normalize(rotationAngle + velocity * dt);
            velocity *= dragDecelerationFrictionCoef;
            invalidate();
            if (Math.abs(velocity) >= 1f) {
                postOnAnimation(this);
            }
        }
    };

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        valuePaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(13f * density);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextSize(12f * density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        legendPaint.setColor(Color.BLACK);
    }

    // ---- configuration -------------------------------------------------------------------

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    /**
     * This stub keeps the description but never draws it. MPAndroidChart draws an enabled
     * description's text in a corner of the chart.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** When true the slice values are drawn as their percentage of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /** Extra space in dp around the pie, on top of the padding. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    /** Whether each slice's entry label is written on the chart. */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** How much of the rotation speed is kept per frame after a drag ends: 0 stops at once. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Radius of the hole in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /** Radius of the translucent ring around the hole in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    /** Angle in degrees, clockwise from 3 o'clock, at which the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = normalize(angle);
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** Grows the slices from nothing to their full angle over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing != null) {
            animator.setInterpolator(easing);
        }
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    // ---- drawing -------------------------------------------------------------------------

    private static float normalize(float angle) {
        float a = angle % 360f;
        return a < 0 ? a + 360f : a;
    }

    private float total() {
        float sum = 0f;
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getValue());
        }
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF content = new RectF(getPaddingLeft() + extraLeft * density, getPaddingTop() + extraTop * density,
                getWidth() - getPaddingRight() - extraRight * density, getHeight() - getPaddingBottom() - extraBottom * density);
        if (data == null || data.getDataSet() == null || data.getDataSet().getEntryCount() == 0 || total() <= 0f) {
            centerPaint.setTextAlign(Paint.Align.CENTER);
            // This stub writes its own fixed message. MPAndroidChart's default is "No chart data
            // available.", and it can be changed with setNoDataText.
            canvas.drawText("No data to show", content.centerX(), content.centerY(), centerPaint);
            centerPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        PieDataSet set = data.getDataSet();
        List<LegendItem> legendItems = layoutLegend(content, set);

        float shift = set.getSelectionShift() * density;
        radius = Math.max(0f, Math.min(content.width(), content.height()) / 2f - shift);
        centerX = content.centerX();
        centerY = content.centerY();
        float total = total();
        if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE && data.getValueTextSize() > 0f) {
            // Shrink the pie so the leader lines and the value texts fit beside it.
            valuePaint.setTextSize(data.getValueTextSize() * density);
            float textWidth = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float value = usePercentValues ? Math.abs(set.getEntryForIndex(i).getValue()) / total * 100f
                        : set.getEntryForIndex(i).getValue();
                textWidth = Math.max(textWidth, valuePaint.measureText(data.getValueFormatter().getFormattedValue(value)));
            }
            float p1 = Math.max(0f, set.getValueLinePart1Length());
            float p2 = Math.max(0f, set.getValueLinePart2Length());
            float byWidth = (content.width() / 2f - textWidth - 4f * density) / (1f + p1 + p2);
            float byHeight = (content.height() / 2f - valuePaint.getTextSize()) / (1f + p1);
            radius = Math.max(0f, Math.min(radius, Math.min(byWidth, byHeight)));
        }
        float holeR = drawHole ? radius * holeRadiusPercent / 100f : 0f;

        // Slices
        int count = set.getEntryCount();
        float sliceSpace = set.getSliceSpace() * density;
        float angle = rotationAngle;
        float[] sweeps = new float[count];
        float[] starts = new float[count];
        for (int i = 0; i < count; i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * phaseY;
            sweeps[i] = sweep;
            starts[i] = angle;
            if (sweep > 0f) {
                float r = i == highlighted ? radius + shift : radius;
                float mid = (float) Math.toRadians(angle + sweep / 2f);
                float offset = 0f;
                if (sliceSpace > 0f && count > 1 && sweep < 360f) {
                    // Moving the wedge out along its bisector makes both straight edges parallel
                    // to the neighbours' edges, so the gap has the same width all along.
                    double half = Math.toRadians(Math.min(sweep, 180f) / 2f);
                    offset = (float) Math.min(sliceSpace / 2f / Math.sin(half), sliceSpace * 2f);
                }
                float cx = centerX + offset * (float) Math.cos(mid);
                float cy = centerY + offset * (float) Math.sin(mid);
                oval.set(cx - r, cy - r, cx + r, cy + r);
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, true, slicePaint);
            }
            angle += sweep;
        }

        // Hole and the translucent ring around it
        if (drawHole) {
            float ringR = radius * transparentCircleRadiusPercent / 100f;
            if (ringR > holeR) {
                holePaint.setColor(transparentCircleColor);
                holePaint.setAlpha(Math.max(0, Math.min(255, transparentCircleAlpha)));
                canvas.drawCircle(centerX, centerY, ringR, holePaint);
            }
            holePaint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, holeR, holePaint);
        }

        // Centre text
        if (drawCenterText && centerText.length() > 0) {
            int width = Math.max(1, Math.round(drawHole ? holeR * 2f * 0.85f : radius * 1.2f));
            StaticLayout layout = new StaticLayout(centerText, centerPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(centerX - width / 2f, centerY - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }

        drawValues(canvas, set, total, starts, sweeps, holeR);
        drawLegend(canvas, legendItems);
    }

    private void drawValues(Canvas canvas, PieDataSet set, float total, float[] starts, float[] sweeps, float holeR) {
        float valueSize = data.getValueTextSize() * density;
        boolean drawValues = valueSize > 0f;
        if (!drawValues && !drawEntryLabels) {
            return;
        }
        valuePaint.setTextSize(Math.max(1f, valueSize));
        valuePaint.setColor(data.getValueTextColor());
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (sweeps[i] <= 0f) {
                continue;
            }
            PieEntry entry = set.getEntryForIndex(i);
            float value = usePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
            String valueText = drawValues ? data.getValueFormatter().getFormattedValue(value) : null;
            String label = drawEntryLabels ? entry.getLabel() : null;
            if (valueText == null && TextUtils.isEmpty(label)) {
                continue;
            }
            double mid = Math.toRadians(starts[i] + sweeps[i] / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            if (outside) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius * (1f + set.getValueLinePart1Length());
                float x1 = centerX + r1 * cos, y1 = centerY + r1 * sin;
                float x2 = centerX + r2 * cos, y2 = centerY + r2 * sin;
                float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                linePaint.setColor(set.getColor(i));
                canvas.drawLine(x1, y1, x2, y2, linePaint);
                canvas.drawLine(x2, y2, x3, y2, linePaint);
                Paint.Align align = cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT;
                float tx = x3 + (cos >= 0 ? 1 : -1) * 3f * density;
                float baseline = y2 + valuePaint.getTextSize() / 3f;
                if (valueText != null) {
                    valuePaint.setTextAlign(align);
                    canvas.drawText(valueText, tx, baseline, valuePaint);
                }
                if (!TextUtils.isEmpty(label)) {
                    labelPaint.setTextAlign(align);
                    labelPaint.setColor(data.getValueTextColor());
                    canvas.drawText(label, tx, baseline - (valueText != null ? valuePaint.getTextSize() * 1.2f : 0f), labelPaint);
                }
            } else {
                float r = drawHole ? (holeR + radius) / 2f : radius * 0.65f;
                float x = centerX + r * cos;
                float y = centerY + r * sin;
                boolean both = valueText != null && !TextUtils.isEmpty(label);
                if (valueText != null) {
                    valuePaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(valueText, x, y + (both ? -2f * density : valuePaint.getTextSize() / 3f), valuePaint);
                }
                if (!TextUtils.isEmpty(label)) {
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    labelPaint.setColor(Color.WHITE);
                    canvas.drawText(label, x, y + (both ? labelPaint.getTextSize() : labelPaint.getTextSize() / 3f), labelPaint);
                }
            }
        }
    }

    // ---- legend --------------------------------------------------------------------------

    private static final class LegendItem {
        final int color;
        final StaticLayout text;
        float x, y;

        LegendItem(int color, StaticLayout text) {
            this.color = color;
            this.text = text;
        }
    }

    /** Places the legend entries and, unless the legend is drawn inside, takes its room from content. */
    private List<LegendItem> layoutLegend(RectF content, PieDataSet set) {
        List<LegendItem> items = new ArrayList<>();
        if (!legend.isEnabled()) {
            return items;
        }
        legendPaint.setTextSize(legend.getTextSize() * density);
        float form = 8f * density;
        float formGap = 5f * density;
        float xSpace = legend.getXEntrySpace() * density;
        float ySpace = legend.getYEntrySpace() * density;
        float yOffset = legend.getYOffset() * density;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float maxText = Math.max(1f, (vertical ? content.width() * 0.45f : content.width()) - form - formGap);

        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label == null) {
                continue;
            }
            CharSequence text = label;
            int width = (int) Math.ceil(legendPaint.measureText(label));
            if (width > maxText) {
                if (legend.isWordWrapEnabled()) {
                    width = (int) maxText;
                } else {
                    text = TextUtils.ellipsize(label, legendPaint, maxText, TextUtils.TruncateAt.END);
                    width = (int) Math.ceil(legendPaint.measureText(text, 0, text.length()));
                }
            }
            items.add(new LegendItem(set.getColor(i), new StaticLayout(text, legendPaint, Math.max(1, width),
                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)));
        }
        if (items.isEmpty()) {
            return items;
        }

        // Position items relative to (0, 0) and measure the block.
        float blockW = 0f, blockH = 0f;
        if (vertical) {
            float y = 0f;
            for (LegendItem item : items) {
                item.x = 0f;
                item.y = y;
                blockW = Math.max(blockW, form + formGap + item.text.getWidth());
                y += item.text.getHeight() + ySpace;
            }
            blockH = y - ySpace;
        } else {
            float x = 0f, y = 0f, rowH = 0f;
            for (LegendItem item : items) {
                float w = form + formGap + item.text.getWidth();
                if (x > 0f && x + w > content.width()) {
                    x = 0f;
                    y += rowH + ySpace;
                    rowH = 0f;
                }
                item.x = x;
                item.y = y;
                x += w + xSpace;
                rowH = Math.max(rowH, item.text.getHeight());
                blockW = Math.max(blockW, x - xSpace);
            }
            blockH = y + rowH;
        }

        float left;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT:
                left = content.right - blockW;
                break;
            case CENTER:
                left = content.centerX() - blockW / 2f;
                break;
            default:
                left = content.left;
        }
        float top;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                top = content.top + yOffset;
                break;
            case CENTER:
                top = content.centerY() - blockH / 2f;
                break;
            default:
                top = content.bottom - blockH - yOffset;
        }
        for (LegendItem item : items) {
            item.x += left;
            item.y += top;
        }

        if (!legend.isDrawInsideEnabled()) {
            if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                content.left += blockW + xSpace;
            } else if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                content.right -= blockW + xSpace;
            } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                content.top += blockH + yOffset;
            } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                content.bottom -= blockH + yOffset;
            }
        }
        return items;
    }

    private void drawLegend(Canvas canvas, List<LegendItem> items) {
        float form = 8f * density;
        float formGap = 5f * density;
        for (LegendItem item : items) {
            float lineH = item.text.getLineBottom(0) - item.text.getLineTop(0);
            float formTop = item.y + (lineH - form) / 2f;
            slicePaint.setColor(item.color);
            canvas.drawRect(item.x, formTop, item.x + form, formTop + form, slicePaint);
            canvas.save();
            canvas.translate(item.x + form + formGap, item.y);
            item.text.draw(canvas);
            canvas.restore();
        }
    }

    // ---- touch ---------------------------------------------------------------------------

    private float angleAt(float x, float y) {
        return normalize((float) Math.toDegrees(Math.atan2(y - centerY, x - centerX)));
    }

    /** Index of the slice under (x, y), or -1. */
    private int sliceAt(float x, float y) {
        if (data == null || data.getDataSet() == null) {
            return -1;
        }
        PieDataSet set = data.getDataSet();
        float dist = (float) Math.hypot(x - centerX, y - centerY);
        float holeR = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        if (dist < holeR || dist > radius + set.getSelectionShift() * density) {
            return -1;
        }
        float total = total();
        float rel = normalize(angleAt(x, y) - rotationAngle);
        float acc = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            acc += Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            if (rel < acc) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(deceleration);
                velocity = 0f;
                downX = x;
                downY = y;
                dragging = false;
                touchStartAngle = angleAt(x, y);
                rotationAtDown = rotationAngle;
                lastAngle = touchStartAngle;
                lastMoveTime = event.getEventTime();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(rotationEnabled);
                    }
                }
                if (dragging && rotationEnabled) {
                    float a = angleAt(x, y);
                    rotationAngle = normalize(rotationAtDown + a - touchStartAngle);
                    long dt = event.getEventTime() - lastMoveTime;
                    if (dt > 0) {
                        float delta = a - lastAngle;
                        if (delta > 180f) delta -= 360f;
                        if (delta < -180f) delta += 360f;
                        velocity = delta / (dt / 1000f);
                    }
                    lastAngle = a;
                    lastMoveTime = event.getEventTime();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (highlightPerTapEnabled) {
                        int index = sliceAt(x, y);
                        // A tap here only changes which slice is drawn pushed out. MPAndroidChart
                        // also reports the selection to an OnChartValueSelectedListener, which
                        // this stub does not offer.
                        highlighted = index == highlighted ? -1 : index;
                        invalidate();
                    }
                    performClick();
                } else if (rotationEnabled && dragDecelerationFrictionCoef > 0f
                        && event.getEventTime() - lastMoveTime < 100 && Math.abs(velocity) >= 1f) {
                    lastFrameTime = System.nanoTime();
                    postOnAnimation(deceleration);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(deceleration);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
