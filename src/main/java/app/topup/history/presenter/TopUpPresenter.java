package app.topup.history.presenter;

import android.app.Activity;

import app.data.phone.PhoneDevice;
import app.search.SearchRequest;
import app.topup.model.TopUpRequest;
import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;

/**
 * The SuperPoints requests of an agent: the three histories and their details, the tier, the
 * customer lookup by phone number and the transfer.
 */
public interface TopUpPresenter extends TransferPresenter {
    void loadAgentHistory(Activity activity, ReportQuery historyRequestBody);

    void loadCustomerHistory(Activity activity, ReportQuery historyRequestBody);

    void loadTopUpHistoryByAdmin(Activity activity, ReportQuery historyRequestBody);

    void loadDetailSuperPointHistory(Activity activity, RecordId detailHistoryRequestBody);

    void loadDetailTopUpHistoryByAdmin(Activity activity, RecordId detailHistoryRequestBody);

    void loadCustomerTier(Activity activity, SearchRequest getRequestBody);

    void checkCustomerPhone(Activity activity, PhoneDevice checkPhoneRequestBody);

    void transferSuperPoint2(Activity activity, TopUpRequest transferSuperPointRequestBody);
}
