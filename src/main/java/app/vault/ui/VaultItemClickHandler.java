/*
 * Kotlin one-argument callback for a clicked vault item: it flips the activity's requesting flag,
 * then opens DetailVaultActivity for that voucher's vault. invoke casts its argument to Voucher,
 * delegates, and returns Unit.
 */
package app.vault.ui;

import android.content.Intent;

import app.voucher.model.Voucher;

import com.solvarex.solvarex.ui.activity.vault.VaultActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VaultItemClickHandler extends Lambda implements Function1 {
    public final VaultActivity activity;

    public final void onItemClicked(Voucher it) {
        // checkParameterIsNotNull is given a literal null here, so it always throws, and the code
        // below runs only with a real voucher.
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
        }

        // This is a toggle, not a set; while the flag is true, the vault touch listeners intercept
        // RecyclerView touches, so later taps cannot reach items.
        VaultActivity.setRequesting(this.activity, !VaultActivity.isRequesting(this.activity));
        // The vault id travels under the "idVault" extra, and the result comes back tagged with
        // request code 100.
        this.activity.startActivityForResult((new Intent(this.activity, DetailVaultActivity.class)).putExtra("idVault", it.getIdVault()), 100);
    }

    public VaultItemClickHandler(VaultActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object item) {
        this.onItemClicked((Voucher) item);
        return Unit.INSTANCE;
    }
}
