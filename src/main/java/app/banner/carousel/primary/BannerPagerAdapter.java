/*
 * Pager adapter that creates one BannerFragment per entry of the banners list it holds by
 * reference, so the page count is the list's size when asked and an empty list gives an empty
 * pager.
 */
package app.banner.carousel.primary;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.data.flashsale.FlashSaleList.FlashSale;

import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BannerPagerAdapter extends FragmentStatePagerAdapter {
    public final List<FlashSale> banners;

    public BannerPagerAdapter(FragmentManager fragmentManager, List<FlashSale> banners) {
        // Behavior 0 is the library's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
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
    public Fragment getItem(int position) {
        // Each call builds a new fragment from the banner at that position.
        return BannerFragment.newInstance(this.banners.get(position));
    }

    @Override
    public int getCount() {
        return this.banners.size();
    }
}
