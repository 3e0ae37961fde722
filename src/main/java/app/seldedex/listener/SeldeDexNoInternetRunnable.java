/*
 * Shows the no-connection state on the SeldeDex screen: it makes the detail message include layout
 * visible, then shows a long no-connection toast. It holds the activity itself rather than
 * reaching it through a retry listener.
 */
package app.seldedex.listener;

import android.view.View;
import android.widget.Toast;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.seldeDex.SeldeDexActivity;

import app.ui.ids.ViewIds;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class SeldeDexNoInternetRunnable implements Runnable {

    public final SeldeDexActivity activity;

    public SeldeDexNoInternetRunnable(SeldeDexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        View includeDetailMessage = activity.findCachedView(ViewIds.includeDetailMessage);
        // Throws if the cached lookup finds no view with this id, and then the toast below is not
        // shown.
        Intrinsics.checkExpressionValueIsNotNull(includeDetailMessage, "includeDetailMessage");
        includeDetailMessage.setVisibility(View.VISIBLE);

        // This shows an ERROR toast where the retry path shows a WARNING one. Otherwise the two runnables do the
        // same thing.
        FancyToast.makeText(activity, AppUtils.getString(activity, R.string.text_no_internet_connection),
                Toast.LENGTH_LONG, FancyToast.ERROR,
                false)
                .show();
    }
}
