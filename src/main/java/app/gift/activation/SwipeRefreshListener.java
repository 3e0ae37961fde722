/*
 * Restarts the received-gifts list on a swipe-to-refresh. It clears the fragment's paging state,
 * builds a first-page request of gift type 2 with offset 0 and the fragment's limit, and sends it
 * through GiftPresenterImpl.loadGifts. Offline, it stops the refresh spinner and posts
 * SwipeRetryRunnable with the same request.
 */
package app.gift.activation;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gift.GiftPresenter;
import app.gift.GiftPresenterImpl;
import app.gift.vault.model.GiftFilter;
import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ReceivedGiftFragment fragment;

    public SwipeRefreshListener(ReceivedGiftFragment receivedGiftFragment) {
        fragment = receivedGiftFragment;
    }

    // Reloads the first page of received gifts
    @Override
    public final void onRefresh() {
        // Resetting endReached and offset lets LoadMoreScrollListener page again from the start
        // after a refresh.
        fragment.loaded = false;
        fragment.endReached = false;
        fragment.offset = 0;
        GiftFilter giftRequest = new GiftFilter();
        giftRequest.setGiftType(2);
        SearchFilter filter = new SearchFilter();
        filter.setLimit(fragment.limit);
        // offset was just set to 0, so a refresh always asks for the first page.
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
                SwipeRefreshLayout swipeRefreshLayout =
                        (SwipeRefreshLayout) fragment.findCachedView(ViewIds.swipeRefreshLayoutReceived);
                Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipeRefreshLayoutReceived");
                // Only the offline branch stops the spinner here, since no request runs in that
                // case.
                swipeRefreshLayout.setRefreshing(false);
                new Handler().postDelayed(new SwipeRetryRunnable(this, giftRequest), 0);
            }
        } else {
            // Throws NullPointerException when the fragment has no context, e.g. after it has been
            // detached.
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
