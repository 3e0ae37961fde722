/*
 * Runnable posted on each carousel tick: it finds the pager in the held item view, smooth-scrolls
 * it to the carousel's currentPage and then moves that counter on by one.
 */
package app.banner.carousel.primary;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.ids.ViewIds;

import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SlideRunnable implements Runnable {
    public final BannerCarouselAdapter carousel;
    public final ViewHolder holder;

    public SlideRunnable(BannerCarouselAdapter carousel, ViewHolder viewHolder) {
        this.carousel = carousel;
        this.holder = viewHolder;
    }

    @Override
    public final void run() {
        // Wraps only on exact equality with the page count: with 2 pages the ticks show 0, then 1,
        // then the counter hits 2, is reset, and 0 is shown again.
        if (BannerCarouselAdapter.getCurrentPage(this.carousel) == this.carousel.getNUM_PAGES()) {
            BannerCarouselAdapter.setCurrentPage(this.carousel, 0);
        }
        View itemView = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "viewHolder.itemView");
        ViewPager viewPagerBanner = (ViewPager) itemView.findViewById(ViewIds.viewPagerBanner);
        if (viewPagerBanner == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Read before the increment, so the old value is the page shown and currentPage already
        // names the next tick's page.
        int currentPage = BannerCarouselAdapter.getCurrentPage(this.carousel);
        BannerCarouselAdapter.setCurrentPage(this.carousel, currentPage + 1);
        viewPagerBanner.setCurrentItem(currentPage, true);
    }
}
