/*
 * Shows the details of one voucher. After the layout is inflated, onViewCreated applies the saved
 * app language. It then fills the merchant, category, denomination, price, points, redeem type and
 * description rows from the static voucher, and loads its terms text into a WebView. The voucher
 * must be stored through Companion.setVoucher before the view is created, because every instance
 * reads that one shared field. Views are fetched through a per-fragment map from id to view, which
 * fills lazily and is emptied in onDestroyView so a recreated view is looked up afresh.
 */
package voucher.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.solvarex.solvarex.R;
import com.pouriahemati.phjustifiedtextview.PHJustifiedTextView;

import app.ui.ids.ViewIds;
import app.helper.LanguageManager;
import app.voucher.model.Voucher;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Objects;

/**
 * A simple [Fragment] subclass.
 */
public final class VoucherDetailFragment extends Fragment {

    /**
     * Shared by all instances and read only in onViewCreated. If it is null, every text row shows
     * null or "null" text instead of throwing.
     */
    public static Voucher voucher;

    /**
     * Passes null to the marker constructor, which ignores its argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Maps view id to the View found under getView(). It is created on first lookup and emptied
     * when the view is destroyed.
     */
    public HashMap _$_findViewCache;

    /**
     * Groups thousands and keeps at most three fraction digits, using the default locale's
     * symbols. For example, 1234.5678 formats as 1,234.568 and 1500000 as 1,500,000.
     */
    public final DecimalFormat amountFormat = new DecimalFormat("###,###,###,###.###");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager attaches the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_desc_detail_voucher, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a later view would get cached Views that belong to the destroyed
        // hierarchy.
        clearViewCache();
    }

    @Override
    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Both preference reads use the "Solvarex" file. The language is empty when no value is
        // stored.
        final SharedPreferences sharedPreferences = getContext().getSharedPreferences("Solvarex", Context.MODE_PRIVATE);

        String lang = sharedPreferences.getString("Language", "");
        LanguageManager languageManager = LanguageManager.create();
        // Throws NullPointerException if the fragment is no longer attached to a context.
        languageManager.setAppLocale(Objects.requireNonNull(getContext()), Objects.requireNonNull(lang));

        String termAndCondition = voucher != null ? voucher.getTermAndCondition() : null;
        // Only the card is hidden. The WebView below still loads a wrapper around an empty string.
        if ("".equals(termAndCondition) || termAndCondition == null){
            CardView cardViewDesc = (CardView) _$_findCachedViewById(ViewIds.cardViewDesc);
            cardViewDesc.setVisibility(View.GONE);
        }

        // Redeem methods 18 and 19 show no denomination, price or points rows
        Integer redeemMethod = voucher != null ? voucher.getRedeemMethod() : null;
        // The null check comes first because comparing a null Integer with an int would throw on
        // unboxing.
        if (redeemMethod != null) {
            if (redeemMethod == 18 || redeemMethod == 19) {
                final TextView title = (TextView) _$_findCachedViewById(ViewIds.textViewTitleDenomination);
                title.setVisibility(View.GONE);

                final TextView detail = (TextView) _$_findCachedViewById(ViewIds.textViewDenominationDetailVoucher);
                detail.setVisibility(View.GONE);

                final TextView colon = (TextView) _$_findCachedViewById(ViewIds.textViewDenominationDetailVoucherColon);
                colon.setVisibility(View.GONE);

                final TextView title1 = (TextView) _$_findCachedViewById(ViewIds.textViewTitlePriceDetailVoucher);
                title1.setVisibility(View.GONE);

                final TextView detail1 = (TextView) _$_findCachedViewById(ViewIds.textViewPriceDetailVoucher);
                detail1.setVisibility(View.GONE);

                final TextView colon1 = (TextView) _$_findCachedViewById(ViewIds.textViewPriceDetailVoucherColon);
                colon1.setVisibility(View.GONE);

                final TextView title2 = (TextView) _$_findCachedViewById(ViewIds.textViewTitlePointsPriceDetailVoucher);
                title2.setVisibility(View.GONE);

                final TextView detail2 = (TextView) _$_findCachedViewById(ViewIds.textViewPointsPriceDetailVoucher);
                detail2.setVisibility(View.GONE);

                final TextView colon2 = (TextView) _$_findCachedViewById(ViewIds.textViewPointsPriceDetailVoucherColon);
                colon2.setVisibility(View.GONE);
            }
        }

        ((PHJustifiedTextView) _$_findCachedViewById(ViewIds.textViewDeskriptionDetailVoucher)).setTextSize(2, 14f);
        ((PHJustifiedTextView) _$_findCachedViewById(ViewIds.textViewDeskriptionDetailVoucher)).setLineSpacing(4);

        // The same cached instance as on the two lines above. The local variable only shortens the
        // call.
        PHJustifiedTextView textViewDeskriptionDetailVoucher = (PHJustifiedTextView) _$_findCachedViewById(ViewIds.textViewDeskriptionDetailVoucher);
        textViewDeskriptionDetailVoucher.setAlignment(Paint.Align.LEFT);

        TextView textViewMerchantNameDetailVoucher = (TextView) _$_findCachedViewById(ViewIds.textViewMerchantNameDetailVoucher);
        textViewMerchantNameDetailVoucher.setText(voucher != null ? voucher.getMerchantName() : null);

        TextView textViewCategoryDetailVoucher = (TextView) _$_findCachedViewById(ViewIds.textViewCategoryDetailVoucher);
        textViewCategoryDetailVoucher.setText(voucher != null ? voucher.getCategoryName() : null);

        String amount = voucher != null ? voucher.getAmount() : null;
        // Throws NumberFormatException if amount is not numeric. A null amount or unit becomes the
        // text "null"; for example, amount "2500" and unit "g" give "2,500 g".
        String upperString = (amount != null ? amountFormat.format(Double.parseDouble(amount)) : null) + ' ' + (voucher != null ? voucher.getUnit() : null);
        TextView textViewDenominationDetailVoucher = (TextView) _$_findCachedViewById(ViewIds.textViewDenominationDetailVoucher);
        textViewDenominationDetailVoucher.setText(upperString);

        // Reassigns the same cached view, so this sets the text on the view that was styled above.
        textViewDeskriptionDetailVoucher = (PHJustifiedTextView) _$_findCachedViewById(ViewIds.textViewDeskriptionDetailVoucher);
        textViewDeskriptionDetailVoucher.setText(voucher != null ? voucher.getMerchantDescription() : null);

        String price = voucher != null ? voucher.getPrice() : null;
        // Follows the same pattern as the denomination: a formatted price, then a space, then the
        // currency, with "null" appearing for a missing part.
        upperString = (price != null ? amountFormat.format(Double.parseDouble(price)) : null) + ' ' + (voucher != null ? voucher.getCurrency() : null);
        TextView textViewPriceDetailVoucher = (TextView) _$_findCachedViewById(ViewIds.textViewPriceDetailVoucher);
        textViewPriceDetailVoucher.setText(upperString);

        redeemMethod = voucher != null ? voucher.getRedeemMethod() : null;
        // Method 99 shows a dash in place of a points value. Methods 18 and 19 have already hidden
        // this row.
        if (redeemMethod != null && redeemMethod == 99) {
            TextView textViewPointsPriceDetailVoucher = (TextView) _$_findCachedViewById(ViewIds.textViewPointsPriceDetailVoucher);
            textViewPointsPriceDetailVoucher.setText("-");
        } else {
            // A null points price yields "null SP".
            upperString = (voucher != null ? voucher.getPointsPrice() : null) + " SP";
            TextView textViewPointsPriceDetailVoucher = (TextView) _$_findCachedViewById(ViewIds.textViewPointsPriceDetailVoucher);
            textViewPointsPriceDetailVoucher.setText(upperString);

        }

        TextView textViewTypeRedeemDetailVoucher = (TextView) _$_findCachedViewById(ViewIds.textViewTypeRedeemDetailVoucher);
        textViewTypeRedeemDetailVoucher.setText(voucher != null ? voucher.getRedeemTitle() : null);

        // Uses the flag overload of Html.fromHtml, which needs API 24. Older devices take the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Reduces the terms HTML to plain text and wraps it in fixed prefix and suffix
            // strings. A second fromHtml pass then resolves the character references in those
            // wrappers before the WebView parses the result.
            upperString =
                    "&#x3c;span style=&#x27;font-size:15px !important&#x27;&#x3e;" +
                            Html.fromHtml(termAndCondition != null ? termAndCondition : "", Html.FROM_HTML_MODE_COMPACT)
                                    .toString() +
                            "&#x3c;/span&#x3e;";
            ((WebView) _$_findCachedViewById(ViewIds.webViewToS)).loadDataWithBaseURL(null, StringsKt.replace(Html.fromHtml(upperString, Html.FROM_HTML_MODE_COMPACT).toString(), "\\r\\n", "", false), "text/html", "utf-8", null);
        }else{
            // Does the same as the branch above but calls the older single-argument fromHtml.
            upperString =
                    "&#x3c;span style=&#x27;font-size:15px !important&#x27;&#x3e;" +
                            Html.fromHtml(termAndCondition != null ? termAndCondition : "")
                                    .toString() +
                            "&#x3c;/span&#x3e;";
            ((WebView) _$_findCachedViewById(ViewIds.webViewToS)).loadDataWithBaseURL(null, StringsKt.replace(Html.fromHtml(upperString).toString(), "\\r\\n", "", false), "text/html", "utf-8", null);
        }
    }

    /**
     * Returns the cached View for the id, or looks it up under getView() and stores it. It returns
     * null without caching while there is no root view. Callers cast and dereference the result
     * straight away, so it must be called only between onCreateView and onDestroyView.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null)
            _$_findViewCache = new HashMap();
        View view = (View) _$_findViewCache.get(id);
        // A null result from findViewById is also stored. Because get returns null for it, such an
        // id is searched again on every call.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * Empties the map but keeps it, so the next lookup refills it from the current view.
     */
    public void clearViewCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Static accessors that read and write the shared voucher field of the outer class.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final Voucher getVoucher() {
            return VoucherDetailFragment.voucher;
        }

        public final void setVoucher(Voucher voucher) {
            VoucherDetailFragment.voucher = voucher;
        }

        public Companion() {
        }
    }
}
