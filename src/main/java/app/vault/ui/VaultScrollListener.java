/*
 * Loads the next page of vouchers when the vault's NestedScrollView reaches the very bottom. The
 * listEmpty flag acts as a guard: it must be false to start, and it is set to true at once.
 * Repeated scroll events at the bottom therefore start one request until something sets the flag
 * back to false, as VaultRefreshListener and RetryClickListener do. Each page moves the offset by
 * getMaxLimit. Without a connection, a non-cancelable connection-problem dialog appears, its
 * buttons wired to a VaultCustomerFetchLogoutFallback.
 */
package app.vault.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.util.AppUtils;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VaultScrollListener implements NestedScrollView.OnScrollChangeListener {
    /**
     * The activity whose paging state, load-more progress bar and dialog this listener drives.
     */
    public final VaultActivity activity;

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A null view throws NullPointerException here; throwNpe always throws, so the throw null
        // after it is never reached.
        if (nestedScrollView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The first child is the scrolled content; its measured height minus the viewport's
        // measured height is the largest scrollY the view can reach.
        View childAt = nestedScrollView.getChildAt(0);
        // Example for the check below: content 2400 px tall in an 1800 px viewport matches only at
        // scrollY 600, and only while isListEmpty is false.
        Intrinsics.checkExpressionValueIsNotNull(childAt, "v!!.getChildAt(0)");
        // Scrolled to the bottom: load the next page
        if (scrollY == childAt.getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && !VaultActivity.isListEmpty(this.activity)) {
            ProgressBar progressBar = (ProgressBar) this.activity.findCachedView(ViewIds.progressBarLoadMoreVault);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarLoadMoreVault");
            // The load-more progress bar is shown before the connection check, and nothing here
            // hides it when the dialog path is taken.
            progressBar.setVisibility(View.VISIBLE);
            // Set to true before loading, so further scroll events at the bottom fail the
            // isListEmpty test and do not start a second request.
            VaultActivity.setListEmpty(this.activity, true);
            int maxLimit = VaultActivity.getMaxLimit(this.activity);
            // The offset moves by one page before the connection check. With maxLimit 10,
            // successive pages use offsets 0, 10 and 20, and on the dialog path the offset stays
            // advanced.
            VaultActivity.setOffset(this.activity, VaultActivity.getOffset(this.activity) + maxLimit);
            // Unlike the refresh paths, this path makes only one network check, through
            // NetworkChecker.create().
            if (NetworkChecker.create().isConnected(this.activity)) {
                VaultActivity.loadVouchers(this.activity);
            } else {
                String title = AppUtils.getString(this.activity, R.string.text_connection_problem);
                String message = AppUtils.getString(this.activity, R.string.text_slow_internet_connection_check_your_internet_settings);
                VaultCustomerFetchLogoutFallback vaultCustomerFetchLogoutFallback = new VaultCustomerFetchLogoutFallback(this);
                // Null strings throw before any dialog is created.
                if (title == null) {
                    Intrinsics.checkParameterIsNotNull(null, "title");
                    throw null;
                }
                if (message == null) {
                    Intrinsics.checkParameterIsNotNull(null, "message");
                    throw null;
                }
                Dialog dialog = new Dialog(Objects.requireNonNull(this.activity));
                // Requested before setContentView, as Android requires; the other order throws.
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
                // block below sets it in any case.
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
                    // This branch always runs because "3" equals "3". The update button is
                    // relabelled to re-login and shown, and the yes and no buttons are hidden.
                    AppUtils.setButtonText((Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation),
                            "dialog.bottomUpdateConfirmation", (Context) this.activity, R.string.text_re_login);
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
                    // Non-cancelable: Back and outside taps do not close the dialog, so the user
                    // must press a button.
                    dialog.setCancelable(false);
                }
                dialog.show();
                // VaultCustomerFetchLogoutFallback is attached to all three buttons with indexes
                // 0, 1 and 2; with the no and yes buttons GONE, only re-login can be tapped.
                AppUtils.setDialogButtonListener(0, vaultCustomerFetchLogoutFallback, dialog, (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation));
                AppUtils.setDialogButtonListener(1, vaultCustomerFetchLogoutFallback, dialog, (Button) dialog.findViewById(ViewIds.bottomNoConfirmation));
                AppUtils.setDialogButtonListener(2, vaultCustomerFetchLogoutFallback, dialog, (Button) dialog.findViewById(ViewIds.bottomYesConfirmation));
            }
        }
    }

    public VaultScrollListener(VaultActivity vaultActivity) {
        this.activity = vaultActivity;
    }
}
