/*
 * Handles the reply to the decline-gift request that GiftActionHandler sends. Status 401 clears
 * the stored login data, starts LoginActivity and finishes the task's activities. Any other status
 * reloads the received-gift list through ReceivedGiftFragment.reload. After either branch, the
 * disposables of the repository returned by VoucherRepository.newInstance() are cleared.
 */
package app.gift.activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.gift.vault.model.SuccessResponse;
import app.helper.VoucherRepository;
import app.util.AppUtils;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeclineGiftResponseHandler extends Lambda implements Function2 {

    public DeclineGiftResponseHandler(GiftActionHandler giftActionHandler) {
        // Arity 2 matches invoke(Object, Object) for the Kotlin Lambda base.
        super(2);
        this.handler = giftActionHandler;
    }

    public final GiftActionHandler handler;

    public final void onResponse(SuccessResponse response, int statusCode) {
        // A null response throws before any branch runs, including the logout branch.
        if (response == null) {
            throw null;
        }

        if (statusCode == 401) {
            Context context = handler.fragment.getContext();
            if (context == null) throw null;
            SharedPreferences sharedPreference = context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreference == null) throw null;

            // Same logout steps as for activation: the editor is built from the four key names,
            // "IsMerchant" is also removed, and apply() saves the change asynchronously.
            SharedPreferences.Editor editor = AppUtils.getEditor(sharedPreference,
                    "Login", "Agent", "DataUser", "Session");

            editor.remove("IsMerchant");
            editor.apply();

            Context context1 = handler.fragment.getContext();
            Intent intent = new Intent(context1, LoginActivity.class);
            Context nonNullableViewSenderContext = handler.fragment.getContext();
            if ( nonNullableViewSenderContext != null) {
                nonNullableViewSenderContext.startActivity(intent);
            } else {
                throw null;
            }

            Activity activity = handler.fragment.getActivity();
            if (activity != null) {
                activity.finishAffinity();
            } else {
                throw null;
            }
        } else {
            // Every status other than 401 ends in a reload rather than a message, including error
            // codes passed through VaultSuccessErrorHandler.
            ReceivedGiftFragment.reload(handler.fragment);
        }

        // This runs after both branches. The logout branch does not return early, so the clear
        // happens even after LoginActivity was started.
        VoucherRepository.newInstance().disposables.clear();
    }

    @Override
    public Object invoke(Object response, Object statusCode) {
        onResponse((SuccessResponse) response, ((Number) statusCode).intValue());
        return Unit.INSTANCE;
    }
}
