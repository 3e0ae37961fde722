package com.solvarex.solvarex.ui.activity.setting.appinfo;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.di.component.DaggerAppComponent;
import com.solvarex.solvarex.di.module.AppModule;
import app.helper.LanguageManager;

import g.d.a.a.f_2;
import g.d.a.a.i_2;
import g.d.a.a.j_2;
import g.d.a.a.k_2;
import g.d.a.a.p;
import g.d.a.a.r;
import g.d.a.a.s;
import g.d.a.e_2;
import g.d.a.g_2;
import g.d.a.m_2;
import g.d.a.o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import n.a.b.n_2;
import n.a.b.q;
import n.a.b.t;
import n.a.b.u;
import n.a.b.v;
import n.a.b.w;
import n.a.b.x;
import n.a.c.c_2;

/**
 * Activity that shows the app version and renders the text_app_info string into textViewInfo.
 */
public final class AppInfoActivity extends AppCompatActivity {
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_app_info);
      DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
      builder.appModule = new AppModule(this);
      ((DaggerAppComponent) builder.build()).inject(this);
      // Mode 0 is MODE_PRIVATE. An empty string is the default when no language has been saved
      // yet.
      SharedPreferences preferences = this.getSharedPreferences("Solvarex", 0);
      Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
      String language = preferences.getString("Language", "");
      LanguageManager languageManager = LanguageManager.create();
      if (language == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      languageManager.setAppLocale(this, language);
      ((Toolbar) this.getCachedView(R.id.toolbarAppInfo)).setNavigationOnClickListener(new AppInfoBackListener(this));
      // The version label is the text_version resource followed by " 1.0.45".
      String versionText = this.getResources().getString(R.string.text_version) + " 1.0.45";
      TextView versionView = (TextView) this.getCachedView(R.id.textViewVersionSolvarex2);
      Intrinsics.checkExpressionValueIsNotNull(versionView, "textViewVersionEvoucha2");
      versionView.setText(versionText);
      List<g_2> plugins = new ArrayList<>(3);
      TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
      plugins.add(new p());
      plugins.add(new p());
      if (plugins.isEmpty()) {
         throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
      }
      // Orders the plugins so that each one comes after the plugins it depends on
      o sorter = new o(plugins);
      // A plugin already in b is skipped, so duplicates are placed only once.
      for (g_2 plugin : sorter.a) {
         if (!sorter.b.contains(plugin)) {
            // A plugin still listed in c is one whose a(sorter) call has not returned, so meeting
            // it again means a cycle.
            if (sorter.c.contains(plugin)) {
               throw new IllegalStateException((new StringBuilder()).append("Cyclic dependency chain found: ").append(sorter.c).toString());
            }
            sorter.c.add(plugin);
            // Every plugin must be a g.d.a.a_2, or this cast throws ClassCastException.
            g.d.a.a_2 dependentPlugin = (g.d.a.a_2) plugin;
            dependentPlugin.a(sorter);
            sorter.c.remove(dependentPlugin);
            // The a(sorter) call may already have placed this plugin in b, so it is added only if
            // still absent.
            if (!sorter.b.contains(dependentPlugin)) {
               if (p.class.isAssignableFrom(dependentPlugin.getClass())) {
                  // Plugins assignable to p go to the front of b. All others are appended in
                  // visiting order.
                  sorter.b.add(0, dependentPlugin);
                  continue;
               }
               sorter.b.add(dependentPlugin);
            }
         }
      }
      List<g_2> sortedPlugins = sorter.b;
      c_2.a_2 parserBuilder = new c_2.a_2();
      r.a_2 themeBuilder = r.a(this);
      e_2.a_2 configurationBuilder = new e_2.a_2();
      m_2.a_2 visitorBuilder = new m_2.a_2();
      Map map = new HashMap<>(3);
      // Each pass re-puts the same keys. For a repeated key, HashMap keeps the last value put.
      for (g.d.a.a_2 plugin : (List<g.d.a.a_2>) (List) sortedPlugins) {
         plugin.a(parserBuilder);
         // Every sorted plugin must also be a p, or this cast throws ClassCastException.
         p corePlugin = (p) plugin;
         visitorBuilder.a.put(w.class, new g.d.a.a.g_2(corePlugin));
         visitorBuilder.a.put(v.class, new g.d.a.a.h_2());
         visitorBuilder.a.put(n.a.b.g_2.class, new i_2());
         visitorBuilder.a.put(n.a.b.b_2.class, new j_2());
         visitorBuilder.a.put(n.a.b.d_2.class, new k_2());
         visitorBuilder.a.put(n.a.b.h_2.class, new g.d.a.a.l_2());
         visitorBuilder.a.put(n_2.class, new g.d.a.a.m_2());
         visitorBuilder.a.put(n.a.b.m_2.class, new g.d.a.a.n_2());
         visitorBuilder.a.put(n.a.b.c_2.class, new s());
         visitorBuilder.a.put(n.a.b.s.class, new s());
         visitorBuilder.a.put(q.class, new g.d.a.a.o());
         visitorBuilder.a.put(x.class, new g.d.a.a.a_2());
         visitorBuilder.a.put(n.a.b.j_2.class, new g.d.a.a.b_2());
         visitorBuilder.a.put(u.class, new g.d.a.a.c_2());
         visitorBuilder.a.put(n.a.b.i_2.class, new g.d.a.a.d_2());
         visitorBuilder.a.put(t.class, new g.d.a.a.e_2());
         visitorBuilder.a.put(n.a.b.o.class, new f_2());
         // The h_2 and n_2 node classes share this one factory instance.
         g.d.a.a.a.b_2 sharedSpanFactory = new g.d.a.a.a.b_2();
         map.put(v.class, new g.d.a.a.a.h_2());
         map.put(n.a.b.g_2.class, new g.d.a.a.a.d_2());
         map.put(n.a.b.b_2.class, new g.d.a.a.a.a_2());
         map.put(n.a.b.d_2.class, new g.d.a.a.a.c_2());
         map.put(n.a.b.h_2.class, sharedSpanFactory);
         map.put(n_2.class, sharedSpanFactory);
         map.put(q.class, new g.d.a.a.a.g_2());
         map.put(n.a.b.j_2.class, new g.d.a.a.a.e_2());
         map.put(n.a.b.o.class, new g.d.a.a.a.f_2());
         map.put(x.class, new g.d.a.a.a.i_2());
      }
      // Theme, spans factory and visitor are built only after every plugin has run.
      r theme = new r(themeBuilder);
      g.d.a.i_2 spansFactory = new g.d.a.i_2(Collections.unmodifiableMap(map));
      configurationBuilder.a = theme;
      configurationBuilder.g = spansFactory;
      // Only a and g are set above. b to f get default instances only when still null.
      if (configurationBuilder.b == null) {
         configurationBuilder.b = new g.d.a.b.a_2();
      }
      if (configurationBuilder.c == null) {
         configurationBuilder.c = new g.d.a.c.a_2();
      }
      if (configurationBuilder.d == null) {
         configurationBuilder.d = new g.d.a.b_2();
      }
      if (configurationBuilder.e == null) {
         configurationBuilder.e = new g.d.a.d.a_2();
      }
      if (configurationBuilder.f == null) {
         configurationBuilder.f = new g.d.a.b.c_2();
      }
      e_2 configuration = new e_2(configurationBuilder, null);
      g.d.a.p renderProps = new g.d.a.p();
      g.d.a.k_2 visitor = new g.d.a.k_2(visitorBuilder, configuration, renderProps);
      // The plugin list keeps the sorted order and cannot be modified afterwards.
      g.d.a.c_2 markwon = new g.d.a.f_2(bufferType, new c_2(parserBuilder, null), visitor, Collections.unmodifiableList(sortedPlugins));
      Intrinsics.checkExpressionValueIsNotNull(markwon, "Markwon.create(this)");
      markwon.a((TextView) this.getCachedView(R.id.textViewInfo), this.getResources().getString(R.string.text_app_info));
   }

   /**
    * Looks a view up once per id and caches it. A missing id caches null, so findViewById runs
    * again on the next call.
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
