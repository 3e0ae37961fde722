/*
 * Posted by SwipeRefreshListener when a refresh finds no network. It shows the no-connection
 * warning toast, then passes the first-page request to the fragment listener's loadGifts with an
 * empty GiftFilter, an empty GiftId and the presenter.
 */
package app.gift.activation;

import app.gift.vault.model.GiftFilter;
import app.gift.vault.model.GiftId;
import com.solvarex.solvarex.R;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class SwipeRetryRunnable implements Runnable {
    public final SwipeRefreshListener listener;
    public final GiftFilter giftRequest;

    public SwipeRetryRunnable(
            SwipeRefreshListener swipeRefreshListener,
            GiftFilter giftRequest
    ) {
        listener = swipeRefreshListener;
        this.giftRequest = giftRequest;
    }

    @Override
    public final void run() {
        FancyToast.makeText(
                listener.fragment.getContext(),
                AppUtils.getString(listener.fragment, R.string.text_no_internet_connection),
                1,
                FancyToast.WARNING,
                false
        ).show();
        // The request carries the offset 0 set by the refresh, so the listener gets the first page
        // again.
        listener.fragment.listener.loadGifts(new GiftFilter(), giftRequest, new GiftId(), null, listener.fragment.getPresenter(), 2);
    }
}
