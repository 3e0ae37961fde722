package app.home;

import android.content.Intent;
import android.view.View;

import com.solvarex.solvarex.ui.activity.flashsale.FlashSaleActivity;

/**
 * "Show all" link of a home promo section. The position picks the tab FlashSaleActivity opens
 * on: 0 flash sale, 1 seasonal promotion, 2 special offer.
 */
public final class ShowAllPromoListener implements View.OnClickListener {
    public final int position;
    public final HomeFragment fragment;

    public ShowAllPromoListener(int position, HomeFragment fragment) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Disabled so a double tap opens one screen; HomeFragment.onResume enables it again.
        view.setEnabled(false);
        Intent intent = new Intent(fragment.getContext(), FlashSaleActivity.class);
        intent.putExtra("position", position);
        fragment.startActivity(intent);
    }
}
