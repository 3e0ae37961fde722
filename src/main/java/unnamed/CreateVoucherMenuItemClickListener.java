/*
 * Handles taps in two popup menus of the ZalsaRelActivity voucher form. Mode 1 serves the menu for
 * how the code is received, and mode 0 serves the menu for how the voucher code is generated. In
 * both, the chosen item's title is copied into the matching field and then compared with string
 * resources to decide which views to show or hide. Matching uses the displayed title text, so a
 * menu title must equal its resource exactly to trigger a branch. Every accepted tap ends with a
 * call to revalidateForm and returns true, which consumes the menu click.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.ui.ids.ViewIds;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.zalsarel.ZalsaRelActivity;

public final class CreateVoucherMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Picks the menu this listener serves: 0 for the generation method and 1 for the receive
     * method. Any other value makes onMenuItemClick throw a NullPointerException.
     */
    public final int mode;
    /**
     * Held as Object and cast to ZalsaRelActivity at each use, so any other type fails with a
     * ClassCastException on the first tap rather than at construction.
     */
    public final Object activity;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        int mode = this.mode;
        String string;
        if (mode != 0) {
            if (mode != 1) {
                // throw null raises a NullPointerException, so an unknown mode fails loudly on the
                // first tap instead of being ignored.
                throw null;
            }
            // Menu for how the code is received
            EditText editTextReceiveTheCodeVoucherBlack = (EditText) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.editTextReceiveTheCodeVoucherBlack);
            // Throws a Kotlin null-check exception if the menu item is null, before its title is
            // read.
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            // The field shows the chosen title, which keeps the field text in step with the note
            // that the branches below make visible.
            editTextReceiveTheCodeVoucherBlack.setText(it.getTitle());
            CharSequence title = it.getTitle();
            // The title is compared with the resource string fetched now, so both sides use the
            // current locale. A title that matches neither resource leaves both notes as they were
            // but still revalidates.
            if (Intrinsics.areEqual(title, ((ZalsaRelActivity) this.activity).getString(R.string.text_send_to_email))) {
                TextView textViewApiDocumentation = (TextView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.textViewApiDocumentation);
                Intrinsics.checkExpressionValueIsNotNull(textViewApiDocumentation, "textViewApiDocumentation");
                textViewApiDocumentation.setVisibility(View.GONE);
                TextView textViewNoteSendToEmail = (TextView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.textViewNoteSendToEmail);
                Intrinsics.checkExpressionValueIsNotNull(textViewNoteSendToEmail, "textViewNoteSendToEmail");
                textViewNoteSendToEmail.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(title, ((ZalsaRelActivity) this.activity).getString(R.string.text_using_api))) {
                TextView textViewApiDocumentation = (TextView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.textViewApiDocumentation);
                Intrinsics.checkExpressionValueIsNotNull(textViewApiDocumentation, "textViewApiDocumentation");
                textViewApiDocumentation.setVisibility(View.VISIBLE);
                TextView textViewNoteSendToEmail = (TextView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.textViewNoteSendToEmail);
                Intrinsics.checkExpressionValueIsNotNull(textViewNoteSendToEmail, "textViewNoteSendToEmail");
                textViewNoteSendToEmail.setVisibility(View.GONE);
            }
            // Runs after the visibility changes so that whatever it checks sees the new selection.
            ZalsaRelActivity.revalidateForm((ZalsaRelActivity) this.activity);
            return true;
        }
        // Menu for how the voucher code is generated
        EditText editTextGenerateCodeMethodVoucherBlack = (EditText) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.editTextGenerateCodeMethodVoucherBlack);
        // Throws a Kotlin null-check exception if the menu item is null, before its title is read.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        editTextGenerateCodeMethodVoucherBlack.setText(it.getTitle());
        CharSequence title = it.getTitle();
        // Auto-generate branch. The web login title and URL and both receive-method notes are
        // hidden whatever receive method the field still holds; picking a receive method again
        // through mode 1 shows the matching note.
        if (Intrinsics.areEqual(title, ((ZalsaRelActivity) this.activity).getString(R.string.text_auto_generate))) {
            TextView textViewTitleWebLogin = (TextView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.textViewTitleWebLogin);
            Intrinsics.checkExpressionValueIsNotNull(textViewTitleWebLogin, "textViewTitleWebLogin");
            textViewTitleWebLogin.setVisibility(View.GONE);
            TextView textViewUrlWebLogin = (TextView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.textViewUrlWebLogin);
            Intrinsics.checkExpressionValueIsNotNull(textViewUrlWebLogin, "textViewUrlWebLogin");
            textViewUrlWebLogin.setVisibility(View.GONE);
            TextView textViewApiDocumentation = (TextView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.textViewApiDocumentation);
            Intrinsics.checkExpressionValueIsNotNull(textViewApiDocumentation, "textViewApiDocumentation");
            textViewApiDocumentation.setVisibility(View.GONE);
            TextView textViewNoteSendToEmail = (TextView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.textViewNoteSendToEmail);
            Intrinsics.checkExpressionValueIsNotNull(textViewNoteSendToEmail, "textViewNoteSendToEmail");
            textViewNoteSendToEmail.setVisibility(View.GONE);
            Group groupUpload = (Group) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.groupUpload);
            Intrinsics.checkExpressionValueIsNotNull(groupUpload, "groupUpload");
            groupUpload.setVisibility(View.VISIBLE);
            // When isCanCreate is true, only the change-image icon is made visible; otherwise the
            // add-banner group is made visible. The one not chosen keeps whatever visibility it
            // already had.
            if (ZalsaRelActivity.isCanCreate((ZalsaRelActivity) this.activity)) {
                ImageView imageViewChangeImage = (ImageView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.imageViewChangeImage);
                Intrinsics.checkExpressionValueIsNotNull(imageViewChangeImage, "imageViewChangeImage");
                imageViewChangeImage.setVisibility(View.VISIBLE);
            } else {
                Group groupAddImageBanner = (Group) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.groupAddImageBanner);
                Intrinsics.checkExpressionValueIsNotNull(groupAddImageBanner, "groupAddImageBanner");
                groupAddImageBanner.setVisibility(View.VISIBLE);
            }
            // The terms field is read only in this branch, to decide whether the add-terms icon
            // should appear.
            EditText editTextTermsConditionsVoucherBlack = (EditText) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.editTextTermsConditionsVoucherBlack);
            Intrinsics.checkExpressionValueIsNotNull(editTextTermsConditionsVoucherBlack, "editTextTermsConditionsVoucherBlack");
            // Terms text with all spaces removed
            String tnc = StringsKt.replace(editTextTermsConditionsVoucherBlack.getText().toString(), " ", "", false);
            // A field holding only spaces, such as three spaces, shrinks to length 0 and leaves
            // the icon as it was. Tabs and newlines are not removed, so "\n" alone still counts as
            // text and shows the icon.
            if (tnc.length() > 0) {
                ImageView textViewAddTNC = (ImageView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.textViewAddTNC);
                Intrinsics.checkExpressionValueIsNotNull(textViewAddTNC, "textViewAddTNC");
                textViewAddTNC.setVisibility(View.VISIBLE);
            }
            // The receive-method group is hidden by the upload branch and shown again here, so
            // switching back restores that part of the form.
            Group groupReceiveTheCode = (Group) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.groupReceiveTheCode);
            Intrinsics.checkExpressionValueIsNotNull(groupReceiveTheCode, "groupReceiveTheCode");
            groupReceiveTheCode.setVisibility(View.VISIBLE);
            Button buttonCreateVoucherBlack = (Button) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.buttonCreateVoucherBlack);
            Intrinsics.checkExpressionValueIsNotNull(buttonCreateVoucherBlack, "buttonCreateVoucherBlack");
            // The create or save label is shown in capitals; the upload branch turns capitals off
            // for its own label.
            buttonCreateVoucherBlack.setAllCaps(true);
            Button buttonCreateVoucherBlack2 = (Button) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.buttonCreateVoucherBlack);
            Intrinsics.checkExpressionValueIsNotNull(buttonCreateVoucherBlack2, "buttonCreateVoucherBlack");
            // The label comes from the launching intent. A redeemMethod of 200 gives the create
            // text, and any other value, including the default 0 when the extra is absent, gives
            // the save text.
            if (((ZalsaRelActivity) this.activity).getIntent().getIntExtra("redeemMethod", 0) != 200) {
                string = ((ZalsaRelActivity) this.activity).getResources().getString(R.string.text_save);
            } else {
                string = ((ZalsaRelActivity) this.activity).getResources().getString(R.string.text_create);
            }
            buttonCreateVoucherBlack2.setText(string);
        } else if (Intrinsics.areEqual(title, ((ZalsaRelActivity) this.activity).getString(R.string.text_upload))) {
            Group groupUpload = (Group) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.groupUpload);
            Intrinsics.checkExpressionValueIsNotNull(groupUpload, "groupUpload");
            groupUpload.setVisibility(View.GONE);
            ImageView imageViewChangeImage = (ImageView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.imageViewChangeImage);
            Intrinsics.checkExpressionValueIsNotNull(imageViewChangeImage, "imageViewChangeImage");
            imageViewChangeImage.setVisibility(View.GONE);
            ImageView textViewAddTNC = (ImageView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.textViewAddTNC);
            Intrinsics.checkExpressionValueIsNotNull(textViewAddTNC, "textViewAddTNC");
            textViewAddTNC.setVisibility(View.GONE);
            Group groupAddImageBanner = (Group) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.groupAddImageBanner);
            Intrinsics.checkExpressionValueIsNotNull(groupAddImageBanner, "groupAddImageBanner");
            groupAddImageBanner.setVisibility(View.GONE);
            Group groupReceiveTheCode = (Group) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.groupReceiveTheCode);
            Intrinsics.checkExpressionValueIsNotNull(groupReceiveTheCode, "groupReceiveTheCode");
            groupReceiveTheCode.setVisibility(View.GONE);
            TextView textViewApiDocumentation = (TextView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.textViewApiDocumentation);
            Intrinsics.checkExpressionValueIsNotNull(textViewApiDocumentation, "textViewApiDocumentation");
            textViewApiDocumentation.setVisibility(View.GONE);
            TextView textViewNoteSendToEmail = (TextView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.textViewNoteSendToEmail);
            Intrinsics.checkExpressionValueIsNotNull(textViewNoteSendToEmail, "textViewNoteSendToEmail");
            textViewNoteSendToEmail.setVisibility(View.GONE);
            TextView textViewTitleWebLogin = (TextView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.textViewTitleWebLogin);
            Intrinsics.checkExpressionValueIsNotNull(textViewTitleWebLogin, "textViewTitleWebLogin");
            textViewTitleWebLogin.setVisibility(View.VISIBLE);
            TextView textViewUrlWebLogin = (TextView) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.textViewUrlWebLogin);
            Intrinsics.checkExpressionValueIsNotNull(textViewUrlWebLogin, "textViewUrlWebLogin");
            textViewUrlWebLogin.setVisibility(View.VISIBLE);
            ((EditText) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.editTextReceiveTheCodeVoucherBlack)).setText("");
            Button buttonCreateVoucherBlack3 = (Button) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.buttonCreateVoucherBlack);
            Intrinsics.checkExpressionValueIsNotNull(buttonCreateVoucherBlack3, "buttonCreateVoucherBlack");
            // Turns capitals off so the QR scan label keeps the casing of its string resource.
            buttonCreateVoucherBlack3.setAllCaps(false);
            Button buttonCreateVoucherBlack4 = (Button) ((ZalsaRelActivity) this.activity).findViewCached(ViewIds.buttonCreateVoucherBlack);
            Intrinsics.checkExpressionValueIsNotNull(buttonCreateVoucherBlack4, "buttonCreateVoucherBlack");
            buttonCreateVoucherBlack4.setText(((ZalsaRelActivity) this.activity).getString(R.string.text_scan_qr_code_web));
        }
        // Runs for every title, even one that matched neither branch, because the generation field
        // text has changed either way.
        ZalsaRelActivity.revalidateForm((ZalsaRelActivity) this.activity);
        return true;
    }

    public CreateVoucherMenuItemClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
