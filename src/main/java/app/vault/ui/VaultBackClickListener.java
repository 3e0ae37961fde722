/*
 * Closes the vault screen when the attached view is clicked, by finishing the activity it holds.
 */
package app.vault.ui;

import android.view.View;

import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

public final class VaultBackClickListener implements View.OnClickListener {
    public final VaultActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public VaultBackClickListener(VaultActivity vaultActivity) {
        this.activity = vaultActivity;
    }
}
