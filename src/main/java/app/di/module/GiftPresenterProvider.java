/*
 * Static shortcut that asks an ApiModule for a new gift presenter.
 */
package app.di.module;

import app.gift.GiftPresenter;

public final class GiftPresenterProvider {
    public static GiftPresenter provide(ApiModule module) {
        return module.provideGiftPresenter();
    }
}
