/*
 * A no-argument Kotlin function object handed to SuccessDialog; invoking it starts MainActivity
 * from the gift sheet reached through the GiftResponseHandler, and returns Unit.
 */
package app.voucher.gift;

import android.content.Intent;

import com.solvarex.solvarex.ui.activity.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMainActivityAction extends Lambda implements Function0 {

    public final GiftResponseHandler responseHandler;

    public OpenMainActivityAction(GiftResponseHandler giftResponseHandler) {
        super(0);
        responseHandler = giftResponseHandler;
    }

    @Override
    public Object invoke() {
        openMainActivity();
        return Unit.INSTANCE;
    }

    public final void openMainActivity() {
        // The fragment starts the activity itself, so it must still be attached to a host when
        // this runs.
        responseHandler.clickListener.fragment.startActivity(new Intent(responseHandler.clickListener.fragment.getContext(), MainActivity.class));
    }

}
