/*
 * A zero-argument callback that reloads the detail of the sent gift currently selected on the
 * fragment. It resets the listener's load state and updates the loading and pending-update flags.
 * It then builds a GiftId from the fragment's selected id and calls
 * GiftPresenterImpl.loadGiftDetail. Without a connection, it posts a
 * NoInternetRetryActivateRunnable instead.
 */
package app.gift.list;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.gift.GiftPresenter;
import app.gift.GiftPresenterImpl;
import app.gift.vault.model.GiftId;
import app.helper.NetworkChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadGiftsAction extends Lambda implements Function0 {
    public final SentGiftFragment fragment;
    
    public LoadGiftsAction(SentGiftFragment sentGiftFragment) {
        super(0);
        this.fragment = sentGiftFragment;
    }
    
    @Override
    public Object invoke() {
        this.loadGifts();
        return Unit.INSTANCE;
    }
    
    public final void loadGifts() {
        // Unlike GiftItemClickHandler, the load state is reset before the connection check, so it
        // is reset even when offline.
        SentGiftFragment.getListener(this.fragment).resetLoadState();


        // Loading becomes the inverse of adapter-ready, and pending-update is always set to true
        // on this path.
        boolean loadingReloadSentGifts = !SentGiftFragment.isAdapterReady(this.fragment);
        SentGiftFragment.setLoading(this.fragment, loadingReloadSentGifts);
        SentGiftFragment.setPendingUpdate(this.fragment, true);
        GiftId requestGiftDetail = new GiftId();
        // The id is the one GiftItemClickHandler stored when a gift was tapped.
        requestGiftDetail.setId(SentGiftFragment.getSelectedId(this.fragment));
        NetworkChecker networkChecker = NetworkChecker.create();
        Context context = this.fragment.getContext();
        if (context == null) throw null;

        Context context2 = context;
        boolean internetConnected = networkChecker.isConnected(context2);
        if ( internetConnected ) {
            GiftPresenter reloadSentGiftsPresenter = this.fragment.getPresenter();
            FragmentActivity activity = this.fragment.getActivity();
            if (activity == null) throw null;

            FragmentActivity nonNullableActivity = activity;

            ((GiftPresenterImpl) reloadSentGiftsPresenter).loadGiftDetail(nonNullableActivity, requestGiftDetail);
        } else {
            Handler seamlessRetryReloadSentGiftHandler = new Handler();
            long delay = 0L;

            // The offline retry gets the same GiftId, so the listener receives the request that
            // would have been sent.
            seamlessRetryReloadSentGiftHandler.postDelayed(new NoInternetRetryActivateRunnable(this, requestGiftDetail),
                    delay);
        }
    }
}
