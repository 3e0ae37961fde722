/*
 * Kotlin one-argument callback that takes the selected Language, shows the progress spinner and
 * asks LanguageManager to change the language. It hands over a LanguageChangeHandler to finish the
 * work.
 */
package app.presenter.account.language;

import android.view.View;

import com.solvarex.solvarex.ui.activity.setting.changelanguage.ChangeLanguageActivity;

import app.ui.ids.ViewIds;
import app.helper.LanguageManager;
import app.model.CountryCode;
import app.model.language.Language;
import app.ui.adapter.LanguageAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectHandler extends Lambda implements Function1 {
    public final ChangeLanguageActivity activity;
    public final LanguageAdapter adapter;


    public LanguageSelectHandler(ChangeLanguageActivity activity, LanguageAdapter adapter) {
        super(1);
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object obj) {
        onLanguageSelected((Language) obj);
        return Unit.INSTANCE;
    }

    public final void onLanguageSelected(Language languageSelected) {
        View findViewById = this.activity.getCachedView(ViewIds.progressChangeLanguage);
        // LanguageChangeHandler hides it again when the request answers.
        findViewById.setVisibility(View.VISIBLE);
        CountryCode countryCode = new CountryCode();
        // The request carries the abbreviation code, while LanguageChangeHandler later applies and
        // stores getCodeCountry of the same Language.
        countryCode.setCountryCode(languageSelected.getAbbreviationCode());
        // A new handler is built for each selection, so it holds the Language that was chosen.
        LanguageManager.create().changeLanguage(this.activity, countryCode, new LanguageChangeHandler(this, languageSelected));
    }
}
