/*
 * Boolean callback for a location prompt. True opens the system location source settings for a
 * result with request code 99; false switches the activity's loading state off. Its behaviour
 * matches EnableLocationHandler and RequestLocationSettingsHandler.
 */
package app.vault.detail.callbacks;

import android.content.Intent;

import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PromptLocationSettingsHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
   public final DetailVaultActivity activity;

   @Override
   public Unit invoke(Boolean confirmed) {
      this.promptLocationSettings(((Boolean)confirmed).booleanValue());
      return Unit.INSTANCE;
   }

   public final void promptLocationSettings(boolean confirmed) {
      if(confirmed) {
         Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
         this.activity.startActivityForResult(intent, 99);
      } else {
         // Clearing loading on refusal keeps the screen from staying busy when no location will be
         // obtained.
         this.activity.setLoading(false);
      }

   }

   public PromptLocationSettingsHandler(DetailVaultActivity activity) {
      super(1);
      this.activity = activity;
   }
}
