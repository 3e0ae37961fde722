/*
 * Kotlin function object that, when called with true, starts logout for the stored customer. It
 * shows progress, loads the encrypted DataUser string, decrypts it, parses it with Gson into a
 * CustomerProfile and sends that customer's ID in a CustomerCategory to the presenter's logout.
 * Called with false, it does nothing.
 */
package app.pin.presenter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import app.data.customer.CustomerCategory;
import app.data.customer.CustomerProfile;
import app.helper.crypto.CryptoUtil;

import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendUserDataLambda extends Lambda implements Function1 {
    public final InputPinActivity activity;

    public SendUserDataLambda(InputPinActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Boolean; the cast throws on null or another type.
        submitUserData(((boolean) o));
        return Unit.INSTANCE;
    }

    public final void submitUserData(boolean b) {
        if (b) {
            this.activity.showProgress(true);
            // DataUser is read from the Solvarex preferences, the same file the 401 handlers clear.
            SharedPreferences sharedPrefer = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            // A missing entry yields the empty default rather than null, so it passes the check
            // below.
            String dataUser = sharedPrefer.getString("DataUser", "");
            if (dataUser == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The stored user data is decrypted with the device's Android ID
            String decrypt = CryptoUtil.decrypt(dataUser, Settings.Secure.getString(this.activity.getContentResolver(), "android_id"));
            // Gson returns null for null input, which makes the next line throw; malformed JSON
            // throws here.
            CustomerProfile customerProfile = gson.fromJson(decrypt, CustomerProfile.class);
            CustomerCategory customerCategory = new CustomerCategory();
            customerCategory.setIdCustomer(customerProfile.getId());
            PinPresenter temp = (PinPresenter) this.activity.getPresenter();
            ContentResolver contentResolver = this.activity.getContentResolver();
            Intrinsics.checkExpressionValueIsNotNull(contentResolver, "contentResolver");
            // The activity is passed in two parameter positions of logout, together with its
            // content resolver, and the presenter must be a PinPresenter.
            temp.logout(this.activity, customerCategory, this.activity, contentResolver);
        }
    }
}
