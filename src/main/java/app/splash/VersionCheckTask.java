/*
 * Runs on the UI thread with the texts scraped from the store page and acts on the published
 * version. Entry 5 is stored on the activity as the APK version. If it equals the version string
 * in the code, SplashRoutingTask is posted after one second; otherwise a blocking update dialog is
 * built and shown. Any exception, including a list with fewer than six entries after a failed
 * fetch, is caught and brings back the no-connection view instead.
 */
package app.splash;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.splashscreen.SplashScreenActivity;

import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.DialogBooleanChoiceClickListener;

public final class VersionCheckTask implements Runnable {

    public final SplashScreenActivity activity;
    /**
     * Texts in page order as collected by PlayStoreVersionFetcher; may be empty.
     */
    public final ArrayList items;

    @Override
    public final void run() {
        // The try covers the whole decision, so an IndexOutOfBoundsException from get(5) or a
        // ClassCastException from a non-String entry lands in the catch.
        try {
            // the sixth scraped entry holds the published version
            SplashScreenActivity.setApkVersion(activity, (String) items.get(5));
            View includeNoConnectionSplashScreen = activity.findCachedView(ViewIds.includeNoConnectionSplashScreen);
            Intrinsics.checkExpressionValueIsNotNull(includeNoConnectionSplashScreen, "includeNoConnectionSplashScreen");
            // Hides any offline notice a previous attempt showed, before either outcome.
            includeNoConnectionSplashScreen.setVisibility(View.GONE);
            // Plain string equality: "1.0.45" matches only that exact text, so any other scraped
            // value, newer, older or formatted differently, leads to the update dialog.
            if (Intrinsics.areEqual("1.0.45", SplashScreenActivity.getApkVersion(activity))) {
                // The Handler is created on the UI thread here, so the routing also runs there,
                // one second later.
                new Handler().postDelayed(new SplashRoutingTask(activity), 1000);
            } else {
                String titleText = activity.getResources().getString(R.string.text_update_version_available);
                Intrinsics.checkExpressionValueIsNotNull(titleText, "resources.getString(R.st…update_version_available)");
                String messageText = activity.getResources().getString(R.string.text_this_version_of_the_app_is_no_longer_supported_update_to_the_latest_version);
                Intrinsics.checkExpressionValueIsNotNull(messageText, "resources.getString(R.st…te_to_the_latest_version)");
                // Created once and shared by the three button click listeners attached after
                // show().
                VersionDialogListener listener = new VersionDialogListener(activity);
                // requireNonNull throws NullPointerException for a null activity, which the catch
                // below turns into the no-connection view.
                Dialog dialog = new Dialog(Objects.requireNonNull(activity));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background removes the default dialog background behind
                    // the layout.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    Objects.requireNonNull(Unit.INSTANCE);
                    // The content view must be set before findViewById, otherwise the lookups
                    // below return null and the not-null checks throw.
                    dialog.setContentView(R.layout.dialog_confirmation_title);
                    TextView textViewDescConfirmation = ((TextView) dialog.findViewById(ViewIds.textViewDescConfirmation));
                    Intrinsics.checkExpressionValueIsNotNull(textViewDescConfirmation, "dialog.textViewDescConfirmation");
                    textViewDescConfirmation.setText(messageText);
                    TextView textViewDescConfirmationTitle = ((TextView) dialog.findViewById(ViewIds.textViewDescConfirmationTitle));
                    Intrinsics.checkExpressionValueIsNotNull(textViewDescConfirmationTitle, "dialog.textViewDescConfirmationTitle");
                    textViewDescConfirmationTitle.setText(titleText);

                    if (Intrinsics.areEqual("2", "0")) {
                        ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                    }
                    // The literals are equal, so this block always runs. Only the update button
                    // stays visible, the no and yes buttons are hidden, the warning icon is set
                    // and the dialog cannot be cancelled by the user.
                    if (Intrinsics.areEqual("2", "2")) {
                        Button bottomUpdateConfirmation = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                        Intrinsics.checkExpressionValueIsNotNull(bottomUpdateConfirmation, "dialog.bottomUpdateConfirmation");
                        bottomUpdateConfirmation.setVisibility(View.VISIBLE);
                        Button bottomNoConfirmation = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                        Intrinsics.checkExpressionValueIsNotNull(bottomNoConfirmation, "dialog.bottomNoConfirmation");
                        bottomNoConfirmation.setVisibility(View.GONE);
                        Button bottomYesConfirmation =(Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                        Intrinsics.checkExpressionValueIsNotNull(bottomYesConfirmation, "dialog.bottomYesConfirmation");
                        bottomYesConfirmation.setVisibility(View.GONE);
                        ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                        dialog.setCancelable(false);
                    }
                    if (Intrinsics.areEqual("2", "3")) {
                        Button bottomUpdateConfirmation = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                        Intrinsics.checkExpressionValueIsNotNull(bottomUpdateConfirmation, "dialog.bottomUpdateConfirmation");
                        bottomUpdateConfirmation.setText(activity.getResources().getString(R.string.text_re_login));
                        Button bottomUpdateConfirmation2 = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                        Intrinsics.checkExpressionValueIsNotNull(bottomUpdateConfirmation2, "dialog.bottomUpdateConfirmation");
                        bottomUpdateConfirmation2.setVisibility(View.VISIBLE);
                        Button bottomNoConfirmation = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                        Intrinsics.checkExpressionValueIsNotNull(bottomNoConfirmation, "dialog.bottomNoConfirmation");
                        bottomNoConfirmation.setVisibility(View.GONE);
                        Button bottomYesConfirmation = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                        Intrinsics.checkExpressionValueIsNotNull(bottomYesConfirmation, "dialog.bottomYesConfirmation");
                        bottomYesConfirmation.setVisibility(View.GONE);
                        ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                        dialog.setCancelable(false);
                    }

                    // The dialog is shown before its buttons get listeners; all three receive the
                    // same listener and dialog, with index 0, 1 or 2.
                    dialog.show();
                    ((Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation)).setOnClickListener(new DialogBooleanChoiceClickListener(0, listener, dialog));
                    ((Button) dialog.findViewById(ViewIds.bottomNoConfirmation)).setOnClickListener(new DialogBooleanChoiceClickListener(1, listener, dialog));
                    ((Button) dialog.findViewById(ViewIds.bottomYesConfirmation)).setOnClickListener(new DialogBooleanChoiceClickListener(2, listener, dialog));
                } else {
                    // A dialog without a window throws here and also ends in the catch.
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } catch (Exception e) {
            // Every failure re-shows the offline view and logs the stack trace; the dialog is not
            // shown and routing does not happen.
            View include_no_connection_splash_screen = activity.findCachedView(ViewIds.includeNoConnectionSplashScreen);
            Intrinsics.checkExpressionValueIsNotNull(include_no_connection_splash_screen, "includeNoConnectionSplashScreen");
            include_no_connection_splash_screen.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }

    public VersionCheckTask(SplashScreenActivity splashScreenActivity, ArrayList arrayList) {
        this.activity = splashScreenActivity;
        this.items = arrayList;
    }
}
