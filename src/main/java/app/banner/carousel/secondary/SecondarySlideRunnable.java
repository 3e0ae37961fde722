/*
 * Runnable run at each carousel tick: it finds viewPagerBanner2 in the held item view,
 * smooth-scrolls it to the carousel's currentPage and moves that counter on by one.
 */
package app.banner.carousel.secondary;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.ids.ViewIds;

import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SecondarySlideRunnable implements Runnable {
    public final SecondaryBannerCarouselAdapter carousel;
    public final ViewHolder holder;

    public SecondarySlideRunnable(SecondaryBannerCarouselAdapter carousel, ViewHolder viewHolder) {
        this.carousel = carousel;
        this.holder = viewHolder;
    }

    @Override
    public final void run() {
        // Reset happens only when the counter exactly equals getNUM_PAGES; with 3 pages the ticks
        // show 0, 1 and 2, then the counter of 3 is reset and 0 is shown.
        if (SecondaryBannerCarouselAdapter.getCurrentPage(this.carousel) == this.carousel.getNUM_PAGES()) {
            SecondaryBannerCarouselAdapter.setCurrentPage(this.carousel, 0);
        }
        View itemView = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "viewHolder.itemView");
        ViewPager viewPagerBanner = (ViewPager) itemView.findViewById(ViewIds.viewPagerBanner2);
        if (viewPagerBanner == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The old value is the page shown; the stored value is already the next one.
        int currentPage = SecondaryBannerCarouselAdapter.getCurrentPage(this.carousel);
        SecondaryBannerCarouselAdapter.setCurrentPage(this.carousel, currentPage + 1);
        viewPagerBanner.setCurrentItem(currentPage, true);
    }
}
