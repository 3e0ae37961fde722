/*
 * Kotlin one-argument function that drops the terms entry at the given index from the activity's
 * list, then revalidates the form, the same steps as RemoveItemAction.
 */
package app.zalsarel.ui;

import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.zalsarel.ZalsaRelActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveTermsAction extends Lambda implements Function1 {
    public final ZalsaRelActivity activity;

    public RemoveTermsAction(ZalsaRelActivity zalsaRelActivity) {
        super(1);
        this.activity = zalsaRelActivity;
    }

    public final void removeItem(int i) {
        ZalsaRelActivity.getTermsList(this.activity).remove(i);
        // Revalidation follows the removal so the form state reflects the list without that entry.
        ZalsaRelActivity.revalidateForm(this.activity);
    }

    @Override
    public Object invoke(Object obj) {
        // Any Number works; intValue truncates, so 1.9 removes index 1.
        removeItem(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
