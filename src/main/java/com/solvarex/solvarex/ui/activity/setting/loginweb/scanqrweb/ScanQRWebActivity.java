/*
 * Scans a QR code with the back camera and sends it to LoginPresenterImpl.login as a QrLocation,
 * together with a latitude and longitude taken from the launching Intent. The activity is the
 * presenter's LoginView: showLogin, showError and onLoadingChanged receive the outcome. A false
 * status or an error starts a fresh scanner screen before this one finishes. The camera is stopped
 * on each read and in onPause, and started again in onResume. onCreate also applies the stored
 * language and shows an HTML prompt in a WebView.
 */
package com.solvarex.solvarex.ui.activity.setting.loginweb.scanqrweb;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Preconditions;

import com.solvarex.solvarex.R;
import app.base.BasePresenter;
import app.di.component.DaggerAppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.model.StatusResponse;
import app.model.session.QrLocation;
import app.login.presenter.*;
import com.solvarex.solvarex.util.qrcodescanner.QRCodeReaderView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class ScanQRWebActivity extends AppCompatActivity implements QRCodeReaderView.OnQRCodeReadListener, LoginView {
   /**
    * Set from AppModule in onCreate. getPresenter throws if it is read before then.
    */
   public LoginPresenter presenter;
   /**
    * Becomes true after the first read and is never reset, so later reads on this instance only
    * show the progress bar and stop the camera.
    */
   public boolean scanned;
   public HashMap viewCache;
   /**
    * Stays empty unless onCreate finds both coordinate extras, and is sent as is in the
    * QrLocation.
    */
   public String latitude = "";

   /**
    * A null argument throws Kotlin's null-check exception, so both coordinate fields stay
    * non-null.
    */
   public final void setLatitude(String latitude) {
      if (latitude != null) {
         this.latitude = latitude;
         return;
      } else {
         Intrinsics.checkParameterIsNotNull(null, "<set-?>");
         throw null;
      }
   }

   public String longitude = "";

   public final void setLongitude(String longitude) {
      if (longitude != null) {
         this.longitude = longitude;
         return;
      } else {
         Intrinsics.checkParameterIsNotNull(null, "<set-?>");
         throw null;
      }
   }

   public final String getLatitude() {
      return this.latitude;
   }

   public final String getLongitude() {
      return this.longitude;
   }

   public final LoginPresenter getPresenter() {
      LoginPresenter currentPresenter = this.presenter;
      if (currentPresenter != null) {
         return currentPresenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
   }

   public final void setPresenter(LoginPresenter presenter) {
      if (presenter != null) {
         this.presenter = presenter;
         return;
      } else {
         Intrinsics.checkParameterIsNotNull(null, "<set-?>");
         throw null;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_scan_qrweb);
      DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
      builder.appModule = new AppModule(this);
      // The presenter comes straight from AppModule.provideLoginPresenter rather than through
      // component injection. The Preconditions check fails fast if that returns null.
      LoginPresenter loginPresenter = ((DaggerAppComponent) builder.build()).appModule.provideLoginPresenter();
      Preconditions.checkNotNull(loginPresenter, "Cannot return null from a non-@Nullable @Provides method");
      this.presenter = loginPresenter;
      BasePresenter basePresenter = this.presenter;
      if (basePresenter != null) {
         basePresenter.attachView(this);
         basePresenter = this.presenter;
         if (basePresenter != null) {
            basePresenter.detachView();
            ((WebView)this.getCachedView(R.id.tetViewTitle)).setBackgroundColor(0);
            ((WebView)this.getCachedView(R.id.tetViewTitle)).loadDataWithBaseURL(null, this.getResources().getString(R.string.text_scan_qr_code_web_here), "text/html", "utf-8", null);
            SharedPreferences preferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
            String language = preferences.getString("Language", "");
            LanguageManager languageManager = LanguageManager.create();
            if (language == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            languageManager.setAppLocale(this, language);
            // Coordinates are read only when both extras are present, so with only one present
            // both keep their empty defaults. An extra that holds a non-String value makes
            // getStringExtra return null, which throws here.
            if (this.getIntent().hasExtra("latitude") && this.getIntent().hasExtra("longitude")) {
               String extra = this.getIntent().getStringExtra("latitude");
               if (extra == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               this.latitude = extra;
               extra = this.getIntent().getStringExtra("longitude");
               if (extra == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               this.longitude = extra;
            }

            QRCodeReaderView qrCodeReaderView = (QRCodeReaderView)this.getCachedView(R.id.qrCodeReaderWeb);
            qrCodeReaderView.setOnQRCodeReadListener(this);
            qrCodeReaderView.setQRDecodingEnabled(true);
            qrCodeReaderView.setAutofocusInterval(2000L);
            qrCodeReaderView.setBackCamera();
            return;
         }
      }

      // Reached only when presenter is null, which the Preconditions check above already excludes.
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
   }

   /**
    * The camera runs only while the activity is in the foreground: it is stopped here and
    * restarted in onResume.
    */
   @Override
   public void onPause() {
      super.onPause();
      ((QRCodeReaderView)this.getCachedView(R.id.qrCodeReaderWeb)).stopCamera();
   }

   @Override
   public void onResume() {
      super.onResume();
      ((QRCodeReaderView)this.getCachedView(R.id.qrCodeReaderWeb)).startCamera();
   }

   @Override
   public void onDestroy() {
      // Cancels a login request still running, so its result does not open another scanner.
      super.onDestroy();
      if (this.presenter != null) {
         this.presenter.detachView();
      }
   }

   @Override
   public void onQRCodeRead(String text, PointF[] points) {
      // The progress bar is shown and the camera stopped on every read, including reads after the
      // first.
      ProgressBar progressBar = (ProgressBar)this.getCachedView(R.id.progressBarBalking);
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarBalking");
      progressBar.setVisibility(View.VISIBLE);
      ((QRCodeReaderView)this.getCachedView(R.id.qrCodeReaderWeb)).stopCamera();
      // Only the first scanned code is sent
      if (!this.scanned) {
         // The decoded text is bundled with the coordinates, which are empty strings when no
         // extras were given.
         QrLocation qrLocation = new QrLocation();
         qrLocation.setQrCode(text);
         qrLocation.setLatitude(this.latitude);
         qrLocation.setLongitude(this.longitude);
         LoginPresenter currentPresenter = this.presenter;
         if (currentPresenter != null) {
            ((LoginPresenterImpl) currentPresenter).login(this, qrLocation);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
         }
      }

      this.scanned = true;
   }

   @Override
   public void showLogin(StatusResponse statusResponse) {
      // A false status opens a new scanner so the user can try again, while a true status just
      // closes this screen. A null status throws before either happens.
      if (statusResponse != null) {
         Boolean status = statusResponse.getStatus();
         if (status == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         if (!status) {
            Intent intent = new Intent(this, ScanQRWebActivity.class);
            this.startActivity(intent);
         }

         this.finish();
      } else {
         Intrinsics.checkParameterIsNotNull(null, "statusResponse");
         throw null;
      }
   }

   @Override
   public void showError(String error) {
      if (error != null) {
         // On error a fresh scanner is started and this one finished. The message is then shown as
         // a long error toast with this activity as context.
         Intent intent = new Intent(this, ScanQRWebActivity.class);
         this.startActivity(intent);
         this.finish();
         FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
      } else {
         Intrinsics.checkParameterIsNotNull(null, "error");
         throw null;
      }
   }

   /**
    * Plain messages from the presenter are ignored.
    */
   @Override
   public void showMessage(String message) {
   }

   /**
    * VISIBLE while loading, GONE otherwise, so the hidden bar takes no layout space.
    */
   @Override
   public void onLoadingChanged(boolean isLoading) {
      ProgressBar progressBar;
      if (isLoading) {
         progressBar = (ProgressBar)this.getCachedView(R.id.progressBarBalking);
         Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarBalking");
         progressBar.setVisibility(View.VISIBLE);
      } else {
         progressBar = (ProgressBar)this.getCachedView(R.id.progressBarBalking);
         Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarBalking");
         progressBar.setVisibility(View.GONE);
      }

   }

   /**
    * Each id is resolved with findViewById once and then served from viewCache.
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
