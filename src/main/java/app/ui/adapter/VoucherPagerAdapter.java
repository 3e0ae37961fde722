/*
 * Backs a two-tab pager over the activity's resources: position 0 shows the blank-voucher fragment
 * and its title, and every other position shows the generated-voucher fragment and its title.
 */
package app.ui.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solvarex.solvarex.R;

import belroro.ui.BelroRoFragment;
import merchant.voucher.generated.GeneratedVoucherFragment;

/**
 * The two tabs of the merchant's voucher stock: blank vouchers first, generated vouchers second.
 */
public final class VoucherPagerAdapter extends FragmentStatePagerAdapter {
    public final Activity activity;

    public VoucherPagerAdapter(Activity activity, FragmentManager fm) {
        // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT, so fragments beside the visible one may be
        // resumed as well.
        super(fm, 0);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position but 0 falls to the generated tab, so raising getCount past 2 would repeat
        // that tab.
        return position == 0 ? new BelroRoFragment() : new GeneratedVoucherFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.getResources().getString(position == 0 ? R.string.text_blank_vouchers : R.string.text_generated_vouchers);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
