// Stand-in for the PHJustifiedTextView library (com.pouriahemati.phjustifiedtextview), not served by the registry.
package com.pouriahemati.phjustifiedtextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that draws text justified: every line of a paragraph except the last is stretched to the
 * full width by widening the spaces between its words. The last line of each paragraph is placed
 * by setAlignment (LEFT, CENTER or RIGHT). It reads android:text, android:textSize and
 * android:textColor from its layout attributes.
 */
public class PHJustifiedTextView extends View {

    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text};

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private Paint.Align alignment = Paint.Align.LEFT;
    private float lineSpacingPx;

    private final List<Line> lines = new ArrayList<>();
    private int laidOutWidth = -1;

    private static final class Line {
        final List<String> words = new ArrayList<>();
        boolean lastOfParagraph;
    }

    public PHJustifiedTextView(Context context) {
        this(context, null);
    }

    public PHJustifiedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PHJustifiedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        if (attrs != null) {
            // obtainStyledAttributes needs the attribute ids in ascending order.
            int[] sorted = ATTRS.clone();
            java.util.Arrays.sort(sorted);
            TypedArray a = context.obtainStyledAttributes(attrs, sorted, defStyleAttr, 0);
            try {
                for (int i = 0; i < sorted.length; i++) {
                    if (!a.hasValue(i)) {
                        continue;
                    }
                    if (sorted[i] == android.R.attr.textSize) {
                        paint.setTextSize(a.getDimension(i, paint.getTextSize()));
                    } else if (sorted[i] == android.R.attr.textColor) {
                        paint.setColor(a.getColor(i, paint.getColor()));
                    } else if (sorted[i] == android.R.attr.text) {
                        CharSequence t = a.getText(i);
                        text = t == null ? "" : t.toString();
                    }
                }
            } finally {
                a.recycle();
            }
        }
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        relayout();
    }

    public String getText() {
        return text;
    }

    /** Text size in the given TypedValue unit (for example TypedValue.COMPLEX_UNIT_SP). */
    public void setTextSize(int unit, float size) {
        paint.setTextSize(TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
        relayout();
    }

    /** Extra space between lines, in dp. */
    public void setLineSpacing(int spacing) {
        lineSpacingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, getResources().getDisplayMetrics());
        relayout();
    }

    /** Where the last line of each paragraph goes. */
    public void setAlignment(Paint.Align align) {
        alignment = align == null ? Paint.Align.LEFT : align;
        invalidate();
    }

    private void relayout() {
        laidOutWidth = -1;
        requestLayout();
        invalidate();
    }

    private float lineHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent + lineSpacingPx;
    }

    /** Breaks the text into lines no wider than width. */
    private void breakLines(int width) {
        if (width == laidOutWidth) {
            return;
        }
        laidOutWidth = width;
        lines.clear();
        float space = paint.measureText(" ");
        for (String paragraph : text.split("\n", -1)) {
            Line line = new Line();
            float used = 0f;
            for (String word : paragraph.trim().split("\\s+")) {
                if (word.isEmpty()) {
                    continue;
                }
                // A word wider than the line is cut into pieces that fit.
                while (width > 0 && paint.measureText(word) > width && word.length() > 1) {
                    int fit = Math.max(1, paint.breakText(word, true, width, null));
                    if (!line.words.isEmpty()) {
                        lines.add(line);
                        line = new Line();
                    }
                    line.words.add(word.substring(0, fit));
                    lines.add(line);
                    line = new Line();
                    used = 0f;
                    word = word.substring(fit);
                }
                float w = paint.measureText(word);
                float needed = line.words.isEmpty() ? w : used + space + w;
                if (!line.words.isEmpty() && needed > width) {
                    lines.add(line);
                    line = new Line();
                    needed = w;
                }
                line.words.add(word);
                used = needed;
            }
            line.lastOfParagraph = true;
            lines.add(line);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) Math.ceil(paint.measureText(text.replace('\n', ' '))) + getPaddingLeft() + getPaddingRight();
        }
        breakLines(Math.max(0, width - getPaddingLeft() - getPaddingRight()));
        int height = (int) Math.ceil(lines.size() * lineHeight() - (lines.isEmpty() ? 0 : lineSpacingPx))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        breakLines(width);
        paint.setTextAlign(Paint.Align.LEFT);
        float space = paint.measureText(" ");
        float baseline = getPaddingTop() - paint.getFontMetrics().ascent;
        float step = lineHeight();
        for (Line line : lines) {
            float wordsWidth = 0f;
            for (String word : line.words) {
                wordsWidth += paint.measureText(word);
            }
            int gaps = line.words.size() - 1;
            float gap = space;
            float x = getPaddingLeft();
            if (!line.lastOfParagraph && gaps > 0) {
                gap = (width - wordsWidth) / gaps;
            } else {
                float lineWidth = wordsWidth + Math.max(0, gaps) * space;
                if (alignment == Paint.Align.CENTER) {
                    x += (width - lineWidth) / 2f;
                } else if (alignment == Paint.Align.RIGHT) {
                    x += width - lineWidth;
                }
            }
            for (String word : line.words) {
                canvas.drawText(word, x, baseline, paint);
                x += paint.measureText(word) + gap;
            }
            baseline += step;
        }
    }
}
