/*
 * Handles taps on the vault's retry-connection button, which VaultRefreshListener assigns. It
 * shows the shimmer placeholder, then takes one of three paths. It resets paging and calls
 * loadVouchers, or shows a non-cancelable connection-problem dialog whose buttons go to a
 * ProfileDataCallback, or posts a RetryRefreshRunnable when the first network check fails. All
 * activity access goes through its VaultRefreshListener parent.
 */
package app.vault.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.util.AppUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    /**
     * The refresh listener that created this one; every activity access here, and in the
     * ProfileDataCallback and RetryRefreshRunnable built from this object, goes through its
     * activity field.
     */
    public final VaultRefreshListener parent;

    @Override
    public final void onClick(View view) {
        ((ShimmerRecyclerView) this.parent.activity.findCachedView(ViewIds.recyclerViewVaultProgress)).showShimmerAdapter();
        // The shimmer is shown before this check, so it is already on screen whichever of the
        // three paths follows.
        if (new NetworkChecker().isConnected(this.parent.activity)) {
            View includeVault2View = this.parent.activity.findCachedView(ViewIds.includeVault2);
            Intrinsics.checkExpressionValueIsNotNull(includeVault2View, "includeVault2");
            includeVault2View.setVisibility(View.GONE);
            // listLoaded and listEmpty become false and offset becomes 0 before loadVouchers, so
            // loading restarts at offset 0 and VaultScrollListener, which needs isListEmpty false,
            // can page again.
            VaultActivity.setListLoaded(this.parent.activity, false);
            VaultActivity.setListEmpty(this.parent.activity, false);
            VaultActivity.setOffset(this.parent.activity, 0);
            // A second check, through NetworkChecker.create(), picks between loading and the
            // dialog; if it fails, the paging state above is already reset but no load starts.
            if (NetworkChecker.create().isConnected(this.parent.activity)) {
                VaultActivity.loadVouchers(this.parent.activity);
                // The return skips the Handler post at the end, which only a failed first check
                // reaches.
                return;
            }
            VaultActivity vaultActivity = this.parent.activity;
            String title = AppUtils.getString(vaultActivity, R.string.text_connection_problem);
            String message = AppUtils.getString(this.parent.activity, R.string.text_slow_internet_connection_check_your_internet_settings);
            ProfileDataCallback profileDataCallback = new ProfileDataCallback(this);
            // Both strings are checked before the dialog exists, so a missing string throws and no
            // dialog is shown.
            if (title == null) {
                Intrinsics.checkParameterIsNotNull(null, "title");
                throw null;
            }
            if (message == null) {
                Intrinsics.checkParameterIsNotNull(null, "message");
                throw null;
            }
            // requireNonNull throws before the Dialog is built if the activity is null.
            Dialog dialog = new Dialog(Objects.requireNonNull(vaultActivity));
            // Window features must be requested before setContentView below; Android throws if a
            // feature is requested after content is added.
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            if (window == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            AppUtils.setWindowBackground(0, window);
            Objects.requireNonNull(Unit.INSTANCE);
            dialog.setContentView(R.layout.dialog_confirmation_title);
            TextView descriptionView = (TextView) dialog.findViewById(ViewIds.textViewDescConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(descriptionView, "dialog.textViewDescConfirmation");
            descriptionView.setText(message);
            // The exclamation icon is set here only when setTextAndMatch returns true; the
            // re-login block below sets the same icon either way.
            if (AppUtils.setTextAndMatch((TextView) dialog.findViewById(ViewIds.textViewDescConfirmationTitle),
                    "dialog.textViewDescConfirmationTitle", title, "3", "0")) {
                ((ImageView) dialog.findViewById(ViewIds.imageView4))
                        .setImageResource(R.drawable.ic_exclamation_mark);
            }
            if (Intrinsics.areEqual("3", "2")) {
                Button updateButton = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                Intrinsics.checkExpressionValueIsNotNull(updateButton, "dialog.bottomUpdateConfirmation");
                updateButton.setVisibility(View.VISIBLE);
                Button noButton = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                Intrinsics.checkExpressionValueIsNotNull(noButton, "dialog.bottomNoConfirmation");
                noButton.setVisibility(View.GONE);
                Button yesButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                Intrinsics.checkExpressionValueIsNotNull(yesButton, "dialog.bottomYesConfirmation");
                yesButton.setVisibility(View.GONE);
                ((ImageView) dialog.findViewById(ViewIds.imageView4))
                        .setImageResource(R.drawable.ic_exclamation_mark);
                dialog.setCancelable(false);
            }
            if (Intrinsics.areEqual("3", "3")) {
                // This branch always runs because "3" equals "3". Only the re-login button stays
                // visible.
                AppUtils.setButtonText((Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation),
                        "dialog.bottomUpdateConfirmation", (Context) vaultActivity, R.string.text_re_login);
                Button updateButton = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                Intrinsics.checkExpressionValueIsNotNull(updateButton, "dialog.bottomUpdateConfirmation");
                updateButton.setVisibility(View.VISIBLE);
                Button noButton = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                Intrinsics.checkExpressionValueIsNotNull(noButton, "dialog.bottomNoConfirmation");
                noButton.setVisibility(View.GONE);
                Button yesButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                Intrinsics.checkExpressionValueIsNotNull(yesButton, "dialog.bottomYesConfirmation");
                yesButton.setVisibility(View.GONE);
                ((ImageView) dialog.findViewById(ViewIds.imageView4))
                        .setImageResource(R.drawable.ic_exclamation_mark);
                // Non-cancelable, so Back or a tap outside cannot dismiss the dialog and one of
                // its buttons has to be pressed.
                dialog.setCancelable(false);
            }
            dialog.show();
            // The same ProfileDataCallback goes to all three buttons with indexes 0, 1 and 2; the
            // no and yes buttons are GONE, so only the re-login button can be tapped.
            AppUtils.setDialogButtonListener(0, profileDataCallback, dialog, (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation));
            AppUtils.setDialogButtonListener(1, profileDataCallback, dialog, (Button) dialog.findViewById(ViewIds.bottomNoConfirmation));
            AppUtils.setDialogButtonListener(2, profileDataCallback, dialog, (Button) dialog.findViewById(ViewIds.bottomYesConfirmation));
            return;
        }
        // Reached only when the first network check fails; postDelayed with 0 queues the runnable
        // on this thread's looper, so it runs after onClick returns.
        new Handler().postDelayed(new RetryRefreshRunnable(this), 0L);
    }

    public RetryClickListener(VaultRefreshListener vaultRefreshListener) {
        this.parent = vaultRefreshListener;
    }
}
