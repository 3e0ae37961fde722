/*
 * Answers a voucher-transaction prompt. Both actions dismiss the dialog, build a SessionCustomer
 * from the session id, the customer id and the transaction date, and pass it to the main
 * presenter: action 0 calls the accept method and action 1 calls the cancel method. The presenter
 * is cast to MainPresenterImpl and is called with the stored activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.data.customer.CustomerProfile;
import app.payment.SessionCustomer;
import app.payment.TransactionDetail;
import app.main.presenter.MainPresenter;
import app.main.presenter.MainPresenterImpl;

public final class TransactionConfirmClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int action;
    public final Object activity;
    public final Object customer;
    public final Object date;
    public final Object dialog;
    public final Object presenter;
    public final Object session;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((Dialog) this.dialog).dismiss();
                // The dialog is dismissed before the request is built, so it closes even if a
                // later cast fails.
                SessionCustomer sessionCustomerAcceptTransaction = new SessionCustomer();
                sessionCustomerAcceptTransaction.setIdSessionTransaction(
                        ((TransactionDetail) this.session).getIdSession()
                );
                sessionCustomerAcceptTransaction.setIdCustomer(
                        ((CustomerProfile) this.customer).getId()
                );
                // date must be a String; it is set as it is, without parsing.
                sessionCustomerAcceptTransaction.setTransactionDate((String) this.date);
                ((MainPresenterImpl) ((MainPresenter) this.presenter))
                        .acceptTransactionUseVoucher2(
                                ((Activity) this.activity),
                                sessionCustomerAcceptTransaction
                        );
                return;
            case 1:
                ((Dialog) this.dialog).dismiss();
                // The dialog is dismissed first here too.
                SessionCustomer sessionCustomerCancelTransaction = new SessionCustomer();
                // For action 1 the two fields swap roles: session must hold the CustomerProfile
                // and customer the TransactionDetail, or these casts throw a ClassCastException.
                sessionCustomerCancelTransaction.setIdCustomer(
                        ((CustomerProfile) this.session).getId()
                );
                sessionCustomerCancelTransaction.setIdSessionTransaction(
                        ((TransactionDetail) this.customer).getIdSession()
                );
                sessionCustomerCancelTransaction.setTransactionDate((String) this.date);
                ((MainPresenterImpl) ((MainPresenter) this.presenter))
                        .cancelTransactionUseVoucher2(
                                ((Activity) this.activity),
                                sessionCustomerCancelTransaction
                        );
                return;
            default:
                // Unknown action codes throw a NullPointerException.
                throw null;
        }
    }

    /**
     * The parameter order is dialog, session, customer, date, presenter, activity, which differs
     * from the field order. Callers must also respect the swapped roles that action 1 expects.
     */
    public TransactionConfirmClickListener(
            int action,
            Object dialog,
            Object session,
            Object customer,
            Object date,
            Object presenter,
            Object activity
    ) {
        this.action = action;
        this.dialog = dialog;
        this.session = session;
        this.customer = customer;
        this.date = date;
        this.presenter = presenter;
        this.activity = activity;
    }
}
