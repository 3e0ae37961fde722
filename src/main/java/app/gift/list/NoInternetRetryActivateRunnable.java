/*
 * The offline fallback posted by LoadGiftsAction. It shows a long warning toast with the
 * no-connection text, then passes the GiftId detail request to the fragment listener's loadGifts.
 * Two fresh GiftFilters, the presenter, null and a trailing 3 are passed along with it.
 * NoInternetRetryGiftRunnable passes the same 3 with a GiftId, while the list retries pass a
 * GiftFilter with 1 or 0.
 */
package app.gift.list;

import android.content.Context;

import app.gift.vault.model.GiftFilter;
import app.gift.vault.model.GiftId;
import app.util.AppUtils;
import com.solvarex.solvarex.R;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetRetryActivateRunnable implements Runnable {
    public final LoadGiftsAction listener;
    public final GiftId request;
    
    public NoInternetRetryActivateRunnable(LoadGiftsAction loadGiftsAction, GiftId giftId) {
        this.listener = loadGiftsAction;
        this.request = giftId;
    }
    
    @Override
    public final void run() {
        Context viewContext = listener.fragment.getContext();
        String stringRes = AppUtils.getString(listener.fragment, R.string.text_no_internet_connection);
        FancyToast.makeText(viewContext, stringRes, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        // Only the third argument carries real data. Both filters are new, empty instances.
        SentGiftFragment.getListener(listener.fragment).loadGifts(new GiftFilter(), new GiftFilter(), request, listener.fragment.getPresenter(), null, 3);
    }
}
