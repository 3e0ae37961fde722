/*
 * Covers merchant registration: a signed-in customer walks from the home screen through the vault
 * to a registration voucher, whose "Use" button starts the registration form. The form is filled
 * field by field, through two picker dialogs and three cropped pictures, then saved. Every screen
 * on the way is built by hand from the intent the previous tap recorded, because Robolectric
 * records started activities instead of launching them. A second test builds the form directly and
 * checks which fields the save button depends on.
 */
package com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.registermerchant;

import static com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultTest.shown;
import static com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.merchnatmenu.MerchantMenu;
import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.VoucherListActivity;
import com.solvarex.solvarex.ui.activity.vault.VaultActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import app.ui.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Rina (seeded for these tests) uses her merchant-registration voucher: the vault opens the form, which registers her store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the form shows the cropped pictures it was handed
public class RegisterMerchantTest extends ServerTest {
    private static final String RINA = "6281200000051";
    /**
     * Shared preferences and the started-activity queue are read through this application, so the
     * language setting and the IsMerchant flag are the same ones the screens use.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs Rina in and goes home → vault → Solvarex SuperPoints → the voucher → "Use"; returns the form it starts. */
    private RegisterMerchantDataActivity formFromVault() throws Exception {
        // The language is set before any screen is built, so the English texts searched for below,
        // such as the store count, are what the screens show; commit writes it synchronously.
        app.getSharedPreferences("Solvarex", 0).edit().putString("Language", "en").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn(RINA, "515151")).setup().get();
        waitUntil(() -> main.findViewById(R.id.viewClickVault).isShown());
        main.findViewById(R.id.viewClickVault).performClick();
        View merchants = Robolectric.buildActivity(MerchantVaultActivity.class, MerchantMenu.next(MerchantVaultActivity.class)).setup().get().getWindow().getDecorView();
        waitUntil(() -> shown(merchants, "Solvarex SuperPoints") != null);
        tap(shown(merchants, "Solvarex SuperPoints"));
        View vouchers = Robolectric.buildActivity(VaultActivity.class, MerchantMenu.next(VaultActivity.class)).setup().get().getWindow().getDecorView();
        waitUntil(() -> shown(vouchers, "1 store") != null);
        tap(shown(vouchers, "1 store"));
        DetailVaultActivity voucher = Robolectric.buildActivity(DetailVaultActivity.class, MerchantMenu.next(DetailVaultActivity.class)).setup().get();
        // The button's listener is set only once the voucher has loaded; clicking earlier would
        // start nothing and next would find no intent.
        waitUntil(() -> voucher.findViewById(ViewIds.buttonReOpenVault).hasOnClickListeners());
        voucher.findViewById(ViewIds.buttonReOpenVault).performClick();
        return Robolectric.buildActivity(RegisterMerchantDataActivity.class, MerchantMenu.next(RegisterMerchantDataActivity.class)).setup().get();
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Opens the picker dialog of the row and taps the item that shows the text. */
    private static void pick(Activity form, int row, String item) {
        form.findViewById(row).performClick();
        // Takes the most recent dialog, so pick must be called right after the row's click, before
        // any other dialog opens.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(ViewIds.recyclerViewCategotyVoucher);
        MerchantMenu.tap(list, item);
    }

    /** Crops a made-up picture for the view that starts the crop screen. */
    private static void picture(Activity form, View tapped) throws Exception {
        tapped.performClick();
        Intent cropScreen = MerchantMenu.next(CropImageActivity.class);
        // The crop result is returned by hand against the recorded intent; the cropped file itself
        // comes from MerchantMenu.crop.
        shadowOf(form).receiveResult(cropScreen, Activity.RESULT_OK, MerchantMenu.crop(cropScreen));
    }

