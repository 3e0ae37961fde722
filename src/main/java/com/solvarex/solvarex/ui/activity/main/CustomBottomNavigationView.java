/*
 * Draws a bottom navigation bar whose top edge dips into a curved notch at its centre. initView
 * prepares a white fill paint with a grey shadow and reads the notch radius. onSizeChanged
 * rebuilds curvePath from the view's new size, and onDraw fills that path. Until the first size
 * change the path is empty, so nothing is filled. Screen metrics are read at construction, but the
 * shape uses only the view's own width and height.
 */
package com.solvarex.solvarex.ui.activity.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.solvarex.solvarex.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.math.MathKt;

public final class CustomBottomNavigationView extends BottomNavigationView {
    public Path curvePath;
    public Paint paint;
    public int screenWidth;
    public int screenHeight;
    public int viewWidth;
    public int viewHeight;
    /**
     * Notch radius in pixels, rounded from the size_40dp dimension. The notch reaches 2.5 radii
     * either side of the centre and dips 1.5 radii deep.
     */
    public int notchRadius;
    public final Point notchStart = new Point();
    public final Point notchCenter = new Point();
    public final Point controlPoint1 = new Point();
    public final Point controlPoint2 = new Point();
    /**
     * This field is not final because onSizeChanged assigns it the notchCenter object itself, so
     * afterwards both names share one point.
     */
    public Point notchBottom = new Point();
    public final Point notchEnd = new Point();
    public final Point controlPoint3 = new Point();
    public final Point controlPoint4 = new Point();

    public CustomBottomNavigationView(Context context) {
        super(context);
        this.initView();
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        // When the view is inflated from XML, the Material bottomNavigationStyle theme attribute
        // serves as the default style.
        super(context, attrs, com.google.android.material.R.attr.bottomNavigationStyle);
        this.initView();
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    @SuppressLint("ObsoleteSdkInt")
    public final void initView() {
        Context context = this.getContext();
        this.readScreenMetrics(context);
        this.curvePath = new Path();
        this.paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(this.getContext(), R.color.colorWhite));
        // A blur radius of 5 with zero offsets gives an even grey halo around the whole filled
        // path.
        paint.setShadowLayer(5, 0, 0, ContextCompat.getColor(this.getContext(), R.color.grey));
        paint.setAntiAlias(true);
        // Shadow layers need software rendering
        this.setLayerType(LAYER_TYPE_SOFTWARE, paint);
        this.notchRadius = MathKt.roundToInt(this.getResources().getDimension(R.dimen.size_40dp));
    }

    public final void readScreenMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException during construction.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
    }

    /**
     * These accessors hold the screen size, not the view size. onSizeChanged reads getWidth and
     * getHeight instead, so changing these values leaves the drawn shape unchanged.
     */
    public final void setWidth2(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public final int getWidth2() {
        return this.screenWidth;
    }

    public final int getHeight2() {
        return this.screenHeight;
    }

    public final void setHeight2(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path is painted after the superclass's own drawing. Menu items are drawn later by
        // dispatchDraw, so they sit on top of the curve.
        super.onDraw(canvas);
        canvas.drawPath(this.curvePath, this.paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = this.getWidth();
        this.viewHeight = this.getHeight();
        // Example with a width of 1080 and a radius of 100: notchStart is (290, 0), notchCenter is
        // (540, 150) and notchEnd is (790, 0).
        this.notchStart.set((this.viewWidth / 2 - this.notchRadius * 2) - this.notchRadius / 2, 0);
        this.notchCenter.set(this.viewWidth / 2, this.notchRadius / 2 + this.notchRadius);
        this.notchBottom = this.notchCenter;
        this.notchEnd.set(this.viewWidth / 2 + this.notchRadius * 2 + this.notchRadius / 2, 0);
        // These are the Bezier handles. With the same numbers, controlPoint1 is (540, 0),
        // controlPoint2 is (395, 150), controlPoint3 is (685, 150) and controlPoint4 is (545, 0).
        // The fixed 50 and 45 pixel nudges do not scale with screen density.
        this.controlPoint1.set(notchStart.x + notchRadius + notchRadius + 50, notchStart.y);
        this.controlPoint2.set(notchCenter.x - notchRadius * 2 + notchRadius - 45, notchCenter.y);
        this.controlPoint3.set(notchBottom.x + notchRadius * 2 - notchRadius + 45, notchBottom.y);
        this.controlPoint4.set(notchEnd.x - notchRadius - notchRadius - 45, notchEnd.y);
        // Reset clears the previous outline, so repeated size changes do not stack shapes in the
        // path.
        this.curvePath.reset();
        // The top edge runs 10 px below the view top on the left and 8 px below it on the right.
        // Only notchCenter is used at its exact computed height.
        this.curvePath.moveTo(0.0F, 10.0F);
        this.curvePath.lineTo((float) this.notchStart.x, (float) this.notchStart.y + 10.0F);
        this.curvePath.cubicTo((float) this.controlPoint1.x, (float) this.controlPoint1.y, (float) this.controlPoint2.x, (float) this.controlPoint2.y,
                (float) this.notchCenter.x, (float) this.notchCenter.y);
        this.curvePath.cubicTo((float) this.controlPoint3.x, (float) this.controlPoint3.y, (float) this.controlPoint4.x, (float) this.controlPoint4.y,
                (float) this.notchEnd.x, (float) this.notchEnd.y + 8.0F);
        this.curvePath.lineTo((float) this.viewWidth, 8.0F);
        // Going down the right side, across the bottom and closing back to the start fills the
        // whole bar below the curve.
        this.curvePath.lineTo((float) this.viewWidth, (float) this.viewHeight);
        this.curvePath.lineTo(0.0F, (float) this.viewHeight);
        this.curvePath.close();
    }
}
