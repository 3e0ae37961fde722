/*
 * Handles two buttons on RegisterReferralCodeActivity: mode 0 closes it, and mode 1 moves on to
 * InputPinActivity. The forward step sends, as intent extras, the customer and user status taken
 * from the activity and the friend's referral code typed into the input field.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;
import com.solvarex.solvarex.ui.activity.register.referalcode.RegisterReferralCodeActivity;

public final class RegisterReferralCodeClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 throws a NullPointerException on click.
     */
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            // Extras are matched by key, so the receiving screen has to read exactly Customer,
            // StatusUser and ReferralCodeFriend.
            Intent intent = new Intent((RegisterReferralCodeActivity) this.activity, InputPinActivity.class);
            intent.putExtra("Customer", RegisterReferralCodeActivity.getCustomer((RegisterReferralCodeActivity) this.activity));
            intent.putExtra("StatusUser", RegisterReferralCodeActivity.getStatusUser((RegisterReferralCodeActivity) this.activity));
            EditText editTextInputCodeReferralCode = (EditText) ((RegisterReferralCodeActivity) this.activity).findViewCached(ViewIds.editTextInputCodeReferralCode);
            Intrinsics.checkExpressionValueIsNotNull(editTextInputCodeReferralCode, "editTextInputCodeReferralCode");
            // Sent as typed, so an empty field puts an empty string under ReferralCodeFriend
            // rather than leaving the extra out.
            intent.putExtra("ReferralCodeFriend", editTextInputCodeReferralCode.getText().toString());
            ((RegisterReferralCodeActivity) this.activity).startActivity(intent);
            // Returns without finishing this activity, so pressing back on the PIN screen comes
            // back here.
            return;
        }
        ((RegisterReferralCodeActivity) this.activity).finish();
    }

    public RegisterReferralCodeClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
