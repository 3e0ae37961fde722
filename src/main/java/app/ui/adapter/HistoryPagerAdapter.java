/*
 * Supplies a two-page history pager: page 0 shows a PurchaseHistoryFragment under the purchased
 * title and page 1 shows a RedeemHistoryFragment under the redeemed title. getCount fixes the page
 * count at 2, so the pager only asks getItem and getPageTitle for those two positions.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solvarex.solvarex.R;

import app.history.purchase.PurchaseHistoryFragment;
import app.history.purchase.RedeemHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class HistoryPagerAdapter extends FragmentStatePagerAdapter {
    public final Context context;

    /** Returns the tab title for the given page. */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch(position) {
            case 0:
                title = this.context.getResources().getString(R.string.text_purchased);
                Intrinsics.checkExpressionValueIsNotNull(title, "context.resources.getStr…(R.string.text_purchased)");
                return title;
            case 1:
                title = this.context.getResources().getString(R.string.text_redeemed);
                Intrinsics.checkExpressionValueIsNotNull(title, "context.resources.getStr…g(R.string.text_redeemed)");
                return title;
        }
        // Any position other than 0 or 1 gets a single space as its title.
        return " ";
    }

    /** Returns the fragment shown on the given page. */
    @NotNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch(position) {
            case 0:
                fragment = new PurchaseHistoryFragment();
                break;
            case 1:
                fragment = new RedeemHistoryFragment();
                break;
            // An unknown position leaves fragment null, and the check below turns that into a
            // NullPointerException instead of returning null.
            default:
                fragment = null;
        }

        if (fragment == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            return fragment;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    public HistoryPagerAdapter(@NotNull Context context, @NotNull FragmentManager fm) {
        // The parent constructor runs before these checks. After it, a null context fails through
        // the Kotlin parameter check and a null manager fails with a NullPointerException.
        super(fm, 1);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (fm == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            this.context = context;
        }
    }
}
