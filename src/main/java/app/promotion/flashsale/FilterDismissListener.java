/*
 * Clears the fragment's refreshing flag whenever the dialog it is attached to is dismissed, so
 * PromotionTouchInterceptor lets touches reach the list again.
 */
package app.promotion.flashsale;

import android.content.DialogInterface;

public final class FilterDismissListener implements DialogInterface.OnDismissListener {
    public final SeasonalPromotionFragment fragment;

    public FilterDismissListener(SeasonalPromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SeasonalPromotionFragment.setRefreshing(fragment, false);
    }
}
