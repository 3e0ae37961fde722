/*
 * Shows a help text, held in one static string, inside a WebView. Whatever value howToUse holds
 * when onViewCreated runs is what gets shown. Before building the content, onViewCreated applies
 * the locale saved under "Language" in the "Solvarex" preferences. It then reformats the text and
 * loads it. Views are looked up through findCachedView, which keeps findViewById results by id,
 * and onDestroyView empties that cache so a recreated view is not served old entries.
 */
package app.ui.howtouse;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.solvarex.solvarex.R;

import app.helper.LanguageManager;
import app.ui.ids.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import kotlin.text.StringsKt;

public final class HowToUseFragment extends Fragment {
   public static final HowToUseFragment.Companion Companion = new HowToUseFragment.Companion(null);
   /**
    * Shared by every instance and empty at start, so the WebView loads only the wrapper markup if
    * nothing was assigned. The Companion setter refuses null.
    */
   public static String howToUse = "";
   /**
    * Maps a view id to the View found for it. findCachedView creates it on first use, and
    * clearViewCache empties it.
    */
   public HashMap viewCache;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // A null inflater fails at the Kotlin parameter check, which throws before the throw null
      // line is reached.
      if (inflater != null) {
         return inflater.inflate(R.layout.fragment_how_to_use, container, false);
      } else {
         Intrinsics.checkParameterIsNotNull(null, "inflater");
         throw null;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the superclass teardown. The cached views belong to the destroyed hierarchy, so
      // keeping them would hand stale views back after the view is recreated.
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      if (view != null) {
         Context context = this.getContext();
         if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // A missing "Language" key yields "", and that empty
            // string is still passed to setAppLocale.
            SharedPreferences sharedPreferences = context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
            String language = sharedPreferences.getString("Language", "");
            LanguageManager languageManager = LanguageManager.create();
            // The context is fetched a second time and checked on its own; if it is null the
            // method throws instead of setting the locale.
            Context localeContext = this.getContext();
            if (localeContext == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(localeContext, "context!!");
            if (language == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            // The locale is changed on the fragment's context before the content is built and
            // loaded.
            languageManager.setAppLocale(localeContext, language);
            // Wrap the text in a span with a fixed font size and drop literal "\r\n" sequences.
            String html;
            // API 24 and above use the flags overload of Html.fromHtml in compact mode, and older
            // releases use the single-argument form. Apart from that, both branches do the same
            // work.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
               // howToUse is parsed as HTML and flattened to plain text by toString, which drops
               // its own tags and styling, before it is placed between the span markers. The whole
               // string then goes through fromHtml a second time and is loaded as UTF-8 text/html
               // with a null base URL.
               html = "&#x3c;span style=&#x27;font-size:15px !important&#x27;&#x3e;" + Html.fromHtml(howToUse, Html.FROM_HTML_MODE_COMPACT).toString() + "&#x3c;/span&#x3e;";
               ((WebView)this.findCachedView(ViewIds.textViewHtu)).loadDataWithBaseURL(null, StringsKt.replace(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString(), "\\r\\n", "", false), "text/html", "utf-8", null);
            } else {
               // Same two fromHtml passes as the branch above, using the single-argument form.
               html = "&#x3c;span style=&#x27;font-size:15px !important&#x27;&#x3e;" + Html.fromHtml(howToUse).toString() + "&#x3c;/span&#x3e;";
               ((WebView)this.findCachedView(ViewIds.textViewHtu)).loadDataWithBaseURL(null, StringsKt.replace(Html.fromHtml(html).toString(), "\\r\\n", "", false), "text/html", "utf-8", null);
            }
         } else {
            Intrinsics.throwNpe();
            throw null;
         }
      } else {
         Intrinsics.checkParameterIsNotNull(null, "view");
         throw null;
      }
   }

   /**
    * Returns the cached View for id, or finds it under getView() and caches it. When the fragment
    * has no view, such as before onCreateView or after onDestroyView, it returns null without
    * touching the cache.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // The int id is boxed to an Integer key for the raw HashMap.
      View cachedView = (View)this.viewCache.get(id);
      View result = cachedView;
      if (cachedView == null) {
         cachedView = this.getView();
         if (cachedView == null) {
            return null;
         }

         result = cachedView.findViewById(id);
         // A miss stores whatever findViewById returned, including null. A stored null reads as a
         // miss again on the next call, so that id is looked up anew.
         this.viewCache.put(id, result);
      }

      return result;
   }

   /**
    * Keeps the map allocated so later lookups reuse it. Does nothing if no lookup has happened
    * yet.
    */
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Static access to howToUse; the setter throws on null rather than storing it. Both
    * constructors build the same empty object, and the marker argument is ignored.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final String getHowToUse() {
         return HowToUseFragment.howToUse;
      }

      public final void setHowToUse(String value) {
         if (value == null) {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
         }
         HowToUseFragment.howToUse = value;
      }

      public Companion() {
      }
   }
}
