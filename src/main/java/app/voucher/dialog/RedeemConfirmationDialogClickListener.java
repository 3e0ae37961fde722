/*
 * Shows a warning confirmation dialog before a vault voucher is redeemed. The click builds the
 * title and message from string resources, inflates a no-title dialog, and wires its three buttons
 * through AppUtils to one ConfirmRedeemHandler. That handler and its result handler read this
 * listener's fields to send the redeem request and react to the reply. Two dialogs are involved:
 * the confirmation dialog built here, and the dialog passed in, which is dismissed after a non-401
 * reply.
 */
package app.voucher.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.solvarex.R;

import java.util.Objects;

import app.data.customer.CustomerProfile;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import app.voucher.model.VoucherDetail;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemConfirmationDialogClickListener implements View.OnClickListener {

	public RedeemConfirmationDialogClickListener(Context context, CustomerProfile user, VoucherDetail voucher, SharedPreferences preferences, Activity activity, Function0 callback, Dialog dialog) {
		this.context = context;
		this.user = user;
		this.voucher = voucher;
		this.preferences = preferences;
		this.activity = activity;
		this.callback = callback;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View it) {
		String title = AppUtils.newBuilder("").append(context.getResources().getText(R.string.text_warning)).toString();
		String message = AppUtils.newBuilder("").append(context.getResources().getText(R.string.text_after_you_exit_this_page_you_will_lost_this_voucher_make_sure_you_exit_after_use_this_voucher)).toString();
		// The handler is created once, so the same instance is attached to all three buttons
		// below.
		ConfirmRedeemHandler onConfirm = new ConfirmRedeemHandler(this);
		if (context == null) {
			Intrinsics.checkParameterIsNotNull(null, "context");
		}

		if (title == null) {
			Intrinsics.checkParameterIsNotNull(null, "title");
		}

		if (message == null) {
			Intrinsics.checkParameterIsNotNull(null, "message");
		}

		final Dialog dialog = new Dialog(Objects.requireNonNull(context));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = dialog.getWindow();
		if (window == null) {
			Intrinsics.throwNpe();
		}

		AppUtils.setWindowBackground(0, window);
		// The layout must contain the description, title, icon and three button views looked up
		// below; findViewById returns null for a missing one, and the Kotlin checks then throw.
		dialog.setContentView(R.layout.dialog_confirmation_title);
		TextView descriptionView = dialog.findViewById(ViewIds.textViewDescConfirmation);
		Intrinsics.checkExpressionValueIsNotNull(descriptionView, "dialog.textViewDescConfirmation");
		descriptionView.setText(message);
		TextView titleView = dialog.findViewById(ViewIds.textViewDescConfirmationTitle);
		// Whether the exclamation icon is set depends on the boolean AppUtils returns for the
		// title and the fixed type "0".
		if (AppUtils.setTextAndMatch(titleView, "dialog.textViewDescConfirmationTitle", title, "0", "0")) {
			ImageView iconView = dialog.findViewById(ViewIds.imageView4);
			iconView.setImageResource(R.drawable.ic_exclamation_mark);
		}

		// The dialog type is fixed to "0" here, so the update and re-login layouts below are not shown
		if (Intrinsics.areEqual("0", "2")) {
			Button button = dialog.findViewById(ViewIds.bottomUpdateConfirmation);
			Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomUpdateConfirmation");
			button.setVisibility(View.VISIBLE);
			button = dialog.findViewById(ViewIds.bottomNoConfirmation);
			Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomNoConfirmation");
			button.setVisibility(View.GONE);
			button = dialog.findViewById(ViewIds.bottomYesConfirmation);
			Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomYesConfirmation");
			button.setVisibility(View.GONE);
			ImageView iconView = dialog.findViewById(ViewIds.imageView4);
			iconView.setImageResource(R.drawable.ic_exclamation_mark);
			dialog.setCancelable(false);
		}

		if (Intrinsics.areEqual("0", "3")) {
			Button reLoginButton = dialog.findViewById(ViewIds.bottomUpdateConfirmation);
			AppUtils.setButtonText(reLoginButton, "dialog.bottomUpdateConfirmation", context, R.string.text_re_login);
			Button button = dialog.findViewById(ViewIds.bottomUpdateConfirmation);
			Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomUpdateConfirmation");
			button.setVisibility(View.VISIBLE);
			button = dialog.findViewById(ViewIds.bottomNoConfirmation);
			Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomNoConfirmation");
			button.setVisibility(View.GONE);
			button = dialog.findViewById(ViewIds.bottomYesConfirmation);
			Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomYesConfirmation");
			button.setVisibility(View.GONE);
			ImageView iconView = dialog.findViewById(ViewIds.imageView4);
			iconView.setImageResource(R.drawable.ic_exclamation_mark);
			dialog.setCancelable(false);
		}

		// Listeners are attached after show(), with indices 0, 1 and 2 for the update, no and yes
		// buttons respectively.
		dialog.show();
		AppUtils.setDialogButtonListener(0, onConfirm, dialog, dialog.findViewById(ViewIds.bottomUpdateConfirmation));
		AppUtils.setDialogButtonListener(1, onConfirm, dialog, dialog.findViewById(ViewIds.bottomNoConfirmation));
		AppUtils.setDialogButtonListener(2, onConfirm, dialog, dialog.findViewById(ViewIds.bottomYesConfirmation));
	}

	/**
	 * Used to build the dialog and, by the result handler, to start the login screen.
	 */
	public final Context context;

	/**
	 * The customer whose id is sent with the redeem request.
	 */
	public final CustomerProfile user;

	/**
	 * Supplies the vault id for the redeem request.
	 */
	public final VoucherDetail voucher;

	/**
	 * The result handler writes session and QR flags here.
	 */
	public final SharedPreferences preferences;

	/**
	 * finishAffinity is called on this activity after a 401 reply.
	 */
	public final Activity activity;

	/**
	 * Invoked after any reply other than 401, just before the dialog field is dismissed.
	 */
	public final Function0 callback;

	/**
	 * The dialog open when the button was clicked; it is distinct from the confirmation dialog
	 * built in onClick.
	 */
	public final Dialog dialog;
}
