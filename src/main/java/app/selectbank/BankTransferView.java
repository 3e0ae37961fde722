/*
 * Screen contract used by BankTransferPresenterImpl: loading, error text, the bank list and a
 * boolean transfer status.
 */
package app.selectbank;

import app.base.BaseView;
import app.payment.BankInfo;

import java.util.List;

public interface BankTransferView extends BaseView {
    @Override
    void showLoading(boolean loading);

    void showBankList(List<BankInfo> banks);

    @Override
    void showError(String errorText);

    void showTransferStatus(boolean status);
}
