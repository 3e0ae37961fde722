package app.helper;

import app.gift.vault.model.VaultGiftMessage;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Send-gift callback. The listener gets the sent gift, true and code 200, the success form of what
 * ErrorConsumer reports; null data throws before the listener.
 */
public final class GiftSuccessHandler<T> implements Consumer {

    public final Function3 listener;

    public GiftSuccessHandler(Function3 listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object obj) {
        VaultGiftMessage data = (VaultGiftMessage) ((ApiResponse) obj).getData();
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.listener.invoke(data, Boolean.valueOf(true), Integer.valueOf(200));
    }
}
