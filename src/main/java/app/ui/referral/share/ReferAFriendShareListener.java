/*
 * Shares the user's referral code through any app that accepts plain text. Each click builds a
 * send intent from a localized invitation that includes the referral reward, a blank line and a
 * labelled code line, then opens a chooser.
 */
package app.ui.referral.share;

import android.content.Intent;
import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.fragment.profile.referafriend.ReferAFriendActivity;

import app.ui.common.PreferencesStore;

import app.util.AppUtils;

public final class ReferAFriendShareListener implements View.OnClickListener {

    public final ReferAFriendActivity activity;

    public final PreferencesStore preferences;

    public ReferAFriendShareListener(ReferAFriendActivity referAFriendActivity, PreferencesStore preferencesStore) {
        this.activity = referAFriendActivity;
        this.preferences = preferencesStore;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // The message is the invitation, two newlines, then the label, " : " and the stored code;
        // the code is read on each click, so the latest stored value is used.
        intent.putExtra("android.intent.extra.TEXT", this.activity.getResources().getString(R.string.text_i_suggest_you_to_install_the_solvarex_application_to_get_a_lot_of_cheap_vouchers_you_can_enter_this_code_when_registering, ReferAFriendActivity.getReferralRewards(activity)) + "\n\n" + this.activity.getResources().getString(R.string.text_referral_code) + " : " + this.preferences.getReferralCode());
        // A chooser lets the user pick a target every time instead of defaulting to one app; the
        // builder converts the localized title to a String.
        this.activity.startActivity(Intent.createChooser(intent, AppUtils.newBuilder("").append(this.activity.getResources().getText(R.string.text_complete_action_using)).toString()));
    }
}
