/*
 * Kotlin two-argument callback passed to LanguageManager.changeLanguage; it takes a success flag
 * and a response code. It hides the progress spinner first, then either ends the session on 401
 * or, on success, applies and saves the new locale and refreshes the list and toolbar. It reaches
 * the activity and adapter through the LanguageSelectHandler that created it, and keeps the chosen
 * Language.
 */
package app.presenter.account.language;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.ui.ids.ViewIds;
import app.helper.LanguageManager;
import app.model.language.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LanguageChangeHandler extends Lambda implements Function2 {
    public final Language language;
    public final LanguageSelectHandler owner;


    public LanguageChangeHandler(LanguageSelectHandler owner, Language language) {
        super(2);
        this.owner = owner;
        this.language = language;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments arrive boxed, first the Boolean success flag and then the numeric response
        // code; other types throw ClassCastException.
        applyLanguageResult(((Boolean) obj).booleanValue(), ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void applyLanguageResult(boolean success, int responseCode) {
        View findViewById = this.owner.activity.getCachedView(ViewIds.progressChangeLanguage);
        // The spinner hides whatever the outcome.
        findViewById.setVisibility(View.GONE);
        SharedPreferences languagePreferences;
        SharedPreferences.Editor editor;
        // The 401 check comes first, so an expired session logs out even if success is true; a
        // non-401 failure only hides the spinner and shows no message.
        if (responseCode == 401) {
            languagePreferences = this.owner.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = languagePreferences.edit();
            edit.remove("Login");
            edit.remove("Agent");
            edit.remove("DataUser");
            edit.remove("Session");
            edit.remove("IsMerchant");
            edit.apply();
            this.owner.activity.startActivity(new Intent(this.owner.activity, LoginActivity.class));
            this.owner.activity.finishAffinity();
        } else if (success) {
            languagePreferences = this.owner.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            editor = languagePreferences.edit();
            // The locale is applied before it is saved, and the same country code is stored under
            // "Language".
            LanguageManager.create().setAppLocale(this.owner.activity, String.valueOf(this.language.getCodeCountry()));
            editor.putString("Language", String.valueOf(this.language.getCodeCountry()));
            editor.apply();
            // Rebinding the list and re-reading the title string make the visible text pick up the
            // new locale.
            this.owner.adapter.notifyDataSetChanged();
            ((Toolbar) this.owner.activity.getCachedView(ViewIds.toolbarSelectLanguage)).setTitle((CharSequence) this.owner.activity.getResources().getString(R.string.title_select_language));
        }
    }
}
