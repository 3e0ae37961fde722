/*
 * One-argument callback run after a vault transaction prompt. On true, it builds a voucher
 * transaction request and sends it through the presenter's redeemBalkingVoucher. The request holds
 * the customer, merchant, EDC, vault and voucher ids, the location and the current timestamp. On
 * false, it swaps the bottom buttons: the reopen button is shown, the gift and use buttons are
 * hidden, and the divider line is re-anchored above the reopen button.
 */
package app.vault.detail.callbacks;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ui.ids.ViewIds;
import app.voucher.model.VoucherDetail;
import app.voucher.model.VoucherTransactionRequest;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class VaultTransactionCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final DetailVaultActivity activity;

    public VaultTransactionCallback(DetailVaultActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean success) {
        submitTransactionOrShowReopen(success);
        return Unit.INSTANCE;
    }

    public final void submitTransactionOrShowReopen(boolean success) {
        if (success) {
            Date date = new Date();
            // The five Z letters give a zone offset with a colon after the local date and time.
            String formattedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).format(date);
            VoucherTransactionRequest request = new VoucherTransactionRequest();
            request.setIdCustomer(this.activity.getUser().getId());
            request.setIdMerchant(this.activity.getIdMerchant());
            request.setIdEdc(this.activity.getIdEDC());
            VoucherDetail vauchData = this.activity.getDetailVault();
            // A missing vault detail throws NullPointerException before the request is sent; the
            // detail is read again for the voucher id.
            if (vauchData == null) throw null;
            request.setIdVault(vauchData.getIdVault());
            VoucherDetail vauchData2 = this.activity.getDetailVault();
            if (vauchData2 == null) throw null;
            request.setIdVoucher(vauchData2.getIdVoucher());
            // The coordinates become decimal strings through String.valueOf, so a longitude of
            // 106.8 is sent as "106.8".
            request.setLatitude(String.valueOf(this.activity.getLatLng().latitude));
            request.setLongitude(String.valueOf(this.activity.getLatLng().longitude));
            request.setTransactionDate(formattedDate);
            // The activity's presenter has to implement VaultRequestPresenter, or this cast throws
            // ClassCastException.
            VaultRequestPresenter presenter = (VaultRequestPresenter) this.activity.getPresenter();
            presenter.redeemBalkingVoucher(activity, request);
            // The return keeps the button and layout changes for the false case only.
            return;
        }
        // In the false case the reopen button replaces the gift and use buttons.
        Button buttonReOpenVault = (Button) this.activity.findViewById(ViewIds.buttonReOpenVault);
        Intrinsics.checkExpressionValueIsNotNull(buttonReOpenVault, "buttonReOpenVault");
        buttonReOpenVault.setVisibility(View.VISIBLE);
        Button buttonGiftVault = (Button) this.activity.findViewById(ViewIds.buttonGiftVault);
        Intrinsics.checkExpressionValueIsNotNull(buttonGiftVault, "buttonGiftVault");
        buttonGiftVault.setVisibility(View.GONE);
        Button buttonUseVault = (Button) this.activity.findViewById(ViewIds.buttonUseVault);
        Intrinsics.checkExpressionValueIsNotNull(buttonUseVault, "buttonUseVault");
        buttonUseVault.setVisibility(View.GONE);
        // The constraints are cloned from the live button container, so only the one connection
        // below changes and all others are kept.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone((ConstraintLayout) this.activity.findViewById(ViewIds.constraintLayoutButton));
        // In ConstraintSet, 4 is BOTTOM and 3 is TOP, so viewLine's bottom is tied to the reopen
        // button's top with a 14-pixel margin.
        constraintSet.connect(R.id.viewLine, 4, R.id.buttonReOpenVault, 3, 14);
        // The edited constraints are written back to the same container they were cloned from.
        constraintSet.applyTo((ConstraintLayout) this.activity.findViewById(ViewIds.constraintLayoutButton));
    }
}
