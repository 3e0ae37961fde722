/*
 * Shows one message's HTML body in a WebView, acting as the MessageView for a message presenter.
 * onCreate applies the saved language, takes the presenter straight from AppModule, attaches this
 * activity, starts the presenter and shows the progress bar. With an "idMessages" extra and a
 * network connection, it asks the presenter to load that message; offline, it hides the bar and
 * posts a no-internet runnable. Without the extra, it shows a generic error. showMessages renders
 * the returned HTML, and showError hides the bar and toasts any non-empty text.
 */
package com.solvarex.solvarex.ui.activity.seldeDex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import app.ui.ids.ViewIds;
import app.base.BasePresenter;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.model.PinVerification;
import app.message.BroadcastMessage;
import app.message.InboxMessage;
import app.message.MessageId;
import app.seldedex.listener.SeldeDexFinishListener;
import app.seldedex.listener.SeldeDexNoInternetRunnable;
import app.seldedex.listener.SeldeDexRetryClickListener;
import app.message.presenter.MessagePresenter;
import app.message.presenter.MessagePresenterImpl;
import app.message.presenter.MessageView;
import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Preconditions;

import com.solvarex.solvarex.R;

import com.shashank.sony.fancytoastlib.FancyToast;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class SeldeDexActivity extends AppCompatActivity implements MessageView {
   public MessagePresenter presenter;
   public HashMap viewCache;

   @Override
   public void showMessages(BroadcastMessage result) {
      Intrinsics.checkParameterIsNotNull(result, "result");
      // The message text is loaded as HTML with UTF-8 encoding and a null base URL, after
      // JavaScript has been enabled on the same WebView.
      WebView webView = (WebView)this.findCachedView(ViewIds.webView);
      Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
      WebSettings settings = webView.getSettings();
      Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
      settings.setJavaScriptEnabled(true);
      ((WebView)this.findCachedView(ViewIds.webView)).loadDataWithBaseURL(null, result.getText(), "text/html", "utf-8", null);
   }

   @Override
   public void showItems(List<InboxMessage> result) {
      Intrinsics.checkParameterIsNotNull(result, "result");
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_detail_messages);
      SharedPreferences pref = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
      Intrinsics.checkExpressionValueIsNotNull(pref, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
      String language = pref.getString("Language", "");
      LanguageManager manager = new LanguageManager();
      if(language == null) {
         Intrinsics.throwNpe();
      }

      manager.setAppLocale(this, language);
      AppComponent.Builder builder = AppComponent.builder();
      builder.appModule = new AppModule(this);
      // The presenter is pulled from the module's provider rather than injected, and checkNotNull
      // throws a NullPointerException if the provider returns null.
      MessagePresenter providedPresenter = ((AppComponent)builder.build()).appModule.provideMessagePresenter();
      Preconditions.checkNotNull(providedPresenter, "Cannot return null from a non-@Nullable @Provides method");
      this.presenter = providedPresenter;
      BasePresenter basePresenter = this.presenter;
      if (basePresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      // The view is attached and onStart is called before any load request is made below.
      basePresenter.attachView(this);
      basePresenter = this.presenter;
      if (basePresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      basePresenter.onStart();
      Toolbar toolbar = (Toolbar)this.findCachedView(ViewIds.toolbarSeldeDex);
      toolbar.setNavigationOnClickListener(new SeldeDexFinishListener(this));
      // The bar stays visible until setLoading(false) or showError hides it. The offline and
      // no-extra branches both hide it.
      this.setLoading(true);
      if(this.getIntent().hasExtra("idMessages")) {
         MessageId messageId = new MessageId();
         messageId.setId(this.getIntent().getStringExtra("idMessages"));
         NetworkChecker networkChecker = new NetworkChecker();
         if(networkChecker.isConnected(this)) {
            View includeView = this.findCachedView(ViewIds.includeDetailMessage);
            Intrinsics.checkExpressionValueIsNotNull(includeView, "includeDetailMessage");
            // includeDetailMessage is hidden only on the online path; the offline branch leaves it
            // as it was.
            includeView.setVisibility(View.GONE);
            MessagePresenter messagePresenter = this.presenter;
            if (messagePresenter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }

            ((MessagePresenterImpl)messagePresenter).loadSeldeDex(this, messageId);
         } else {
            this.setLoading(false);
            (new Handler()).postDelayed(new SeldeDexNoInternetRunnable(this), 0L);
         }
      } else {
         // Reached when the "idMessages" extra is missing; the same generic text is shown through
         // showError.
         String message = this.getResources().getString(R.string.text_oops_something_went_wrong_please_try_again_later);
         Intrinsics.checkExpressionValueIsNotNull(message, "resources.getString(R.st\u2026g_please_try_again_later)");
         this.showError(message);
      }

      Button refreshButton = (Button)this.findCachedView(ViewIds.buttonRefreshConnection);
      // The retry button is wired on every path, including the error path.
      refreshButton.setOnClickListener(new SeldeDexRetryClickListener(this));
   }

   /**
    * Throws UninitializedPropertyAccessException while presenter is null; otherwise returns it.
    */
   public final MessagePresenter getPresenter() {
      MessagePresenter current = this.presenter;
      if(current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      return current;
   }

   public final void setPresenter(MessagePresenter presenter) {
      // A null presenter is rejected with an exception before the field changes.
      Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
      this.presenter = presenter;
   }

   @Override
   public void showError(String error) {
      Intrinsics.checkParameterIsNotNull(error, "error");
      View progressBar = this.findCachedView(ViewIds.progressBarDetailMessage);
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarDetailMessage");
      // The bar is hidden even when no toast follows.
      progressBar.setVisibility(View.GONE);

      try {
         // The XOR with true negates the equality test, so an empty string returns here without a
         // toast. Any other text is shown as a long error toast.
         if(!((Intrinsics.areEqual(error, "") ^ true))) {
            return;
         }

         FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }

   }

   @Override
   public void showResult(PinVerification result) {
      // The result is only null-checked; nothing is displayed.
      Intrinsics.checkParameterIsNotNull(result, "result");
   }

   // Looks a view up once and keeps it by id.
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         // Lazily created on first use, as in the other activities.
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void setLoading(boolean isLoading) {
      View viewLoading;
      if(isLoading) {
         viewLoading = this.findCachedView(ViewIds.progressBarDetailMessage);
         Intrinsics.checkExpressionValueIsNotNull(viewLoading, "progressBarDetailMessage");
         viewLoading.setVisibility(View.VISIBLE);
      } else {
         viewLoading = this.findCachedView(ViewIds.progressBarDetailMessage);
         Intrinsics.checkExpressionValueIsNotNull(viewLoading, "progressBarDetailMessage");
         viewLoading.setVisibility(View.GONE);
      }

   }
}
