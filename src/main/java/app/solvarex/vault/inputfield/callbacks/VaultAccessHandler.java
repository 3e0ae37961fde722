/*
 * Reacts to a yes/no confirmation by sending the held PhoneVault to the phone-credit top-up call,
 * with VaultResponseHandler handling the reply. A false answer returns without calling anything.
 */
package app.solvarex.vault.inputfield.callbacks;

import com.solvarex.solvarex.ui.activity.inputfield.InputFieldActivity;

import app.helper.TopUpRepository;
import app.voucher.PhoneVault;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VaultAccessHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final InputFieldActivity activity;
    public final PhoneVault request;

    public VaultAccessHandler(InputFieldActivity activity, PhoneVault request) {
        super(1);
        this.activity = activity;
        this.request = request;
    }

    @Override
    public Unit invoke(Boolean isConfirmed) {
        // isConfirmed is unboxed into the boolean parameter, so passing null throws instead of
        // being taken as no.
        onConfirmed(isConfirmed);
        return Unit.INSTANCE;
    }

    public final void onConfirmed(boolean isConfirmed) {
        if (isConfirmed) {
            // Show loading spinner
            activity.showProgress(true);

            // Call the top-up API
            TopUpRepository.newInstance().topUpPhoneCredit(activity, request, new VaultResponseHandler(this));
        }
    }
}
