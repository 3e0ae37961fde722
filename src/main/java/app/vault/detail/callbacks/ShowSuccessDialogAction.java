package app.vault.detail.callbacks;

import app.util.AppUtils;
import app.voucher.dialog.ActionResultDialog;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the success dialog. Its dismiss runs ResetVaultToMainAction, so closing the dialog always
 * clears the voucher state and goes to the main screen.
 */
public final class ShowSuccessDialogAction extends Lambda implements Function0 {
    public final DetailVaultActivity activity;

    @Override
    public Object invoke() {
        this.showSuccessDialog();
        return Unit.INSTANCE;
    }

    public final void showSuccessDialog() {
        String message = AppUtils.getString(activity, R.string.text_dialog_success, "resources.getString(R.string.text_dialog_success)");
        new ActionResultDialog(activity, message, new ResetVaultToMainAction(this));
    }

    public ShowSuccessDialogAction(DetailVaultActivity activity) {
        super(0);
        this.activity = activity;
    }
}
