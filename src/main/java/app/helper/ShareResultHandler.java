/*
 * Second stage of the gift flow. It receives the share reply and forwards it to the listener held
 * by its PhoneCheckHandler, but only when the delivery has a URL. Otherwise it shows the
 * delivery's message.
 */
package app.helper;

import android.widget.Toast;

import app.gift.vault.model.GiftDelivery;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShareResultHandler extends Lambda implements Function2 {

    public final PhoneCheckHandler phoneCheckHandler;

    public ShareResultHandler(PhoneCheckHandler phoneCheckHandler) {
        super(2);
        this.phoneCheckHandler = phoneCheckHandler;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onResult((GiftDelivery) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void onResult(GiftDelivery giftDelivery, int i) {
        if (giftDelivery.getUrl() != null) {
            // The code is passed on unchanged, so a success arrives as 200.
            this.phoneCheckHandler.listener.invoke(giftDelivery, Integer.valueOf(i));
        } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.phoneCheckHandler.context, giftDelivery.getMessage(), 0).show();
        }
    }
}
