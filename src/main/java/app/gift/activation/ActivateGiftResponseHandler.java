/*
 * Handles the reply to a request to activate a received gift. It is invoked with the response and
 * a status code. Status 401 (unauthorized) clears the stored login data from the "Solvarex"
 * preferences, starts LoginActivity and closes the task's activities. Any other status opens an
 * ActivateByLinkDialog built from the gift's receiver id and the response's vault gift id and
 * activation code, and gives it a ClearGiftCallback bound to this handler. If that dialog is then
 * showing, a DismissResetListener is attached to it. The fragment and gift fields are fixed at
 * construction and read on every call.
 */
package app.gift.activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.gift.vault.model.GiftDelivery;
import app.gift.vault.model.GiftRecord;
import app.util.AppUtils;
import app.voucher.dialog.ActivateByLinkDialog;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActivateGiftResponseHandler extends Lambda implements Function2 {

    public ActivateGiftResponseHandler(ReceivedGiftFragment receivedGiftFragment, GiftRecord gift) {
        // Arity 2 tells the Kotlin Lambda base that this function takes two arguments, matching
        // invoke(Object, Object).
        super(2);
        this.fragment = receivedGiftFragment;
        this.gift = gift;
    }

    public final ReceivedGiftFragment fragment;
    public final GiftRecord gift;

    public final void onResponse(GiftDelivery response, int statusCode) {
        // A null response throws NullPointerException before the status is looked at, so even a
        // 401 needs a non-null body.
        if (response == null) {
            throw null;
        }

        if (statusCode == 401) {
            Context context = fragment.getContext();
            if (context == null) throw null;
            SharedPreferences sharedPreference = context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreference == null) throw null;

            // The editor comes from AppUtils.getEditor with four key names, and "IsMerchant" is
            // removed on it as well. apply() writes asynchronously, so the login screen can start
            // before the write reaches disk.
            SharedPreferences.Editor editor = AppUtils.getEditor(sharedPreference,
                    "Login", "Agent", "DataUser", "Session");

            editor.remove("IsMerchant");
            editor.apply();

            Context viewSenderContext = fragment.getContext();
            Intent intent = new Intent(viewSenderContext, LoginActivity.class);
            Context nonNullableViewSenderContext = fragment.getContext();
            if ( nonNullableViewSenderContext != null) {
                nonNullableViewSenderContext.startActivity(intent);
            } else {
                throw null;
            }

            // finishAffinity runs after startActivity, so LoginActivity is already launched when
            // the current task's activities close. A missing activity still throws, after the
            // login screen was started.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finishAffinity();
            } else {
                throw null;
            }
        } else {
            Context resultsViewSenderContext = fragment.getContext();
            if (resultsViewSenderContext != null) {
                Context context = resultsViewSenderContext;

                FragmentActivity parentActivity = fragment.getActivity();
                if (parentActivity != null) {
                    FragmentActivity parentViewActivity = parentActivity;

                    // The gift's receiver id is what goes into the dialog's sender-id slot. A null
                    // here, or a null gift id or activation code below, throws
                    // NullPointerException instead of opening the dialog.
                    String senderCustomerId = gift.getCustomerReceiverId();
                    if (senderCustomerId != null) {
                        String giftId = response.getIdVaultGift();
                        if (giftId != null) {
                            String activationCode = response.getActivationCode();
                            if (activationCode != null) {
                                new ActivateByLinkDialog(context, parentViewActivity,
                                        senderCustomerId, giftId, activationCode, new ClearGiftCallback(this));

                                // The dialog is read back through the companion's static
                                // getDialog(). The dismiss listener is attached only if that
                                // dialog is already showing when the constructor returns.
                                if (ActivateByLinkDialog.Companion.getDialog().isShowing()) {
                                    ActivateByLinkDialog.Companion.getDialog()
                                            .setOnDismissListener(new DismissResetListener(this));
                                }
                            } else {
                                throw null;
                            }
                        } else {
                            throw null;
                        }
                    } else {
                        throw null;
                    }
                } else {
                    throw null;
                }
            } else {
                throw null;
            }
        }
    }

    @Override
    public Object invoke(Object response, Object statusCode) {
        // The status is unboxed through Number.intValue, so any Number type is accepted. A
        // response that is not a GiftDelivery throws ClassCastException.
        onResponse((GiftDelivery) response, ((Number) statusCode).intValue());
        return Unit.INSTANCE;
    }
}
