/*
 * Sends a tap on a language row to the adapter's current onClickListener, passing the language at
 * the bound position. The field is read at tap time, so the latest listener set is the one called,
 * and one must be set before any tap.
 */
package app.ui.adapter;

import android.view.View;

import app.model.language.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;

    public LanguageClickListener(LanguageAdapter languageAdapter, int position) {
        this.adapter = languageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function1<? super Language, Unit> listener = this.adapter.onClickListener;
        listener.invoke(this.adapter.languages.get(this.position));
    }
}
