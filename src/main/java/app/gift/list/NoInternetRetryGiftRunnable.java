/*
 * The offline fallback posted by GiftItemClickHandler when a tapped gift cannot be loaded. It
 * shows a long warning toast with the no-connection text, then passes the tapped gift's GiftId to
 * the fragment listener's loadGifts. Two empty GiftFilters, the presenter, null and a trailing 3
 * are passed along with it, the same call NoInternetRetryActivateRunnable makes.
 */
package app.gift.list;

import android.content.Context;

import app.gift.vault.model.GiftFilter;
import app.gift.vault.model.GiftId;
import app.util.AppUtils;
import com.solvarex.solvarex.R;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetRetryGiftRunnable implements Runnable {
    public final GiftItemClickHandler listener;
    public final GiftId request;
    
    public NoInternetRetryGiftRunnable(GiftItemClickHandler giftItemClickHandler, GiftId giftId) {
        this.listener = giftItemClickHandler;
        this.request = giftId;
    }
    
    @Override
    public final void run() {
        Context fragmentContext = listener.fragment.getContext();
        String retryText = AppUtils.getString(listener.fragment, R.string.text_no_internet_connection);
        FancyToast.makeText(fragmentContext, retryText, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();

        // The GiftId is the one built from the tapped gift's id.
        SentGiftFragment.getListener(listener.fragment).loadGifts(new GiftFilter(), new GiftFilter(), request, listener.fragment.getPresenter(), null, 3);
    }
}
