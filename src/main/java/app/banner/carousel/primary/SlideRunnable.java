package app.banner.carousel.primary;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.ids.ViewIds;

import d.x.a.a.b_2;

import i.d.b.h_2;

/**
 * One auto-slide step for the primary carousel. It runs on the handler's thread.
 */
public final class SlideRunnable implements Runnable {
    public final BannerCarouselAdapter carousel;
    public final b_2 holder;

    public SlideRunnable(BannerCarouselAdapter carousel, b_2 viewHolder) {
        this.carousel = carousel;
        this.holder = viewHolder;
    }

    @Override
    public final void run() {
        // currentPage is the next page to show and wraps to 0 when it reaches the page count. With
        // 3 banners the ticks select 0, 1, 2, 0, 1, ...
        if (BannerCarouselAdapter.getCurrentPage(this.carousel) == this.carousel.getNUM_PAGES()) {
            BannerCarouselAdapter.setCurrentPage(this.carousel, 0);
        }
        View itemView = this.holder.itemView;
        h_2.a(itemView, "viewHolder.itemView");
        ViewPager viewPagerBanner = (ViewPager) itemView.findViewById(ViewIds.viewPagerBanner);
        if (viewPagerBanner == null) {
            h_2.a();
            throw null;
        }
        BannerCarouselAdapter bannerCarouselAdapter = this.carousel;
        int currentPage = BannerCarouselAdapter.getCurrentPage(bannerCarouselAdapter);
        BannerCarouselAdapter.setCurrentPage(bannerCarouselAdapter, currentPage + 1);
        viewPagerBanner.setCurrentItem(currentPage, true);
    }
}
