package app.vault.detail.callbacks;

import app.base.BasePresenter;

/**
 * Presenter contract for the vault detail screen.
 */
public interface VaultDetailPresenter extends BasePresenter<VaultDetailView> {
    void dispose();
}
