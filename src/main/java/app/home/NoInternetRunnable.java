/*
 * Resets the home screen after a connectivity failure: it re-enables the bottom navigation, hides
 * the progress bar and payment card, and shows a long error toast with the no-internet text.
 */
package app.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetRunnable implements Runnable {
    public final HomeFragment fragment;

    public NoInternetRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeFragment.enableBottomNav(this.fragment);

        // The cached views are cast and used directly, so both must exist in the fragment's
        // layout.
        ProgressBar progressHome = (ProgressBar) this.fragment.findCachedView(ViewIds.progressHome);
        progressHome.setVisibility(View.GONE);

        CardView card = (CardView) this.fragment.findCachedView(ViewIds.cardViewPackagePaymentHome);
        card.setVisibility(View.GONE);

        // Built from the fragment's context, so the fragment must still be attached when this
        // runs.
        final Toast toast = FancyToast.makeText(
                this.fragment.getContext(),
                AppUtils.getString(this.fragment, R.string.text_no_internet_connection),
                Toast.LENGTH_LONG,
                FancyToast.ERROR,
                false
        );
        toast.show();
    }
}
