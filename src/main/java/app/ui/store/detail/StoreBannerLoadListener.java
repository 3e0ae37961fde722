/*
 * Firestore success listener that loads the document's banner field into the store detail
 * activity's banner ImageView with Picasso. Memory and network caching are both turned off for the
 * request. A default banner drawable shows while loading, and an error drawable shows if the load
 * fails.
 */
package app.ui.store.detail;

import android.widget.ImageView;

import app.ui.ids.ViewIds;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.squareup.picasso.Picasso;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.google.firebase.firestore.DocumentSnapshot;

/**
 * Listener Class for banner image of store
 *
 */
public final class StoreBannerLoadListener implements OnSuccessListener {

    public final DetailStoreActivity activity;

    public StoreBannerLoadListener(DetailStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the task result is a DocumentSnapshot. A missing banner field is
        // concatenated as the text null.
        DocumentSnapshot data = (DocumentSnapshot) result;
        Picasso.get().invalidate("");
        // The random query parameter bypasses any cached copy of the banner
        Picasso.get().load(data.getString("banner") + "?" + Math.random()).memoryPolicy(MemoryPolicy.NO_CACHE,
                new MemoryPolicy[0]).networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]).placeholder(R.drawable.ic_default_image_banner_voucher).error(R.drawable.solvarex_merchant_company_error).into((ImageView)activity.findCachedView(
                        ViewIds.imageViewBannerStore));
    }
}
