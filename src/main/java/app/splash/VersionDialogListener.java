package app.splash;

import android.content.Intent;
import android.net.Uri;

import com.solvarex.solvarex.ui.activity.splashscreen.SplashScreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Answer to the forced-update dialog. The update button (true) opens the app's store page, the
 * same page PlayStoreVersionFetcher reads, and closes the splash screen.
 */
public final class VersionDialogListener extends Lambda implements Function1 {
    public final SplashScreenActivity activity;

    public VersionDialogListener(SplashScreenActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object confirmed) {
        this.onChoice(((Boolean) confirmed).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onChoice(boolean update) {
        if (update) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solvarex.solvarex")));
            this.activity.finish();
        }
    }
}
