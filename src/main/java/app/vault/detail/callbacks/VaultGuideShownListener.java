/*
 * TapTargetView listener that records, when the vault guide target is dismissed, that the guide
 * has been shown. It does this by setting the "VaultGuide" boolean to true in the activity's named
 * private preferences.
 */
package app.vault.detail.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VaultGuideShownListener extends TapTargetView.Listener {
    public final DetailVaultActivity activity;

    @Override
    public void onTargetDismissed(TapTargetView view, boolean isFinished) {
        // A null view raises an exception, and nothing is saved.
        if (view != null) {
            SharedPreferences preferences = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (preferences == null) throw null;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("VaultGuide", true);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a later read in the same process already sees true.
            editor.apply();
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "view");
        throw null;
    }

    public VaultGuideShownListener(DetailVaultActivity activity) {
        super();
        this.activity = activity;
    }
}
