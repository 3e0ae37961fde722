/*
 * Shows the offline state after RetryClickListener finds no connection. It shows the message
 * include, hides the empty-list group and displays a long warning toast. It reaches the fragment
 * through the listener's fragment field.
 */
package app.message.presenter;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetRunnable implements Runnable {

    public final RetryClickListener retryClick;

    @Override
    public final void run() {
        View includeMessage = retryClick.fragment.getCachedView(ViewIds.includeMessage);
        Intrinsics.checkExpressionValueIsNotNull(includeMessage, "includeMessage");
        includeMessage.setVisibility(View.VISIBLE);

        View groupMessageEmpty = (Group) retryClick.fragment.getCachedView(ViewIds.groupMessageEmpty);
        Intrinsics.checkExpressionValueIsNotNull(groupMessageEmpty, "groupMessageEmpty");
        groupMessageEmpty.setVisibility(View.GONE);

        // Duration 1 is the long toast length; the text comes from the fragment's string
        // resources.
        FancyToast.makeText(retryClick.fragment.getContext(), AppUtils.getString(retryClick.fragment, R.string.text_no_internet_connection),
                1, FancyToast.WARNING, false).show();
    }

    public NoInternetRunnable(RetryClickListener retryClick) {
        this.retryClick = retryClick;
    }
}
