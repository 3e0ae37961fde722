/*
 * Updates the gift message character counter of a GiftBottomSheet after each edit; the other two
 * TextWatcher callbacks do nothing.
 */
package app.voucher.gift;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class MessageCounterWatcher implements TextWatcher {
    public final GiftBottomSheet fragment;

    public MessageCounterWatcher(GiftBottomSheet giftBottomSheet) {
        this.fragment = giftBottomSheet;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into "null", giving a length of 4. Otherwise, for
        // example, 12 characters show as "12/144". The 144 only labels the counter; nothing in
        // this watcher limits the length.
        String counter = String.valueOf(editable).length() + "/144";
        TextView textView = (TextView) this.fragment.findCachedView(ViewIds.textCountCharacterMessageGift);
        Intrinsics.checkExpressionValueIsNotNull(textView, "textCountCharacterMessageGift");
        textView.setText(counter);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
