package com.solvarex.solvarex.ui.activity.vault.scanmerchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.VoucherAtHand;
import com.solvarex.solvarex.util.qrcodescanner.QRCodeReaderView;

import app.ui.ids.ViewIds;
import app.voucher.dialog.ActionResultDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Redeeming at a cashier by scanning the cashier's QR code: Gita's Caffe Latte at Kopi Kita's "Cashier 1". */
@RunWith(RobolectricTestRunner.class)
public class ScanMerchantTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void scanningTheCashiersCodeShowsTheVoucherToTheCashierThenRedeemsIt() throws Exception {
        DetailVaultActivity voucher = VoucherAtHand.open("v-gita-2");
        waitUntil(() -> voucher.findViewById(ViewIds.buttonUseVault).hasOnClickListeners());
        voucher.findViewById(ViewIds.buttonUseVault).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.text_scan_the_qr_code_at_the_cashier), ((TextView) hint.findViewById(R.id.tvText)).getText().toString());
        hint.findViewById(R.id.buttonText).performClick();

        Intent scan = shadowOf(voucher).getNextStartedActivityForResult().intent;
        assertEquals(ScanMerchantActivity.class.getName(), scan.getComponent().getClassName());
        ScanMerchantActivity camera = Robolectric.buildActivity(ScanMerchantActivity.class, scan).setup().get();
        ((QRCodeReaderView) camera.findViewById(R.id.qrCodeReaderRegisterAndLogin)).decodeFrame(VoucherAtHand.frameShowing("QRCASHIER m-kopi/e-kopi-1", 300), 300, 300);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        shadowOf(voucher).receiveResult(scan, Activity.RESULT_OK, shadowOf(camera).getResultIntent());

        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(ViewIds.textViewCoundDownDialog) != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("KK-GITA0002", ((TextView) shown.findViewById(ViewIds.textViewVoucherCodeDialog)).getText().toString());
        shown.findViewById(ViewIds.buttonCloseDialog).performClick();
        waitUntil(() -> ActionResultDialog.dialog != null && ActionResultDialog.dialog.isShowing());
        assertEquals(app.getString(R.string.text_dialog_success),
                ((TextView) ActionResultDialog.dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber)).getText().toString());
    }
}
