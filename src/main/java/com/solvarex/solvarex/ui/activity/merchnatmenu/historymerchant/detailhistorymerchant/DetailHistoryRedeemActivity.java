/*
 * onCreate wires the toolbar, builds a request that holds only the id, and asks the presenter for
 * the record when the device is online. The presenter answers through showRedeemHistory or
 * showToast. onDestroy disposes the presenter's subscriptions.
 */
package com.solvarex.solvarex.ui.activity.merchnatmenu.historymerchant.detailhistorymerchant;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.shashank.sony.fancytoastlib.FancyToast;
import com.solvarex.solvarex.R;

import java.text.DecimalFormat;

import app.helper.NetworkChecker;
import app.merchant.history.redeem.DetailRedeemCloseListener;
import app.merchant.history.redeem.RedeemHistoryPresenterImpl;
import app.merchant.history.redeem.RedeemHistoryView;
import app.search.SearchRequest;
import app.voucher.transaction.EdcRedemptionTransaction;

/**
 * Detail of one merchant redemption, opened from the redemption report with the extra
 * "idHistory". It loads the record by that id and shows date, id, EDC, buyer, total and status.
 */
public final class DetailHistoryRedeemActivity extends AppCompatActivity implements RedeemHistoryView {
    /**
     * Created and attached in onCreate.
     */
    public RedeemHistoryPresenterImpl presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_history_redeem);
        ((Toolbar) findViewById(R.id.toolbarDetailHistoryRedeem)).setNavigationOnClickListener(new DetailRedeemCloseListener(this));
        presenter = new RedeemHistoryPresenterImpl();
        presenter.attachView(this);
        SearchRequest request = new SearchRequest();
        // A missing extra leaves the id null.
        request.setId(getIntent().getStringExtra("idHistory"));
        // Offline, no request is made: only a toast is shown and the fields stay empty.
        if (NetworkChecker.create().isConnected(this)) {
            // The progress bar stays visible until the presenter calls showProgress(false).
            showProgress(true);
            presenter.fetchRedeemHistory(this, request);
        } else {
            showToast(getResources().getString(R.string.text_no_internet_connection));
        }
    }

    @Override
    public void showProgress(boolean status) {
        findViewById(R.id.progressBarDetailHistoryRedeem).setVisibility(status ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRedeemHistory(EdcRedemptionTransaction voucherTransaction) {
        ((TextView) findViewById(R.id.textViewDateDetailHistoryRedeem)).setText(voucherTransaction.getTransactionDate());
        ((TextView) findViewById(R.id.textViewTransactionIdDetailHistoryRedeem)).setText(voucherTransaction.getId());
        // A record without EDC or buyer info shows "-" in those fields.
        EdcRedemptionTransaction.EdcInfo edcInfo = voucherTransaction.getEdcInfo();
        ((TextView) findViewById(R.id.textViewEdcDetailHistoryRedeem)).setText(edcInfo != null ? edcInfo.getName() : "-");
        EdcRedemptionTransaction.BuyersInfo buyersInfo = voucherTransaction.getBuyersInfo();
        ((TextView) findViewById(R.id.textViewNameDetailHistoryRedeem)).setText(buyersInfo != null ? buyersInfo.getName() : "-");
        // Grouped with up to three decimals in the device locale, then the unit: e.g. 1234567.5 in
        // an English locale shows "1,234,567.5" followed by the unit; a null value shows "-".
        Double value = voucherTransaction.getValue();
        ((TextView) findViewById(R.id.textViewTotalDetailHistoryRedeem)).setText(value != null
                ? new DecimalFormat("###,###,###,###.###").format(value) + " " + voucherTransaction.getUnit() : "-");
        TextView statusView = (TextView) findViewById(R.id.textViewStatusDetailHistoryRedeem);
        statusView.setText(voucherTransaction.getStatusMessage());
        // Status 0 is a successful redemption and shows green; anything else shows red.
        Integer status = voucherTransaction.getStatus();
        // A null status is shown in red.
        statusView.setTextColor(ContextCompat.getColor(this, status != null && status == 0 ? R.color.colorGreen : R.color.colorRed));
    }

    @Override
    public void showToast(String message) {
        // Every message, including the no-connection text, uses the error style.
        FancyToast.makeText(this, message, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the subscriptions the presenter holds when the screen closes.
        presenter.disposables.dispose();
    }
}
