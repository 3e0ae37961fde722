// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), not served by the registry.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for chart animations. */
public final class Easing {

    /** Maps the linear progress of an animation (0..1) to the eased progress. */
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    /** Quadratic: accelerates over the first half and decelerates over the second. */
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = Math.max(0f, Math.min(1f, input));
        if (t < 0.5f) {
            return 2f * t * t;
        }
        float u = -2f * t + 2f;
        return 1f - u * u / 2f;
    };

    private Easing() {
    }
}
