/*
 * Presenter contract for GiftView, adding nothing beyond BasePresenter.
 */
package app.gift;

import app.base.BasePresenter;

public interface GiftPresenter extends BasePresenter<GiftView> {
}
