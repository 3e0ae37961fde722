/*
 * Scans QR codes with the camera and checks each one against the merchant of a voucher passed in
 * by the launching intent. onCreate rebuilds the voucher and the customer from JSON extras, makes
 * this activity the reader's listener and starts the camera. Without both extras the reader is
 * never set up. A read is decrypted and compared with the voucher's merchant id. A match opens
 * ScanKeyVoucherQrDialog and sets isProcessing, which blocks further reads until
 * onScanDialogDismissed clears it.
 */
package com.solvarex.solvarex.ui.activity.vault.scankeymerchant;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.util.qrcodescanner.QRCodeReaderView;
import com.google.gson.Gson;

import app.ui.ids.ViewIds;
import app.data.customer.CustomerProfile;
import app.voucher.model.VoucherDetail;
import app.helper.LanguageManager;
import app.helper.crypto.CryptoUtil;
import app.vault.scankey.RegisterScanKeyAction;
import app.voucher.dialog.ScanKeyVoucherQrDialog;

import java.util.HashMap;
import java.util.Objects;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class ScanKeyMerchantActivity extends AppCompatActivity implements QRCodeReaderView.OnQRCodeReadListener {

    /**
     * True from a matching read until onScanDialogDismissed runs; while it is true, onQRCodeRead
     * ignores every read.
     */
    public boolean isProcessing;
    /**
     * Changed only through setScanning; while it is true, every read is ignored, just as with
     * isProcessing.
     */
    public boolean isScanning;
    public VoucherDetail dataVault;
    public CustomerProfile user;
    /**
     * Raw map from autoboxed view id to the View returned by findViewById, filled lazily by
     * findViewCached.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_key_merchant);

        // An empty string is the default when no language was saved, so it reaches setAppLocale
        // unchanged.
        SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        String language_setting =  sharedPreferences.getString("Language","");

        LanguageManager.create().setAppLocale(this, Objects.requireNonNull(language_setting));

        // Both extras are required; otherwise dataVault and user stay null and the reader is
        // neither given a listener nor started.
        if(getIntent().hasExtra("dataVault") && getIntent().hasExtra("user")){
            // Both extras are JSON strings that Gson parses back into model objects.
            dataVault = (new Gson().fromJson(getIntent().getStringExtra("dataVault"),VoucherDetail.class));
            user = (new Gson().fromJson(getIntent().getStringExtra("user"),CustomerProfile.class));

            ((QRCodeReaderView) findViewCached(ViewIds.qrCodeReaderRegisterAndLogin)).setOnQRCodeReadListener(this);

            // QRDecoder ON/OFF
            ((QRCodeReaderView) findViewCached(ViewIds.qrCodeReaderRegisterAndLogin)).setQRDecodingEnabled(true);
            ((QRCodeReaderView) findViewCached(ViewIds.qrCodeReaderRegisterAndLogin)).setAutofocusInterval(2000L);

            ((QRCodeReaderView) findViewCached(ViewIds.qrCodeReaderRegisterAndLogin)).startCamera();
        }

    }

    /**
     * Static accessors give code holding an activity reference access to these public fields.
     */
    public static final VoucherDetail getDataVault(ScanKeyMerchantActivity activity) {
        return activity.dataVault;
    }

    public static final void setScanning(ScanKeyMerchantActivity activity, boolean scanning) {
        activity.isScanning = scanning;
    }

    public static final CustomerProfile getUser(ScanKeyMerchantActivity activity) {
        return activity.user;
    }

    /**
     * Creates viewCache on first use. A hit returns the stored view; a miss calls findViewById and
     * stores the result. Because a stored null counts as a miss, an id missing from the layout is
     * looked up again on every call.
     */
    public View findViewCached(int id) {
        if (!(this.viewCache != null)) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (!(view != null)) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onQRCodeRead(String data, PointF[] points) {
        // Both flags must be false, so reads that arrive while the dialog is open or scanning is
        // paused are dropped without any message.
        if(!isProcessing && !isScanning){
            try {
                // requireNonNull turns a null read into a NullPointerException, and the catch
                // below treats it like an undecryptable code.
                data =  CryptoUtil.decrypt(Objects.requireNonNull(data), "YOUR_QR_SECRET_KEY");
                // Objects.equals tolerates null on either side. For example, a decrypted "M7"
                // against getIdMerchant() "M7" opens the dialog, while "M8" shows the warning.
                if(Objects.equals(data, dataVault.getIdMerchant())){
                    new ScanKeyVoucherQrDialog(this,
                            dataVault,
                            new RegisterScanKeyAction(this));
                    // Only this merchant's code stops further reads; after a wrong code the
                    // camera reads on.
                    isProcessing = true;
                }else{
                    // Leaves isProcessing false, so the next decoded frame is checked again.
                    FancyToast.makeText(this,
                            getResources().getText(R.string.text_you_scan_wrong_qr_code).toString(),
                            Toast.LENGTH_LONG,
                            FancyToast.WARNING, false).show();
                }
            }catch (Exception e){
                // Any failure, from decryption or from the dialog constructor, shows the same
                // wrong-code warning, and isProcessing stays false.
                FancyToast.makeText(this,
                        getResources().getString(R.string.text_you_scan_wrong_qr_code),
                        Toast.LENGTH_LONG,
                        FancyToast.WARNING,false
                        ).show();
            }

        }
    }

    /**
     * The argument is not read. Any exception from reaching or dismissing the shared dialog is
     * printed and swallowed, so reads are always re-enabled below.
     */
    public void onScanDialogDismissed(String nullableData) {
        try {
            if(ScanKeyVoucherQrDialog.Companion.getDialog().isShowing()){
                ScanKeyVoucherQrDialog.Companion.getDialog().dismiss();
            }
        }catch (Exception err){
            err.printStackTrace();
        }

        isProcessing = false;
    }
}
