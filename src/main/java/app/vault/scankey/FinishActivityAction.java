/*
 * No-argument callback that ScanKeyResponseHandler gives to ScanKeySuccessDialog. Invoking it
 * finishes the ScanKeyMerchantActivity reached through the handler's owning RegisterScanKeyAction,
 * so the scan screen closes once the dialog calls it.
 */
package app.vault.scankey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final ScanKeyResponseHandler owner;

    public FinishActivityAction(ScanKeyResponseHandler scanKeyResponseHandler) {
        super(0);
        this.owner = scanKeyResponseHandler;
    }

    @Override // Function0
    public Object invoke() {
        invokeFinish();
        return Unit.INSTANCE;
    }

    public final void invokeFinish() {
        this.owner.owner.activity.finish();
    }
}
