/*
 * A Runnable that shows a long warning FancyToast with the no-internet text, using the context and
 * string lookup of the PayVoucherBottomSheet held by the given RedeemClickListener.
 */
package app.voucher.gift;

import com.solvarex.solvarex.R;

import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetToast implements Runnable {
    public final RedeemClickListener listener;

    public NoInternetToast(RedeemClickListener redeemClickListener) {
        this.listener = redeemClickListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FancyToast.makeText(this.listener.fragment.getContext(), AppUtils.getString(this.listener.fragment, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
    }
}
