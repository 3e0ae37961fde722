/*
 * Handles two clicks on a GiftBottomSheet: action 0 closes the sheet and action 1 starts picking a
 * contact. Picking first checks the READ_CONTACTS permission. When it is granted, the system
 * contact picker is launched for a result with request code 1; otherwise the sheet is asked to
 * request access.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.View;

import app.voucher.gift.GiftBottomSheet;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ContactPickClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int action;
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((GiftBottomSheet) this.fragment).closeSheet();
                return;
            case 1:
                Context context = ((GiftBottomSheet) this.fragment).getContext();
                // getContext() returns null when the sheet is not attached, and that case throws a
                // NullPointerException instead of picking a contact.
                if (context != null) {
                    // The picker is launched only once permission is held, and its result comes
                    // back to the sheet tagged with request code 1.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS")
                            == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(
                                "android.intent.action.PICK",
                                ContactsContract.Contacts.CONTENT_URI
                        );
                        ((GiftBottomSheet) this.fragment).startActivityForResult(intent, 1);
                    } else {
                        GiftBottomSheet.requestContactsAccess((GiftBottomSheet) this.fragment);
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
                return;
            default:
                throw null;
        }
    }

    public ContactPickClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }
}
