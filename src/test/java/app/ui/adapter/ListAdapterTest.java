/*
 * Exercises the app's RecyclerView adapters without any screen. Each adapter is built on the test
 * Application with small lists, and its paging or binding methods are called directly; the tests
 * then check what an observer hears or what a bound row shows. append registers an
 * AdapterDataObserver that records range notices as short strings, so a result such as "inserted
 * 2+3" can be compared as a list. Items for the binding tests are parsed from JSON with Gson, so
 * only the fields named in those strings are set and the rest keep their defaults.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import app.data.flashsale.FlashSaleList;
import app.gift.vault.model.GiftList;
import app.voucher.model.Voucher;
import app.voucher.transaction.TransactionListResponse;
import com.google.gson.Gson;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lists' adapters: pages appended to a list already shown, and rows reused for another item. */
@RunWith(RobolectricTestRunner.class)
public class ListAdapterTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns a mutable raw list of count null entries. The raw type lets one helper feed adapters
     * of any item type, and copying into an ArrayList lets the adapters add to it.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static ArrayList rows(int count) {
        return new ArrayList(Arrays.asList(new Object[count]));
    }

    /** What the list hears when a page of three is appended with the adapter's own method. */
    private static <A extends RecyclerView.Adapter<?>> List<String> append(A adapter, Consumer<A> appendThree) {
        // The observer fills this list synchronously while the adapter notifies, so it is complete
        // by the time the append call returns.
        List<String> heard = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                heard.add("changed " + start + "+" + count);
            }

            // Change notices with a payload are recorded as the same text as those without, so an
            // adapter may use either form.
            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                onItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                heard.add("inserted " + start + "+" + count);
            }
        });
        appendThree.accept(adapter);
        // Every adapter starts with two rows and is given three, so five confirms the page was
        // added to the list already held.
        assertEquals(5, adapter.getItemCount());
        return heard;
    }

    /** A further page appended to a list that shows two rows: the three new rows are told to the list as inserted after them. */
    @Test
    @SuppressWarnings("unchecked")
    public void eachListAppendsItsNextPageAsInsertedRows() {
        // Position 2 is the first slot after rows 0 and 1, with count 3 for the page. A
        // notifyDataSetChanged would reach onChanged, which is not recorded, so it would leave the
        // list empty and fail the comparison.
        List<String> inserted = List.of("inserted 2+3");
        // The click callbacks are Kotlin function types, so the Java lambdas must return
        // Unit.INSTANCE.
        assertEquals(inserted, append(new AgentAdapter(app, rows(2), x -> Unit.INSTANCE), a -> a.appendAgents(rows(3))));
        assertEquals(inserted, append(new BlogAdapter(app, rows(2)), a -> a.appendBlogs(rows(3))));
        assertEquals(inserted, append(new EdcListAdapter(app, rows(2), x -> Unit.INSTANCE), a -> a.addItems(rows(3))));
        assertEquals(inserted, append(new FlashSaleVoucherAdapter(app, rows(2), "voucher", x -> Unit.INSTANCE), a -> a.appendItems(rows(3))));
        assertEquals(inserted, append(new HistoryRedeemAdapter(app, rows(2), x -> Unit.INSTANCE), a -> a.addItems(rows(3))));
        assertEquals(inserted, append(new PurchaseHistoryAdapter(app, rows(2), x -> Unit.INSTANCE), a -> a.addTransactions(rows(3))));
        assertEquals(inserted, append(new RedemptionHistoryAdapter(app, rows(2), x -> Unit.INSTANCE), a -> a.addTransactions(rows(3))));
        assertEquals(inserted, append(new VoucherAdapter(app, rows(2), "voucher", x -> Unit.INSTANCE), a -> a.addVouchers(rows(3))));
        assertEquals(inserted, append(new MerchantStockVoucherAdapter(app, rows(2), false, x -> Unit.INSTANCE), a -> a.appendItems(rows(3))));
        assertEquals(inserted, append(new MessageAdapter(app, rows(2), (x, y) -> Unit.INSTANCE), a -> a.appendMessages(rows(3))));
        assertEquals(inserted, append(new MerchantAdapter(app, rows(2)), a -> a.addMerchants(rows(3))));
        // The gift lists also rebind their old last row, whose divider shows now that rows follow it.
        List<String> afterLastRow = List.of("changed 1+1", "inserted 2+3");
        assertEquals(afterLastRow, append(new GiftAdapter(app, rows(2), (x, y) -> Unit.INSTANCE), a -> a.addGifts(rows(3))));
        assertEquals(afterLastRow, append(new GiftVoucherAdapter(app, rows(2), x -> Unit.INSTANCE), a -> a.appendVouchers(rows(3))));
    }

    /**
     * Builds a flash sale whose start is in the past and whose end is far ahead, so stock is the
     * only field that differs between items.
     */
    private static FlashSaleList.FlashSale sale(int stock) {
        return new Gson().fromJson("{\"start_time\":\"2020-01-01T00:00:00+00:00\",\"end_time\":\"2099-01-01T00:00:00+00:00\",\"image\":\"\","
                + "\"redeem_title\":\"Coffee\",\"price\":\"25000\",\"currency\":\"IDR\",\"discount\":\"10\",\"denom\":\"1\",\"unit\":\"cup\",\"stock\":" + stock + "}",
                FlashSaleList.FlashSale.class);
    }

    /**
     * Only is_sended differs between the gifts this builds; the other fields are fixed.
     */
    private static GiftList.ReceiverGift gift(boolean sent) {
        return new Gson().fromJson("{\"is_sended\":" + sent + ",\"link\":\"\",\"denomination\":1,\"unit\":\"cup\",\"send_date\":\"2026-01-02T10:00:00+0700\"}",
                GiftList.ReceiverGift.class);
    }

    /** A row reused for another item keeps no tap that only the earlier item had. */
    @Test
    public void aRowReusedForAnotherItemDropsTheTapOnlyTheEarlierItemHad() {
        // The stocks are 5 and 0; both items are bound to one holder in turn, as RecyclerView does
        // when it recycles a row.
        FlashSaleVoucherAdapter adapter = new FlashSaleVoucherAdapter(app, new ArrayList<>(List.of(sale(5), sale(0))), "voucher", x -> Unit.INSTANCE);
        FlashSaleVoucherAdapter.FlashSaleViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        assertTrue(row.getCardViewVoucher().hasOnClickListeners());
        // Binding position 1 must remove the listener set for position 0; hasOnClickListeners
        // reports any listener left over.
        adapter.onBindViewHolder(row, 1);
        assertFalse("out of stock", row.getCardViewVoucher().hasOnClickListeners());

        GiftVoucherAdapter gifts = new GiftVoucherAdapter(app, new ArrayList<>(List.of(gift(true), gift(false))), x -> Unit.INSTANCE);
        GiftVoucherAdapter.GiftViewHolder giftRow = gifts.onCreateViewHolder(new FrameLayout(app), 0);
        gifts.onBindViewHolder(giftRow, 0);
        assertTrue(giftRow.getConstraintClick().hasOnClickListeners());
        gifts.onBindViewHolder(giftRow, 1);
        assertFalse("a gift not sent yet: only its activate link is tapped", giftRow.getConstraintClick().hasOnClickListeners());
    }

    /** A purchase without a denomination shows a dash, as one of zero does. */
    @Test
    public void aPurchaseWithoutDenominationShowsADash() {
        // The JSON has no denomination field, so Gson leaves it at its default.
        TransactionListResponse.TransactionItem purchase = new Gson().fromJson(
                "{\"transaction_date\":\"2026-01-02T10:00:00+0700\",\"category_name\":\"Food\",\"merchant_name\":\"Kopi Kita\",\"status\":0}",
                TransactionListResponse.TransactionItem.class);
        PurchaseHistoryAdapter adapter = new PurchaseHistoryAdapter(app, new ArrayList<>(List.of(purchase)), x -> Unit.INSTANCE);
        PurchaseHistoryAdapter.TransactionViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("-", row.getTextViewTypeHistory().getText().toString());
    }

    /** A vault voucher that ends within the day shows the hours left, also for a date with fractional seconds and a "+hh:mm" offset. */
    @Test
    public void aVaultVoucherEndingWithinTheDayShowsItsHoursLeft() {
        // 210 minutes is 3.5 hours, so "3" in the check below means the hours left are counted in
        // whole hours, rounded down. The pattern writes milliseconds and an offset such as
        // "+07:00".
        String inThreeHours = OffsetDateTime.now().plusMinutes(210).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx"));
        Voucher voucher = new Gson().fromJson("{\"image_voucher\":\"\",\"redeem_title\":\"Coffee\",\"amount\":\"1\",\"unit\":\"cup\",\"voucher_expiry_date\":\""
                + inThreeHours + "\"}", Voucher.class);
        // The adapter is built with the "vault" type string, the mode this test expects to show
        // the hours left.
        VoucherAdapter adapter = new VoucherAdapter(app, new ArrayList<>(List.of(voucher)), "vault", x -> Unit.INSTANCE);
        VoucherAdapter.VoucherViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("3 " + app.getString(R.string.text_hour), row.getTextViewPrice().getText().toString());
    }
}
