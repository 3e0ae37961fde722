/*
 * Shows one voucher's details. onCreateView inflates the layout, and onViewCreated fills it from
 * the static detailVault, which must be set through Companion before the view is created because
 * every instance reads that one field. The fill applies the saved language, then writes ID,
 * category, merchant, amount, price and redeem title. It then parses the expiry, picks a status
 * row from the used flag and the expiry, formats the expiry per language and loads the terms into
 * a WebView. Views come from a per-fragment cache that onDestroyView empties.
 */
package app.vault.redeem.detail;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import app.voucher.model.VoucherDetail;
import app.helper.DateNameFormatter;
import app.helper.LanguageManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class DetailVaultFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view IDs to views of the current view hierarchy; created lazily on the first lookup and
     * emptied in onDestroyView.
     */
    public HashMap _$_findViewCache;
    /**
     * Groups integer digits by three and keeps up to three fraction digits, dropping trailing
     * zeros, with the default locale's symbols: with comma grouping, 50000 becomes 50,000 and
     * 1234.5 becomes 1,234.5.
     */
    public final DecimalFormat amountFormat = new DecimalFormat("###,###,###,###.###");
    /**
     * Shared by every instance; null until setDetailVault runs, and reading it through
     * getDetailVault before that throws.
     */
    public static VoucherDetail detailVault;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        /**
         * Throws UninitializedPropertyAccessException when nothing was set; inside onViewCreated
         * that lands in the closing catch, so no field gets filled.
         */
        public final VoucherDetail getDetailVault() {
            VoucherDetail vault = DetailVaultFragment.detailVault;
            if (vault != null) {
                return vault;
            }
            Intrinsics.throwUninitializedPropertyAccessException("detailVault");
            throw null;
        }

        /**
         * Rejects null, so once set the voucher can be replaced but not cleared.
         */
        public final void setDetailVault(VoucherDetail voucherDetail) {
            Intrinsics.checkParameterIsNotNull(voucherDetail, "<set-?>");
            DetailVaultFragment.detailVault = voucherDetail;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_desc_vault, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so lookups after the view is recreated find the
        // new views instead of stale ones.
        _$_clearFindViewByIdCache();
    }

    /**
     * Needs an attached context and a set detailVault. Views are filled in a fixed order, so a
     * failure part-way leaves every later view at its layout default.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Date date;
        Intrinsics.checkParameterIsNotNull(view, "view");
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // Reads the language code saved under the Language key, with an empty default; this
            // value later chooses the expiry format.
            String language = context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("Language", "");
            LanguageManager languageManager = LanguageManager.create();
            Context context1 = getContext();
            if (context1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context1, "context!!");
            // A null language throws here, outside the try, so the catch at the end does not
            // handle it.
            if (language == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Runs before any resource string below is looked up.
            languageManager.setAppLocale(context1, language);
            // From here on a single try covers the fill, so any exception stops it at the failing
            // step.
            try {
                ((TextView) _$_findCachedViewById(ViewIds.textViewVoucherID)).setText(String.valueOf(Companion.getDetailVault().getIdVoucher()));
                ((TextView) _$_findCachedViewById(ViewIds.textViewCategory)).setText(String.valueOf(Companion.getDetailVault().getCategoryName()));
                ((TextView) _$_findCachedViewById(ViewIds.textViewMerchant)).setText(String.valueOf(Companion.getDetailVault().getMerchantName()));
                StringBuilder sb = new StringBuilder();
                DecimalFormat decimalFormat = this.amountFormat;
                // A null amount ends the fill through throwNpe, and a non-numeric one through
                // NumberFormatException. In both cases ID, category and merchant are already
                // shown.
                String amount = Companion.getDetailVault().getAmount();
                if (amount != null) {
                    double parseDouble = Double.parseDouble(amount);
                    // Example: amount "25000.50" gives "25,000.5 " followed by the unit.
                    sb.append(decimalFormat.format(parseDouble)).append(' ');
                    sb.append(Companion.getDetailVault().getUnit());
                    ((TextView) _$_findCachedViewById(ViewIds.textViewDenomination)).setText(sb.toString());
                    StringBuilder sb2 = new StringBuilder();
                    DecimalFormat decimalFormat2 = this.amountFormat;
                    String price = Companion.getDetailVault().getPrice();
                    if (price != null) {
                        // Same formatting as the amount, with the currency appended instead of the
                        // unit.
                        double parseDouble2 = Double.parseDouble(price);
                        sb2.append(decimalFormat2.format(parseDouble2)).append(' ');
                        sb2.append(Companion.getDetailVault().getCurrency());
                        ((TextView) _$_findCachedViewById(ViewIds.textViewPrice)).setText(sb2.toString());
                        ((TextView) _$_findCachedViewById(ViewIds.textViewTypeRedeemDetailVault)).setText(Companion.getDetailVault().getRedeemTitle());
                        try {
                            // First attempt: parse the whole expiry string as date, time and zone
                            // offset. Any exception falls through to the retries.
                            date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).parse(Companion.getDetailVault().getVoucherExpiryDate());
                        } catch (Exception unused) {
                            try {
                                // Retry with the first 19 characters plus the trailing zone offset
                                StringBuilder sb3 = new StringBuilder();
                                String voucherExpiryDate = Companion.getDetailVault().getVoucherExpiryDate();
                                if (voucherExpiryDate != null) {
                                    // Keeps the 19 characters of date and time to the second and
                                    // later appends the last six, dropping whatever lies between,
                                    // such as fractional seconds: yyyy-MM-ddTHH:mm:ss.SSS+07:00
                                    // becomes yyyy-MM-ddTHH:mm:ss+07:00.
                                    String substring = voucherExpiryDate.substring(0, 19);
                                    Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                    sb3.append(substring);
                                    String voucherExpiryDate1 = Companion.getDetailVault().getVoucherExpiryDate();
                                    if (voucherExpiryDate1 != null) {
                                        String voucherExpiryDate2 = Companion.getDetailVault().getVoucherExpiryDate();
                                        if (voucherExpiryDate2 != null) {
                                            // Start index of the trailing six characters, which
                                            // hold an offset shaped like +07:00.
                                            int length = voucherExpiryDate2.length() - 6;
                                            String voucherExpiryDate3 = Companion.getDetailVault().getVoucherExpiryDate();
                                            if (voucherExpiryDate3 != null) {
                                                String substring2 = voucherExpiryDate1.substring(length, voucherExpiryDate3.length());
                                                Intrinsics.checkExpressionValueIsNotNull(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                                sb3.append(substring2);
                                                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).parse(sb3.toString());
                                            } else {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } catch (Exception unused2) {
                                // Last resort: parse the local date and time without a zone
                                String voucherExpiryDate4 = Companion.getDetailVault().getVoucherExpiryDate();
                                if (voucherExpiryDate4 != null) {
                                    // Parses in the device's default time zone because any offset
                                    // is ignored. A string shorter than 19 characters throws here,
                                    // outside every inner catch, which ends the fill.
                                    String substring3 = voucherExpiryDate4.substring(0, 19);
                                    Intrinsics.checkExpressionValueIsNotNull(substring3, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                    date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(substring3);
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            }
                        }
                        // A null used flag ends the fill through throwNpe, leaving the status and
                        // expiry rows unset.
                        Boolean used = Companion.getDetailVault().getUsed();
                        if (used != null) {
                            // A redeemed voucher reports that whatever its expiry.
                            if (used.booleanValue()) {
                                TextView textView = (TextView) _$_findCachedViewById(ViewIds.textViewStatusRedeemDetailVault);
                                Intrinsics.checkExpressionValueIsNotNull(textView, "textViewStatusRedeemDetailVault");
                                Context context2 = getContext();
                                if (context2 != null) {
                                    Intrinsics.checkExpressionValueIsNotNull(context2, "context!!");
                                    textView.setText(context2.getResources().getString(R.string.text_already_redeemed));
                                } else {
                                    Intrinsics.throwNpe();
                                }
                            } else if (!new Date().after(date)) {
                                TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.textViewTitleStatusRedeemDetailVault);
                                Intrinsics.checkExpressionValueIsNotNull(textView2, "textViewTitleStatusRedeemDetailVault");
                                // GONE: an unused voucher that has not expired shows
                                // no status row at all.
                                textView2.setVisibility(View.GONE);
                                TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.textViewStatusRedeemDetailVaultColon);
                                Intrinsics.checkExpressionValueIsNotNull(textView3, "textViewStatusRedeemDetailVaultColon");
                                textView3.setVisibility(View.GONE);
                                TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.textViewStatusRedeemDetailVault);
                                Intrinsics.checkExpressionValueIsNotNull(textView4, "textViewStatusRedeemDetailVault");
                                textView4.setVisibility(View.GONE);
                            } else {
                                // Not used, but the current time is past the expiry.
                                TextView textView5 = (TextView) _$_findCachedViewById(ViewIds.textViewStatusRedeemDetailVault);
                                Intrinsics.checkExpressionValueIsNotNull(textView5, "textViewStatusRedeemDetailVault");
                                Context context3 = getContext();
                                if (context3 != null) {
                                    Intrinsics.checkExpressionValueIsNotNull(context3, "context!!");
                                    textView5.setText(context3.getResources().getString(R.string.text_expired));
                                } else {
                                    Intrinsics.throwNpe();
                                }
                            }
                            // The two-digit month number goes to DateNameFormatter for the month
                            // name used by the in and en formats.
                            DateNameFormatter create = DateNameFormatter.create();
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM", Locale.getDefault());
                            if (date != null) {
                                String format = simpleDateFormat.format(date);
                                Intrinsics.checkExpressionValueIsNotNull(format, "SimpleDateFormat(\"MM\", L\u2026ault()).format(endTime!!)");
                                Context context4 = getContext();
                                if (context4 != null) {
                                    Intrinsics.checkExpressionValueIsNotNull(context4, "context!!");
                                    String monthName = create.getMonthName(format, context4);
                                    TextView textView6 = (TextView) _$_findCachedViewById(ViewIds.textViewExpiryDateDetailVault);
                                    Intrinsics.checkExpressionValueIsNotNull(textView6, "textViewExpiryDateDetailVault");
                                    StringBuilder sb4 = new StringBuilder();
                                    // For in, the shape is dd, month name, then yyyy, HH:mm:ss.
                                    if (language.equals("in")) {
                                        sb4.append(new SimpleDateFormat("dd", Locale.getDefault()).format(date));
                                        sb4.append(' ');
                                        sb4.append(monthName);
                                        sb4.append(' ');
                                        sb4.append(new SimpleDateFormat("yyyy, HH:mm:ss", Locale.getDefault()).format(date));
                                    } else if (language.equals("en")) {
                                        sb4.append(monthName);
                                        sb4.append(' ');
                                        sb4.append(new SimpleDateFormat("dd, yyyy HH:mm:ss", Locale.getDefault()).format(date));
                                    } else {
                                        sb4.append(new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(date));
                                    }
                                    textView6.setText(sb4.toString());
                                    // The two-argument fromHtml exists only from API 24.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        String termAndCondition = Companion.getDetailVault().getTermAndCondition();
                                        // The first fromHtml turns the stored terms HTML into
                                        // plain text, dropping its tags and resolving its
                                        // entities.
                                        Spanned fromHtml = Html.fromHtml(termAndCondition, Html.FROM_HTML_MODE_COMPACT);
                                        // The literal is entity-escaped; the second fromHtml below
                                        // turns those escapes into markup characters, so the
                                        // WebView receives markup around the text.
                                        String content = "&#x3c;span style=&#x27;font-size:15px !important&#x27;&#x3e;" + fromHtml.toString() + "&#x3c;/span&#x3e;";
                                        WebView webView = (WebView) _$_findCachedViewById(ViewIds.webViewToS);
                                        // The pattern "\\r\\n" matches the four characters
                                        // backslash, r, backslash, n, not real line breaks, and
                                        // the replace removes them. The content is loaded as UTF-8
                                        // HTML with a null base URL.
                                        webView.loadDataWithBaseURL(null, StringsKt.replace(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT).toString(), "\\r\\n", "", false), "text/html", "utf-8", null);
                                        return;
                                    }
                                    // Before API 24 the same two passes use the one-argument
                                    // fromHtml.
                                    String termAndCondition2 = Companion.getDetailVault().getTermAndCondition();
                                    Spanned fromHtml2 = Html.fromHtml(termAndCondition2);
                                    String content2 = "&#x3c;span style=&#x27;font-size:15px !important&#x27;&#x3e;" + fromHtml2.toString() + "&#x3c;/span&#x3e;";
                                    WebView webView2 = (WebView) _$_findCachedViewById(ViewIds.webViewToS);
                                    webView2.loadDataWithBaseURL(null, StringsKt.replace(Html.fromHtml(content2).toString(), "\\r\\n", "", false), "text/html", "utf-8", null);
                                    return;
                                }
                                // Reached when the fragment has lost its context by this point;
                                // throwNpe ends the fill inside the try.
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } catch (Exception e) {
                // Failures in the fill, including the throwNpe branches inside the try, are only
                // logged here; the user sees nothing.
                e.printStackTrace();
            }
        } else {
            // With no context the fragment is not attached. This throw is outside the try, so it
            // reaches the caller.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Checks the cache first. On a miss it searches the current root view and caches the result,
     * even when findViewById returns null. While getView() is null it returns null without
     * caching, so such lookups are not remembered.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Removes entries but keeps the map; does nothing if no lookup has created it yet.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
