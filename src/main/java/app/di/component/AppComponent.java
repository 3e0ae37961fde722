/*
 * Builds presenters for the screens from an AppModule and an ApiModule handed in through a
 * Builder. The constructor copies the modules into aliased public fields. Each getter either
 * constructs a fixed class itself or asks one of the modules, and every path ends in new, so each
 * call returns a fresh presenter. The inject overloads write such a presenter into the screen's
 * presenter field.
 */
package app.di.component;

import app.di.module.ApiModule;
import app.di.module.AppModule;
import app.history.purchase.HistoryPresenter;
import app.login.checkphone.CheckPhonePresenter;
import app.login.checkphone.CheckPhonePresenterImpl;
import app.main.presenter.MainPresenter;
import app.main.presenter.MainPresenterImpl;
import app.message.presenter.MessagePresenter;
import app.pin.presenter.InputPinPresenter;
import app.profile.edit.EditCustomerPresenter;
import app.profile.edit.PinValidationPresenterContract;
import app.promotion.flashsale.PromotionPresenter;
import app.ui.store.detail.StorePresenterContract;
import app.voucher.detail.callbacks.DetailVoucherPresenter;
import app.voucher.detail.callbacks.DetailVoucherPresenterImpl;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import com.solvarex.solvarex.ui.activity.voucher.lanvolor.LanvoLorActivity;
import com.solvarex.solvarex.ui.activity.register.phonenumber.RegisterPhoneNumberActivity;
import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

/**
 * Hands the screens their presenters (the app's dependency graph, written by hand). A screen builds it
 * with its AppModule, or a page with an ApiModule, and reads the module or the presenters from it.
 */
public class AppComponent {
    /**
     * All five AppModule fields hold the same module, or null when the builder got none.
     */
    public final AppModule appModule;
    public final AppModule module;
    public final AppModule dependencies;
    public final AppModule provider;
    public final AppModule presenterFactory;
    /**
     * Both ApiModule fields hold the builder's api module, or null if none was set.
     */
    public final ApiModule app;
    public final ApiModule apiModule;

    protected AppComponent(Builder builder) {
        // appModule wins over module, and module has no setter, so it is only filled by writing
        // the builder's public field. With neither set, inputPinPresenter and the typed inject
        // overloads throw NullPointerException.
        AppModule given = builder.appModule != null ? builder.appModule : builder.module;
        appModule = given;
        module = given;
        dependencies = given;
        provider = given;
        presenterFactory = given;
        app = builder.apiModule;
        apiModule = builder.apiModule;
    }

    /**
     * builder and create give the same kind of builder, and its build returns a plain
     * AppComponent, not the DaggerAppComponent subclass.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    public static Builder create() {
        return new AppComponentBuilder();
    }

    public static class Builder {
        public AppModule appModule;
        public AppModule module;
        public ApiModule apiModule;

        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = apiModule;
            return this;
        }

        public AppComponent build() {
            return new AppComponent(this);
        }
    }

    public static class AppComponentBuilder extends Builder {
    }

    /**
     * Needs no module. The same holds for getPresenter, detailVoucherPresenter and mainPresenter.
     */
    public CheckPhonePresenter checkPhonePresenter() {
        return new CheckPhonePresenterImpl();
    }

    public InputPinPresenter inputPinPresenter() {
        return appModule.provideInputPinPresenter();
    }

    /**
     * Typed as the pin-validation contract but backed by EditCustomerPresenter.
     */
    public PinValidationPresenterContract getPresenter() {
        return new EditCustomerPresenter();
    }

    public DetailVoucherPresenter detailVoucherPresenter() {
        return new DetailVoucherPresenterImpl();
    }

    /**
     * This getter and the next three need an ApiModule and throw NullPointerException without one.
     */
    public HistoryPresenter presenter() {
        return apiModule.provideHistoryPresenter();
    }

    public MessagePresenter messagePresenter() {
        return apiModule.provideMessagePresenter();
    }

    public PromotionPresenter promotionPresenter() {
        return apiModule.providePromotionPresenter();
    }

    public StorePresenterContract storePresenter() {
        return apiModule.provideStorePresenter();
    }

    public MainPresenter mainPresenter() {
        return new MainPresenterImpl();
    }

    /** Screens without injected fields. */
    public void inject(Object target) {
    }

    /**
     * Java picks the overload by the argument's compile-time type, so a DetailVaultActivity passed
     * as Object reaches the empty overload. A second call replaces the presenter with a new one.
     */
    public void inject(DetailVaultActivity a) {
        a.presenter = appModule.provideVaultDetailPresenter();
    }

    public void inject(LanvoLorActivity a) {
        a.presenter = appModule.provideLanvoLorPresenter();
    }

    public void inject(RegisterPhoneNumberActivity a) {
        a.presenter = appModule.provideRegisterPhoneNumberPresenter();
    }

    public void inject(AllMerchantActivity activity) {
        activity.presenter = appModule.provideMerchantPresenter();
    }
}
