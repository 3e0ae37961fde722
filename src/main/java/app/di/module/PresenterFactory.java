/*
 * Static shortcut that asks an AppModule for a new change-merchant presenter.
 */
package app.di.module;

import app.merchant.banner.ChangeMerchantPresenter;

public final class PresenterFactory {
    public static ChangeMerchantPresenter create(AppModule module) {
        return module.provideChangeMerchantPresenter();
    }
}
