/*
 * Stateless factory of presenters for tabs and pages. Each method returns a new instance of one
 * fixed implementation, so callers never share a presenter. FragmentComponent, AppComponent and
 * the small static providers in this package all draw from it.
 */
package app.di.module;

import app.flashsale.presenter.FlashSalePresenter;
import app.flashsale.presenter.FlashSalePresenterImpl;
import app.gift.GiftPresenter;
import app.gift.GiftPresenterImpl;
import app.history.purchase.HistoryPresenter;
import app.history.purchase.PurchaseHistoryPresenter;
import app.home.HomePresenter;
import app.home.HomePresenterImpl;
import app.message.presenter.MessagePresenter;
import app.message.presenter.MessagePresenterImpl;
import app.presenter.account.ProfilePresenter;
import app.presenter.account.ProfilePresenterImpl;
import app.promotion.flashsale.PromotionPresenter;
import app.promotion.flashsale.PromotionPresenterImpl;
import app.ui.store.detail.StorePresenterContract;
import app.voucher.specialoffer.SpecialOfferPresenter;
import app.voucher.specialoffer.SpecialOfferPresenterImpl;
import app.voucherlist.presenter.VoucherListPresenter;
import app.voucherlist.presenter.VoucherListPresenterImpl;

/** Makes the presenters of the tabs and pages (fragments). */
public class ApiModule {
    /**
     * Served by the purchase-history implementation.
     * FragmentComponent.inject(RedeemHistoryFragment) and AppComponent.presenter both end here.
     */
    public HistoryPresenter provideHistoryPresenter() {
        return new PurchaseHistoryPresenter();
    }

    /**
     * AppModule has a method of the same name that makes the same class, so either module gives an
     * equivalent presenter.
     */
    public MessagePresenter provideMessagePresenter() {
        return new MessagePresenterImpl();
    }

    public PromotionPresenter providePromotionPresenter() {
        return new PromotionPresenterImpl();
    }

    /**
     * Reached statically through GiftPresenterProvider.
     */
    public GiftPresenter provideGiftPresenter() {
        return new GiftPresenterImpl();
    }

    public FlashSalePresenter provideFlashSalePresenter() {
        return new FlashSalePresenterImpl();
    }

    public SpecialOfferPresenter provideSpecialOfferPresenter() {
        return new SpecialOfferPresenterImpl();
    }

    public HomePresenter provideHomePresenter() {
        return new HomePresenterImpl();
    }

    public ProfilePresenter provideProfilePresenter() {
        return new ProfilePresenterImpl();
    }

    /**
     * Reached statically through PresenterProvider. AppModule offers the same class.
     */
    public VoucherListPresenter provideVoucherListPresenter() {
        return new VoucherListPresenterImpl();
    }

    /**
     * Makes the same class as AppModule.storePresenter and is written with its package.
     */
    public StorePresenterContract provideStorePresenter() {
        return new app.ui.store.detail.VoucherPresenter();
    }
}
