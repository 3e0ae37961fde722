/*
 * Handles two buttons on GotReferralCodeActivity: mode 0 closes the activity, and mode 1 submits
 * the typed referral code. Submitting turns on the progress indicator first. It then reads the
 * input field and passes its text, together with the activity, to the presenter's
 * redeemReferralCode.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import app.ui.ids.ViewIds;
import app.ui.referral.redeem.ReferralCodeContract;
import app.ui.referral.redeem.ReferralCodePresenter;
import kotlin.jvm.internal.Intrinsics;

import com.solvarex.solvarex.ui.fragment.profile.gotreferral.GotReferralCodeActivity;

public final class GotReferralCodeClickListener implements View.OnClickListener {
    /**
     * 0 finishes the activity and 1 redeems the code; any other value throws a
     * NullPointerException on click.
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
            ((GotReferralCodeActivity) this.activity).showProgress(true);
            // The progress indicator is already on by the time the presenter is fetched and
            // called.
            ReferralCodeContract presenter = ((GotReferralCodeActivity) this.activity).getPresenter();
            GotReferralCodeActivity activity = (GotReferralCodeActivity) this.activity;
            EditText editTextInputCodeReferralCode = (EditText) activity.findCachedView(ViewIds.editTextInputCodeReferralCode);
            Intrinsics.checkExpressionValueIsNotNull(editTextInputCodeReferralCode, "editTextInputCodeReferralCode");
            // The text is sent exactly as typed, with no trimming or empty check, so an empty
            // field still reaches the presenter. The contract is then cast to
            // ReferralCodePresenter, and any other implementation fails with a ClassCastException.
            String codeReferralCode = editTextInputCodeReferralCode.getText().toString();
            ((ReferralCodePresenter) presenter).redeemReferralCode(activity, codeReferralCode);
            return;
        }
        ((GotReferralCodeActivity) this.activity).finish();
    }

    public GotReferralCodeClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
