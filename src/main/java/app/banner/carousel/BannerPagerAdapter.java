/*
 * Pager adapter that supplies one BannerFragment per flash sale, in list order. The page count is
 * the list size, so an empty list gives a pager with no pages.
 */
package app.banner.carousel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import app.data.flashsale.FlashSaleList.FlashSale;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BannerPagerAdapter extends FragmentStatePagerAdapter {

    public final List<FlashSale> banners;

    public BannerPagerAdapter(FragmentManager fragmentManager, List<FlashSale> banners) {
        // Behavior 0 is the FragmentStatePagerAdapter mode that marks the current page through
        // setUserVisibleHint. The superclass call has to come first, so the null checks run after
        // it.
        super(fragmentManager, 0);
        if (fragmentManager == null) {
            Intrinsics.checkParameterIsNotNull(null, "fragmentManager");
            throw null;
        }
        if (banners == null) {
            Intrinsics.checkParameterIsNotNull(null, "banners");
            throw null;
        }

        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    /* fragment shown for the given page */
    @Override
    public Fragment getItem(int position) {
        return BannerFragment.newInstance(banners.get(position));
    }
}
