/*
 * Gives the home tabs and pages their presenters from the ApiModule set on its Builder. Both
 * fields refer to that module, and every getter and the typed inject make a new presenter through
 * it.
 */
package app.di.component;

import app.di.module.ApiModule;
import app.flashsale.presenter.FlashSalePresenter;
import app.home.HomePresenter;
import app.presenter.account.ProfilePresenter;
import app.voucher.specialoffer.SpecialOfferPresenter;

/** Hands the home tabs and pages their presenters, built with an ApiModule. */
public class FragmentComponent {
    public final ApiModule apiModule;
    public final ApiModule provider;

    /**
     * There is no null check, so a builder without apiModule still builds. The first getter or
     * typed inject then throws NullPointerException.
     */
    protected FragmentComponent(Builder builder) {
        apiModule = builder.apiModule;
        provider = builder.apiModule;
    }

    public static FragmentComponentBuilder builder() {
        return new FragmentComponentBuilder();
    }

    public static class Builder {
        public ApiModule apiModule;

        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = apiModule;
            return this;
        }

        public FragmentComponent build() {
            return new FragmentComponent(this);
        }
    }

    public static class FragmentComponentBuilder extends Builder {
    }

    public FlashSalePresenter flashSalePresenter() {
        return apiModule.provideFlashSalePresenter();
    }

    /**
     * Despite the general name, this returns the special-offer presenter.
     */
    public SpecialOfferPresenter presenter() {
        return apiModule.provideSpecialOfferPresenter();
    }

    public HomePresenter homePresenter() {
        return apiModule.provideHomePresenter();
    }

    public ProfilePresenter profilePresenter() {
        return apiModule.provideProfilePresenter();
    }

    public void inject(Object target) {
    }

    /**
     * Stores a new PurchaseHistoryPresenter in the fragment. When the argument's static type is
     * wider, the empty Object overload runs instead.
     */
    public void inject(app.history.purchase.RedeemHistoryFragment fragment) {
        fragment.presenter = apiModule.provideHistoryPresenter();
    }
}
