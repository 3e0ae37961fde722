/*
 * Handles a tap on a received gift as a one-argument Kotlin function. It toggles the fragment's
 * resumed flag and builds a GiftId from the tapped item. Online, it shows loading and calls
 * GiftPresenterImpl.loadGiftDetail; offline, it posts DetailRetryRunnable instead.
 * LoadingTouchInterceptor reads the same flag to swallow list touches, and DismissResetListener
 * flips it back.
 */
package app.gift.activation;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.gift.GiftPresenter;
import app.gift.GiftPresenterImpl;
import app.gift.vault.model.GiftId;
import app.gift.vault.model.GiftList;
import app.helper.NetworkChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GiftItemClickListener extends Lambda implements Function1 {
    public final ReceivedGiftFragment fragment;

    public GiftItemClickListener(ReceivedGiftFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void onGiftClicked(GiftList.ReceiverGift it) {
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        // The flag is flipped before the network check, so it changes on every tap, online or not.
        ReceivedGiftFragment.setResumed(fragment, !ReceivedGiftFragment.isResumed(fragment));
        GiftId detailRequest = new GiftId();
        detailRequest.setId(it.getId());
        NetworkChecker networkChecker = NetworkChecker.create();
        Context context = fragment.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            if (networkChecker.isConnected(context)) {
                fragment.listener.showLoading();
                GiftPresenter giftPresenter = fragment.getPresenter();
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    ((GiftPresenterImpl) giftPresenter).loadGiftDetail(activity, detailRequest);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                // A zero-delay post runs the runnable on this thread's looper after the current
                // click callback returns, not inline.
                new Handler().postDelayed(new DetailRetryRunnable(this, detailRequest), 0);
            }
        } else {
            Intrinsics.throwNpe();
            // getContext returns null once the fragment is detached, so a tap then throws
            // NullPointerException.
            throw null;
        }
    }

    @Override
    public Object invoke(Object obj) {onGiftClicked((GiftList.ReceiverGift) obj); return Unit.INSTANCE;}
}
