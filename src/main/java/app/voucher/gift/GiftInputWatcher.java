/*
 * Keeps the send-gift and share buttons of a GiftBottomSheet in step with its phone number field.
 * After every edit it checks whether the field holds any text, and switches both buttons together
 * between an orange enabled look and a grey disabled look. Only afterTextChanged does any work;
 * the other two TextWatcher callbacks are empty.
 */
package app.voucher.gift;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class GiftInputWatcher implements TextWatcher {
    public final GiftBottomSheet fragment;

    public GiftInputWatcher(GiftBottomSheet giftBottomSheet) {
        this.fragment = giftBottomSheet;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Reads the length of the field itself rather than the Editable passed in. A single
        // character such as "8" already counts as a number and enables both buttons.
        if (((EditText) this.fragment.findCachedView(ViewIds.editTextPhoneUserCheckPhoneGift)).length() >= 1) {
            ((Button) this.fragment.findCachedView(ViewIds.buttonSendGift)).setBackgroundResource(R.drawable.click_button_orange_full);
            ((Button) this.fragment.findCachedView(ViewIds.buttonShare)).setBackgroundResource(R.drawable.click_button_orange_full);
            Button button = (Button) this.fragment.findCachedView(ViewIds.buttonSendGift);
            Intrinsics.checkExpressionValueIsNotNull(button, "buttonSendGift");
            button.setEnabled(true);
            Button button2 = (Button) this.fragment.findCachedView(ViewIds.buttonShare);
            Intrinsics.checkExpressionValueIsNotNull(button2, "buttonShare");
            button2.setEnabled(true);
            // Returning here means the disabling branch below runs only when the field is empty.
            return;
        }
        ((Button) this.fragment.findCachedView(ViewIds.buttonSendGift)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
        ((Button) this.fragment.findCachedView(ViewIds.buttonShare)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
        Button button3 = (Button) this.fragment.findCachedView(ViewIds.buttonSendGift);
        Intrinsics.checkExpressionValueIsNotNull(button3, "buttonSendGift");
        button3.setEnabled(false);
        Button button4 = (Button) this.fragment.findCachedView(ViewIds.buttonShare);
        Intrinsics.checkExpressionValueIsNotNull(button4, "buttonShare");
        button4.setEnabled(false);
    }

    /**
     * Left empty because the decision depends only on the final text.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
