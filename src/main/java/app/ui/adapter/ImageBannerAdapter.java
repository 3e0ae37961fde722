package app.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ItemStatusClickListener;

/**
 * Shows a merchant's banner images in a grid. mode 0 only previews them. mode 1 lets them be
 * edited: each image has a remove button, and one more slot after the last image adds a banner.
 * The listener gets (position, action): action 0 for a tap on the image or the add slot, action 1
 * for the remove button.
 */
public final class ImageBannerAdapter extends RecyclerView.Adapter<ImageBannerAdapter.ImageBannerViewHolder> {
    public final Activity activity;
    public final ArrayList<Uri> images;
    public final int mode;
    public final Function2<? super Number, ? super Number, Unit> listener;

    public ImageBannerAdapter(Activity activity, ArrayList<Uri> images, int mode, Function2<? super Number, ? super Number, Unit> listener) {
        this.activity = activity;
        this.images = images;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public ImageBannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageBannerViewHolder(AppUtils.inflate(activity, R.layout.list_image_banner, parent, false,
                "LayoutInflater.from(cont…ge_banner, parent, false)"));
    }

    @Override
    public void onBindViewHolder(ImageBannerViewHolder holder, int position) {
        if (position < images.size()) {
            Picasso.get().load(images.get(position)).error(R.drawable.banner_voucher_default_error).into(holder.imageViewImageBanner);
            holder.imageViewRemoveImageBanner.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        } else {
            // The add slot after the last image. A load still pending for a recycled holder is
            // cancelled, so it cannot replace this drawable later.
            Picasso.get().cancelRequest(holder.imageViewImageBanner);
            holder.imageViewImageBanner.setImageResource(R.drawable.ic_default_image_banner_voucher);
            holder.imageViewRemoveImageBanner.setVisibility(View.GONE);
        }
        // ItemStatusClickListener action 1 reports action 0 (tap) and action 0 reports action 1
        // (remove).
        holder.imageViewImageBanner.setOnClickListener(new ItemStatusClickListener(1, position, this));
        holder.imageViewRemoveImageBanner.setOnClickListener(new ItemStatusClickListener(0, position, this));
    }

    @Override
    public int getItemCount() {
        return mode == 1 ? images.size() + 1 : images.size();
    }

    public static final class ImageBannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageViewImageBanner;
        public final ImageView imageViewRemoveImageBanner;

        public ImageBannerViewHolder(View itemView) {
            super(itemView);
            imageViewImageBanner = itemView.findViewById(R.id.imageViewImageBanner);
            imageViewRemoveImageBanner = itemView.findViewById(R.id.imageViewRemoveImageBanner);
        }
    }
}
