package app.vault.detail.callbacks;

import app.base.BasePresenter;

/**
 * Presenter contract for the vault detail screen. It declares nothing beyond BasePresenter.
 */
public interface VaultDetailPresenter extends BasePresenter<VaultDetailView> {
}
