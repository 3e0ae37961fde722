/*
 * Drives the merchant's redemption report under Robolectric: it opens the report from the merchant
 * menu, waits for rows, checks the oldest row, opens that row's detail, then runs the month filter
 * twice. Robolectric records a started activity instead of launching it, so the detail screen is
 * built by hand from the intent the tap recorded. Every read of loaded data comes after a
 * waitUntil on a condition that shows the data arrived.
 */
package com.solvarex.solvarex.ui.activity.merchnatmenu.historymerchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.merchnatmenu.MerchantMenu;
import com.solvarex.solvarex.ui.activity.merchnatmenu.historymerchant.detailhistorymerchant.DetailHistoryRedeemActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.voucher.dialog.MonthPickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Kopi Kita's redemption report: charts, the redemptions newest first, and one redemption's detail (Ali's seeded latte, the oldest). */
@RunWith(RobolectricTestRunner.class)
public class HistoryRedeemTest extends ServerTest {
    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if no such view is under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void reportListsRedemptionsAndOpensTheirDetail() throws Exception {
        HistoryRedeemActivity report = MerchantMenu.open(R.id.viewClickHistorySell, HistoryRedeemActivity.class);
        RecyclerView list = report.findViewById(R.id.recyclerViewHistoryRedeemMerchant);
        // Rows are read only once the adapter is set, at least one row is laid out and the
        // empty-state group is gone, so the checks below never run against an empty list.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0
                && report.findViewById(R.id.groupEmptyTransaction).getVisibility() == View.GONE);
        // getChildCount counts laid-out rows only, so with newest-first order this is the oldest
        // redemption only when every row fits on screen.
        View oldest = list.getChildAt(list.getChildCount() - 1);
        assertEquals("Cashier 1", text(oldest, R.id.textViewNameHistoryRedeemMerchant));
        assertEquals("Success", text(oldest, R.id.textViewStatusHistoryRedeemMerchant));

        oldest.findViewById(R.id.cardViewHistory).performClick();
        DetailHistoryRedeemActivity detail = Robolectric.buildActivity(DetailHistoryRedeemActivity.class,
                MerchantMenu.next(DetailHistoryRedeemActivity.class)).setup().get();
        // The detail screen fills its fields after setup, so matching the transaction id first
        // makes the name, cashier and total read below belong to that redemption.
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.textViewTransactionIdDetailHistoryRedeem).equals("r-ali-latte"));
        View shown = detail.getWindow().getDecorView();
        assertEquals("Ali Rahman", text(shown, R.id.textViewNameDetailHistoryRedeem));
        assertEquals("Cashier 1", text(shown, R.id.textViewEdcDetailHistoryRedeem));
        assertEquals("1 cup", text(shown, R.id.textViewTotalDetailHistoryRedeem));

        // The month filter: the picker starts on this month; confirming it writes the month on the filter card,
        // and reopened it starts on the month written.
        for (int open = 0; open < 2; open++) {
            report.findViewById(R.id.cardViewFilterMonthHistoryRedeemMerchantEmpty).performClick();
            // Idling the main looper runs the work the click posted, so the picker dialog exists
            // before its button is looked up; the second idle lets the confirm reach the card
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            MonthPickerDialog.Companion.getDialog().findViewById(R.id.btn_p).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(new Date()), text(report.getWindow().getDecorView(), R.id.textViewMonthHistory));
        }
    }
}
