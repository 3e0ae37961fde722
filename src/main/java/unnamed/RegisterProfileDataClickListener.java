/*
 * Handles clicks on the profile-data registration screen. Action 0 closes the screen, action 1
 * opens the terms-of-use page, action 2 switches the email field on the no-email checkbox, and
 * action 3 validates the form. Validation checks, in this order, the first name, last name, that
 * an email is present, that it contains @, and the terms checkbox. The first failing check greys
 * out and disables the submit button, and only a full pass calls the activity's
 * updateSubmitButton. Every view is fetched through the activity's findCachedView.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import app.ui.ids.ViewIds;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.register.profiledata.RegisterProfileDataActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegisterProfileDataClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int action;
    /**
     * Must be a RegisterProfileDataActivity; it is cast on each use.
     */
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((RegisterProfileDataActivity) this.activity).finish();
                return;
            case 1:
                // Uses a generic VIEW intent with a fixed page address, so the system chooses
                // which app shows the page.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.app.example/help/terms-of-use"));
                ((RegisterProfileDataActivity) this.activity).startActivity(intent);
                return;
            // Reads the checkbox state at click time, which already includes the change made by
            // this click.
            case 2:
                CheckBox checkBoxUseEmailRegister = (CheckBox) ((RegisterProfileDataActivity) this.activity)
                        .findCachedView(ViewIds.checkBoxUseEmailRegister);
                Intrinsics.checkExpressionValueIsNotNull(checkBoxUseEmailRegister, "checkBoxUseEmailRegister");
                // Checked means the user has no email. The field is locked, filled with a fixed
                // address that contains @, and greyed out, so a later run of the action 3 checks
                // passes the email tests without typing. Unchecking unlocks and empties the field
                // and sets the text back to black.
                if (checkBoxUseEmailRegister.isChecked()) {
                    ((EditText) ((RegisterProfileDataActivity) this.activity)
                            .findCachedView(ViewIds.editTextEmailRegister))
                            .setEnabled(false);
                    ((EditText) ((RegisterProfileDataActivity) this.activity)
                            .findCachedView(ViewIds.editTextEmailRegister))
                            .setText("no-email@app.example");
                    ((EditText) ((RegisterProfileDataActivity) this.activity).findCachedView(
                            ViewIds.editTextEmailRegister
                    ))
                            .setTextColor(((RegisterProfileDataActivity) this.activity)
                                    .getResources()
                                    .getColor(R.color.colorGrey));
                } else {
                    ((EditText) ((RegisterProfileDataActivity) this.activity)
                            .findCachedView(ViewIds.editTextEmailRegister))
                            .setEnabled(true);
                    ((EditText) ((RegisterProfileDataActivity) this.activity)
                            .findCachedView(ViewIds.editTextEmailRegister))
                            .setText("");
                    ((EditText) ((RegisterProfileDataActivity) this.activity).findCachedView(
                            ViewIds.editTextEmailRegister
                    ))
                            .setTextColor(((RegisterProfileDataActivity) this.activity)
                                    .getResources()
                                    .getColor(R.color.colorBlack));
                }
                return;
            // Each run starts every check from the beginning, so the button state depends only on
            // the current field values and not on earlier clicks.
            case 3:
                EditText editTextFirstNameRegister = (EditText) ((RegisterProfileDataActivity) this.activity)
                        .findCachedView(ViewIds.editTextFirstNameRegister);
                Intrinsics.checkExpressionValueIsNotNull(editTextFirstNameRegister, "editTextFirstNameRegister");
                // Only the length is tested, so a name made only of spaces counts as filled.
                if (editTextFirstNameRegister.getText().toString().length() > 0) {
                    EditText editTextLastNameRegister = (EditText) ((RegisterProfileDataActivity) this.activity)
                            .findCachedView(ViewIds.editTextLastNameRegister);
                    Intrinsics.checkExpressionValueIsNotNull(editTextLastNameRegister, "editTextLastNameRegister");
                    // Example: first name "Ana" with an empty last name fails here. The button
                    // turns grey and is disabled, and neither the email nor the terms box is read.
                    if (editTextLastNameRegister.getText().toString().length() > 0) {
                        EditText editTextEmailRegister = (EditText) ((RegisterProfileDataActivity) this.activity)
                                .findCachedView(ViewIds.editTextEmailRegister);
                        Intrinsics.checkExpressionValueIsNotNull(editTextEmailRegister, "editTextEmailRegister");
                        // An empty email fails here, before the @ test. With the no-email box
                        // checked, the fixed address passes both tests.
                        if (editTextEmailRegister.getText().toString().length() > 0) {
                            EditText editTextEmailRegister2 = (EditText) ((RegisterProfileDataActivity) this.activity)
                                    .findCachedView(ViewIds.editTextEmailRegister);
                            Intrinsics.checkExpressionValueIsNotNull(editTextEmailRegister2, "editTextEmailRegister");
                            // Only an @ somewhere in the text is required: "a@" passes and "ab"
                            // fails. The false argument turns off ignore-case, which has no effect
                            // on @.
                            if (StringsKt.contains(editTextEmailRegister2.getText().toString(), "@", false)) {
                                CheckBox checkBoxTermOfServicesRegister = (CheckBox) ((RegisterProfileDataActivity) this.activity)
                                        .findCachedView(ViewIds.checkBoxTermOfServicesRegister);
                                Intrinsics.checkExpressionValueIsNotNull(checkBoxTermOfServicesRegister, "checkBoxTermOfServicesRegister");
                                if (checkBoxTermOfServicesRegister.isChecked()) {
                                    // Only this path hands off to updateSubmitButton. Every
                                    // failing path greys the button and disables it.
                                    ((RegisterProfileDataActivity) this.activity)
                                            .updateSubmitButton();
                                } else {
                                    ((Button) ((RegisterProfileDataActivity) this.activity)
                                            .findCachedView(ViewIds.buttonSubmitRegisterData))
                                            .setBackgroundResource(R.drawable.bg_grey_full_rad100);
                                    // The button is fetched a second time so that it can be
                                    // null-checked and then disabled.
                                    Button buttonSubmitRegisterData = (Button) ((RegisterProfileDataActivity) this.activity)
                                            .findCachedView(ViewIds.buttonSubmitRegisterData);
                                    Intrinsics.checkExpressionValueIsNotNull(buttonSubmitRegisterData, "buttonSubmitRegisterData");
                                    buttonSubmitRegisterData.setEnabled(false);
                                }
                            } else {
                                ((Button) ((RegisterProfileDataActivity) this.activity)
                                        .findCachedView(ViewIds.buttonSubmitRegisterData))
                                        .setBackgroundResource(R.drawable.bg_grey_full_rad100);
                                Button buttonSubmitRegisterData = (Button) ((RegisterProfileDataActivity) this.activity)
                                        .findCachedView(ViewIds.buttonSubmitRegisterData);
                                Intrinsics.checkExpressionValueIsNotNull(buttonSubmitRegisterData, "buttonSubmitRegisterData");
                                buttonSubmitRegisterData.setEnabled(false);
                            }
                        } else {
                            ((Button) ((RegisterProfileDataActivity) this.activity)
                                    .findCachedView(ViewIds.buttonSubmitRegisterData))
                                    .setBackgroundResource(R.drawable.bg_grey_full_rad100);
                            Button buttonSubmitRegisterData = (Button) ((RegisterProfileDataActivity) this.activity)
                                    .findCachedView(ViewIds.buttonSubmitRegisterData);
                            Intrinsics.checkExpressionValueIsNotNull(buttonSubmitRegisterData, "buttonSubmitRegisterData");
                            buttonSubmitRegisterData.setEnabled(false);
                        }
                    } else {
                        ((Button) ((RegisterProfileDataActivity) this.activity)
                                .findCachedView(ViewIds.buttonSubmitRegisterData))
                                .setBackgroundResource(R.drawable.bg_grey_full_rad100);
                        Button buttonSubmitRegisterData = (Button) ((RegisterProfileDataActivity) this.activity)
                                .findCachedView(ViewIds.buttonSubmitRegisterData);
                        Intrinsics.checkExpressionValueIsNotNull(buttonSubmitRegisterData, "buttonSubmitRegisterData");
                        buttonSubmitRegisterData.setEnabled(false);
                    }
                } else {
                    ((Button) ((RegisterProfileDataActivity) this.activity)
                            .findCachedView(ViewIds.buttonSubmitRegisterData))
                            .setBackgroundResource(R.drawable.bg_grey_full_rad100);
                    Button buttonSubmitRegisterData = (Button) ((RegisterProfileDataActivity) this.activity)
                            .findCachedView(ViewIds.buttonSubmitRegisterData);
                    Intrinsics.checkExpressionValueIsNotNull(buttonSubmitRegisterData, "buttonSubmitRegisterData");
                    buttonSubmitRegisterData.setEnabled(false);
                }
                // Every path of action 3, passing or failing, ends here.
                return;
            default:
                // Other action codes throw a NullPointerException.
                throw null;
        }
    }

    public RegisterProfileDataClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
