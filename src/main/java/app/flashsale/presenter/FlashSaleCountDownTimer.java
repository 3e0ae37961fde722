/*
 * Countdown timer for the flash sale fragment. Each tick writes the remaining time as two-digit
 * hours, minutes and seconds into three cached text views; when it runs out it resets the
 * fragment's paging state and reloads the first page of flash sales from offset 0, using the same
 * fragment state the swipe-refresh listener resets.
 */
package app.flashsale.presenter;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.search.SearchFilter;
import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FlashSaleCountDownTimer extends CountDownTimer {
    public final FlashSaleFragment fragment;

    public FlashSaleCountDownTimer(FlashSaleFragment fragment, long or, long time, long interval) {
        // time is the whole run in milliseconds and interval the gap between onTick calls.
        super(time, interval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        FlashSaleFragment.setInitialLoaded(fragment, false);
        FlashSaleFragment.setEmptyResult(fragment, false);
        // Both flags are cleared and the offset set to 0 before the request is built, because the
        // filter reads the offset back from the fragment.
        FlashSaleFragment.setOffset(fragment, 0);

        SearchRequest requestBody = new SearchRequest();
        SearchFilter filter = AppUtils.createFilter("ASC");
        filter.setLimit(FlashSaleFragment.getLimit(fragment));
        filter.setOffset(FlashSaleFragment.getOffset(fragment));
        requestBody.setFilter(filter);

        FlashSalePresenter presenter = fragment.getPresenter();
        FragmentActivity activity = fragment.getActivity();
        // getActivity is null once the fragment is detached, and then this throws instead of
        // loading.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ((FlashSalePresenterImpl)presenter).loadFlashSale(activity, requestBody);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For 3,725,000 ms left: hours 3725000/3600/1000 = 1, minutes 3725000/60000 = 62 % 60 = 2,
        // seconds 3725 % 60 = 5, shown as 01, 02, 05; the % 24 drops whole days, so 25 hours shows
        // 01.
        String textEndsHour = String.valueOf((millisUntilFinished / 3600 / 1000) % 24);
        String textEndsMinute = String.valueOf((millisUntilFinished / 60000) % 60);
        String textEndsSeconds = String.valueOf((millisUntilFinished / 1000) % 60);

        if (textEndsHour.length() == 1) {
            textEndsHour = "0".concat(textEndsHour);
        }
        if (textEndsMinute.length() == 1) {
            textEndsMinute = "0".concat(textEndsMinute);
        }
        if (textEndsSeconds.length() == 1) {
            textEndsSeconds = "0".concat(textEndsSeconds);
        }

        TextView textViewEndsInHour = (TextView)fragment.findCachedView(ViewIds.textViewEndsInHour);
        // Each view is set only if the lookup found it, so a missing view is skipped rather than
        // throwing.
        if (textViewEndsInHour != null) {
            textViewEndsInHour.setText(textEndsHour);
        }
        TextView textViewEndsInMinute = (TextView)fragment.findCachedView(ViewIds.textViewEndsInMinute);
        if (textViewEndsInMinute != null) {
            textViewEndsInMinute.setText(textEndsMinute);
        }
        TextView textViewEndsInSeconds = (TextView)fragment.findCachedView(ViewIds.textViewEndsInSeconds);
        if (textViewEndsInSeconds != null) {
            textViewEndsInSeconds.setText(textEndsSeconds);
        }
    }

}
