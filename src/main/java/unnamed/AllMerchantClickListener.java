/*
 * Runs one of two click actions on an AllMerchantActivity kept as a plain Object. Action 0 closes
 * the activity and action 1 opens the search screen. The action code and target are fixed when the
 * listener is built, so one class can serve more than one button.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solvarex.solvarex.ui.activity.search.SearchActivity;
import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

public final class AllMerchantClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int action;
    /**
     * Both actions cast this to AllMerchantActivity on each click, so a wrong type fails only when
     * the button is pressed.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((AllMerchantActivity) this.target).finish();
                return;
            case 1:
                Intent intent = new Intent(((AllMerchantActivity) this.target), SearchActivity.class);
                ((AllMerchantActivity) this.target).startActivity(intent);
                return;
            default:
                // Any other action code throws a NullPointerException, because throw null throws
                // one.
                throw null;
        }
    }

    public AllMerchantClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
