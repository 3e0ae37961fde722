/*
 * Drives the merchant's voucher stock screen: the counts on top and two tab fragments, the first
 * holding blank stock and the second generated vouchers. qtyShown reads a tab's quantities from
 * its rows. The tests compare those sums with the counts on top and follow them through edits made
 * in the ZalsaRel form, which openForm builds from the tapped row's recorded intent. After each
 * save, the form's result code is handed back to the list by hand, and loaded waits for the list
 * to refresh before anything is read.
 */
package com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import android.view.View;
import android.widget.TextView;


import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.merchnatmenu.MerchantMenu;
import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.zalsarel.ZalsaRelActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import app.ui.ids.ViewIds;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;

/** Kopi Kita's voucher stock: the counts on top and the blank and generated vouchers in the two tabs. */
@RunWith(RobolectricTestRunner.class)
public class VoucherListTest extends ServerTest {
    /** The sum of the "(Qty : n)" of the voucher rows shown in the tab's list. */
    static int qtyShown(View tab) {
        // For rows "(Qty : 2)" and "(Qty : 5)" the sum is 7; a row whose text has the prefix but
        // no number in parentheses adds nothing.
        int sum = 0;
        ArrayList<View> rows = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the prefix, ignoring case, and
        // only among views already laid out.
        tab.findViewsWithText(rows, "(Qty : ", View.FIND_VIEWS_WITH_TEXT);
        for (View v : rows) {
            Matcher m = Pattern.compile("\\(Qty : (\\d+)\\)").matcher(((TextView) v).getText());
            if (m.find()) {
                sum += Integer.parseInt(m.group(1));
            }
        }
        return sum;
    }

    private VoucherListActivity screen;

    private void open() throws Exception {
        screen = MerchantMenu.open(R.id.viewClickVoucherList, VoucherListActivity.class);
        loaded();
    }

    private void loaded() throws InterruptedException {
        waitUntil(() -> screen.findViewById(R.id.progressBarVoucherOpen).getVisibility() == View.GONE);
    }

    private View tab(int index) {
        // Index 0 is the blank-stock tab and index 1 the generated one, by the fragment manager's
        // order; the view is null if that fragment has not created one.
        return screen.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private String count(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void countsOnTopAddUpTheStockOfBothTabs() throws Exception {
        open();
        View blank = tab(0);
        View generated = tab(1);
        assertEquals(qtyShown(blank) + " Voucher", count(R.id.textViewVoucherAvailableBlank));
        assertEquals(qtyShown(generated) + " Voucher", count(R.id.textViewVoucherAvailable));
        // Both tabs must hold stock, or the equality checks above could pass with two empty tabs.
        assertTrue(qtyShown(blank) > 0 && qtyShown(generated) > 0);
    }

    @Test
    public void vouchersMadeFromBlankStockGoOnSale() throws Exception {
        open();
        int blankBefore = qtyShown(tab(0));
        int onSaleBefore = qtyShown(tab(1));
        MerchantMenu.tap(tab(0), "Blank voucher: drinks");
        Intent formIntent = MerchantMenu.next(ZalsaRelActivity.class);
        ZalsaRelActivity form = Robolectric.buildActivity(ZalsaRelActivity.class, formIntent).setup().get();
        // The currency code showing means the form has loaded; typed values set before that could
        // be replaced.
        waitUntil(() -> ((TextView) form.findViewById(ViewIds.textViewCountryCodeVoucherBlack)).getText().toString().equals("IDR"));

        form.findViewById(ViewIds.imageViewImageVoucherBlankCreateVoucher).performClick();
        Intent cropIntent = MerchantMenu.next(CropImageActivity.class);
        shadowOf(form).receiveResult(cropIntent, Activity.RESULT_OK, MerchantMenu.crop(cropIntent));
        // The cropped picture has to be in place before the form can create a voucher, so the test
        // waits for isCanCreate before typing.
        waitUntil(() -> ZalsaRelActivity.isCanCreate(form));
        ((EditText) form.findViewById(ViewIds.editTextTitleVoucherNameVoucherBlack)).setText("Iced tea");
        ((EditText) form.findViewById(ViewIds.editTextPriceVoucherBlack)).setText("15000");
        form.findViewById(ViewIds.viewRedeemMethodVoucherBlack).performClick();
        MerchantMenu.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.recyclerViewCategotyVoucher), "Show QR code");
        form.findViewById(ViewIds.textViewAddQtyVoucherBlack).performClick();
        // The form starts at one and each tap adds one, so after two taps it is 3, the number the
        // toast and both tab sums below expect.
        form.findViewById(ViewIds.textViewAddQtyVoucherBlack).performClick();
        // Terms and conditions are wanted before the voucher can be made.
        assertFalse(form.findViewById(ViewIds.buttonCreateVoucherBlack).isEnabled());
        ((EditText) form.findViewById(ViewIds.editTextTermsConditionsVoucherBlack)).setText("One glass per voucher.");
        // Typed terms count only once added with this button; the enabled check right after
        // depends on it.
        form.findViewById(ViewIds.textViewAddTNC).performClick();
        assertTrue(form.findViewById(ViewIds.buttonCreateVoucherBlack).isEnabled());

        form.findViewById(ViewIds.buttonCreateVoucherBlack).performClick();
        waitUntil(form::isFinishing);
        assertTrue(toastSays("3 x Iced tea are on sale"));
        // The form's own result code is passed back to the list with the intent that started it,
        // so the list sees the result the form set.
        shadowOf(screen).receiveResult(formIntent, shadowOf(form).getResultCode(), null);
        loaded();
        waitUntil(() -> qtyShown(tab(1)) == onSaleBefore + 3);
        // Blank stock falls by the same 3 that the generated tab gains.
        assertEquals(blankBefore - 3, qtyShown(tab(0)));
        assertEquals((onSaleBefore + 3) + " Voucher", count(R.id.textViewVoucherAvailable));
    }

