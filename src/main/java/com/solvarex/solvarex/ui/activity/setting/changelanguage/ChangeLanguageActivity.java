/*
 * Lets the user pick the app language from a fixed list of three entries, shown one per row in a
 * RecyclerView. Selection is handled by LanguageSelectHandler, which gets both this activity and
 * the adapter. The toolbar's navigation button goes to ChangeLanguageListener. Pressing back opens
 * MainActivity with a "changelanguage" status extra and closes this screen.
 */
package com.solvarex.solvarex.ui.activity.setting.changelanguage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import app.di.component.DaggerAppComponent;
import app.di.module.AppModule;
import app.model.language.Language;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import app.ui.adapter.LanguageAdapter;
import app.presenter.account.language.ChangeLanguageListener;
import app.presenter.account.language.LanguageSelectHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChangeLanguageActivity extends AppCompatActivity {
   public HashMap viewCache;

   @Override
   public void onBackPressed() {
      // The dispatcher handles back first. MainActivity is then started regardless, and finish
      // ends this screen whatever the dispatcher did.
      this.getOnBackPressedDispatcher().onBackPressed();
      Intent intent = new Intent(this, MainActivity.class);
      intent.putExtra("status", "changelanguage");
      this.startActivity(intent);
      this.finish();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_change_language);
      DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
      builder.appModule = new AppModule(this);
      ((DaggerAppComponent) builder.build()).inject(this);
      ((Toolbar)this.getCachedView(R.id.toolbarSelectLanguage)).setNavigationOnClickListener(new ChangeLanguageListener(this));
      ArrayList<Language> languageList = new ArrayList<>();
      // The order added here is the order of rows on screen.
      languageList.add(new Language("English", "EN", "en"));
      languageList.add(new Language("Bahasa Indonesia", "ID", "in"));
      languageList.add(new Language("Bahasa Malaysia", "MY", "ms"));
      LanguageAdapter languageAdapter = new LanguageAdapter(this, languageList);
      RecyclerView recyclerView = (RecyclerView)this.getCachedView(R.id.recyclerViewLanguage);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerViewLanguage");
      // A one-column grid lays the languages out as a single vertical list.
      recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
      recyclerView = (RecyclerView)this.getCachedView(R.id.recyclerViewLanguage);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerViewLanguage");
      recyclerView.setAdapter(languageAdapter);
      // The click handler is attached after the adapter is bound and set on the adapter, not on
      // each row here.
      languageAdapter.notifyDataSetChanged();
      languageAdapter.setOnclick(new LanguageSelectHandler(this, languageAdapter));
   }

   /**
    * Same lookup as the other screens: each id is resolved once and then served from viewCache.
    */
   public View getCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
