/*
 * Static shortcut that asks an ApiModule for a new voucher-list presenter.
 */
package app.di.module;

import app.voucherlist.presenter.VoucherListPresenter;

public final class PresenterProvider {
    public static VoucherListPresenter provide(ApiModule module) {
        return module.provideVoucherListPresenter();
    }
}
