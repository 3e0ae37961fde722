/*
 * Runs when a Firestore document read succeeds and loads the URL in its "banner" field into the
 * activity's company logo view with Picasso. It shows a placeholder while the image loads and an
 * error image if loading fails.
 */
package app.vault.ui;

import android.widget.ImageView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.VaultActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.squareup.picasso.Picasso;

import app.ui.ids.ViewIds;

public final class CompanyLogoLoader<TResult> implements OnSuccessListener {
    public final VaultActivity activity;

    public CompanyLogoLoader(VaultActivity vaultActivity) {
        this.activity = vaultActivity;
    }

    @Override
    public void onSuccess(Object o) {
        DocumentSnapshot snapshot = (DocumentSnapshot) o;
        // String.valueOf turns a missing banner field into the text "null", which is still passed
        // to load().
        Picasso.get().load(String.valueOf(snapshot.get("banner"))).placeholder((int) R.drawable.ic_default_image_banner_voucher).error((int) R.drawable.solvarex_merchant_company_error).into((ImageView) this.activity.findCachedView(ViewIds.imageViewCompanyLogoProductList));
    }
}
