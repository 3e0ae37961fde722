/*
 * Fragment that renders a store's description as justified HTML in a WebView and, when the store
 * has banner images, shows them in a grid gallery. The store is not passed through arguments.
 * Callers must set the static merchantData through Companion.setMerchantData before the view is
 * created, or onViewCreated throws an uninitialized-property error. Before filling the views, the
 * fragment applies the language saved in shared preferences to its context. Views are found
 * through a per-instance id cache that fills lazily and is cleared in onDestroyView.
 */
package app.ui.store.detail;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import app.helper.LanguageManager;
import app.helper.TabletChecker;
import app.model.data.Category;
import app.ui.adapter.GalleryDestinationsAdapter;

import com.solvarex.solvarex.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

/**
 * Shows a store's description and its banner image gallery.
 */
public final class StoreDescriptionFragment extends Fragment {

    public static final Companion Companion = new Companion(null);
    /**
     * The field is static, so every instance shares it and it outlives any one fragment. It holds
     * whichever store was set last.
     */
    public static Category merchantData;
    public GalleryDestinationsAdapter adapter;
    /**
     * Maps view ids to views found under the current root view. It is created on the first lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A null inflater fails Kotlin's parameter check, which throws before inflating.
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(null, "inflater");
            throw null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_desc_store, container, false);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps a later view from being served views of the destroyed
        // layout.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        // getContext() is null when the fragment is not attached. This call and every later one in
        // this method throw in that case instead of continuing.
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        SharedPreferences pref = context.getSharedPreferences("Solvarex",
                Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(pref, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        // A missing Language key yields the empty default. The language is applied before any
        // content is loaded.
        String lang = pref.getString("Language", "");
        LanguageManager languageManager = LanguageManager.create();
        Context localeContext = getContext();
        if (localeContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(localeContext, "context!!");
        if (lang == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        languageManager.setAppLocale(localeContext, lang);
        WebView webViewDescription = (WebView)this._$_findCachedViewById(ViewIds.webViewDescription);
        Intrinsics.checkExpressionValueIsNotNull(webViewDescription, "webViewDescription");
        WebSettings settings = webViewDescription.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webViewDescription.settings");
        // JavaScript is enabled before the HTML is loaded, so scripts in the description markup
        // can run.
        settings.setJavaScriptEnabled(true);
        WebView descriptionView = (WebView)this._$_findCachedViewById(ViewIds.webViewDescription);
        // The description is wrapped in one justified paragraph. For example, a description Hello
        // becomes <p align="justify">Hello</p>.
        StringBuilder html = new StringBuilder("<p align=\"justify\">");
        Category descriptionData = merchantData;
        if (descriptionData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("merchantData");
            throw null;
        }
        // The description is inserted as is, and a null description appears as the text null. With
        // a null base URL, relative links in it have no base to resolve against.
        descriptionView.loadDataWithBaseURL(null, html.append(descriptionData.getDescription()).append("</p>").toString(), "text/html", "utf-8", null);
        TabletChecker tabletChecker = TabletChecker.create();
        Context tabletContext = getContext();
        if (tabletContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(tabletContext, "context!!");
        // Tablets show three gallery columns, phones two
        int spanCount = 2;
        if (tabletChecker.isTablet(tabletContext)) {
            spanCount = 3;
        }

        Category bannerData = merchantData;
        if (bannerData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("merchantData");
            throw null;
        }

        // The gallery is built only when the store has a banner image list, so with no list the
        // RecyclerView gets no adapter. An empty list still builds an adapter with zero items.
        if (bannerData.getBannerImage() != null) {
            Context adapterContext = getContext();
            if (adapterContext == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(adapterContext, "context!!");
            Category imageData = merchantData;
            if (imageData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("merchantData");
                throw null;
            }
            List<String> bannerImage = imageData.getBannerImage();
            if (bannerImage == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // A new adapter replaces the field on each onViewCreated, holding the store's image
            // URLs.
            this.adapter = new GalleryDestinationsAdapter(adapterContext, bannerImage);
            RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.recyclerViewImageDescDestination);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerViewImageDescDestination");
            // The grid uses the span count chosen above. For example, with three columns seven
            // images lay out as rows of 3, 3 and 1.
            recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), spanCount));
            recyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.recyclerViewImageDescDestination);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerViewImageDescDestination");
            GalleryDestinationsAdapter galleryAdapter = this.adapter;
            if (galleryAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            recyclerView.setAdapter(galleryAdapter);
            galleryAdapter = this.adapter;
            if (galleryAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            // This makes the RecyclerView bind all items from the adapter's list.
            galleryAdapter.notifyDataSetChanged();
        }

    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Returns the view for an id, from the cache or else from a lookup under getView().
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // A cached null, from an id not found earlier, is looked up again on the next call.
        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            // Before the view exists, or after it is destroyed, there is no root, so null is
            // returned and nothing is cached.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Static-style accessors for merchantData, reached through the Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Throws if no store has been set yet.
         */
        public final Category getMerchantData() {
            Category data = StoreDescriptionFragment.merchantData;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException("merchantData");
                throw null;
            }

            return data;
        }

        /**
         * Rejects null, so once set, merchantData can only be replaced by another store.
         */
        public final void setMerchantData(Category data) {
            if (data == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }

            StoreDescriptionFragment.merchantData = data;
        }
    }
}
