/*
 * Click handler that opens MainActivity from the change-language screen, adding a "status" extra
 * with the value "changelanguage" to the intent.
 */
package app.presenter.account.language;

import android.content.Intent;
import android.view.View;

import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.setting.changelanguage.ChangeLanguageActivity;

public final class ChangeLanguageListener implements View.OnClickListener {
    public final ChangeLanguageActivity activity;

    public ChangeLanguageListener(ChangeLanguageActivity changeLanguageActivity) {
        this.activity = changeLanguageActivity;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.putExtra("status", "changelanguage");
        // The language screen is not finished, so it stays beneath MainActivity in the back stack.
        this.activity.startActivity(intent);
    }
}