    @Test
    public void aVoucherSavedOnAPhoneThatGroupsDigitsWithDotsKeepsItsPrice() throws Exception {
        Locale phone = Locale.getDefault();
        // The Indonesian locale groups thousands with dots; the finally block restores the
        // previous default so later tests keep their own number format.
        Locale.setDefault(new Locale("in", "ID"));
        try {
            open();
            ZalsaRelActivity form = openForm(1, "Lucky scratch: free pastry");
            form.findViewById(ViewIds.buttonCreateVoucherBlack).performClick();
            waitUntil(form::isFinishing);
            shadowOf(screen).receiveResult(formIntent, shadowOf(form).getResultCode(), null);
            loaded();

            ZalsaRelActivity again = openForm(1, "Lucky scratch: free pastry");
            // After a save and reload under that locale, the price still reads "10,000", with a
            // comma.
            assertEquals("10,000", ((TextView) again.findViewById(ViewIds.editTextPriceVoucherBlack)).getText().toString());
        } finally {
            Locale.setDefault(phone);
        }
    }

    /**
     * Sets formIntent so the caller can return the form's result against the same intent; the wait
     * covers both the title and the form being ready to create.
     */
    private ZalsaRelActivity openForm(int tab, String title) throws Exception {
        MerchantMenu.tap(tab(tab), title);
        formIntent = MerchantMenu.next(ZalsaRelActivity.class);
        ZalsaRelActivity form = Robolectric.buildActivity(ZalsaRelActivity.class, formIntent).setup().get();
        MerchantMenu.waitWithPictures(() -> ((TextView) form.findViewById(ViewIds.editTextTitleVoucherNameVoucherBlack)).getText().toString().equals(title)
                && ZalsaRelActivity.isCanCreate(form));
        return form;
    }

    private Intent formIntent;

    @Test
    public void generatedVoucherTermsAreEditedButItsQuantityStaysWithinItsBlankStock() throws Exception {
        open();
        ZalsaRelActivity form = openForm(1, "Lucky scratch: free pastry");
        TextView qty = form.findViewById(ViewIds.textViewTotalQtyVoucherBlack);
        String before = qty.getText().toString();
        // No blank stock stands behind this voucher, so there is nothing to make more of it from.
        form.findViewById(ViewIds.textViewAddQtyVoucherBlack).performClick();
        // This voucher has no blank stock behind it, so the add tap raises the maximum toast and
        // leaves the quantity as it was.
        assertTrue(toastSays(form.getString(R.string.text_maximum_blank_voucher)));
        assertEquals(before, qty.getText().toString());

        ((EditText) form.findViewById(ViewIds.editTextTermsConditionsVoucherBlack)).setText("Not valid on public holidays.");
        form.findViewById(ViewIds.textViewAddTNC).performClick();
        form.findViewById(ViewIds.buttonCreateVoucherBlack).performClick();
        waitUntil(form::isFinishing);
        assertTrue(toastSays("Lucky scratch: free pastry saved"));
        shadowOf(screen).receiveResult(formIntent, shadowOf(form).getResultCode(), null);
        loaded();

        ZalsaRelActivity again = openForm(1, "Lucky scratch: free pastry");
        View terms = again.findViewById(ViewIds.recyclerViewTNC);
        // The terms list is laid out by hand so that its rows exist as child views for the text
        // search.
        terms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        terms.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        terms.findViewsWithText(found, "Not valid on public holidays.", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match shows the added term was saved once, not duplicated, when the form
        // reloaded.
        assertEquals(1, found.size());
        assertEquals(before, ((TextView) again.findViewById(ViewIds.textViewTotalQtyVoucherBlack)).getText().toString());
    }
}
