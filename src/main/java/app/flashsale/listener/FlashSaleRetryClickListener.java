/*
 * Handles the retry button on the flash sale screen. With a connection it shows the progress bar
 * and, by the activity's current tab position, asks the flash sale, seasonal promotion and special
 * offer presenters to reload, reading each presenter and its stored request body from the activity
 * through static accessors. Without a connection it posts a FlashSaleNoInternetRunnable to the
 * current thread's looper instead of changing the views here.
 */
package app.flashsale.listener;

import android.os.Handler;
import android.view.View;

import com.solvarex.solvarex.ui.activity.flashsale.FlashSaleActivity;

import app.flashsale.presenter.FlashSalePresenter;
import app.flashsale.presenter.FlashSalePresenterImpl;
import app.helper.NetworkChecker;
import app.promotion.flashsale.PromotionPresenter;
import app.promotion.flashsale.PromotionPresenterImpl;
import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import app.voucher.specialoffer.SpecialOfferPresenter;
import app.voucher.specialoffer.SpecialOfferPresenterImpl;

import kotlin.jvm.internal.Intrinsics;

public final class FlashSaleRetryClickListener implements View.OnClickListener {

    public final FlashSaleActivity activity;

    public FlashSaleRetryClickListener(FlashSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // NetworkChecker decides the branch once per click; no request is sent when it reports no
        // connection.
        if (NetworkChecker.create().isConnected(activity)) {
            View progressBarGiftFlashSale = activity.findCachedView(ViewIds.progressBarGiftFlashSale);
            Intrinsics.checkExpressionValueIsNotNull(progressBarGiftFlashSale, "progressBarGiftFlashSale");
            progressBarGiftFlashSale.setVisibility(View.VISIBLE);
            // Position 0 reloads every section, positions 1 to 3 only their own one
            switch (FlashSaleActivity.getCurrentPosition(activity)) {
                case 0: {
                    // The casts to the Impl classes mean each presenter the activity holds must be
                    // that concrete type, or a ClassCastException is thrown here.
                    FlashSalePresenter flashSalePresenter = FlashSaleActivity.getFlashSalePresenter(activity);
                    SearchRequest flashSaleRequestBody = FlashSaleActivity.getFlashSaleRequestBody(activity);
                    ((FlashSalePresenterImpl) flashSalePresenter).loadFlashSale(activity, flashSaleRequestBody);

                    PromotionPresenter seasonalPromotionPresenter = FlashSaleActivity.getSeasonalPromotionPresenter(this.activity);
                    SearchRequest seasonalPromotionRequestBody = FlashSaleActivity.getSeasonalPromotionRequestBody(this.activity);
                    ((PromotionPresenterImpl) seasonalPromotionPresenter).fetchPromotions(this.activity, seasonalPromotionRequestBody);
                    // Break rather than return, so tab 0 falls through to the special offer load
                    // after the switch and reloads all three sections.
                    break;
                }

                case 1: {
                    FlashSalePresenter flashSalePresenter = FlashSaleActivity.getFlashSalePresenter(activity);
                    SearchRequest flashSaleRequestBody = FlashSaleActivity.getFlashSaleRequestBody(activity);
                    ((FlashSalePresenterImpl) flashSalePresenter).loadFlashSale(activity, flashSaleRequestBody);

                    return;
                }
                case 2: {
                    PromotionPresenter seasonalPromotionPresenter = FlashSaleActivity.getSeasonalPromotionPresenter(this.activity);
                    SearchRequest searchRequest = FlashSaleActivity.getSeasonalPromotionRequestBody(this.activity);
                    ((PromotionPresenterImpl) seasonalPromotionPresenter).fetchPromotions(this.activity, searchRequest);

                    return;
                }
                case 3:
                    // Tab 3 goes straight to the special offer load after the switch.
                    break;
                default:
                    // Any other position loads nothing.
                    return;
            }
            SpecialOfferPresenter specialOfferPresenter = FlashSaleActivity.getSpecialOfferPresenter(this.activity);
            SearchRequest specialOfferRequestBody = FlashSaleActivity.getSpecialOfferRequestBody(activity);
            ((SpecialOfferPresenterImpl) specialOfferPresenter).loadSpecialOffers(activity, specialOfferRequestBody);
        } else {
            // A zero delay still queues the runnable, so the toast and view changes run after this
            // click callback has returned.
            new Handler().postDelayed(new FlashSaleNoInternetRunnable(this),
                    0L);
        }
    }
}
