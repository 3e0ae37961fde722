/*
 * View contract the EDC consumers call with parsed results: the list, QR codes from save or login,
 * a status summary, plus error and loading from BaseView.
 */
package app.presenter.edc;

import java.util.List;

import app.base.BaseView;
import app.data.merchant.Merchant;
import app.data.merchant.QrCode;
import app.model.StatusResponse;

public interface EdcListView extends BaseView {
    void showEdcDetail(QrCode qrCode);

    void showEdcList(List<Merchant> edcList);

    void showEdcUpdate(QrCode qrCode);

    @Override
    void showError(String msg);

    void showSummary(StatusResponse statusResponse);

    @Override
    void setLoading(boolean isLoading);
}
