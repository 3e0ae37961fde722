/*
 * Drives the merchant settings overview and the screens its buttons start: the store-data form,
 * the payout-bank form, the banner gallery, and logo and header replacement. Each form is built
 * from the intent its tap recorded, edited and saved. Once the form is finishing, a RESULT_OK is
 * handed back to the overview by hand with the same recorded intent, and the test waits for the
 * overview to show the new values. open must run first, because form, saved and replacePicture all
 * act on the settings field it sets.
 */
package com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.merchnatmenu.MerchantMenu;
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant.ChangeMerchantBankActivity;
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant.ChangeMerchantDataActivity;
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant.ChangeMerchantGalleryActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import app.ui.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Kopi Kita's settings: the overview and its store data and payout bank forms. */
@RunWith(RobolectricTestRunner.class)
public class MerchantSettingTest extends ServerTest {
    private MerchantSettingActivity settings;
    /**
     * The intent that started the form opened last; saved returns the result against it, so it
     * must come from the same form call.
     */
    private Intent started;

    private void open() throws Exception {
        settings = MerchantMenu.open(R.id.viewClickMerchantSetting, MerchantSettingActivity.class);
        // A non-empty bank name is the sign that the overview has loaded its data; reading other
        // fields before it could see blanks.
        waitUntil(() -> text(settings, ViewIds.textViewBankNameMerchantSetting).length() > 0);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the form the pencil starts, waits for it to be filled, lets the test change it and waits for the save to close it. */
    private <T extends Activity> T form(int pencil, Class<T> type, int filled) throws Exception {
        settings.findViewById(pencil).performClick();
        // The click only records the start request; next takes that intent so the form can be
        // built with the extras the overview gave it.
        started = MerchantMenu.next(type);
        T form = Robolectric.buildActivity(type, started).setup().get();
        // The filled field comes from the server, so a non-empty value means the form is loaded
        // and the edits typed afterwards are not replaced by the load.
        waitUntil(() -> text(form, filled).length() > 0);
        return form;
    }

    private void saved(Activity form, int save) throws Exception {
        form.findViewById(save).performClick();
        waitUntil(form::isFinishing);
        // Robolectric does not pass results between activities, so the overview gets RESULT_OK for
        // the recorded intent here, and the waits in the tests expect it to reload.
        shadowOf(settings).receiveResult(started, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void storeDataChangedInTheFormShowsOnTheOverview() throws Exception {
        open();
        // The company number is the field the test waits on, since it holds a loaded value before
        // the edit.
        ChangeMerchantDataActivity form = form(ViewIds.ImageViewEditMerchantSetting, ChangeMerchantDataActivity.class, R.id.editTextCompanyNumberEditMerchant);
        assertEquals("PT Kopi Kita Nusantara", text(form, R.id.editTextCompanyNameEditMerchant));
        ((EditText) form.findViewById(R.id.editTextCompanyNumberEditMerchant)).setText("0987654321");
        ((EditText) form.findViewById(R.id.editTextPhoneNumberEditMerchant)).setText("62215550199");
        saved(form, R.id.buttonSaveEditMerchant);
        waitUntil(() -> text(settings, ViewIds.textViewCompanyNumberMerchantSetting).equals("0987654321"));
        assertEquals("62215550199", text(settings, ViewIds.textViewPhoneNumberMerchantSetting));
    }

    @Test
    public void bankAccountNeedsEveryFieldAndShowsTheBankPicked() throws Exception {
        open();
        ChangeMerchantBankActivity form = form(ViewIds.ImageViewEditMerchantBankSetting, ChangeMerchantBankActivity.class, ViewIds.editTextBankAccountNumberEditMerchant);
        ((EditText) form.findViewById(ViewIds.editTextBankAccountNumberEditMerchant)).setText(" ");
        // A number made only of a space leaves the update button disabled, so blank-looking input
        // counts as missing.
        assertFalse(form.findViewById(ViewIds.buttonUpdateEditMerchant).isEnabled());

        form.findViewById(ViewIds.viewBankEditMerchant).performClick();
        Dialog banks = ShadowDialog.getLatestDialog();
        RecyclerView list = banks.findViewById(ViewIds.recyclerViewCategotyVoucher);
        // The dialog's list has no parent layout pass here, so it is measured and laid out by
        // hand; without that it has no child rows for findViewsWithText to search.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        list.findViewsWithText(found, "Mandiri", android.view.View.FIND_VIEWS_WITH_TEXT);
        // The first match is tapped; findViewsWithText matches any row whose text contains the
        // query, ignoring case.
        found.get(0).performClick();
        ((EditText) form.findViewById(ViewIds.editTextBankAccountNumberEditMerchant)).setText("1234500099");
        ((EditText) form.findViewById(ViewIds.editTextBankBranchNameEditMerchant)).setText("Kuningan");
        assertTrue(form.findViewById(ViewIds.buttonUpdateEditMerchant).isEnabled());
        saved(form, ViewIds.buttonUpdateEditMerchant);
        waitUntil(() -> text(settings, ViewIds.textViewBankNameMerchantSetting).equals("Mandiri"));
        assertEquals("1234500099", text(settings, ViewIds.textViewBankAccountNumberMerchantSetting));
        assertEquals("Kuningan", text(settings, ViewIds.textViewBankBranchNameMerchantSetting));
    }

    /** The cells of the gallery's grid: the banners, then the slot that adds one. */
    private static RecyclerView grid(Activity gallery) {
        RecyclerView grid = gallery.findViewById(R.id.recyclearViewBannerImage);
        // An exact 1080 width and an at-most 4000 height let the grid lay out enough cells for
        // getChildAt to reach the add slot after a new banner.
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 4000);
        return grid;
    }

    private static int cells(Activity gallery) {
        RecyclerView grid = gallery.findViewById(R.id.recyclearViewBannerImage);
        // Returns -1 while there is no adapter or the progress bar shows, so a wait for a count
        // above zero or for an exact count cannot pass on a half-loaded grid.
        return grid.getAdapter() == null || gallery.findViewById(R.id.progressBarBannerMerchant).getVisibility() == android.view.View.VISIBLE
                ? -1 : grid.getAdapter().getItemCount();
    }

    @Test
    public void galleryTakesAPictureAsNewBannerAndRemovesIt() throws Exception {
        open();
        settings.findViewById(ViewIds.buttonSeeMore).performClick();
        ChangeMerchantGalleryActivity gallery = Robolectric.buildActivity(ChangeMerchantGalleryActivity.class,
                MerchantMenu.next(ChangeMerchantGalleryActivity.class)).setup().get();
        waitUntil(() -> cells(gallery) > 0);
        // The last cell is the add slot, so with three cells there are two banners, at indexes 0
        // and 1, and the add slot is at index 2.
        int banners = cells(gallery) - 1;

        // Index banners is the add slot, so this tap starts the crop screen.
        grid(gallery).getChildAt(banners).findViewById(R.id.imageViewImageBanner).performClick();
        Intent cropScreen = MerchantMenu.next(CropImageActivity.class);
        shadowOf(gallery).receiveResult(cropScreen, Activity.RESULT_OK, MerchantMenu.crop(cropScreen));
        waitUntil(() -> toastSays("Banner added"));
        // With two banners the count goes from 3 to 4; the test expects the new banner at index 2
        // and the add slot moved to 3.
        waitUntil(() -> cells(gallery) == banners + 2);

        // Index banners now holds the added banner, so removing it should bring the count back to
        // banners + 1.
        grid(gallery).getChildAt(banners).findViewById(R.id.imageViewRemoveImageBanner).performClick();
        waitUntil(() -> toastSays("Banner deleted"));
        waitUntil(() -> cells(gallery) == banners + 1);
    }

    /** Taps the picture, crops a new one for it and waits for the server's answer and the overview to load the new file. */
    private void replacePicture(int picture, String saved, String file) throws Exception {
        settings.findViewById(picture).performClick();
        Intent cropScreen = MerchantMenu.next(CropImageActivity.class);
        shadowOf(settings).receiveResult(cropScreen, Activity.RESULT_OK, MerchantMenu.crop(cropScreen));
        waitUntil(() -> toastSays(saved));
        // The regex matches a logged GET of a .png whose name ends in "_" plus file; for example
        // "GET /files/a1_logo_merchant.png" matches when file is "logo_merchant". A match shows
        // the overview fetched the new picture.
        MerchantMenu.waitWithPictures(() -> lastLogged("GET /files/([^ ?]*_" + file + "\\.png)") != null);
    }

    @Test
    public void logoAndHeaderAreReplacedByCroppedPictures() throws Exception {
        open();
        replacePicture(ViewIds.ImageViewReuploadLogoMerchant, "Logo saved", "logo_merchant");
        replacePicture(ViewIds.imageViewImageBannerBlank, "Header image saved", "header_banner");
    }
}
