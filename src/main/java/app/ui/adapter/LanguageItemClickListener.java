/*
 * Handles a click on one row of a WelcomeLanguageAdapter. It keeps the row position it was built
 * with, then hands the adapter's languages list, that position and the adapter's listener to
 * AppUtils.invokeWithItem.
 */
package app.ui.adapter;

import android.view.View;

import app.util.AppUtils;

public final class LanguageItemClickListener implements View.OnClickListener {

    public final WelcomeLanguageAdapter adapter;
    public final int position;

    public LanguageItemClickListener(WelcomeLanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.invokeWithItem(this.adapter.languages, this.position, "listLanguage[position]", this.adapter.listener);
    }
}
