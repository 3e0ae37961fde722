/*
 * Receives the boolean result of the redeem confirmation dialog and, on true, asks the repository
 * to mark the vault voucher as used, with RedeemResultHandler handling the reply. The customer id
 * and vault id come from the parent listener's fields.
 */
package app.voucher.dialog;

import app.helper.ScratchVoucherRepository;
import app.voucher.model.CustomerVault;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmRedeemHandler extends Lambda implements Function1 {

	public ConfirmRedeemHandler(RedeemConfirmationDialogClickListener parent) {
		super(1);
		this.parent = parent;
	}

	@Override
	public Object invoke(Object p1) {
		this.onConfirmed(((Boolean)p1).booleanValue());
		return Unit.INSTANCE;
	}

	public final void onConfirmed(boolean confirmed) {
		// A false result does nothing.
		if (confirmed) {
			CustomerVault body = new CustomerVault();
			body.setIdCustomer(parent.user.getId());
			String idVault = parent.voucher.getIdVault();
			body.setIdVault(idVault);
			ScratchVoucherRepository.newInstance().useScratchVoucher2(parent.context,
				body, new RedeemResultHandler(this));
		}
	}

	public final RedeemConfirmationDialogClickListener parent;
}
