/*
 * Shows the user's own referral code and lets them share it. onCreate applies the stored locale
 * and reads both reward strings from the intent. It puts the referrer reward into the description
 * and the stored code into its text view, then wires the toolbar, the code view and the share
 * button. The referral reward is not shown here but is exposed through getReferralRewards, and
 * views are cached per instance after their first lookup.
 */
package com.solvarex.solvarex.ui.fragment.profile.referafriend;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.ids.ViewIds;
import app.ui.common.PreferencesStore;
import app.ui.referral.share.ReferAFriendShareListener;
import app.helper.LanguageManager;

import com.solvarex.solvarex.R;

import java.util.HashMap;

import unnamed.ReferralCopyClickListener;

public final class ReferAFriendActivity extends AppCompatActivity {
  public String referralRewards;
  public String referrerRewards;
  public HashMap _$_findViewCache;

  @Override
  @SuppressLint("HardwareIds")
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_refer_afriend);
    ((Toolbar) this.findCachedView(ViewIds.toolbarFeferAFriend)).setNavigationOnClickListener(new ReferralCopyClickListener(0, this));
    PreferencesStore preferences = new PreferencesStore(this);
    String appLocale = preferences.getLanguage();
    LanguageManager helper = new LanguageManager();
    helper.setAppLocale(this, appLocale);
    // Both extras must be present; if either one is missing, neither field is set and both stay
    // null.
    if (this.getIntent().hasExtra("ReferrerRewards") && this.getIntent().hasExtra("ReferralRewards")) {
      this.referrerRewards = this.getIntent().getStringExtra("ReferrerRewards");
      this.referralRewards = this.getIntent().getStringExtra("ReferralRewards");
    }

    TextView descriptionView = (TextView) this.findCachedView(ViewIds.textViewDescFeferAFriend);
    descriptionView.setText(this.getResources().getString(R.string.text_share_your_referal_code_and_earn_super_points_for_each_transaction_of_friend_you_invite_to_solvarex, this.referrerRewards));
    TextView codeView = (TextView) this.findCachedView(ViewIds.textViewCodeFeferAFriend);
    // The code comes from the same PreferencesStore instance that is handed to the share listener
    // below.
    codeView.setText(preferences.getReferralCode());
    ((TextView) this.findCachedView(ViewIds.textViewCodeFeferAFriend)).setOnClickListener(new ReferralCopyClickListener(1, this));
    ((Button) this.findCachedView(ViewIds.buttonShareFeferAFriend)).setOnClickListener(new ReferAFriendShareListener(this, preferences));
  }

  /**
   * Static accessor that takes the activity, so code holding an instance can read the referral
   * reward.
   */
  public static final String getReferralRewards(ReferAFriendActivity activity) {
    return activity.referralRewards;
  }

  /**
   * A null result from findViewById is stored, but it reads back as a miss, so it is searched
   * again on the next call.
   */
  public View findCachedView(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View) this._$_findViewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this._$_findViewCache.put(id, view);
    }

    return view;
  }
}
