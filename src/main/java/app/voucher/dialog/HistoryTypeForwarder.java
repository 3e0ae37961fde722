/*
 * The dismiss goes through the static dialog of HistoryTypeSelectionDialog, so it closes the most
 * recently built selection dialog. The callback runs first, so it still sees that dialog open.
 */
package app.voucher.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a selected entry and its index, then closes the shared HistoryTypeSelectionDialog.
 */
public final class HistoryTypeForwarder extends Lambda implements Function2 {
    public final Function2 callback;

    public HistoryTypeForwarder(Function2 callback) {
        super(2);
        this.callback = callback;
    }

    public final void onTypeSelected(String type, int index) {
        callback.invoke(type, index);
        HistoryTypeSelectionDialog.Companion.getDialog().dismiss();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        onTypeSelected((String) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
