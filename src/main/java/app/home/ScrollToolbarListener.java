/*
 * Fades the home toolbar's background between transparent and white as the home scroll view
 * crosses 100 pixels of vertical scroll, raising or flattening the app bar with it. The fragment's
 * first-load flag tracks the current state: true means transparent. Because of the flag, a fade
 * runs only when the scroll crosses the threshold, not on every scroll event. Lookup and animation
 * failures are swallowed silently.
 */
package app.home;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import app.ui.ids.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToolbarListener implements ViewTreeObserver.OnScrollChangedListener {
    public final HomeFragment fragment;

    public final void onScrollChanged() {
        // Stays 0 if the scroll view lookup throws, which the next block treats as being at the
        // top.
        int i = 0;
        try {
            FrameLayout scrollViewHome = (NestedScrollView) this.fragment.findCachedView(ViewIds.scrollViewHome);
            Intrinsics.checkExpressionValueIsNotNull(scrollViewHome, "scrollViewHome");
            i = scrollViewHome.getScrollY();
        } catch (Exception e) {
        }
        try {
            // Fade the toolbar background to white after scrolling down, back to transparent near the top
            if (i >= 100) {
                if (HomeFragment.isFirstLoad(this.fragment)) {
                    // Example: the scroll reaches 120 with the flag true, so the fade runs once
                    // and the flag turns false. Later events at 130 or 500 then skip it.
                    ObjectAnimator animator = ObjectAnimator.ofInt(this.fragment.findCachedView(ViewIds.viewToolBarColor), "backgroundColor", new int[]{0, -1});
                    Intrinsics.checkExpressionValueIsNotNull(animator, "ObjectAnimator.ofInt(vie\u2026r.WHITE).setDuration(400)");
                    animator.setDuration(400);
                    // ArgbEvaluator blends each color channel separately. The default int
                    // evaluator would step through the packed values and show unrelated colors.
                    animator.setEvaluator(new ArgbEvaluator());
                    animator.start();
                    AppBarLayout appbar = (AppBarLayout) this.fragment.findCachedView(ViewIds.appBarLayoutHome);
                    Intrinsics.checkExpressionValueIsNotNull(appbar, "appBarLayoutHome");
                    appbar.setElevation(10.0f);
                    HomeFragment.setFirstLoad(this.fragment, false);
                }
            } else if (i < 0 || 99 < i || HomeFragment.isFirstLoad(this.fragment)) {
            } else {
                // Runs only for a scroll of 0 to 99 while the flag is false, meaning the toolbar
                // is white. Example: scrolling from 150 back to 40 fades it to transparent, sets
                // elevation 0 and sets the flag true, so a later event at 30 does nothing.
                ObjectAnimator animator2 = ObjectAnimator.ofInt(this.fragment.findCachedView(ViewIds.viewToolBarColor), "backgroundColor", new int[]{-1, 0});
                Intrinsics.checkExpressionValueIsNotNull(animator2, "ObjectAnimator.ofInt(vie\u2026SPARENT).setDuration(400)");
                animator2.setDuration(400);
                animator2.setEvaluator(new ArgbEvaluator());
                animator2.start();
                AppBarLayout appBarLayoutHome = (AppBarLayout) this.fragment.findCachedView(ViewIds.appBarLayoutHome);
                Intrinsics.checkExpressionValueIsNotNull(appBarLayoutHome, "appBarLayoutHome");
                appBarLayoutHome.setElevation(0.0f);
                HomeFragment.setFirstLoad(this.fragment, true);
            }
        } catch (Exception e2) {
        }
    }

    public ScrollToolbarListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
