/*
 * Signs a seeded user in with English as the saved language, opens the history screen and checks
 * its purchase and redemption lists. list() waits for a list's adapter and lays the list out so
 * its rows exist as child views; openDetail() taps a row and returns the dialog that appears. The
 * purchase test also follows the unpaid order into the bank transfer upload screen and reads the
 * account shown there.
 */
package com.solvarex.solvarex.ui.activity.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.transferbank.UploadProofTransferActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Purchase and redeem history. Hana (seeded, only used here) has a Batik Nusantara voucher paid with 900 SuperPoints and
 * redeemed, and an order of another one waiting for her bank transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends ServerTest {
    private Application app;
    private HistoryActivity history;

    @Before
    public void openHistory() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Saved before the history screen is built, so the screen can pick it up when it starts;
        // every text asserted below is the English one.
        app.getSharedPreferences("Solvarex", 0).edit().putString("Language", "en").commit();
        signIn("6281200000022", "222022");
        history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
    }

    /** The list's rows once the server's page is in, laid out. */
    private RecyclerView list(int id) throws InterruptedException {
        // Polls until the list exists and has an adapter, since a list without an adapter has no
        // rows to lay out.
        waitUntil(() -> {
            RecyclerView list = history.findViewById(id);
            return list != null && list.getAdapter() != null;
        });
        RecyclerView list = history.findViewById(id);
        // A RecyclerView creates its row views only during layout, so without this measure and
        // layout pass getChildAt would return null; a box 1000 wide and up to 4000 high leaves
        // room for both purchase rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Dialog openDetail(View row) throws InterruptedException {
        // getLatestDialog still returns a dialog after it is dismissed, so the dialog shown before
        // the tap is remembered and the wait only ends once a different dialog has appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        row.findViewById(R.id.constraintHistory).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void purchasesShowTheirDetailAndAPendingTransferContinues() throws Exception {
        RecyclerView purchases = list(R.id.recyclerViewPurchaseHistory);
        assertEquals(2, purchases.getAdapter().getItemCount());
        // The adapter puts the unpaid order first and the paid one second, as the status texts
        // asserted next confirm.
        View pending = purchases.getChildAt(0), paid = purchases.getChildAt(1);
        assertEquals("Waiting for payment", text(pending, R.id.textViewStatusHistory));
        assertEquals("Success", text(paid, R.id.textViewStatusHistory));

        Dialog detail = openDetail(paid);
        assertEquals("Batik Nusantara", ((TextView) detail.findViewById(R.id.textViewMerchant)).getText().toString());
        assertEquals("900 SP", ((TextView) detail.findViewById(R.id.textViewTotal)).getText().toString());
        assertEquals("900 SP", ((TextView) detail.findViewById(R.id.textViewPrice)).getText().toString());
        assertEquals("tra-hana-1", ((TextView) detail.findViewById(R.id.textViewVoucherID)).getText().toString());
        detail.dismiss();
        // Moves the main looper's clock past that one second so the next tap on the pending row is
        // not ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list takes one tap a second

        pending.findViewById(R.id.constraintHistory).performClick();
        // A one-slot array lets the lambda keep the Intent, since getNextStartedActivity takes the
        // Intent off Robolectric's queue and a second call would not return it again.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(UploadProofTransferActivity.class.getName(), next[0].getComponent().getClassName());
        UploadProofTransferActivity transfer = Robolectric.buildActivity(UploadProofTransferActivity.class, next[0]).setup().get();
        assertEquals("1230009876543", ((TextView) transfer.findViewById(R.id.textViewAccountKey)).getText().toString());
        assertEquals("PT Solvarex Indonesia", ((TextView) transfer.findViewById(R.id.textViewBankNameVirtualAccount)).getText().toString());
    }

    @Test
    public void redemptionsShowTheirDetail() throws Exception {
        RecyclerView redeemed = list(R.id.recyclerViewUsedVoucher);
        // Only the redeemed voucher is listed here; the order still waiting for payment has no
        // redemption.
        assertEquals(1, redeemed.getAdapter().getItemCount());
        Dialog detail = openDetail(redeemed.getChildAt(0));
        assertEquals("Batik Nusantara", ((TextView) detail.findViewById(R.id.textViewMerchant)).getText().toString());
        assertEquals("Success", ((TextView) detail.findViewById(R.id.textViewStatus)).getText().toString());
        // Only the amount's leading digits are compared, whatever unit text follows them.
        assertTrue(((TextView) detail.findViewById(R.id.textViewDenomination)).getText().toString().startsWith("100,000"));
    }
}
