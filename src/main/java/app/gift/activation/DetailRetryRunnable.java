/*
 * Runs after a gift tap finds no network. It shows a no-connection warning toast, then asks the
 * fragment's listener to run loadGifts with the pending GiftId, two empty filters and the
 * fragment's presenter.
 */
package app.gift.activation;

import app.gift.vault.model.GiftFilter;
import app.gift.vault.model.GiftId;
import com.solvarex.solvarex.R;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class DetailRetryRunnable implements Runnable {

    public final GiftItemClickListener listener;
    public final GiftId detailRequest;

    public DetailRetryRunnable(
            GiftItemClickListener giftItemClickListener,
            GiftId detailRequest
    ) {
        listener = giftItemClickListener;
        this.detailRequest = detailRequest;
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
        // The GiftId from the tap is passed on, so the listener receives the same detail request
        // that could not be sent.
        listener.fragment.listener.loadGifts(
                new GiftFilter(),
                new GiftFilter(),
                detailRequest,
                null,
                listener.fragment.getPresenter(),
                4
        );
    }
}
