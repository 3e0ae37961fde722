/*
 * Posted by LoadMoreScrollListener when the next page cannot be fetched offline. It shows the
 * no-connection toast and hands the prepared page request to the fragment listener's loadGifts,
 * with an empty GiftFilter, an empty GiftId and the presenter.
 */
package app.gift.activation;

import app.gift.vault.model.GiftFilter;
import app.gift.vault.model.GiftId;
import com.solvarex.solvarex.R;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class ScrollRetryRunnable implements Runnable {
    public final LoadMoreScrollListener listener;
    public final GiftFilter giftRequest;

    public ScrollRetryRunnable(
            LoadMoreScrollListener loadMoreScrollListener,
            GiftFilter giftRequest
    ) {
        listener = loadMoreScrollListener;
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
        // giftRequest already holds the advanced offset, so the listener gets the page that was
        // about to load.
        listener.fragment.listener.loadGifts(
                new GiftFilter(),
                giftRequest,
                new GiftId(),
                null,
                listener.fragment.getPresenter(),
                2
        );
    }
}
