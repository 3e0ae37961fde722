/*
 * Pager adapter for a store's detail screen with exactly two tabs. Tab 0 is the store's vouchers
 * and tab 1 is the store description. getCount, getPageTitle and getItem have to agree on these
 * two positions. Page titles come from string resources through the given Context. Each getItem
 * call builds a new fragment, and FragmentStatePagerAdapter decides when pages are created and
 * destroyed.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solvarex.solvarex.R;

import app.ui.store.detail.StoreDescriptionFragment;
import app.ui.store.detail.VoucherStoreFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class StorePagerAdapter extends FragmentStatePagerAdapter {

    public final Context context;

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                String tabVoucherStore = context.getResources().getString(R.string.text_voucher_store);
                Intrinsics.checkExpressionValueIsNotNull(tabVoucherStore, "context.resources.getStr…tring.text_voucher_store)");
                return tabVoucherStore;
            case 1:
                String tabInfoStore = context.getResources().getString(R.string.text_store_info);
                Intrinsics.checkExpressionValueIsNotNull(tabInfoStore, "context.resources.getStr…R.string.text_store_info)");
                return tabInfoStore;
            default:
                // The pager never asks for any position other than 0 or 1 because getCount returns
                // 2, so this title is never shown.
                return "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new VoucherStoreFragment();
            case 1:
                return new StoreDescriptionFragment();
            default:
                // Any other position throws, so adding a tab means updating this switch,
                // getPageTitle and getCount together.
                Intrinsics.throwNpe();
                return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    public StorePagerAdapter(Context context, FragmentManager fm) {
        // Behaviour flag 0 is passed to the FragmentStatePagerAdapter constructor.
        super(fm, 0);
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (fm == null) {
            Intrinsics.throwNpe();
        }
        this.context = context;
    }

}
