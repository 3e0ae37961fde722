/*
 * Handles swipe-to-refresh on the sent-gift list. It resets the fragment's paging state to the
 * first page and builds a GiftFilter for gift type 1 using the fragment's page limit. It then asks
 * GiftPresenterImpl to load gifts. Without a connection, it stops the refresh spinner and posts a
 * NoInternetRetryRefreshRunnable carrying the same filter.
 */
package app.gift.list;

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

public final class GiftRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    
    public GiftRefreshListener(SentGiftFragment fragment) {
        this.fragment = fragment;
    }
    
    public final SentGiftFragment fragment;
    
    @Override
    public final void onRefresh() {
        // The flags and offset are reset before the filter reads the offset, so the refresh
        // request always starts at offset 0. Clearing the list-empty flag also lets
        // LoadMoreScrollListener page again.
        SentGiftFragment.setAdapterReady(fragment, false);
        SentGiftFragment.setListEmpty(fragment, false);
        SentGiftFragment.setOffset(fragment, 0);
        GiftFilter request = new GiftFilter();
        SearchFilter filter = new SearchFilter();

        // LoadMoreScrollListener uses the same gift type 1, so refresh and paging query the same
        // list.
        request.setGiftType(1);
        filter.setLimit(SentGiftFragment.getPageLimit(fragment));
        filter.setOffset(SentGiftFragment.getOffset(fragment));
        request.setFilter(filter);

        NetworkChecker networkChecker = NetworkChecker.create();
        Context context = fragment.getContext();
        if (context == null) throw null;

        Context parentContext = context;

        boolean internetConnected = networkChecker.isConnected(parentContext);
        if ( internetConnected ) {
            GiftPresenter refreshSentGiftsPresenter = fragment.getPresenter();
            FragmentActivity activity = fragment.getActivity();
            if (activity == null ) throw null;

            FragmentActivity nonNullableActivity = activity;

            ((GiftPresenterImpl) refreshSentGiftsPresenter).loadGifts(nonNullableActivity, request);
        } else {
            // The spinner has to be stopped here because no load will finish to stop it. A missing
            // view throws.
            SwipeRefreshLayout swipeRefreshLayoutSent = (SwipeRefreshLayout) fragment._$_findCachedViewById(ViewIds.swipeRefreshLayoutSent);
            if (swipeRefreshLayoutSent == null) throw null;

            SwipeRefreshLayout refreshisRefreshingSentGifts = swipeRefreshLayoutSent;
            refreshisRefreshingSentGifts.setRefreshing(false);

            // The retry runs on the calling thread's Looper after the current message finishes.
            Handler seamlessRetryRefreshHistoryHandler = new Handler();
            long delay = 0L;

            seamlessRetryRefreshHistoryHandler.postDelayed(new NoInternetRetryRefreshRunnable(this, request),
                    delay);
        }
    }
}
