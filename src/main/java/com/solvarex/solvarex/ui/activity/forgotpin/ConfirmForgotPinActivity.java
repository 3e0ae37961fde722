package com.solvarex.solvarex.ui.activity.forgotpin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import app.helper.LanguageManager;

import app.pinchange.ClickSelectionSpan;

import kotlin.Pair;
import kotlin.text.StringsKt;

import java.util.HashMap;

import unnamed.ConfirmLinkListeners;

/**
 * Shows links to resend the PIN request and to go to login
 */
public final class ConfirmForgotPinActivity extends AppCompatActivity {
  public HashMap viewCache;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SharedPreferences preferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
    String language = preferences.getString("Language", "");
    LanguageManager languageManager = new LanguageManager();
    // A missing key yields the default, so this throws only when the stored value is null.
    if(language == null) {
      throw new NullPointerException();
    }
    languageManager.setAppLocale(this, language);
    // The layout is set after the saved locale is applied, so its text and the link texts below
    // are in the same language.
    setContentView(R.layout.activity_confirm_forgot_pin);
    TextView textView = (TextView)this.findViewCache(ViewIds.textViewResentEmail);
    // Appending to a StringBuilder turns the resource CharSequence into a plain String, dropping
    // any styling, because the span search below matches text.
    this.setClickableLinks(textView
        , new Pair<>(new StringBuilder().append("").append(this.getResources().getText(R.string.text_resend_request_pin)).toString(), ConfirmLinkListeners.resendRequestClick));
    textView = (TextView)this.findViewCache(ViewIds.textViewLinkLogin);
    this.setClickableLinks(textView, new Pair<>(new StringBuilder().append("").append(this.getResources().getText(R.string.text_login)).toString(), ConfirmLinkListeners.loginClick));
  }

  /**
   * Looks up a view by id, caching it for later calls.
   */
  public View findViewCache(int id) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(Integer.valueOf(id));
    // A null lookup is cached too, but the cached null fails this check, so a missing id is looked
    // up again on every call.
    if(view == null) {
      view = this.findViewById(id);
      this.viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }

  /**
   * Makes each pair's text inside the view clickable with the pair's listener.
   */
  public final void setClickableLinks(TextView textView, Pair<String, ? extends View.OnClickListener>... links) {
    // Spans go on a copy of the current text, and the result replaces the view's text at the end.
    SpannableString spannableString = new SpannableString(textView.getText());
    for(Pair<String, ? extends View.OnClickListener> link : links) {
      ClickSelectionSpan span = new ClickSelectionSpan(link);
      // Finds only the first case-sensitive match. If the text is absent, start is -1 and setSpan
      // throws.
      int start = StringsKt.indexOf(textView.getText().toString(), link.getFirst(), 0, false);
      // 33 is SPAN_EXCLUSIVE_EXCLUSIVE. A 6-character match at index 10 covers 10 to 16.
      spannableString.setSpan(span, start, (link.getFirst().length() + start), 33);
    }

    // Without LinkMovementMethod, clickable spans in a TextView get no taps.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    textView.setText(spannableString, TextView.BufferType.SPANNABLE);
  }
}
