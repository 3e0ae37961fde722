/*
 * Handles a boolean callback as a one-argument Kotlin function. False does nothing. True builds an
 * InquiryRequest from the activity's bill id, then pays through the presenter when online, or
 * shows the offline state.
 */
package app.lanvolor.presenter;

import android.os.Handler;
import android.view.View;

import com.solvarex.solvarex.ui.activity.voucher.lanvolor.LanvoLorActivity;

import app.payment.model.InquiryRequest;
import app.ui.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPaymentAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final LanvoLorActivity activity;

    public ConfirmPaymentAction(LanvoLorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean isClickOke) {
        confirmPayment(isClickOke.booleanValue());
        return Unit.INSTANCE;
    }

    public final void confirmPayment(boolean isClickOke) {
        if (isClickOke) {
            InquiryRequest payRequestBody = new InquiryRequest();
            // The bill id is turned into a string because the request carries the inquiry id as
            // text.
            payRequestBody.setInquiryID(String.valueOf(this.activity.getDataBill().getId()));
            if (activity.isConnected(activity)) {
                View includeLanvoLor = this.activity.findViewById(ViewIds.includeLanvoLor);
                includeLanvoLor.setVisibility(View.GONE);
                this.activity.showProgress(true);
                // The cast is needed because LanvoLorPresenter declares no payPostPaid; it only
                // works while the activity's presenter is a LanvoLorPresenterImpl.
                LanvoLorPresenter presenter = this.activity.getPresenter();
                ((LanvoLorPresenterImpl) presenter).payPostPaid(this.activity, payRequestBody);
            } else {
                // Even with zero delay, the offline handling runs on a later pass of this thread's
                // message loop, not inline.
                new Handler().postDelayed(new NoInternetPaymentRunnable(this), 0L);
            }
        }
    }
}
