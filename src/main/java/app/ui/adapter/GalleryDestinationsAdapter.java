/*
 * RecyclerView adapter that binds one image URL per row from bannerImage and loads it with
 * Picasso. The list is kept by reference, so getItemCount follows the caller's list, though a
 * change redraws only after a notify call. Each bind attaches an ImagePreviewLongClickListener
 * built from this adapter and the holder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.util.AppUtils;

/**
 * Grid of a store's banner images on its description tab. A long press opens the image in a
 * full-screen preview over a blurred copy of the screen.
 */
public final class GalleryDestinationsAdapter extends RecyclerView.Adapter<GalleryDestinationsAdapter.GalleryViewHolder> {
    public final Context context;
    public final List<String> bannerImage;

    public GalleryDestinationsAdapter(Context context, List<String> bannerImage) {
        this.context = context;
        this.bannerImage = bannerImage;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryViewHolder(AppUtils.inflate(context, R.layout.list_gallery_destinations, parent, false,
                "LayoutInflater.from(cont…nations, parent, false)"));
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        // The same default banner is the placeholder and the error image, so a broken URL looks
        // like one still loading.
        Picasso.get().load(bannerImage.get(position)).placeholder(R.drawable.ic_default_image_banner_voucher)
                .error(R.drawable.ic_default_image_banner_voucher).into(holder.imageViewBannerGalleryDestinations);
        // Set again on every bind, so a recycled holder never keeps the previous row's handler.
        holder.imageViewBannerGalleryDestinations.setOnLongClickListener(new ImagePreviewLongClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return bannerImage.size();
    }

    public static final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageViewBannerGalleryDestinations;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            imageViewBannerGalleryDestinations = itemView.findViewById(R.id.imageViewBannerGalleryDestinations);
        }
    }
}
