package app.promotion.flashsale;

import android.content.DialogInterface;

/**
 * Clears the fragment's refreshing flag when the filter dialog closes, so
 * PromotionTouchInterceptor lets list touches through again.
 */
public final class FilterDismissListener implements DialogInterface.OnDismissListener {
    public final FilterClickListener clickListener;

    public FilterDismissListener(FilterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SeasonalPromotionFragment.setRefreshing(clickListener.fragment, false);
    }
}
