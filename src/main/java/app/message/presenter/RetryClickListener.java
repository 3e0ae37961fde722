/*
 * Retry button handler for the message screen. It switches loading on and checks the connection.
 * Online, it hides the message include and reloads with the request last saved as the fragment's
 * filter by ReloadMessagesRunnable, RetryMessagesRunnable or ShowMessagesRunnable. Offline, it
 * switches loading off and posts NoInternetRunnable.
 */
package app.message.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.helper.NetworkChecker;
import app.search.SearchRequest;
import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final MessageHistoryFragment fragment;

    @Override
    public final void onClick(View view) {
        // Loading is shown before the connectivity check, so the offline branch has to switch it
        // off again.
        fragment.setLoading(true);

        final NetworkChecker networkChecker = NetworkChecker.create();
        final Context context = fragment.getContext();
        if(context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        if (networkChecker.isConnected(context)) {
            View includeMessage = fragment.getCachedView(ViewIds.includeMessage);
            Intrinsics.checkExpressionValueIsNotNull(includeMessage, "includeMessage");
            includeMessage.setVisibility(View.GONE);

            MessagePresenter presenter = fragment.getPresenter();
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            // The saved filter keeps the offset of the request that was saved, so the retry asks
            // for that same page.
            SearchRequest searchRequest = MessageHistoryFragment.getFilter(fragment);
            ((MessagePresenterImpl)presenter).loadAllMessages(activity, searchRequest);
        } else {
            fragment.setLoading(false);
            (new Handler()).postDelayed((Runnable)(new NoInternetRunnable(this)), 0L);
        }
    }

    public RetryClickListener(MessageHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
