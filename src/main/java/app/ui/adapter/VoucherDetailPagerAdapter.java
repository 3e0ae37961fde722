/*
 * Supplies a ViewPager with two fixed voucher-detail tabs: product info at index 0 and how-to-use
 * at index 1. Each index maps to a resource title and a newly created fragment.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solvarex.solvarex.R;

import java.util.Objects;

import app.ui.howtouse.HowToUseFragment;
import voucher.detail.VoucherDetailFragment;

public final class VoucherDetailPagerAdapter extends FragmentStatePagerAdapter {
    public final Context context;

    public VoucherDetailPagerAdapter(Context context, FragmentManager fm) {
        // Only the current page's fragment reaches RESUMED.
        super(Objects.requireNonNull(fm), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }


    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int i = position;

        if (i == 0) {
            return context.getResources().getString(R.string.text_product_info);
        }
        if (i != 1) {
            // Any index other than 0 or 1 gets a single-space title.
            return " ";
        }
        return context.getResources().getString(R.string.text_how_to_use);

    }

    @Override
    public Fragment getItem(int position) {
        int i = position;
        // Each call returns a new instance; the pager restores saved state onto it.
        Fragment fragment = null;

        if (i == 0) {
            fragment = new VoucherDetailFragment();
        } else if (i == 1) {
            fragment = new HowToUseFragment();
        }

        if (fragment != null) {
            return fragment;
        }
        // throw null raises a NullPointerException, so an index outside 0 to 1 fails here.
        throw null;
    }
}
