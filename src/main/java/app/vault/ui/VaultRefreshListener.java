/*
 * Runs the vault screen's swipe-to-refresh and first shows the shimmer placeholder. When both
 * network checks pass, it hides includeVault2, resets paging and calls loadVouchers. If the second
 * check fails it shows a non-cancelable connection-problem dialog tied to a CustomerDataCallback;
 * if the first check fails it posts a NoInternetRunnable. On every path it then gives the
 * retry-connection button a new RetryClickListener, which repeats this logic on a tap and replaces
 * the listener the previous refresh set.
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.util.AppUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VaultRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Shared by every object built here: CustomerDataCallback, NoInternetRunnable and
     * RetryClickListener all reach the activity through this field.
     */
    public final VaultActivity activity;

    @Override
    public final void onRefresh() {
        ((ShimmerRecyclerView) this.activity.findCachedView(ViewIds.recyclerViewVaultProgress)).showShimmerAdapter();
        // The first check uses a new NetworkChecker; a failure here skips the dialog entirely and
        // goes straight to the posted toast.
        if (new NetworkChecker().isConnected(this.activity)) {
            View includeVault2View = this.activity.findCachedView(ViewIds.includeVault2);
            Intrinsics.checkExpressionValueIsNotNull(includeVault2View, "includeVault2");
            includeVault2View.setVisibility(View.GONE);
            // listLoaded and listEmpty become false and offset becomes 0 before loadVouchers, so
            // loading restarts at offset 0 and VaultScrollListener, which needs isListEmpty false,
            // can page again.
            VaultActivity.setListLoaded(this.activity, false);
            VaultActivity.setListEmpty(this.activity, false);
            VaultActivity.setOffset(this.activity, 0);
            // Both checks must pass to load; if the connection drops between them, the paging
            // state is already reset but the dialog opens instead of a load.
            if (NetworkChecker.create().isConnected(this.activity)) {
                VaultActivity.loadVouchers(this.activity);
            } else {
                String title = AppUtils.getString(this.activity, R.string.text_connection_problem);
                String message = AppUtils.getString(this.activity, R.string.text_slow_internet_connection_check_your_internet_settings);
                CustomerDataCallback customerDataCallback = new CustomerDataCallback(this);
                // Both strings are checked before the dialog is built, so a null string throws and
                // nothing is shown.
                if (title == null) {
                    Intrinsics.checkParameterIsNotNull(null, "title");
                    throw null;
                }
                if (message == null) {
                    Intrinsics.checkParameterIsNotNull(null, "message");
                    throw null;
                }
                Dialog dialog = new Dialog(Objects.requireNonNull(this.activity));
                // Must come before setContentView, which Android enforces by throwing if a feature
                // is requested after content is added.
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
                // Only a true result from setTextAndMatch sets the icon here; the re-login block
                // below sets it again in any case.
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
                    // This branch always runs because "3" equals "3". The update button becomes
                    // re-login and the other two buttons are hidden.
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
                    // Non-cancelable, so Back or a tap outside cannot close the dialog; one of its
                    // buttons has to be pressed.
                    dialog.setCancelable(false);
                }
                dialog.show();
                // All three buttons receive the same CustomerDataCallback with indexes 0, 1 and 2,
                // but only the re-login button is visible, so it is the one the user can press.
                AppUtils.setDialogButtonListener(0, customerDataCallback, dialog, (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation));
                AppUtils.setDialogButtonListener(1, customerDataCallback, dialog, (Button) dialog.findViewById(ViewIds.bottomNoConfirmation));
                AppUtils.setDialogButtonListener(2, customerDataCallback, dialog, (Button) dialog.findViewById(ViewIds.bottomYesConfirmation));
            }
        } else {
            // postDelayed with 0 defers NoInternetRunnable until after onRefresh returns, on the
            // looper of the calling thread; the retry button below still gets its listener first.
            new Handler().postDelayed(new NoInternetRunnable(this), 0L);
        }
        ((Button) this.activity.findCachedView(ViewIds.buttonRefreshConnection)).setOnClickListener(new RetryClickListener(this));
    }

    public VaultRefreshListener(VaultActivity vaultActivity) {
        this.activity = vaultActivity;
    }
}
