package app.banner.carousel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import c.m.a.z;

import app.data.flashsale.FlashSaleList.FlashSale;

import i.d.b.Intrinsics;

import java.util.List;

/**
 * Pages over the caller's banner list, which is kept by reference, so the page count always
 * follows the list's current size.
 */
public final class BannerPagerAdapter extends z {

    public final List<FlashSale> banners;

    public BannerPagerAdapter(FragmentManager fragmentManager, List<FlashSale> banners) {
        super(fragmentManager, 0);
        if (fragmentManager == null) {
            Intrinsics.a("fragmentManager");
            throw null;
        }
        if (banners == null) {
            Intrinsics.a("banners");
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
    public Fragment c(int position) {
        // Each page gets a new fragment for its banner. The position must lie within the list.
        return BannerFragment.newInstance(banners.get(position));
    }
}
