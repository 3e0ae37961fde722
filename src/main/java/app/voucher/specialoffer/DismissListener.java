/*
 * Passes false to SpecialOfferFragment.setLoading when the dialog it listens to is dismissed, so
 * closing that dialog ends the fragment's loading state.
 */
package app.voucher.specialoffer;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final SpecialOfferFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SpecialOfferFragment.setLoading(this.fragment, false);
    }

    public DismissListener(SpecialOfferFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
