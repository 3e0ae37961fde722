/*
 * An offline fallback for a list load. It first sets the listener's finish-load state to 0, then
 * shows a long no-connection warning toast. It then passes the GiftFilter to the listener's
 * loadGifts, with an empty GiftFilter, a fresh GiftId, the presenter, null and a trailing 0. The
 * three other list and detail retries pass 1 or 3 instead.
 */
package app.gift.list;

import android.content.Context;

import app.gift.vault.model.GiftFilter;
import app.gift.vault.model.GiftId;
import app.util.AppUtils;
import com.solvarex.solvarex.R;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetRetryRunnable implements Runnable {
    public final SentGiftFragment fragment;
    public final GiftFilter request;
    
    public NoInternetRetryRunnable(SentGiftFragment sentGiftFragment, GiftFilter filter) {
        this.fragment = sentGiftFragment;
        this.request = filter;
    }
    
    @Override
    public final void run() {
        // This runs before loadGifts, so the listener already holds finish state 0 when the retry
        // call arrives.
        SentGiftFragment.getListener(this.fragment).setOnFinishLoadData(0);

        Context viewContext = this.fragment.getContext();
        String stringRes = AppUtils.getString(this.fragment, R.string.text_no_internet_connection);

        FancyToast.makeText(viewContext, stringRes, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        SentGiftFragment.getListener(this.fragment).loadGifts(this.request, new GiftFilter(), new GiftId(), this.fragment.getPresenter(), null, 0);
    }
}
