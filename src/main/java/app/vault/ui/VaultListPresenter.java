/*
 * Presenter contract for the vault list, bound to VaultListView through BasePresenter.
 */
package app.vault.ui;

import app.base.BasePresenter;

public interface VaultListPresenter extends BasePresenter<app.vault.ui.VaultListView> {
}
