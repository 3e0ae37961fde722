/*
 * Shows an information screen: it injects dependencies, applies the locale saved under the
 * "Language" preference, wires the toolbar's navigation button to AppInfoBackListener, writes a
 * version label and renders the app-info string resource as Markdown through Markwon. Views are
 * looked up through getCachedView and reused from a per-activity map.
 */
package com.solvarex.solvarex.ui.activity.setting.appinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solvarex.solvarex.R;
import app.di.component.DaggerAppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.presenter.account.appinfo.AppInfoBackListener;

import io.noties.markwon.Markwon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfoActivity extends AppCompatActivity {
   /**
    * Created lazily on the first getCachedView call and maps a view id to the View found for it.
    */
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_app_info);
      DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
      builder.appModule = new AppModule(this);
      ((DaggerAppComponent) builder.build()).inject(this);
      // An empty string is the default when no language has been saved
      // yet.
      SharedPreferences preferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
      Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
      String language = preferences.getString("Language", "");
      LanguageManager languageManager = LanguageManager.create();
      if (language == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      languageManager.setAppLocale(this, language);
      ((Toolbar) this.getCachedView(R.id.toolbarAppInfo)).setNavigationOnClickListener(new AppInfoBackListener(this));
      // The label is the localized version string followed by a fixed suffix, e.g. "Version
      // 1.0.45" when the resource reads "Version".
      String versionText = this.getResources().getString(R.string.text_version) + " 1.0.45";
      TextView versionView = (TextView) this.getCachedView(R.id.textViewVersionSolvarex2);
      Intrinsics.checkExpressionValueIsNotNull(versionView, "textViewVersionEvoucha2");
      versionView.setText(versionText);
      Markwon markwon = Markwon.create(this);
      Intrinsics.checkExpressionValueIsNotNull(markwon, "Markwon.create(this)");
      // Markwon parses the resource text as Markdown and sets the styled result on the info view.
      markwon.setMarkdown((TextView) this.getCachedView(R.id.textViewInfo), this.getResources().getString(R.string.text_app_info));
   }

   /**
    * findViewById runs only on the first request for an id. A null result is stored too, but get
    * then yields null again, so a missing view is searched for again on each call.
    */
   public View getCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
