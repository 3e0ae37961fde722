package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solvarex.solvarex.ui.activity.forgotpin.ForgotPinActivity;

/**
 * The two links of the "PIN reset requested" page. They reach the page through the clicked view:
 * "resend request" closes it, back to the PIN screen that sends the request, and "login" opens
 * ForgotPinActivity in its place with the page's extras, to log in with the temporary PIN.
 */
public final class ConfirmLinkListeners implements View.OnClickListener {
    public static final ConfirmLinkListeners resendRequestClick = new ConfirmLinkListeners(0);
    public static final ConfirmLinkListeners loginClick = new ConfirmLinkListeners(1);

    // Selects which click handler this instance runs.
    public final int action;

    public ConfirmLinkListeners(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (Activity) view.getContext();
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.startActivity(new Intent(activity, ForgotPinActivity.class).putExtras(activity.getIntent()));
                activity.finish();
                return;
            default:
                throw null;
        }
    }
}
