/*
 * Handles the result of the send-gift request started by SendGiftClickListener, receiving the
 * response body, a success flag and a status code. A 401 logs the user out. A failed call, or a
 * response whose vault gift id is empty, closes the sheet and re-enables sending. Otherwise a
 * SuccessDialog is built whose action opens the main screen. After any branch that returns
 * normally, the disposables of a newly created VoucherRepository are cleared.
 */
package app.voucher.gift;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.github.ybq.android.spinkit.SpinKitView;

import app.gift.vault.model.VaultGiftMessage;
import app.helper.VoucherRepository;
import app.ui.ids.ViewIds;
import app.voucher.dialog.SuccessDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftResponseHandler extends Lambda implements Function3 {
    public final SendGiftClickListener clickListener;

    public GiftResponseHandler(SendGiftClickListener sendGiftClickListener) {
        super(3);
        clickListener = sendGiftClickListener;
    }

    public final void onSendGiftResponse(VaultGiftMessage vaultGiftMessage, boolean isSuccess, int code) {
        // A null response is rejected with Kotlin's parameter null check, so every branch below
        // can read it.
        if (vaultGiftMessage == null) {
            Intrinsics.checkParameterIsNotNull(null, "response");
            throw null;
        }
        // The 401 check comes before the success flag, so an unauthorised reply is handled the
        // same way whatever isSuccess says.
        if (code == 401) {
            // Session rejected: clear the stored login data and go back to the login screen
            Context context = clickListener.fragment.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.remove("Login");
            edit.remove("Agent");
            edit.remove("DataUser");
            edit.remove("Session");
            edit.remove("IsMerchant");
            // apply writes the removals asynchronously; the login screen is started right after,
            // without waiting for the write.
            edit.apply();
            Context context2 = clickListener.fragment.getContext();
            Intent intent = new Intent(context2, LoginActivity.class);
            Context context3 = clickListener.fragment.getContext();
            if (context3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            context3.startActivity(intent);
            Activity activity = clickListener.fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // finishAffinity closes this activity and those below it in the same task, so going
            // back from the login screen does not return here.
            activity.finishAffinity();
        } else if (!isSuccess || Intrinsics.areEqual(vaultGiftMessage.getVaultGiftId(), "")) {
            clickListener.fragment.dismissSheet();
            SpinKitView spinKitView = (SpinKitView) clickListener.fragment.findCachedView(ViewIds.spinKitViewGift);
            Intrinsics.checkExpressionValueIsNotNull(spinKitView, "spinKitViewGift");
            spinKitView.setVisibility(View.GONE);
            Button button = (Button) clickListener.fragment.findCachedView(ViewIds.buttonSendGift);
            Intrinsics.checkExpressionValueIsNotNull(button, "buttonSendGift");
            button.setEnabled(true);
        } else {
            Context context4 = clickListener.fragment.getContext();
            if (context4 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context4, "context!!");
            // The SuccessDialog receives an OpenMainActivityAction that reaches the fragment
            // through this handler. On this path the send button stays disabled and only the
            // spinner is hidden.
            new SuccessDialog(context4, new OpenMainActivityAction(this));
            SpinKitView spinKitView2 = (SpinKitView) clickListener.fragment.findCachedView(ViewIds.spinKitViewGift);
            Intrinsics.checkExpressionValueIsNotNull(spinKitView2, "spinKitViewGift");
            spinKitView2.setVisibility(View.GONE);
        }
        new VoucherRepository().disposables.clear();
    }

    @Override
    public Object invoke(Object response, Object success, Object statusCode) {
        // Unboxes the three Kotlin-style arguments. A success value that is not a Boolean, or a
        // status that is not a Number, fails the casts with ClassCastException.
        onSendGiftResponse((VaultGiftMessage) response, ((Boolean) success).booleanValue(), ((Number) statusCode).intValue());
        return Unit.INSTANCE;
    }

}
