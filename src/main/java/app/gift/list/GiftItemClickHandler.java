/*
 * Handles a tap on a sent gift in the list; it is invoked with the gift and its position. It
 * records the loading state, position and selected id on SentGiftFragment. It then asks
 * GiftPresenterImpl for that gift's detail. Without a connection, it instead posts a
 * NoInternetRetryGiftRunnable, which shows a warning and passes the detail request to the
 * fragment's listener.
 */
package app.gift.list;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.gift.GiftPresenter;
import app.gift.GiftPresenterImpl;
import app.gift.vault.model.GiftId;
import app.gift.vault.model.GiftList;
import app.helper.NetworkChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GiftItemClickHandler extends Lambda implements Function2 {

    public GiftItemClickHandler(SentGiftFragment sentGiftFragment) {
        super(2);
        this.fragment = sentGiftFragment;
    }

    public final SentGiftFragment fragment;

    @Override
    public Object invoke(Object gift, Object giftPosition) {
        onGiftClicked((GiftList.SenderGift) gift, ((Number) giftPosition).intValue());
        return Unit.INSTANCE;
    }


    public final void onGiftClicked(GiftList.SenderGift data, int position) {
        if (data == null) {
            throw null;
        } else {
            // Loading is set to the inverse of the adapter-ready flag. A ready adapter gives
            // loading false, and a not-ready one gives true.
            boolean resumedGiftClicked = !SentGiftFragment.isAdapterReady(fragment);
            SentGiftFragment.setLoading(fragment, resumedGiftClicked);
            SentGiftFragment.setPosition(fragment, position);

            String idSelectedGift = data.getId();
            // A null id throws only after loading and position were already changed, so those stay
            // updated.
            if (idSelectedGift == null) throw null;
            String requestIdGift = idSelectedGift;

            SentGiftFragment.setSelectedId(fragment, requestIdGift);
            GiftId requestGiftDetail = new GiftId();
            requestGiftDetail.setId(data.getId());

            NetworkChecker networkChecker = NetworkChecker.create();
            Context context = fragment.getContext();
            if (context == null) throw null;

            Context parentContext = context;

            // The connection check uses the fragment's context, which must be non-null. A detached
            // fragment throws here.
            boolean internetConnected = networkChecker.isConnected(parentContext);
            if ( internetConnected ) {
                // resetLoadState runs only on the connected path, just before the presenter call.
                SentGiftFragment.getListener(fragment).resetLoadState();

                // The presenter is cast to GiftPresenterImpl. Any other GiftPresenter
                // implementation throws ClassCastException.
                GiftPresenter loadSentGiftDetailPresenter = fragment.getPresenter();
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) throw null;

                FragmentActivity nonNullablePresenterActivity = activity;

                ((GiftPresenterImpl) loadSentGiftDetailPresenter).loadGiftDetail(nonNullablePresenterActivity, requestGiftDetail);
            } else {
                // The new Handler binds to the calling thread's Looper. A delay of 0 still runs
                // the runnable after the current message finishes, not inline.
                Handler seamlessRetrySentGiftHandler = new Handler();
                long delay = 0L;

                seamlessRetrySentGiftHandler.postDelayed(new NoInternetRetryGiftRunnable(this, requestGiftDetail),
                        delay);
            }
        }
    }
}
