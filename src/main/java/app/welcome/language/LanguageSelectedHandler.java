/*
 * Acts as a one-argument Kotlin function: invoke casts its argument to Language, runs
 * applyLanguage and returns Unit. applyLanguage switches the locale and stores the code before
 * updating the label, and refreshes the activity's texts last.
 */
package app.welcome.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.solvarex.solvarex.ui.activity.welcome.WelcomeActivity;

import app.ui.ids.ViewIds;
import app.helper.LanguageManager;
import app.model.language.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Stores the chosen language, switches the app locale to it, shows it and refreshes the welcome screen.
 */
public final class LanguageSelectedHandler extends Lambda implements Function1 {
    public final WelcomeActivity activity;

    public LanguageSelectedHandler(WelcomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void applyLanguage(@NotNull Language languageSelected) {
        if (languageSelected == null) {
            Intrinsics.checkParameterIsNotNull(null, "languageSelected");
            throw null;
        }

        SharedPreferences mSharedPreferences = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        if (mSharedPreferences != null) {
            SharedPreferences.Editor mEditor = mSharedPreferences.edit();
            // String.valueOf turns a null country code into the text "null". A null code is
            // therefore applied and stored as that text instead of throwing.
            LanguageManager.create().setAppLocale(activity, String.valueOf(languageSelected.getCodeCountry()));

            String languageCode = String.valueOf(languageSelected.getCodeCountry());

            mEditor.putString("Language", languageCode);
            mEditor.apply();

            // A null cached lookup throws here, after the locale and the preference have already
            // been changed.
            TextView languageView = (TextView)activity.findCachedViewById(ViewIds.textViewLanguage);
            Intrinsics.checkExpressionValueIsNotNull(languageView, "textViewLanguage");
            languageView.setText(languageSelected.getAbbreviationCode());

            activity.updateTexts();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a Language fails this cast with a ClassCastException.
        this.applyLanguage((Language)p1);
        return Unit.INSTANCE;
    }
}
