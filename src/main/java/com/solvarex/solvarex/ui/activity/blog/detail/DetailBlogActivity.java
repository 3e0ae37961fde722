/*
 * Shows one blog post in a WebView. onCreate injects dependencies, makes the toolbar's navigation
 * click close the screen through BlogDetailCloseListener, and then loads a page. The page comes
 * from the "slug" extra, turned into a fixed blog URL, or else from a complete link in the
 * "linkBlog" extra. Views are fetched through findCachedView, which keeps each looked-up view in
 * viewCache by id.
 */
package com.solvarex.solvarex.ui.activity.blog.detail;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.ui.ids.ViewIds;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.ui.blog.detail.BlogDetailCloseListener;
import androidx.appcompat.app.AppCompatActivity;

import com.solvarex.solvarex.R;

import java.util.HashMap;

public final class DetailBlogActivity extends AppCompatActivity {
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_detail_blog);
      AppComponent.Builder builder = AppComponent.builder();
      builder.appModule = new AppModule(this);
      AppComponent component = (AppComponent)builder.build();
      component.inject(this);
      Toolbar toolbar = (Toolbar)this.findCachedView(ViewIds.toolbarBlogDetail);
      toolbar.setNavigationOnClickListener(new BlogDetailCloseListener(this));
      WebView webView;
      // The slug is checked first, so it wins if both extras are present; with neither extra the
      // WebView loads nothing.
      if(this.getIntent().hasExtra("slug")) {
         webView = (WebView)this.findCachedView(ViewIds.webViewBlog);
         // The slug string is put verbatim into the %s slot, and the mobile=1 query is always
         // appended.
         String url = String.format("https://shop.example/blog/%s?mobile=1", this.getIntent().getStringExtra("slug"));
         webView.loadUrl(url);
      } else if(this.getIntent().hasExtra("linkBlog")) {
         webView = (WebView)this.findCachedView(ViewIds.webViewBlog);
         String link = this.getIntent().getStringExtra("linkBlog");
         webView.loadUrl(link);
      }

   }

   // Looks a view up once and keeps it by id.
   public View findCachedView(int id) {
      // The map is created lazily on the first lookup, so viewCache stays null until some view is
      // requested.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      View view = cached;
      // A null result from findViewById is stored too, but it reads back as a miss, so that id is
      // looked up again on every call.
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }
}
