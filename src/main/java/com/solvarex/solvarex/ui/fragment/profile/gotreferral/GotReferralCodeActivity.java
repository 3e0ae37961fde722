/*
 * Shows the screen where a user enters a referral code to redeem it. onCreate builds the presenter
 * through the app component, attaches this activity as its view and starts it. It then fills the
 * description with the reward text from the intent and wires up the code field watcher and the
 * redeem button. The presenter reports back through showProgress, showError and showSuccess, and
 * onDestroy detaches the view, so attachView and detachView bracket the activity's life.
 */
package com.solvarex.solvarex.ui.fragment.profile.gotreferral;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.ids.ViewIds;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.ui.referral.redeem.ReferralCodeContract;
import app.ui.referral.redeem.ReferralCodeTextWatcher;
import app.ui.referral.redeem.ReferralCodeView;
import app.ui.referral.redeem.ReferralCodeVisibilityAction;
import app.helper.LanguageManager;

import dagger.internal.Preconditions;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.util.KeyboardEventListener;

import java.util.HashMap;

import unnamed.GotReferralCodeClickListener;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class GotReferralCodeActivity extends AppCompatActivity implements ReferralCodeView {
  /**
   * Assigned in onCreate, so getPresenter returns null until onCreate has run.
   */
  public ReferralCodeContract presenter;
  /**
   * Stays null when the intent carries no "ReferralRewards" extra.
   */
  public String referralRewards;
  public HashMap _$_findViewCache;

  public final ReferralCodeContract getPresenter() {
    return this.presenter;
  }

  public final void setPresenter(ReferralCodeContract presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_got_referral_code);
    AppComponent.Builder builder = AppComponent.builder();
    builder.appModule = new AppModule(this);
    // The module is set on the builder before build, so it already holds this activity when the
    // provider is called.
    ReferralCodeContract contract = ((AppComponent) builder.build()).appModule.provideReferralCodeContract();
    // Throws with this message if the provider returned null, before the field is assigned.
    Preconditions.checkNotNull(contract, "Cannot return null from a non-@Nullable @Provides method");
    this.presenter = contract;
    // attachView comes before start, so the presenter already holds this view when it starts.
    this.presenter.attachView(this);
    this.presenter.start();
    ((Toolbar) this.findCachedView(ViewIds.toolbarReferralCode)).setNavigationOnClickListener(new GotReferralCodeClickListener(0, this));
    // The language is read from the private "Solvarex" preferences, and an unset key gives an
    // empty string, which is passed to setAppLocale as it is.
    SharedPreferences preferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
    String appLocale = preferences.getString("Language", "");
    LanguageManager store = new LanguageManager();
    store.setAppLocale(this, appLocale);
    if (this.getIntent().hasExtra("ReferralRewards")) {
      this.referralRewards = this.getIntent().getStringExtra("ReferralRewards");
    }

    TextView descriptionView = (TextView) this.findCachedView(ViewIds.textViewDescReferralCode);
    descriptionView.setText(this.getResources().getString(R.string.text_enter_youtr_invitation_code_and_make_transaction_to_claim_the_referral_reward, this.referralRewards));
    ((EditText) this.findCachedView(ViewIds.editTextInputCodeReferralCode)).addTextChangedListener(new ReferralCodeTextWatcher(this));
    ((Button) this.findCachedView(ViewIds.buttonRedeemReferralCode)).setOnClickListener(new GotReferralCodeClickListener(1, this));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the attachView call in onCreate.
    this.presenter.detachView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // A new listener is made on each resume, and its constructor registers itself and reports the
    // current keyboard state at once.
    new KeyboardEventListener(this, new ReferralCodeVisibilityAction(this));
  }

  @Override
  public void showProgress(boolean show) {
    View progressBar;
    int visibility;
    if (show) {
      progressBar = this.findCachedView(ViewIds.progressBarRedeemReferralCode);
      visibility = View.VISIBLE;
    } else {
      progressBar = this.findCachedView(ViewIds.progressBarRedeemReferralCode);
      // So the hidden bar takes no layout space.
      visibility = View.GONE;
    }

    progressBar.setVisibility(visibility);
  }

  @Override
  public void showError(String error) {
    FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
  }

  @Override
  public void showSuccess(String message) {
    SharedPreferences preferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    // The flag is written to the same "Solvarex" preferences file that the locale is read from.
    editor.putBoolean("isHasReferrerCode", true);
    editor.apply();
    FancyToast.makeText(this, message, FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
    // MainActivity is started first, and then finishAffinity closes this activity and those below
    // it with the same affinity in the task.
    this.startActivity(new Intent(this, MainActivity.class));
    this.finishAffinity();
  }

  /**
   * Looks up a view by id once and reuses it; a miss stores null, which the next call reads as a
   * miss and searches again.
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