    /** Fills every field, picker and picture of the form but the company number. */
    private static void fill(RegisterMerchantDataActivity form) throws Exception {
        // Fields are typed only after the progress bar is gone and the country reads Indonesia, so
        // a late load cannot overwrite what is typed.
        waitUntil(() -> form.findViewById(ViewIds.progressBarEditMerchant).getVisibility() == View.GONE
                && ((TextView) form.findViewById(ViewIds.editTextCountryEditMerchant)).getText().toString().equals("Indonesia"));
        type(form, ViewIds.editTextMerchantNameEditMerchant, "Warung Rina");
        type(form, ViewIds.editTextDescriptionEditMerchant, "Home-made Sundanese food.");
        type(form, ViewIds.editTextAddressEditMerchant, "Jl. Braga 51, Bandung");
        type(form, ViewIds.editTextCompanyNameEditMerchant, "CV Warung Rina");
        type(form, ViewIds.editTextEmailEditMerchant, "hello@warungrina.example");
        type(form, ViewIds.editTextPhoneNumberEditMerchant, "62224200051");
        type(form, ViewIds.editTextBankBranchNameEditMerchant, "Braga");
        type(form, ViewIds.editTextBankAccountNumberEditMerchant, "7700051051");
        type(form, ViewIds.editTextBankAccountNameEditMerchant, "CV Warung Rina");
        pick(form, ViewIds.viewCategoryEditMerchant, "Food & Drink");
        pick(form, ViewIds.viewBankEditMerchant, "BNI");
        picture(form, form.findViewById(ViewIds.viewClickLogo));
        picture(form, form.findViewById(ViewIds.imageViewImageBannerBlank));
        RecyclerView gallery = form.findViewById(ViewIds.recyclearViewImageGalleryBlank);
        // The gallery is measured and laid out by hand so that its first cell exists as a child
        // view to tap.
        gallery.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        gallery.layout(0, 0, 1080, 4000);
        picture(form, gallery.getChildAt(0).findViewById(R.id.imageViewImageBanner));
        // Returns only when the form's logoLoaded and dataLoaded flags are both true and no load
        // is running, so the save state checked afterwards reflects every picture.
        waitUntil(() -> form.findViewById(ViewIds.progressBarEditMerchant).getVisibility() == View.GONE && form.logoLoaded && form.dataLoaded);
    }

    @Test
    public void registrationVoucherOpensTheFormThatMakesTheCustomerAMerchant() throws Exception {
        RegisterMerchantDataActivity form = formFromVault();
        fill(form);
        // The company number is typed last, so this is the one field between a disabled and an
        // enabled save.
        type(form, ViewIds.editTextCompanyNumberEditMerchant, "9120051051");
        assertTrue(form.findViewById(ViewIds.buttonSaveEditMerchant).isEnabled());
        form.findViewById(ViewIds.buttonSaveEditMerchant).performClick();

        // The save started the home screen; its intent is taken first, so the home screen can be
        // built from it after the toast and preference checks.
        Intent home = MerchantMenu.next(MainActivity.class);
        assertTrue(toastSays("Warung Rina has been registered"));
        assertTrue(app.getSharedPreferences("Solvarex", 0).getBoolean("IsMerchant", false));
        Robolectric.buildActivity(MainActivity.class, home).setup();
        // The test expects building the home screen to start the voucher list; the new store's
        // list shows "0 Voucher" once its progress bar hides.
        VoucherListActivity stock = Robolectric.buildActivity(VoucherListActivity.class, MerchantMenu.next(VoucherListActivity.class)).setup().get();
        waitUntil(() -> stock.findViewById(R.id.progressBarVoucherOpen).getVisibility() == View.GONE);
        assertEquals("0 Voucher", ((TextView) stock.findViewById(R.id.textViewVoucherAvailable)).getText().toString());
    }

    @Test
    public void saveStaysOffUntilEveryRequiredFieldIsFilled() throws Exception {
        RegisterMerchantDataActivity form = Robolectric.buildActivity(RegisterMerchantDataActivity.class,
                new Intent(app, RegisterMerchantDataActivity.class)).setup().get();
        fill(form);
        View save = form.findViewById(ViewIds.buttonSaveEditMerchant);
        assertFalse(save.isEnabled()); // a store in Indonesia needs its company number
        type(form, ViewIds.editTextCompanyNumberEditMerchant, "9120051052");
        assertTrue(save.isEnabled());
        // An email of only a space turns save off again, so whitespace counts as empty for
        // required fields.
        type(form, ViewIds.editTextEmailEditMerchant, " ");
        assertFalse(save.isEnabled());
    }
}
