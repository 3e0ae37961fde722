package app.voucher.specialoffer;

import android.content.DialogInterface;

/**
 * Clears the fragment's loading flag when the dialog closes, so the list accepts touches again.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final SpecialOfferItemClick owner;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SpecialOfferFragment.setLoading(this.owner.fragment, false);
    }

    public DismissListener(SpecialOfferItemClick owner) {
        super();
        this.owner = owner;
    }
}
