/*
 * Reacts to a yes/no confirmation by starting the same e-pay top-up call used for accounts, but
 * routes the result to ProfileResponseHandler. A false answer does nothing.
 */
package app.solvarex.vault.inputfield.callbacks;

import com.solvarex.solvarex.ui.activity.inputfield.InputFieldActivity;

import app.data.vault.VaultAccount;
import app.helper.TopUpRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileAccessHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final InputFieldActivity activity;
    public final VaultAccount request;

    public ProfileAccessHandler(InputFieldActivity activity, VaultAccount request) {
        super(1);
        this.activity = activity;
        this.request = request;
    }

    @Override
    public Unit invoke(Boolean isConfirmed) {
        // isConfirmed is unboxed here, so a null answer throws rather than being read as no.
        onConfirmed(isConfirmed);
        return Unit.INSTANCE;
    }

    public final void onConfirmed(boolean isConfirmed) {
        if (isConfirmed) {
            activity.showProgress(true);

            // The new handler keeps this object so it can reach activity later.
            TopUpRepository.newInstance().topUpEpay(activity, request, new ProfileResponseHandler(this));
        }
    }
}
