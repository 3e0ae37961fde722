/*
 * Watches the gift code field in a dialog. After each edit it clears the input error and switches
 * the activate button between an orange enabled look and a grey disabled look, depending on the
 * code length. Only afterTextChanged does work; the other two callbacks are empty.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.solvarex.solvarex.R;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCodeTextWatcher implements TextWatcher {
	public GiftCodeTextWatcher(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The error is hidden on every edit, so a message from an earlier failed attempt
		// disappears as soon as the user types.
		TextInputLayout inputLayout = dialog.findViewById(ViewIds.inputLayoutDestinationInputCodeGift);
		Intrinsics.checkExpressionValueIsNotNull(inputLayout, "dialog.inputLayoutDestinationInputCodeGift");
		inputLayout.setErrorEnabled(false);
		EditText codeInput = dialog.findViewById(ViewIds.editTextDestinationInputCodeGift);
		// The activate button is enabled only for a complete 6-character code
		if (codeInput.length() == 6) {
			Button activateButton = dialog.findViewById(ViewIds.bottomActivateGift);
			activateButton.setBackgroundResource(R.drawable.click_button_orange_full);
			Button enabledButton = dialog.findViewById(ViewIds.bottomActivateGift);
			Intrinsics.checkExpressionValueIsNotNull(enabledButton, "dialog.bottomActivateGift");
			enabledButton.setEnabled(true);
		} else {
			// Any other length, shorter or longer (for example 5 or 7 characters), greys out and
			// disables the button.
			Button activateButton = dialog.findViewById(ViewIds.bottomActivateGift);
			activateButton.setBackgroundResource(R.drawable.bg_grey_full_rad100);
			Button disabledButton = dialog.findViewById(ViewIds.bottomActivateGift);
			Intrinsics.checkExpressionValueIsNotNull(disabledButton, "dialog.bottomActivateGift");
			disabledButton.setEnabled(false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public final Dialog dialog;
}
