package com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.merchnatmenu.MerchantMenu;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Kopi Kita's voucher stock: the counts on top and the blank and generated vouchers in the two tabs. */
@RunWith(RobolectricTestRunner.class)
public class VoucherListTest extends ServerTest {
    /** The sum of the "(Qty : n)" of the voucher rows shown in the tab's list. */
    static int qtyShown(View tab) {
        int sum = 0;
        ArrayList<View> rows = new ArrayList<>();
        tab.findViewsWithText(rows, "(Qty : ", View.FIND_VIEWS_WITH_TEXT);
        for (View v : rows) {
            Matcher m = Pattern.compile("\\(Qty : (\\d+)\\)").matcher(((TextView) v).getText());
            if (m.find()) {
                sum += Integer.parseInt(m.group(1));
            }
        }
        return sum;
    }

    @Test
    public void countsOnTopAddUpTheStockOfBothTabs() throws Exception {
        VoucherListActivity screen = MerchantMenu.open(R.id.viewClickVoucherList, VoucherListActivity.class);
        waitUntil(() -> screen.findViewById(R.id.progressBarVoucherOpen).getVisibility() == View.GONE);
        View blank = screen.getSupportFragmentManager().getFragments().get(0).getView();
        View generated = screen.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(qtyShown(blank) + " Voucher", ((TextView) screen.findViewById(R.id.textViewVoucherAvailableBlank)).getText().toString());
        assertEquals(qtyShown(generated) + " Voucher", ((TextView) screen.findViewById(R.id.textViewVoucherAvailable)).getText().toString());
        assertEquals(true, qtyShown(blank) > 0 && qtyShown(generated) > 0);
    }
}
