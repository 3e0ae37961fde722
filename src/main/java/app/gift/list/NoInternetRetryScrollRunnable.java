/*
 * The offline fallback posted by LoadMoreScrollListener. It shows a long warning toast with the
 * no-connection text, then passes the page filter to the fragment listener's loadGifts. The filter
 * goes as the first argument, with an empty GiftFilter, a fresh GiftId, the presenter, null and a
 * trailing 1, the same call the refresh retry makes.
 */
package app.gift.list;

import android.content.Context;

import app.gift.vault.model.GiftFilter;
import app.gift.vault.model.GiftId;
import app.util.AppUtils;
import com.solvarex.solvarex.R;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetRetryScrollRunnable implements Runnable {
    public final LoadMoreScrollListener listener;
    public final GiftFilter request;
    
    public NoInternetRetryScrollRunnable(LoadMoreScrollListener loadMoreScrollListener, GiftFilter filter) {
        this.listener = loadMoreScrollListener;
        this.request = filter;
    }
    
    @Override
    public final void run() {
        Context viewContext = this.listener.fragment.getContext();
        String stringRes = AppUtils.getString(this.listener.fragment, R.string.text_no_internet_connection);
        FancyToast.makeText(viewContext, stringRes, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        // The filter's offset was already advanced by the scroll listener, so this hands over the
        // next page, not the first.
        SentGiftFragment.getListener(this.listener.fragment).loadGifts(this.request, new GiftFilter(), new GiftId(), this.listener.fragment.getPresenter(), null, 1);
    }
}
