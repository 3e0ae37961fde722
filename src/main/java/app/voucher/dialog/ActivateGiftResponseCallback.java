/*
 * Handles the activateGift reply started by ActivateGiftClickListener, reaching that listener's
 * dialog, context, activity and callback through holder. Status 401 clears the session and opens
 * the login screen. Otherwise a non-empty vault id means success, while an empty one shows a field
 * error when valid is false and a failure toast when it is true. Every non-401 outcome then hides
 * the spinner and restores the activate button, and every outcome clears the repository's
 * disposables.
 */
package app.voucher.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.ids.ViewIds;
import app.gift.vault.model.VaultInfo;
import app.helper.VoucherRepository;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class ActivateGiftResponseCallback extends Lambda<Unit> implements Function2<VaultInfo, Integer, Unit> {
    public final ActivateGiftClickListener holder;

    public ActivateGiftResponseCallback(ActivateGiftClickListener activateGiftClickListener) {
        // Tells the Kotlin Lambda base class that this function takes two arguments.
        super(2);
        this.holder = activateGiftClickListener;
    }

    @Override
    public Unit invoke(VaultInfo vaultInfo, Integer integer) {
        // The boxed status is unboxed here, so a null status throws NullPointerException.
        handleActivateResponse(vaultInfo, integer);
        return Unit.INSTANCE;
    }

    public final void handleActivateResponse(VaultInfo activateGiftResponse, int i) {
        // A null response throws before the status is checked, even for 401.
        Intrinsics.checkParameterIsNotNull(activateGiftResponse, "response");
        if (i == 401) {
            // After that the session is cleared the same way as in
            // VaultVoucherCallback.
            SharedPreferences sharedPreferences = holder.context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences == null) {
                Intrinsics.throwNpe();
            }
            SharedPreferences.Editor editor = AppUtils.getEditor(sharedPreferences, "Login", "Agent", "DataUser", "Session");
            editor.remove("IsMerchant");
            // apply writes in the background, and the IsMerchant removal is part of the same edit.
            editor.apply();
            Intent intent = new Intent(holder.context, LoginActivity.class);
            holder.context.startActivity(intent);
            // Closes this activity and those below it in the task, so back does not return to
            // them.
            holder.activity.finishAffinity();
        } else {
            // Intrinsics.areEqual is null-safe, so a null vault id also differs from "" and takes
            // the success branch.
            if (!Intrinsics.areEqual(activateGiftResponse.getVaultId(), "")) {
                Context context = holder.context;
                FancyToast.makeText(context, AppUtils.getString(context, R.string.text_voucher_successfully_activated), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                holder.listener.invoke();
                holder.dialog.dismiss();
            } else {
                Boolean valid = activateGiftResponse.getValid();
                // A reply with an empty vault id must carry valid; a null value here throws
                // NullPointerException.
                if (valid == null) {
                    Intrinsics.throwNpe();
                }
                if (!valid) {
                    TextInputLayout textInputLayout = (TextInputLayout) holder.dialog.findViewById(ViewIds.inputLayoutDestinationInputCodeGift);
                    Intrinsics.checkExpressionValueIsNotNull(textInputLayout, "dialog.inputLayoutDestinationInputCodeGift");
                    textInputLayout.setError(holder.context.getResources().getString(R.string.text_incorrect_activation_code));
                    TextInputLayout textInputLayout2 = (TextInputLayout) holder.dialog.findViewById(ViewIds.inputLayoutDestinationInputCodeGift);
                    Intrinsics.checkExpressionValueIsNotNull(textInputLayout2, "dialog.inputLayoutDestinationInputCodeGift");
                    textInputLayout2.setErrorEnabled(true);
                } else {
                    Context context = holder.context;
                    FancyToast.makeText(context, AppUtils.getString(context, R.string.text_failed_claim_voucher), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }
            }

            // Reached by all three non-401 outcomes; after a success the dialog is already
            // dismissed, but its views are still reset.
            SpinKitView spinKitView = (SpinKitView) holder.dialog.findViewById(ViewIds.spinKitViewGift);
            Intrinsics.checkExpressionValueIsNotNull(spinKitView, "dialog.spinKitViewGift");
            spinKitView.setVisibility(View.GONE);

            Button button = (Button) holder.dialog.findViewById(ViewIds.bottomActivateGift);
            Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomActivateGift");
            button.setEnabled(true);
            Button button2 = (Button) holder.dialog.findViewById(ViewIds.bottomActivateGift);
            Intrinsics.checkExpressionValueIsNotNull(button2, "dialog.bottomActivateGift");
            button2.setText(holder.context.getResources().getString(R.string.text_activate));

            Button button3 = (Button) holder.dialog.findViewById(ViewIds.bottomActivateGift);
            // Also sets the grey background drawable on the button, which the click listener never
            // changes.
            button3.setBackgroundResource(R.drawable.bg_grey_full_rad100);
        }

        // Runs on the 401 path too, after the login screen has been started.
        VoucherRepository.newInstance().disposables.clear();
    }
}
