/*
 * Completion callback for a Firebase instance ID request that, on success, builds a registration
 * request and hands it to the screen's presenter. It shows progress, then collects the device's
 * Android ID, the instance token, the customer's names and email, the PIN, the referral code and a
 * country code derived from the screen's language. It then calls registerCustomer with these
 * values. A failed task does nothing here, so no progress is shown and nothing is sent.
 */
package app.pin.presenter;

import android.provider.Settings;

import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;

import app.helper.LanguageManager;
import app.referral.model.Account;
import app.referral.model.RegistrationRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseRegisterListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    public final InputPinActivity activity;

    public FirebaseRegisterListener(InputPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        // A null task throws at once, and the throw null after it is never reached.
        if (task == null) {
            Intrinsics.checkParameterIsNotNull(null, "task");
            throw null;
        } else if (task.isSuccessful()) {
            this.activity.showProgress(true);
            String android_id = Settings.Secure.getString(this.activity.getContentResolver(), "android_id");
            InstanceIdResult result = task.getResult();
            // A missing result leaves the token null instead of failing, so the request can carry
            // a null Firebase token.
            String t = result != null ? result.getToken() : null;
            RegistrationRequest destination = new RegistrationRequest();
            Account customer = InputPinActivity.getCustomer(this.activity);
            // The customer is read three times and each read must be non-null, or a
            // NullPointerException stops registration after progress is already showing.
            if (customer == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            destination.setFirstName(customer.getFirstName());
            Account customer2 = InputPinActivity.getCustomer(this.activity);
            if (customer2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            destination.setLastName(customer2.getLastName());
            Account customer3 = InputPinActivity.getCustomer(this.activity);
            if (customer3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            destination.setEmail(customer3.getEmail());
            destination.setPin(InputPinActivity.getPin(this.activity));
            destination.setDeviceId(android_id);
            destination.setFirebaseToken(t);
            destination.setReferralCode(InputPinActivity.getReferralCode(this.activity));
            String countryCode = LanguageManager.create().toCountryCode(InputPinActivity.getLanguage(this.activity));
            // The cast requires the activity's presenter to be a PinPresenter; any other type
            // throws ClassCastException here.
            PinPresenter temp = (PinPresenter) this.activity.getPresenter();
            temp.registerCustomer(this.activity, destination, countryCode);
        }
    }
}
