/*
 * Groupie item that shows flash-sale banners in a ViewPager with a page indicator and pages
 * through them on its own. Binding installs a BannerPagerAdapter over the banner list, links the
 * indicator and records the page count. It then starts a Timer whose HandlerTimerTask posts an
 * AutoScrollTask to the main thread every 20 seconds. The page counter lives in this item and is
 * shared with AutoScrollTask through the static accessors, so it carries over across rebinds and
 * timer ticks.
 */
package app.banner.carousel;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.data.flashsale.FlashSaleList.FlashSale;
import app.ui.ids.ViewIds;

import com.solvarex.solvarex.R;
import com.rd.PageIndicatorView;

import com.xwray.groupie.kotlinandroidextensions.Item;
import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Timer;

public final class BannerCarouselAdapter extends Item {
    /**
     * Index of the next page AutoScrollTask will show; it goes back to 0 once it reaches numPages.
     */
    public int currentPage;
    /**
     * Page count used for wrapping; bind overwrites it with the banner list size.
     */
    public int numPages;
    /**
     * Timer for the latest binding; bind cancels the previous one before replacing it, so one
     * auto-scroll schedule runs per item instance.
     */
    private Timer swipeTimer;

    public final List<FlashSale> banners;
    public final FragmentManager fragmentManager;

    public int getLayout() {
        return R.layout.item_carousel_banner3;
    }

    @Override
    public void bind(ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(null, "viewHolder");
            throw null;
        }

        BannerPagerAdapter mPagerAdapter = new BannerPagerAdapter(this.fragmentManager, this.banners);
        View itemView = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "viewHolder.itemView");
        ViewPager viewPager = itemView.findViewById(ViewIds.viewPagerBanner3);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewHolder.itemView.viewPagerBanner3");
        viewPager.setAdapter(mPagerAdapter);
        View indicatorItemView = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(indicatorItemView, "viewHolder.itemView");
        PageIndicatorView indicator = indicatorItemView.findViewById(ViewIds.indicator3);
        View pagerItemView = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(pagerItemView, "viewHolder.itemView");
        indicator.setViewPager((ViewPager) pagerItemView.findViewById(ViewIds.viewPagerBanner3));
        View layoutItemView = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(layoutItemView, "viewHolder.itemView");
        RelativeLayout relativeLayoutIndicator3 = layoutItemView.findViewById(ViewIds.relativeLayoutIndicator3);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayoutIndicator3, "viewHolder.itemView.relativeLayoutIndicator3");
        // With zero or one banner there is nothing to page through, so the indicator row is
        // hidden.
        if (this.banners.size() <= 1) {
            relativeLayoutIndicator3.setVisibility(View.GONE);
        } else {
            relativeLayoutIndicator3.setVisibility(View.VISIBLE);
        }
        numPages = this.banners.size();


        // Created on the binding thread, so the posts made from the timer thread run on that
        // thread's looper, where the views may be changed.
        final Handler handler = new Handler();
        final Runnable Update = new AutoScrollTask(this, viewHolder);
        if (this.swipeTimer != null) {
            this.swipeTimer.cancel();
        }
        this.swipeTimer = new Timer();
        Timer swipeTimer = this.swipeTimer;
        // The first tick comes after 20000 ms and then one every 20000 ms.
        swipeTimer.schedule(new HandlerTimerTask(handler, Update), (long) 20000, (long) 20000);
    }

    /**
     * Static accessors through which AutoScrollTask reads and moves the counter.
     */
    public static final int getCurrentPage(BannerCarouselAdapter adapter) {
        return adapter.currentPage;
    }

    public static final void setCurrentPage(BannerCarouselAdapter adapter, int currentPage) {
        adapter.currentPage = currentPage;
    }

    public final int getNUM_PAGES() {
        return numPages;
    }

    public final void setNUM_PAGES(int numPages) {
        this.numPages = numPages;
    }

    public BannerCarouselAdapter(List banners, FragmentManager supportFragmentManager) {
        // 12 is 4 | 8, so both the counter and the page count start at 0 whatever values are
        // passed.
        this(banners, supportFragmentManager, 0, 0, 12);
    }

    /* bits 4 and 8 of defaults reset currentPage and numPages to 0 */
    public BannerCarouselAdapter(List banners, FragmentManager supportFragmentManager, int currentPage, int numPages, int defaults) {
        super();
        if ((defaults & 4) != 0) {
            currentPage = 0;
        }
        if ((defaults & 8) != 0) {
            numPages = 0;
        }
        // Both null checks run before any field is stored, so a null argument throws before the
        // item is filled in.
        if (banners == null) {
            Intrinsics.checkParameterIsNotNull(null, "banners");
            throw null;
        }
        if (supportFragmentManager == null) {
            Intrinsics.checkParameterIsNotNull(null, "supportFragmentManager");
            throw null;
        }

        this.banners = banners;
        this.fragmentManager = supportFragmentManager;
        this.currentPage = currentPage;
        this.numPages = numPages;
    }
}
