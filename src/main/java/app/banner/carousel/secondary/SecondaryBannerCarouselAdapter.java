/*
 * Groupie list item for a second banner carousel, bound to the item_carousel_banner2 layout and
 * its viewPagerBanner2, indicator2 and relativeLayoutIndicator2 views. bind sets a
 * SecondaryBannerPagerAdapter on the pager, links the indicator to it, copies the banner count
 * into pageCount and restarts a 20-second Timer. On each tick SecondaryHandlerTask posts a
 * SecondarySlideRunnable that reads, wraps and advances currentPage against getNUM_PAGES, so those
 * two fields are the state the item shares with that runnable.
 */
package app.banner.carousel.secondary;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.solvarex.solvarex.R;
import com.rd.PageIndicatorView;

import app.ui.ids.ViewIds;
import app.data.flashsale.FlashSaleList.FlashSale;

import com.xwray.groupie.kotlinandroidextensions.Item;
import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Timer;

public final class SecondaryBannerCarouselAdapter extends Item {
    /**
     * Page the next auto-slide moves to; it starts at 0 and rises by one per tick until it equals
     * pageCount, when the runnable resets it.
     */
    public int currentPage;
    public final List<FlashSale> banners;
    public final FragmentManager fragmentManager;
    /**
     * Wrap limit for the slide counter, replaced with banners.size() on every bind.
     */
    public int pageCount;
    /**
     * Held so a later bind can cancel the running timer; otherwise each rebind would add one more
     * timer sliding this item.
     */
    private Timer slideTimer;

    public static final int getCurrentPage(SecondaryBannerCarouselAdapter adapter) {
        return adapter.currentPage;
    }

    public static final void setCurrentPage(SecondaryBannerCarouselAdapter adapter, int page) {
        adapter.currentPage = page;
    }

    // Bit 4 of defaultsMask resets currentPage to 0, bit 8 resets pageCount to 0
    public SecondaryBannerCarouselAdapter(List<FlashSale> banners, FragmentManager fragmentManager, int currentPage, int pageCount, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            currentPage = 0;
        }
        if ((defaultsMask & 8) != 0) {
            pageCount = 0;
        }
        if (banners == null) {
            Intrinsics.checkParameterIsNotNull(null, "banners");
            throw null;
        } else if (fragmentManager == null) {
            Intrinsics.checkParameterIsNotNull(null, "supportFragmentManager");
            throw null;
        } else {
            this.banners = banners;
            this.fragmentManager = fragmentManager;
            this.currentPage = currentPage;
            this.pageCount = pageCount;
        }
    }

    /**
     * Mask 12 sets both flag bits 4 and 8, so the counter and page count begin at 0.
     */
    public SecondaryBannerCarouselAdapter(List<FlashSale> banners, FragmentManager fragmentManager) {
        this(banners, fragmentManager, 0, 0, 12);
    }

    public final int getNUM_PAGES() {
        return this.pageCount;
    }

    public final void setNUM_PAGES(int i) {
        this.pageCount = i;
    }

    @Override
    public int getLayout() {
        return R.layout.item_carousel_banner2;
    }

    /**
     * A fresh pager adapter is made on each bind over the same list and fragment manager; a null
     * holder throws.
     */
    @Override
    public void bind(ViewHolder viewHolder, int position) {
        if (viewHolder != null) {
            SecondaryBannerPagerAdapter pagerAdapter = new SecondaryBannerPagerAdapter(this.fragmentManager, this.banners);
            View itemView = viewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "viewHolder.itemView");
            View findViewById = itemView.findViewById(ViewIds.viewPagerBanner2);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "viewHolder.itemView.viewPagerBanner2");
            ((ViewPager) findViewById).setAdapter(pagerAdapter);
            View itemView2 = viewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView2, "viewHolder.itemView");
            PageIndicatorView pageIndicatorView = (PageIndicatorView) itemView2.findViewById(ViewIds.indicator2);
            View itemView3 = viewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView3, "viewHolder.itemView");
            pageIndicatorView.setViewPager((ViewPager) itemView3.findViewById(ViewIds.viewPagerBanner2));
            // With zero or one banner the indicator row is GONE. Otherwise it is VISIBLE.
            if (this.banners.size() <= 1) {
                View itemView4 = viewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView4, "viewHolder.itemView");
                RelativeLayout relativeLayout = (RelativeLayout) itemView4.findViewById(ViewIds.relativeLayoutIndicator2);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "viewHolder.itemView.relativeLayoutIndicator2");
                relativeLayout.setVisibility(View.GONE);
            } else {
                View itemView5 = viewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView5, "viewHolder.itemView");
                RelativeLayout relativeLayout2 = (RelativeLayout) itemView5.findViewById(ViewIds.relativeLayoutIndicator2);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "viewHolder.itemView.relativeLayoutIndicator2");
                relativeLayout2.setVisibility(View.VISIBLE);
            }
            // Set before the timer starts so the first wrap check uses this bind's size: with 4
            // banners the pages shown are 0, 1, 2 and 3, then the counter, now 4, resets and page
            // 0 is shown.
            this.pageCount = this.banners.size();
            if (this.slideTimer != null) {
                this.slideTimer.cancel();
            }
            this.slideTimer = new Timer();
            // Delay and period are both 20000 ms. The Handler belongs to the thread calling bind,
            // so the posted slide moves the pager on that thread rather than on the Timer thread.
            this.slideTimer.schedule(new SecondaryHandlerTask(new Handler(), new SecondarySlideRunnable(this, viewHolder)), 20000L, 20000L);
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "viewHolder");
        throw null;
    }
}
