/*
 * Splash screen that sets window flags, inflates its layout and injects its dependencies from a
 * Dagger component built around AppModule. When AppConfig.isProduction is false it starts a
 * background version check. Otherwise it routes onward after one second. The retry button gets a
 * RetryClickListener, and outside code reaches the activity through the static helpers, which read
 * or set apkVersion or start another version check.
 */
package com.solvarex.solvarex.ui.activity.splashscreen;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.solvarex.solvarex.R;

import app.ui.ids.AppConfig;
import app.ui.ids.ViewIds;
import app.di.component.DaggerAppComponent;
import app.di.module.AppModule;
import app.splash.PlayStoreVersionFetcher;
import app.splash.RetryClickListener;
import app.splash.SplashLoginRouter;

import java.util.HashMap;

public final class SplashScreenActivity extends AppCompatActivity {
    /**
     * Starts empty and is replaced only through setApkVersion.
     */
    public String apkVersion = "";
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = this.getWindow();
        window.setFlags(1024, 1024);
        this.setContentView(R.layout.activity_splash_screen);
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appModule = new AppModule(this);
        ((DaggerAppComponent) builder.build()).inject(this);
        if (!AppConfig.isProduction) {
            this.getVersionApkPlayStore();
        } else {
            // The no-argument Handler binds to the calling thread's looper, here the main thread,
            // so SplashLoginRouter runs on the UI thread about 1000 ms later.
            new Handler().postDelayed((Runnable)new SplashLoginRouter(this), 1000L);
        }
        ((Button)this.findCachedView(ViewIds.buttonRefreshConnection)).setOnClickListener((View.OnClickListener)new RetryClickListener(this));
    }

    public static final String getApkVersion(SplashScreenActivity splashScreenActivity) {
        return splashScreenActivity.apkVersion;
    }

    public static final void setApkVersion(SplashScreenActivity splashScreenActivity, String apkVersion) {
        splashScreenActivity.apkVersion = apkVersion;
    }

    public static final void triggerVersionCheck(SplashScreenActivity splashScreenActivity) {
        splashScreenActivity.getVersionApkPlayStore();
    }

    // Looks a view up once and keeps it for later calls
    public View findCachedView(int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<Object, Object>();
        }
        View view = (View)this.viewCache.get(n);
        if (view == null) {
            view = this.findViewById(n);
            this.viewCache.put(n, view);
        }
        return view;
    }

    private final void getVersionApkPlayStore() {
        // Each call starts a new thread, which keeps the fetch off the UI thread.
        new Thread(new PlayStoreVersionFetcher(this)).start();
    }
}
