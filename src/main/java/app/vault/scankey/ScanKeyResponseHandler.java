/*
 * Handles the answer to the scan-key request sent by RegisterScanKeyAction, receiving the response
 * Marker and an HTTP status code. A 401 clears the stored session and restarts at LoginActivity.
 * Any other code opens ScanKeySuccessDialog with a FinishActivityAction, so the dialog can close
 * the scan screen.
 */
package app.vault.scankey;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.voucher.dialog.ScanKeySuccessDialog;
import app.voucher.model.Marker;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanKeyResponseHandler extends Lambda implements Function2 {
    public final RegisterScanKeyAction owner;

    public ScanKeyResponseHandler(RegisterScanKeyAction registerScanKeyAction) {
        super(2);
        this.owner = registerScanKeyAction;
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        handleResponse((Marker) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void handleResponse(Marker response, int code) {
        // The null check comes before the status check, so a null response throws even when the
        // code is 401.
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(null, "response");
            throw null;
        }
        if (code == 401) {
            SharedPreferences sharedPreferences = this.owner.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Same session keys as the other logout paths: four go through AppUtils.getEditor and
            // IsMerchant is removed here before apply. finishAffinity then clears the task beneath
            // this activity.
            SharedPreferences.Editor editor = AppUtils.getEditor(sharedPreferences, "Login", "Agent", "DataUser", "Session");
            editor.remove("IsMerchant");
            editor.apply();
            Intent intent = new Intent(this.owner.activity, LoginActivity.class);
            this.owner.activity.startActivity(intent);
            this.owner.activity.finishAffinity();
            return;
        }
        // Every code other than 401 reaches here, error codes included; the response itself is not
        // read beyond its null check.
        new ScanKeySuccessDialog(this.owner.activity, new FinishActivityAction(this));
    }
}
