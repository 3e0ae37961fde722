/*
 * Routes taps on ProfileFragment entries to other screens, and mode selects the target. Every mode
 * except 1 starts an activity from an intent built with the fragment's context. Modes 0 and 9 also
 * attach referral reward values read from the fragment. Mode 1 instead opens a styled image
 * cropper through startActivityForResult, so the cropped image comes back to the fragment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.profile.ui.ProfileFragment;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import kotlin.jvm.internal.Intrinsics;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.setting.appinfo.AppInfoActivity;
import com.solvarex.solvarex.ui.activity.setting.changelanguage.ChangeLanguageActivity;
import com.solvarex.solvarex.ui.activity.setting.changepin.ChangePINActivity;
import com.solvarex.solvarex.ui.activity.setting.editprofile.EditProfileActivity;
import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;
import com.solvarex.solvarex.ui.activity.setting.termsofservice.TermsOfServiceActivity;
import com.solvarex.solvarex.ui.fragment.profile.gotreferral.GotReferralCodeActivity;
import com.solvarex.solvarex.ui.fragment.profile.referafriend.ReferAFriendActivity;

public final class SettingsMenuClickListener implements View.OnClickListener {
    /**
     * Valid values are 0 to 9, and modes 5 and 6 open the same screen. Any other value throws a
     * NullPointerException when clicked.
     */
    public final int mode;
    /**
     * Held as Object and cast to ProfileFragment at each use; any other type fails with a
     * ClassCastException.
     */
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Sends the referral rewards under the key ReferralRewards, the same key mode 9
                // uses, so both target screens read one key name.
                Intent intent = new Intent(((ProfileFragment) this.fragment).getContext(), GotReferralCodeActivity.class);
                intent.putExtra("ReferralRewards", ProfileFragment.readReferralRewards((ProfileFragment) this.fragment));
                ((ProfileFragment) this.fragment).startActivity(intent);
                return;
            case 1:
                // Launch the image cropper with a 1:1 aspect ratio; the result comes back with request code 203
                CropImage.ActivityBuilder builderPrimaryColorWhiteColorWhiteColor = CropImage.activity();
                // Fixing the ratio locks the crop box, so the 1:1 ratio set next holds while the
                // user resizes it.
                builderPrimaryColorWhiteColorWhiteColor.setFixAspectRatio(true);
                builderPrimaryColorWhiteColorWhiteColor.setAspectRatio(1, 1);
                Context context = ((ProfileFragment) this.fragment).getContext();
                // Each getContext result is checked on its own. If the fragment has no context at
                // any step, the tap throws a NullPointerException and the cropper never starts.
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Border lines use the primary color; guidelines and corner handles both use
                // white.
                int primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
                builderPrimaryColorWhiteColorWhiteColor.setBorderLineColor(primaryColor);
                Context context2 = ((ProfileFragment) this.fragment).getContext();
                if (context2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                int whiteColor = ContextCompat.getColor(context2, R.color.colorWhite);
                builderPrimaryColorWhiteColorWhiteColor.setGuidelinesColor(whiteColor);
                Context context3 = ((ProfileFragment) this.fragment).getContext();
                if (context3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                int textColor = ContextCompat.getColor(context3, R.color.colorWhite);
                builderPrimaryColorWhiteColorWhiteColor.setBorderCornerColor(textColor);
                builderPrimaryColorWhiteColorWhiteColor.setBorderLineThickness(0.0f);
                // The cropper is launched through the fragment rather than its activity, so
                // Android delivers the result to the fragment's onActivityResult.
                Context context4 = ((ProfileFragment) this.fragment).getContext();
                if (context4 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ((ProfileFragment) this.fragment).startActivityForResult(builderPrimaryColorWhiteColorWhiteColor.getIntent(context4), 203);
                return;
            case 2:
                Intent intent2 = new Intent(((ProfileFragment) this.fragment).getContext(), ChangeLanguageActivity.class);
                ((ProfileFragment) this.fragment).startActivity(intent2);
                return;
            case 3:
                Intent intent3 = new Intent(((ProfileFragment) this.fragment).getContext(), EditProfileActivity.class);
                ((ProfileFragment) this.fragment).startActivity(intent3);
                return;
            case 4:
                Intent intent4 = new Intent(((ProfileFragment) this.fragment).getContext(), ChangePINActivity.class);
                ((ProfileFragment) this.fragment).startActivity(intent4);
                return;
            case 5:
                // Modes 5 and 6 build identical intents with no extras, so the two entries behave
                // the same.
                Intent intent5 = new Intent(((ProfileFragment) this.fragment).getContext(), LoginWebActivity.class);
                ((ProfileFragment) this.fragment).startActivity(intent5);
                return;
            case 6:
                Intent intent6 = new Intent(((ProfileFragment) this.fragment).getContext(), LoginWebActivity.class);
                ((ProfileFragment) this.fragment).startActivity(intent6);
                return;
            case 7:
                Intent intent7 = new Intent(((ProfileFragment) this.fragment).getContext(), TermsOfServiceActivity.class);
                ((ProfileFragment) this.fragment).startActivity(intent7);
                return;
            case 8:
                Intent intent8 = new Intent(((ProfileFragment) this.fragment).getContext(), AppInfoActivity.class);
                ((ProfileFragment) this.fragment).startActivity(intent8);
                return;
            case 9:
                Intent intent9 = new Intent(((ProfileFragment) this.fragment).getContext(), ReferAFriendActivity.class);
                // Unlike mode 0, this passes both the referrer rewards and the referral rewards,
                // under the keys ReferrerRewards and ReferralRewards.
                intent9.putExtra("ReferrerRewards", ProfileFragment.readReferrerRewards((ProfileFragment) this.fragment));
                intent9.putExtra("ReferralRewards", ProfileFragment.readReferralRewards((ProfileFragment) this.fragment));
                ((ProfileFragment) this.fragment).startActivity(intent9);
                return;
            default:
                throw null;
        }
    }

    public SettingsMenuClickListener(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
