/*
 * Handles a game top-up check result, given a LoginResponse and a response code. Code 401 clears
 * the saved session and opens LoginActivity. Status 1 opens DetailTopUpActivity with the response,
 * the activity's voucher detail and the request as JSON extras. Any other status shows a toast and
 * keeps the input screen. It holds the activity and request directly and disposes no repository
 * disposables.
 */
package app.solvarex.vault.inputfield.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.inputfield.InputFieldActivity;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.vault.detailtopup.DetailTopUpActivity;
import com.google.gson.Gson;

import app.game.GameVaultInfo;
import app.game.LoginResponse;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class TopUpResponseHandler extends Lambda<Unit> implements Function2<LoginResponse, Integer, Unit> {
    public final InputFieldActivity activity;
    public final GameVaultInfo request;

    public TopUpResponseHandler(InputFieldActivity activity, GameVaultInfo request) {
        super(2);
        this.activity = activity;
        this.request = request;
    }

    public final void handleResponse(LoginResponse response, int responseCode) {
        activity.showProgress(false);

        // response is dereferenced only outside this branch, so it may be null only with code 401.
        if (responseCode == 401) {
            // Unauthorized
            SharedPreferences prefs = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = AppUtils.getEditor(
                    prefs,
                    "Login", "Agent", "DataUser", "Session"
            );
            // IsMerchant is removed in addition to the four keys passed to AppUtils.getEditor.
            // apply saves asynchronously.
            editor.remove("IsMerchant");
            editor.apply();

            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.finishAffinity();

        } else {
            Integer status = response.getStatus();

            if (status == null || status != 1) {
                // Example: status 3 shows the warning toast, while null, 0 or 2 reach the info
                // toast about the failed account check.
                if (status != null && status == 3) {
                    FancyToast.makeText(
                            activity,
                            AppUtils.getString(activity, R.string.text_oops_something_went_wrong_please_try_again_later),
                            Toast.LENGTH_LONG,
                            FancyToast.WARNING,
                            false
                    ).show();
                } else {
                    FancyToast.makeText(
                            activity,
                            AppUtils.getString(activity, R.string.text_failed_to_check_account),
                            Toast.LENGTH_LONG,
                            FancyToast.INFO,
                            false
                    ).show();
                }
            } else {
                // Each extra is serialized into a JSON string by a fresh Gson instance. This
                // activity is not finished, so Back returns to it.
                Intent intent = new Intent(activity, DetailTopUpActivity.class)
                        .putExtra("dataGame", new Gson().toJson(response))
                        .putExtra("detailVault", new Gson().toJson(InputFieldActivity.voucherDetailOf(activity)))
                        .putExtra("dataRequest", new Gson().toJson(request));
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public Unit invoke(LoginResponse t1, Integer t2) {
        // t2 is unboxed into the int parameter, so a null code throws.
        handleResponse(t1, t2);
        return Unit.INSTANCE;
    }
}
