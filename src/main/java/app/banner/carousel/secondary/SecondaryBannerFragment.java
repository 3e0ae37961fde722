/*
 * Fragment for one banner page of the second carousel, inflating fragment_banner2. newInstance
 * packs the FlashSale as Gson JSON into the arguments under "img"; onViewCreated unpacks it, loads
 * the image with Picasso, hides the discount group and sets the dimmed or full look from stock,
 * attaching a card click listener only when stock is positive. findCachedView keeps id-to-view
 * lookups for the live view, and onDestroyView clears them so lookups after a new view is created
 * resolve against that view.
 */
package app.banner.carousel.secondary;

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

import com.solvarex.solvarex.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import app.ui.ids.ViewIds;
import app.data.flashsale.FlashSaleList.FlashSale;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SecondaryBannerFragment extends Fragment {
    public long bannerId;
    public HashMap viewCache;

    /**
     * The JSON string keeps the banner in the arguments Bundle, which survives the framework
     * recreating the fragment; a null banner throws.
     */
    public static final SecondaryBannerFragment newInstance(FlashSale url) {
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        }
        SecondaryBannerFragment imageFragment = new SecondaryBannerFragment();
        Bundle imageBundle = new Bundle();
        imageBundle.putString("img", new Gson().toJson(url));
        imageFragment.setArguments(imageBundle);
        return imageFragment;
    }

    /**
     * Gives null while there is no view; a stored null is treated as not cached, so a missing id
     * is searched for again on each call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            return inflater.inflate(R.layout.fragment_banner2, container, false);
        }
        Intrinsics.checkParameterIsNotNull(null, "inflater");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        Bundle arguments = getArguments();
        String img = arguments != null ? arguments.getString("img") : null;
        FlashSale voucher = new Gson().fromJson(img, FlashSale.class);
        // One default drawable serves as both the loading placeholder and the error image.
        Picasso.get().load(voucher.getImage()).placeholder((int) R.drawable.ic_default_image_banner_voucher).error((int) R.drawable.ic_default_image_banner_voucher).into((ImageView) findCachedView(ViewIds.imgBanner));
        // Hidden for every banner, whatever the voucher's discount value.
        Group groupDiscount = (Group) findCachedView(ViewIds.groupDiscount);
        Intrinsics.checkExpressionValueIsNotNull(groupDiscount, "groupDiscount");
        groupDiscount.setVisibility(View.GONE);
        // Stock at or below 0 dims the banner and returns without a click listener; above 0
        // restores it and makes the card clickable; a null stock throws a null-pointer exception.
        Integer stock = voucher.getStock();
        if (stock != null) {
            if (stock.intValue() <= 0) {
                ImageView imgBanner = (ImageView) findCachedView(ViewIds.imgBanner);
                Intrinsics.checkExpressionValueIsNotNull(imgBanner, "imgBanner");
                setLocked(imgBanner);
                return;
            }
            ImageView imgBanner2 = (ImageView) findCachedView(ViewIds.imgBanner);
            Intrinsics.checkExpressionValueIsNotNull(imgBanner2, "imgBanner");
            setUnlocked(imgBanner2);
            ((CardView) findCachedView(ViewIds.cardViewBanner)).setOnClickListener(new DebouncedFlashSaleClickListener(this, voucher));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public static final long getBannerId(SecondaryBannerFragment fragment) {
        return fragment.bannerId;
    }

    public static final void setBannerId(SecondaryBannerFragment fragment, long bannerId) {
        fragment.bannerId = bannerId;
    }

    // Greys out and dims a banner that is out of stock
    private final void setLocked(ImageView image) {
        // Zero saturation turns the image grey, and alpha 128 of 255 halves its opacity.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.0f);
        image.setColorFilter(new ColorMatrixColorFilter(matrix));
        image.setImageAlpha(128);
    }

    private final void setUnlocked(ImageView image) {
        // Clears the filter and sets alpha 255, reversing setLocked.
        image.setColorFilter(null);
        image.setImageAlpha(255);
    }
}
