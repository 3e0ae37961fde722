/*
 * Pages through received gifts as a NestedScrollView scrolls. When the view reaches its very
 * bottom and endReached is false, it advances the fragment's offset and requests the next page
 * through GiftPresenterImpl.loadGifts, or posts ScrollRetryRunnable when offline. endReached keeps
 * repeated scroll events from firing more requests, and SwipeRefreshListener resets both it and
 * the offset.
 */
package app.gift.activation;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import app.gift.GiftPresenter;
import app.gift.GiftPresenterImpl;
import app.gift.vault.model.GiftFilter;
import app.helper.NetworkChecker;
import app.search.SearchFilter;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ReceivedGiftFragment fragment;

    public LoadMoreScrollListener(ReceivedGiftFragment receivedGiftFragment) {
        fragment = receivedGiftFragment;
    }

    // Loads the next page once the scroll view reaches its bottom
    @Override
    public final void onScrollChange(
            NestedScrollView v,
            int scrollX,
            int scrollY,
            int scrollOldX,
            int scrollOldY
    ) {
        if (v == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        View view = v.getChildAt(0);
        Intrinsics.checkExpressionValueIsNotNull(
                view,
                "v!!.getChildAt(0)"
        );
        // The bottom is the child's measured height minus the scroll view's. For example, a 2400px
        // child in a 900px view triggers only at scrollY 1500.
        if (scrollY == view.getMeasuredHeight() - v.getMeasuredHeight() && !fragment.endReached) {
            fragment.setProgressVisible(true);
            // Set before the request, so further scroll events at the bottom do nothing until the
            // flag is cleared.
            fragment.endReached = true;
            // The offset grows by defaultLimit while the page size sent is limit. For example,
            // defaultLimit 10 turns offset 20 into 30 for this request.
            fragment.offset += fragment.defaultLimit;
            GiftFilter giftRequest = new GiftFilter();
            giftRequest.setGiftType(2);
            SearchFilter filter = new SearchFilter();
            filter.setLimit(fragment.limit);
            filter.setOffset(fragment.offset);
            giftRequest.setFilter(filter);
            NetworkChecker networkChecker = NetworkChecker.create();
            Context context = fragment.getContext();
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                if (networkChecker.isConnected(context)) {
                    GiftPresenter giftPresenter = fragment.getPresenter();
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                        ((GiftPresenterImpl) giftPresenter).loadGifts(activity, giftRequest);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    // The offset stays advanced when offline, and the retry runnable carries the
                    // request already built for that page.
                    new Handler().postDelayed(new ScrollRetryRunnable(this, giftRequest), 0);
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
