/*
 * Loads the next page of sent gifts when the NestedScrollView reaches its bottom. The list-empty
 * flag serves as a guard: it is set to true before the request, so further bottom hits are ignored
 * until GiftRefreshListener clears it. The offset grows by the fragment's default limit, while the
 * request's limit comes from the page limit. The request goes to GiftPresenterImpl, or to a posted
 * NoInternetRetryScrollRunnable when offline.
 */
package app.gift.list;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import app.gift.GiftPresenterImpl;
import app.gift.vault.model.GiftFilter;
import app.helper.NetworkChecker;
import app.search.SearchFilter;

public final class LoadMoreScrollListener implements NestedScrollView.OnScrollChangeListener {
    
    public LoadMoreScrollListener(SentGiftFragment fragment) {
        this.fragment = fragment;
    }
    
    public final SentGiftFragment fragment;
    
    @Override
    public final void onScrollChange(NestedScrollView v, int x, int y, int oldX, int oldY) {
        if (v == null) throw null;
        
        View child = v.getChildAt(0);
        if (child == null) throw null;
        
        // diff is the largest scroll position: child height minus view height. With content 2400
        // px tall in an 1800 px view, diff is 600, and loading triggers only when y equals exactly
        // 600.
        int diff = child.getMeasuredHeight() - v.getMeasuredHeight();
        if (y == diff)
            if (!SentGiftFragment.isListEmpty(this.fragment)) {
                this.fragment.setProgressVisible(true);
                SentGiftFragment.setListEmpty(this.fragment, true);
                // The new offset is the old offset plus the default limit, for example 0 + 10 =
                // 10. The request limit below uses getPageLimit, which may differ from the default
                // limit.
                int availableItems = SentGiftFragment.getOffset(this.fragment) + SentGiftFragment.getDefaultLimit(this.fragment);
                SentGiftFragment.setOffset(this.fragment, availableItems);
                
                GiftFilter request = new GiftFilter();
                request.setGiftType(1);
                SearchFilter filter = new SearchFilter();
                
                filter.setLimit(SentGiftFragment.getPageLimit(this.fragment));
                filter.setOffset(SentGiftFragment.getOffset(this.fragment));
                request.setFilter(filter);
                NetworkChecker networkChecker = NetworkChecker.create();
                Context context = this.fragment.getContext();
                if (context == null) throw null;
                
                Context parentContext = context;
                // The offset was already advanced, so an offline retry asks for the same next
                // page.
                if (networkChecker.isConnected(parentContext)) {
                    GiftPresenterImpl loadSentGiftsPresenter = (GiftPresenterImpl) this.fragment.getPresenter();
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity == null) throw null;
                    
                    FragmentActivity nonNullableActivity = activity;
                    loadSentGiftsPresenter.loadGifts(nonNullableActivity, request);
                } else {
                    Handler seamlessRetryLoadSentGiftsHandler = new Handler();
                    long delay = 0L;
                    seamlessRetryLoadSentGiftsHandler.postDelayed(new NoInternetRetryScrollRunnable(this, request),
                            delay);
                }
            }
    }
}
