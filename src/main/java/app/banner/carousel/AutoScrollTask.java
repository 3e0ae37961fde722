package app.banner.carousel;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.ids.ViewIds;

import d.x.a.a.b_2;

import i.d.b.Intrinsics;

public final class AutoScrollTask implements Runnable {

    public final BannerCarouselAdapter carousel;
    public final b_2 viewHolder;

    public AutoScrollTask(BannerCarouselAdapter carousel, b_2 viewHolder) {
        this.carousel = carousel;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        // Wraps back to the first page once every page has been shown, so with 3 pages the order
        // is 0, 1, 2, 0, 1. An empty list keeps currentPage at 0.
        if (BannerCarouselAdapter.getCurrentPage(carousel) == carousel.getNUM_PAGES()) {
            BannerCarouselAdapter.setCurrentPage(carousel, 0);
        }

        View itemView = viewHolder.itemView;
        Intrinsics.a(itemView, "viewHolder.itemView");
        ViewPager viewPager = itemView.findViewById(ViewIds.viewPagerBanner3);
        if (viewPager == null) {
            Intrinsics.a();
            throw null;
        }
        // currentPage is passed first and advanced afterwards, so between runs it holds the next
        // page to show.
        viewPager.a(BannerCarouselAdapter.getCurrentPage(carousel), true);
        BannerCarouselAdapter.setCurrentPage(carousel, BannerCarouselAdapter.getCurrentPage(carousel) + 1);
    }
}
