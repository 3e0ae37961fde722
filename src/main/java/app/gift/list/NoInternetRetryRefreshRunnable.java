/*
 * The offline fallback posted by GiftRefreshListener. It shows a long warning toast with the
 * no-connection text, then passes the refresh filter to the fragment listener's loadGifts. The
 * filter goes as the first argument, with an empty GiftFilter, a fresh GiftId, the presenter, null
 * and a trailing 1, the same call NoInternetRetryScrollRunnable makes.
 */
package app.gift.list;

import android.content.Context;

import app.gift.vault.model.GiftFilter;
import app.gift.vault.model.GiftId;
import app.util.AppUtils;
import com.solvarex.solvarex.R;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetRetryRefreshRunnable implements Runnable {
    public final GiftRefreshListener listener;
    public final GiftFilter request;
    
    public NoInternetRetryRefreshRunnable(GiftRefreshListener giftRefreshListener, GiftFilter filter) {
        this.listener = giftRefreshListener;
        this.request = filter;
    }
    
    @Override
    public final void run() {
        Context fragmentContext = listener.fragment.getContext();
        String retryText = AppUtils.getString(listener.fragment, R.string.text_no_internet_connection);
        FancyToast.makeText(fragmentContext, retryText, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        // The filter here starts at offset 0, because GiftRefreshListener reset the offset before
        // building it.
        SentGiftFragment.getListener(listener.fragment).loadGifts(request, new GiftFilter(), new GiftId(), listener.fragment.getPresenter(), null, 1);
    }
}
