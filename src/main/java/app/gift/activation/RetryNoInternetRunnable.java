/*
 * Reports no connection with a warning toast and passes a stored GiftFilter request to the
 * fragment listener's loadGifts along with the fragment's presenter. Before that, it calls
 * setOnFinishLoadData(0) on the same listener.
 */
package app.gift.activation;

import app.gift.vault.model.GiftFilter;
import app.gift.vault.model.GiftId;
import com.solvarex.solvarex.R;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class RetryNoInternetRunnable implements Runnable {
    public final ReceivedGiftFragment fragment;
    public final GiftFilter giftRequest;

    public RetryNoInternetRunnable(
            ReceivedGiftFragment receivedGiftFragment,
            GiftFilter giftRequest
    ) {
        fragment = receivedGiftFragment;
        this.giftRequest = giftRequest;
    }

    @Override
    public final void run() {
        fragment.listener.setOnFinishLoadData(0);
        FancyToast.makeText(
                fragment.getContext(),
                AppUtils.getString(fragment, R.string.text_no_internet_connection),
                1,
                FancyToast.WARNING,
                false
        ).show();
        // ScrollRetryRunnable and SwipeRetryRunnable also pass their request second, but they end
        // the call with 2 where this one passes 0.
        fragment.listener.loadGifts(
                new GiftFilter(),
                giftRequest,
                new GiftId(),
                null,
                fragment.getPresenter(),
                0
        );
    }
}
