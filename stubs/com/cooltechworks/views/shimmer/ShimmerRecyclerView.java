// Stand-in for the ShimmerRecyclerView library (com.cooltechworks.views.shimmer), not served by the registry.
package com.cooltechworks.views.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that, between showShimmerAdapter and hideShimmerAdapter, shows placeholder rows
 * (grey blocks with a light band sweeping across them) instead of its own adapter. It lays them out
 * in a grid when setGridChildCount asked for more than one column.
 */
public class ShimmerRecyclerView extends RecyclerView {

    /**
     * This stub always shows ten placeholder rows; the ShimmerRecyclerView library lets the count
     * be changed with setDemoChildCount.
     */
    private static final int DEMO_CHILD_COUNT = 10;

    private Adapter<?> actualAdapter;
    private LayoutManager actualLayoutManager;
    private final ShimmerAdapter shimmerAdapter = new ShimmerAdapter();
    private boolean shimmering;
    private int gridChildCount = 1;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    /**
     * The attributes go to RecyclerView only. The ShimmerRecyclerView library also reads its own
     * shimmer_demo_* attributes here, such as the child count and the placeholder layout.
     */
    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Number of placeholder columns. */
    public void setGridChildCount(int gridChildCount) {
        this.gridChildCount = Math.max(1, gridChildCount);
        if (shimmering) {
            super.setLayoutManager(shimmerLayoutManager());
        }
    }

    public void showShimmerAdapter() {
        if (shimmering) {
            return;
        }
        shimmering = true;
        actualLayoutManager = getLayoutManager();
        super.setLayoutManager(shimmerLayoutManager());
        super.setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        if (!shimmering) {
            return;
        }
        shimmering = false;
        super.setLayoutManager(actualLayoutManager);
        super.setAdapter(actualAdapter);
    }

    /** While shimmering, the adapter is kept and shown by hideShimmerAdapter. */
    @Override
    @SuppressWarnings("rawtypes")
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) {
            super.setAdapter(adapter);
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        actualLayoutManager = layout;
        if (!shimmering) {
            super.setLayoutManager(layout);
        }
    }

    private LayoutManager shimmerLayoutManager() {
        if (gridChildCount > 1) {
            return new GridLayoutManager(getContext(), gridChildCount);
        }
        return new LinearLayoutManager(getContext());
    }

    private final class ShimmerAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every placeholder in this stub is this drawn row. The library instead inflates the
            // layout given by shimmer_demo_layout or setDemoLayoutReference.
            PlaceholderView view = new PlaceholderView(parent.getContext());
            view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return DEMO_CHILD_COUNT;
        }
    }

    /** One placeholder row: a picture block and three text bars, with the sweeping highlight. */
    static final class PlaceholderView extends View {
        private static final int BASE = Color.rgb(0xE3, 0xE3, 0xE3);
        private static final int HIGHLIGHT = Color.rgb(0xF5, 0xF5, 0xF5);

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix shaderMatrix = new Matrix();
        private final RectF rect = new RectF();
        private final float density;
        private ValueAnimator animator;
        private float progress;

        PlaceholderView(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, Math.round(96 * density));
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            paint.setShader(new LinearGradient(0, 0, Math.max(1, w / 3f), 0,
                    new int[]{BASE, HIGHLIGHT, BASE}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1200L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            if (w == 0 || h == 0) {
                return;
            }
            // The band starts left of the view and leaves on the right.
            shaderMatrix.setTranslate(-w / 3f + progress * (w + w / 3f), 0);
            if (paint.getShader() != null) {
                paint.getShader().setLocalMatrix(shaderMatrix);
            }
            float pad = 12 * density;
            float radius = 4 * density;
            float block = h - 2 * pad;
            rect.set(pad, pad, pad + block, pad + block);
            canvas.drawRoundRect(rect, radius, radius, paint);
            float textLeft = rect.right + pad;
            float bar = 12 * density;
            float[] widths = {0.9f, 0.7f, 0.4f};
            for (int i = 0; i < widths.length; i++) {
                float top = pad + i * (bar + 10 * density);
                rect.set(textLeft, top, textLeft + (w - textLeft - pad) * widths[i], top + bar);
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        }
    }
}
