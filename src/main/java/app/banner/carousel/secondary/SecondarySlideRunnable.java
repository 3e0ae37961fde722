package app.banner.carousel.secondary;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.ids.ViewIds;

import d.x.a.a.b_2;

import i.d.b.h_2;

/**
 * One auto-slide step for the secondary carousel, on viewPagerBanner2. It runs on the handler's
 * thread.
 */
public final class SecondarySlideRunnable implements Runnable {
    public final SecondaryBannerCarouselAdapter carousel;
    public final b_2 holder;

    public SecondarySlideRunnable(SecondaryBannerCarouselAdapter carousel, b_2 viewHolder) {
        this.carousel = carousel;
        this.holder = viewHolder;
    }

    @Override
    public final void run() {
        // currentPage is the next page to show and wraps to 0 when it reaches the page count. With
        // 3 banners the ticks select 0, 1, 2, 0, 1, ...
        if (SecondaryBannerCarouselAdapter.getCurrentPage(this.carousel) == this.carousel.getNUM_PAGES()) {
            SecondaryBannerCarouselAdapter.setCurrentPage(this.carousel, 0);
        }
        View itemView = this.holder.itemView;
        h_2.a(itemView, "viewHolder.itemView");
        ViewPager viewPagerBanner = (ViewPager) itemView.findViewById(ViewIds.viewPagerBanner2);
        if (viewPagerBanner == null) {
            h_2.a();
            throw null;
        }
        SecondaryBannerCarouselAdapter secondaryBannerCarouselAdapter = this.carousel;
        int currentPage = SecondaryBannerCarouselAdapter.getCurrentPage(secondaryBannerCarouselAdapter);
        SecondaryBannerCarouselAdapter.setCurrentPage(secondaryBannerCarouselAdapter, currentPage + 1);
        viewPagerBanner.setCurrentItem(currentPage, true);
    }
}
