package app.voucher.gift;

import com.solvarex.solvarex.R;

import app.util.AppUtils;

public final class NoInternetToast implements Runnable {
    public final RedeemClickListener listener;

    public NoInternetToast(RedeemClickListener redeemClickListener) {
        this.listener = redeemClickListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        d.s.a.a.a_2.a(this.listener.fragment.getContext(), AppUtils.a(this.listener.fragment, R.string.text_no_internet_connection), 1, d.s.a.a.a_2.b, false).show();
    }
}
