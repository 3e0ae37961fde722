/*
 * Shows one flash-sale banner inside the carousel pager. newInstance serializes the FlashSale to
 * JSON under the "img" argument, and onViewCreated parses it back and loads the image with
 * Picasso. When stock is zero or below the banner is greyed out; otherwise the card becomes
 * clickable. Views are found through getCachedView, whose map is cleared in onDestroyView so that
 * a recreated view hierarchy is searched afresh.
 */
package app.banner.carousel;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import app.data.flashsale.FlashSaleList.FlashSale;
import app.ui.ids.ViewIds;

import com.solvarex.solvarex.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class BannerFragment extends Fragment {
    public long bannerId;

    /**
     * Maps resource id to the found view; it is created on the first lookup.
     */
    public HashMap viewCache;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(null, "inflater");
            throw null;
        }

        return inflater.inflate(R.layout.fragment_banner3, container, false);
    }

    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }

        // Stays null when the fragment has no arguments; newInstance is the path that fills the
        // "img" key.
        String itemDataStr = null;
        Bundle args = getArguments();
        if (args != null) {
            itemDataStr = args.getString("img");
        }
        FlashSale flashSale = new Gson().fromJson(itemDataStr, FlashSale.class);


        Picasso.get().load(flashSale.getImage()).placeholder(R.drawable.ic_default_image_banner_voucher).error(R.drawable.ic_default_image_banner_voucher).into((ImageView) getCachedView(ViewIds.imgBanner));
        View groupDiscount = (Group) getCachedView(ViewIds.groupDiscount);
        Intrinsics.checkExpressionValueIsNotNull(groupDiscount, "groupDiscount");
        // The discount group is hidden unconditionally for these banners.
        groupDiscount.setVisibility(View.GONE);
        Integer stock = flashSale.getStock();
        // A missing stock value throws, so every parsed banner needs a stock count.
        if (stock == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Out of stock (0 or negative): the image is greyed and no click listener is set, so
        // tapping the card does nothing.
        if (stock <= 0) {
            ImageView imgBanner = (ImageView) getCachedView(ViewIds.imgBanner);
            Intrinsics.checkExpressionValueIsNotNull(imgBanner, "imgBanner");
            setLocked(imgBanner);
        } else {
            ImageView imgBanner = (ImageView) getCachedView(ViewIds.imgBanner);
            Intrinsics.checkExpressionValueIsNotNull(imgBanner, "imgBanner");
            setUnlocked(imgBanner);
            ((CardView) getCachedView(ViewIds.cardViewBanner)).setOnClickListener(new DebouncedFlashSaleClickListener(this, flashSale));
        }
    }

    private final void setLocked(ImageView view) {
        final ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 turns the image greyscale, and alpha 128 of 255 makes it about half
        // transparent.
        matrix.setSaturation(0f);
        final ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        view.setColorFilter(filter);
        view.setImageAlpha(128);
    }

    private final void setUnlocked(ImageView view) {
        /* mark as unlocked */
        view.setColorFilter(null);
        // Undoes both effects of setLocked: no colour filter and full opacity 255.
        view.setImageAlpha(255);
    }

    public static final long getBannerId(BannerFragment fragment) {
        return fragment.bannerId;
    }

    public static final void setBannerId(BannerFragment fragment, long bannerId) {
        fragment.bannerId = bannerId;
    }

    /**
     * Returns null while the fragment has no view. A lookup that finds nothing stores null, which
     * counts as a miss, so the next call searches again.
     */
    public View getCachedView(int resourceId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(resourceId);
        if (view == null) {
            View v = getView();
            if (v == null) {
                return null;
            } else {
                view = v.findViewById(resourceId);
                viewCache.put(resourceId, view);
            }
        }

        return view;
    }

    /**
     * Called from onDestroyView so that views from a destroyed hierarchy are not handed out after
     * the view is recreated.
     */
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final BannerFragment newInstance(FlashSale url) {
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        }

        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        // The whole FlashSale goes into the arguments as JSON, so it is available again when the
        // fragment is recreated from saved state.
        String json = new Gson().toJson(url);
        args.putString("img", json);
        fragment.setArguments(args);
        return fragment;
    }
}
