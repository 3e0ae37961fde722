/*
 * Offline fallback posted by TransferClickListener. It shows the transfer content again along with
 * a long warning toast, reaching the activity through the listener's public field.
 */
package app.topup.history.presenter;

import android.view.View;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import com.solvarex.solvarex.R;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class ShowNoInternetTask implements Runnable {
    public final TransferClickListener transferListener;

    public ShowNoInternetTask(TransferClickListener transferListener) {
        this.transferListener = transferListener;
    }

    @Override
    public final void run() {
        // The filter mode is left untouched, so the next online click takes the same branch this
        // click would have taken.
        AppUtils.setVisibility(transferListener.activity, ViewIds.includeTransfer, "includeTransfer", View.VISIBLE);

        String message = AppUtils.getString(transferListener.activity, R.string.text_no_internet_connection);
        FancyToast.makeText(transferListener.activity, message, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
    }
}
