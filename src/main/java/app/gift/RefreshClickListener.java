/*
 * Handles the gift screen's refresh button by replaying the last load that the tab fragments
 * reported through GiftFragment.loadGifts. It checks connectivity first. When online, it shows the
 * progress bar and chooses the presenter, request body and load call from the stored tab index.
 * When offline, it posts a NoInternetRunnable. Presenters are cast to GiftPresenterImpl, and the
 * one a branch needs must already be stored, or the fragment's getter throws.
 */
package app.gift;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshClickListener implements View.OnClickListener {
    public final GiftFragment fragment;

    public RefreshClickListener(GiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NetworkChecker networkChecker = NetworkChecker.create();
        Context context = this.fragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // Uses the fragment's context. A click while the fragment is detached throws just above,
        // before any network check.
        if (networkChecker.isConnected(context)) {
            View progressBarGift = this.fragment._$_findCachedViewById(ViewIds.progressBarGift);
            Intrinsics.checkExpressionValueIsNotNull(progressBarGift, "progressBarGift");
            progressBarGift.setVisibility(View.VISIBLE);
            // Tab 0 reloads both lists, 1 the sent list and 2 the received list. Tab 3 loads the
            // detail through the sent presenter and 4 through the received one. Any other index
            // leaves the progress bar visible with nothing loaded.
            int tabIndex = GiftFragment.getTabIndex(this.fragment);
            if (tabIndex != 0) {
                // This branch has no return of its own but reaches the end of the method anyway.
                if (tabIndex == 1) {
                    GiftPresenter sentPresenter = GiftFragment.getPresenterSent(this.fragment);
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity != null) {
                        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                        ((GiftPresenterImpl) sentPresenter).loadGifts(activity, GiftFragment.getSentRequestBody(this.fragment));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else if (tabIndex == 2) {
                    GiftPresenter receivedPresenter = GiftFragment.getPresenterReceived(this.fragment);
                    FragmentActivity activity3 = this.fragment.getActivity();
                    if (activity3 != null) {
                        Intrinsics.checkExpressionValueIsNotNull(activity3, "activity!!");
                        ((GiftPresenterImpl) receivedPresenter).loadGifts(activity3, GiftFragment.getReceivedRequestBody(this.fragment));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                } else if (tabIndex == 4) {
                    GiftPresenter receivedPresenter = GiftFragment.getPresenterReceived(this.fragment);
                    FragmentActivity activity4 = this.fragment.getActivity();
                    if (activity4 != null) {
                        Intrinsics.checkExpressionValueIsNotNull(activity4, "activity!!");
                        ((GiftPresenterImpl) receivedPresenter).loadGiftDetail(activity4, GiftFragment.getDetailRequestBody(this.fragment));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                } else if (tabIndex == 3) {
                    GiftPresenter sentPresenter = GiftFragment.getPresenterSent(this.fragment);
                    FragmentActivity activity5 = this.fragment.getActivity();
                    if (activity5 != null) {
                        Intrinsics.checkExpressionValueIsNotNull(activity5, "activity!!");
                        ((GiftPresenterImpl) sentPresenter).loadGiftDetail(activity5, GiftFragment.getDetailRequestBody(this.fragment));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                // The sent list is requested first, then the received one. Both presenters must be
                // set, so this throws if only one tab has reported so far.
                GiftPresenter sentPresenter = GiftFragment.getPresenterSent(this.fragment);
                FragmentActivity activity6 = this.fragment.getActivity();
                if (activity6 != null) {
                    Intrinsics.checkExpressionValueIsNotNull(activity6, "activity!!");
                    ((GiftPresenterImpl) sentPresenter).loadGifts(activity6, GiftFragment.getSentRequestBody(this.fragment));
                    GiftPresenter receivedPresenter = GiftFragment.getPresenterReceived(this.fragment);
                    FragmentActivity activity7 = this.fragment.getActivity();
                    if (activity7 != null) {
                        Intrinsics.checkExpressionValueIsNotNull(activity7, "activity!!");
                        ((GiftPresenterImpl) receivedPresenter).loadGifts(activity7, GiftFragment.getReceivedRequestBody(this.fragment));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // A zero delay still defers the offline UI to a later pass of the current thread's
            // message queue instead of running it inside the click.
            new Handler().postDelayed(new NoInternetRunnable(this), 0);
        }
    }
}
