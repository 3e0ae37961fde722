/*
 * Keeps the redeem button in step with the referral-code field. After each edit it re-reads the
 * field: with text, the button is enabled with the orange background, and when empty, disabled
 * with the grey one. Only afterTextChanged does work; the other two callbacks are empty.
 */
package com.solvarex.solvarex.ui.activity.register.referalcode;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralCodeTextWatcher implements TextWatcher {
   public final RegisterReferralCodeActivity activity;

   public void afterTextChanged(Editable s) {
      EditText codeInput = (EditText)this.activity.findViewCached(ViewIds.editTextInputCodeReferralCode);
      Intrinsics.checkExpressionValueIsNotNull(codeInput, "editTextInputCodeReferralCode");
      // The text is read from the field by id rather than from the Editable argument s.
      Editable code = codeInput.getText();
      Intrinsics.checkExpressionValueIsNotNull(code, "editTextInputCodeReferralCode.text");
      boolean hasCode;
      int background;
      // Any non-empty text counts, even a single space; no format or length check is made.
      if(code.length() > 0) {
         hasCode = true;
      } else {
         hasCode = false;
      }

      Button redeemButton;
      if(hasCode) {
         redeemButton = (Button)this.activity.findViewCached(ViewIds.buttonRedeemReferralCode);
         Intrinsics.checkExpressionValueIsNotNull(redeemButton, "buttonRedeemReferralCode");
         redeemButton.setEnabled(true);
         background = R.drawable.click_button_orange_full;
         // The button is looked up again, and this second reference is the one
         // setBackgroundResource uses below.
         redeemButton = (Button)this.activity.findViewCached(ViewIds.buttonRedeemReferralCode);
      } else {
         redeemButton = (Button)this.activity.findViewCached(ViewIds.buttonRedeemReferralCode);
         Intrinsics.checkExpressionValueIsNotNull(redeemButton, "buttonRedeemReferralCode");
         redeemButton.setEnabled(false);
         background = R.drawable.bg_grey_full_rad100;
         redeemButton = (Button)this.activity.findViewCached(ViewIds.buttonRedeemReferralCode);
      }

      // Both branches set the enabled state and the background together, so the button's look
      // always matches whether it can be clicked.
      redeemButton.setBackgroundResource(background);
   }

   /**
    * Nothing is needed before or during an edit; the button state is decided once the edit is
    * complete.
    */
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public ReferralCodeTextWatcher(RegisterReferralCodeActivity activity) {
      this.activity = activity;
   }
}
