/*
 * Builds and shows a list dialog of three history types (top-up by admin, top-up by agent,
 * transfer) and reports the choice to a caller-supplied function. The dialog is kept in a static
 * field reachable through Companion, which HistoryTypeForwarder uses to close it after passing on
 * the choice, so only one selection dialog can be tracked at a time. The layout is the
 * language-selection one with its title replaced.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

import java.util.ArrayList;

import app.ui.adapter.HistoryTypeListAdapter;
import app.ui.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.util.AppUtils;

public final class HistoryTypeSelectionDialog {
    /**
     * Overwritten by every constructor call; a dialog built earlier loses its reference and can no
     * longer be dismissed through Companion.
     */
    public static Dialog dialog;
    public static final Companion Companion = new Companion(null);

    public HistoryTypeSelectionDialog(Context context, Function2<? super String, ? super Integer, Unit> listener) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        AppUtils.setWindowBackground(0, window);
        dialog.setContentView(R.layout.dialog_select_language);
        TextView titleView = (TextView) dialog.findViewById(ViewIds.textViewLanguage);
        titleView.setText(context.getString(R.string.text_select_history));
        dialog.show();
        // Item order fixes the positions the adapter sees: admin top-up first, agent top-up
        // second, transfer third.
        ArrayList<String> items = new ArrayList<>();
        items.add(context.getResources().getString(R.string.text_top_up_by_admin));
        items.add(context.getResources().getString(R.string.text_top_up_by_agent));
        items.add(context.getResources().getString(R.string.text_transfer));
        HistoryTypeForwarder forwarder = new HistoryTypeForwarder(listener);
        RecyclerView.Adapter<HistoryTypeListAdapter.LanguageViewHolder> adapter = new HistoryTypeListAdapter(context, items, forwarder);
        RecyclerView layoutRecyclerView = (RecyclerView) dialog.findViewById(ViewIds.recyclerViewSelectLanguage);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        layoutRecyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        RecyclerView adapterRecyclerView = (RecyclerView) dialog.findViewById(ViewIds.recyclerViewSelectLanguage);
        adapterRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final Dialog getDialog() {
            return HistoryTypeSelectionDialog.dialog;
        }

        public final void setDialog(Dialog dialog) {
            HistoryTypeSelectionDialog.dialog = dialog;
        }

        public Companion() {}
    }
}
