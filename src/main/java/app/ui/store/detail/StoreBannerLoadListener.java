package app.ui.store.detail;

import android.widget.ImageView;

import app.ui.ids.ViewIds;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.squareup.picasso.Picasso;

import d.t.b.A;
import d.t.b.B;

/**
 * Listener Class for banner image of store
 *
 */
public final class StoreBannerLoadListener<TResult> implements OnSuccessListener {

    public final DetailStoreActivity activity;

    public StoreBannerLoadListener(DetailStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        d.i.c.f.g_2 data = (d.i.c.f.g_2) result;
        Picasso.get().invalidate("");
        // The random query parameter bypasses any cached copy of the banner
        Picasso.get().load(data.a("banner") + "?" + Math.random()).a(A.NO_CACHE,
                new A[0]).a(B.NO_CACHE, new B[0]).b(R.drawable.ic_default_image_banner_voucher).a(R.drawable.solvarex_merchant_company_error).into((ImageView)activity.findCachedView(
                        ViewIds.imageViewBannerStore));
    }
}
