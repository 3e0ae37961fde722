/*
 * Advances the banner carousel by one page each time it runs, smoothly scrolling the ViewPager in
 * the bound item view and wrapping to the first page after the last. It reads and writes the page
 * counter held by BannerCarouselAdapter, and the adapter's timer posts it to the main thread
 * through HandlerTimerTask.
 */
package app.banner.carousel;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.ids.ViewIds;

import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AutoScrollTask implements Runnable {

    public final BannerCarouselAdapter carousel;
    public final ViewHolder viewHolder;

    public AutoScrollTask(BannerCarouselAdapter carousel, ViewHolder viewHolder) {
        this.carousel = carousel;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        // The counter wraps before a page is shown: with 3 pages, a counter of 3 becomes 0, page 0
        // is shown and the counter ends at 1.
        if (BannerCarouselAdapter.getCurrentPage(carousel) == carousel.getNUM_PAGES()) {
            BannerCarouselAdapter.setCurrentPage(carousel, 0);
        }

        View itemView = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "viewHolder.itemView");
        ViewPager viewPager = itemView.findViewById(ViewIds.viewPagerBanner3);
        if (viewPager == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        viewPager.setCurrentItem(BannerCarouselAdapter.getCurrentPage(carousel), true);
        BannerCarouselAdapter.setCurrentPage(carousel, BannerCarouselAdapter.getCurrentPage(carousel) + 1);
    }
}
