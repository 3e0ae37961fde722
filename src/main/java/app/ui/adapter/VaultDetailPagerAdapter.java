/*
 * Two-page FragmentStatePagerAdapter for a vault detail screen. Page 0 shows a new
 * DetailVaultFragment titled by R.string.text_product_info, and page 1 shows a new
 * HowToUseFragment titled by R.string.text_how_to_use. getCount fixes the pager at two pages.
 * Because the state adapter may destroy and recreate pages, getItem builds a fresh fragment on
 * each call.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solvarex.solvarex.R;

import app.ui.howtouse.HowToUseFragment;
import app.vault.redeem.detail.DetailVaultFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class VaultDetailPagerAdapter extends FragmentStatePagerAdapter {

	public final Context context;

	// page title
	@Override
	public CharSequence getPageTitle(int position) {
		switch (position) {
			case 0: {
				String tx = this.context.getResources().getString(R.string.text_product_info);
				Intrinsics.checkExpressionValueIsNotNull(tx, "context.resources.getStr…string.text_product_info)");
				return tx;
			}
			case 1: {
				String tx = this.context.getResources().getString(R.string.text_how_to_use);
				Intrinsics.checkExpressionValueIsNotNull(tx, "context.resources.getStr…R.string.text_how_to_use)");
				return tx;
			}
			default: {
				// Positions other than 0 and 1 do not arise while getCount returns 2; a single
				// space is returned for them.
				return " ";
			}
		}
	}

	// fragment shown on the page
	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;

		switch (position) {
			case 0:
				fragment = new DetailVaultFragment();
				break;
			case 1: {
				fragment = new HowToUseFragment();
			}
		}

		// Any position other than 0 or 1 leaves fragment null, and the method throws here.
		if (fragment == null) {
			Intrinsics.throwNpe();
			throw null;
		}

		return fragment;
	}

	@Override
	public int getCount() {
		return 2;
	}

	public VaultDetailPagerAdapter(Context context, FragmentManager fm) {
		// 1: only the current fragment is resumed
		super(fm, 1);

		if(context == null) {
			Intrinsics.checkParameterIsNotNull(null, "context");
			throw null;
		}

		if(fm == null) {
			Intrinsics.throwNpe();
			throw null;
		}

		this.context = context;
	}
}
