/*
 * Acts as a one-argument Kotlin function: invoke casts its argument to Language, runs
 * applyLanguage and returns Unit. applyLanguage works in a fixed order. It sets the label first,
 * then switches the locale, then stores the code, and calls activity.updateTexts last.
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
 * Shows the chosen language, switches the app locale to it, stores it and refreshes the welcome screen.
 */
public final class LanguageSelectedAction extends Lambda implements Function1 {
    public final WelcomeActivity activity;

    public LanguageSelectedAction(WelcomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void applyLanguage(@NotNull Language it) {
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        // If the cached lookup returns null, the check throws before anything has changed.
        TextView textHelpText = (TextView)activity.findCachedViewById(ViewIds.textViewLanguage);
        Intrinsics.checkExpressionValueIsNotNull(textHelpText, "textViewLanguage");
        textHelpText.setText(it.getAbbreviationCode());
        // The file name and the "Language" key must match what
        // PurchaseHistoryAdapter reads back to choose its date layout.
        SharedPreferences langPref = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);

        if (langPref != null) {
            SharedPreferences.Editor editLang = langPref.edit();
            LanguageManager languageManager = LanguageManager.create();
            String codeCountry = it.getCodeCountry();
            // A null country code throws here. At that point the label has already changed, but
            // the locale and the stored value have not been touched.
            if (codeCountry == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            languageManager.setAppLocale(activity, codeCountry);

            // The code passed to setAppLocale is the one stored, so the saved setting matches the
            // locale just applied.
            String languageCode = it.getCodeCountry();
            editLang.putString("Language", languageCode);
            // apply writes to disk in the background, but reads from the same preferences object
            // see the new value at once.
            editLang.apply();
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
