/*
 * Static shortcut that asks an AppModule for a new transfer presenter.
 */
package app.di.module;

import app.topup.history.presenter.TransferPresenter;

public final class TransferAgentPresenterFactory {
    public static TransferPresenter create(AppModule module) {
        return module.provideTransferPresenter();
    }
}
