/*
 * Provides the two pages of a gift screen to a ViewPager: page 0 is SentGiftFragment titled with
 * the "sent" string, and page 1 is ReceivedGiftFragment titled with the "received" string.
 * getCount fixes the number of pages at two, so the pager asks only for positions 0 and 1.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solvarex.solvarex.R;

import kotlin.jvm.internal.Intrinsics;

import app.gift.activation.ReceivedGiftFragment;
import app.gift.list.SentGiftFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class GiftTabsAdapter extends FragmentStatePagerAdapter {

    public final Context context;

    @Override
    public CharSequence getPageTitle(int position) {
        switch(position) {
            case 0:
                String title = this.context.getResources().getString(R.string.text_sent);
                Intrinsics.checkExpressionValueIsNotNull(title, "context.resources.getString(R.string.text_sent)");
                return (CharSequence)title;
            case 1:
                title = this.context.getResources().getString(R.string.text_received);
                Intrinsics.checkExpressionValueIsNotNull(title, "context.resources.getStr…g(R.string.text_received)");
                return (CharSequence)title;
            default:
                // Any other position gets a single-space title rather than null.
                return " ";
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch(position) {
            case 0:
                fragment = (Fragment)(new SentGiftFragment());
                break;
            case 1:
                fragment = (Fragment)(new ReceivedGiftFragment());
                break;
            // A position outside 0 and 1 leaves the fragment null, and the check below throws a
            // NullPointerException instead of returning it.
            default:
                fragment = null;
        }

        if (fragment == null) {
            Intrinsics.throwNpe();
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * A null FragmentManager is rejected by throwNpe after the superclass constructor has already
     * received it and before the context is stored.
     */
    public GiftTabsAdapter(Context context, FragmentManager fm) {
        super(fm, 1);
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (fm == null) {
            Intrinsics.throwNpe();
        }
        this.context = context;
    }
}
