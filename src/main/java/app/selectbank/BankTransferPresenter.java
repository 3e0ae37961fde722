/*
 * Presenter type binding BasePresenter to BankTransferView; it adds no methods.
 */
package app.selectbank;

import app.base.BasePresenter;

public interface BankTransferPresenter extends BasePresenter<BankTransferView> {
}
