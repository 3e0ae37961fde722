/*
 * Reads the app's settings and session values from one private preferences file, returning a fixed
 * default for any key that was never written. Each getter queries the file on every call and
 * caches nothing, so a value removed elsewhere, such as the session keys cleared on a 401, shows
 * as its default on the next read.
 */
package app.ui.common;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only access to the "Solvarex" preferences file; RedeemErrorConsumer clears Login, Agent,
 * DataUser, Session and IsMerchant from the same file on a 401.
 */
public final class PreferencesStore {
    /**
     * Opened once in the constructor; every getter reads through this handle and never writes.
     */
    public SharedPreferences preferences;

    public PreferencesStore(Context context) {
        if (context != null) {
            // MODE_PRIVATE: only this app can read the file.
            SharedPreferences sharedPreferences = context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
            this.preferences = sharedPreferences;
            return;
        }
        // A null context fails here with the parameter name "context", so no instance ever exists
        // without preferences.
        Intrinsics.checkParameterIsNotNull(null, "context");
        throw null;
    }

    public final boolean getVoucherGuide() {
        // A missing boolean key reads as false, so a guide counts as unseen until it is stored as
        // true.
        return this.preferences.getBoolean("VoucherGuide", false);
    }

    public final int getLastRedeemMethodVoucherBought() {
        // A missing key reads as 0.
        return this.preferences.getInt("LastRedeemMethodVoucherBought", 0);
    }

    public final boolean getAgent() {
        return this.preferences.getBoolean("Agent", false);
    }

    public final String getDate() {
        // For every string getter, a missing key returns the given default instead of null.
        String string = this.preferences.getString("Date", "");
        return string;
    }

    public final String getDateNotification() {
        String string = this.preferences.getString("DateNotification", "");
        return string;
    }

    public final boolean getHomeguide() {
        // The stored key is spelled "HomeGuide" although the method name is not; callers must use
        // this method rather than the raw key.
        return this.preferences.getBoolean("HomeGuide", false);
    }

    public final String getLanguage() {
        String string = this.preferences.getString("Language", "");
        return string;
    }

    public final boolean getLogin() {
        return this.preferences.getBoolean("Login", false);
    }

    public final String getPhoneNumber() {
        String string = this.preferences.getString("PhoneNumber", "");
        return string;
    }

    public final String getPrice() {
        String string = this.preferences.getString("Price", "");
        return string;
    }

    public final boolean getVaultGuide() {
        return this.preferences.getBoolean("VaultGuide", false);
    }

    public final String getVaultVoucher() {
        String string = this.preferences.getString("VaultVoucher", "");
        return string;
    }

    public final String getVoucher() {
        String string = this.preferences.getString("Voucher", "");
        return string;
    }

    public final boolean isBranchCode() {
        return this.preferences.getBoolean("IsBranchCode", false);
    }

    public final boolean isMerchant() {
        // Cleared on a 401 by the redeem error handler, after which this reads false.
        return this.preferences.getBoolean("IsMerchant", false);
    }

    public final String getSession() {
        String string = this.preferences.getString("Session", "");
        return string;
    }

    public final String getUserData() {
        // Reads the "DataUser" key, which the 401 handler also removes.
        String string = this.preferences.getString("DataUser", "");
        return string;
    }

    public final boolean isShowQRCode() {
        return this.preferences.getBoolean("IsShowQRCode", false);
    }

    public final String getReferralCode() {
        // The share listener appends this value to the invite text.
        String string = this.preferences.getString("ReferralCode", "");
        return string;
    }
}
