/*
 * Supplies a ViewPager with three fixed promotion tabs: index 0 is the flash sale, 1 the seasonal
 * promotions and 2 the special offer. Each index maps to a title string from resources and to a
 * new fragment instance. getCount, getPageTitle and getItem must agree on the same three indexes.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solvarex.solvarex.R;

import java.util.Objects;

import app.flashsale.presenter.FlashSaleFragment;
import app.promotion.flashsale.SeasonalPromotionFragment;
import app.voucher.specialoffer.SpecialOfferFragment;

public final class PromotionPagerAdapter extends FragmentStatePagerAdapter {
    public final Context context;

    public PromotionPagerAdapter(FragmentManager fm, Context ctx) {
        // Only the selected page's fragment reaches RESUMED; the other pages stay at most STARTED.
        super(Objects.requireNonNull(fm), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = ctx;
    }

    @Override
    public int getCount() {
        return 3;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        int i = position;

        if (i == 0) {
            return context.getResources().getString(R.string.text_flash_sale);
        }

        if (i == 1) {
            return context.getResources().getString(R.string.text_seasonal_promotions);
        }

        if (i != 2) {
            // An index outside 0 to 2 gets a single-space title instead of null.
            return " ";
        }
        return context.getResources().getString(R.string.text_special_offer);

    }

    @Override
    public Fragment getItem(int position) {
        int i = position;
        // getItem creates a new fragment for each call; the pager applies any saved state
        // afterwards.
        Fragment fragment = null;

        if (i == 0) {
            fragment = new FlashSaleFragment();
        } else if (i == 1) {
            fragment = new SeasonalPromotionFragment();
        } else if (i == 2) {
            fragment = new SpecialOfferFragment();
        }

        if (fragment != null) {
            return fragment;
        }
        // throw null raises a NullPointerException, so an index outside 0 to 2 fails here.
        throw null;
    }
}
