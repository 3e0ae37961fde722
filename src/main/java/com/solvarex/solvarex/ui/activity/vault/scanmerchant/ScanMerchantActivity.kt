/*
 * Runs a camera QR scanner and returns the merchant and EDC ids from a cashier code to the calling
 * activity as its result. onCreate injects dependencies, applies the saved language, hides the
 * progress bar, registers this activity as the read listener, enables decoding with a two-second
 * autofocus interval and starts the camera. onQRCodeRead stops the camera and finishes the
 * activity on every path. Only a code starting with "QRCASHIER" and holding a slash-separated pair
 * sets RESULT_OK.
 */
package com.solvarex.solvarex.ui.activity.vault.scanmerchant

import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.di.component.AppComponent
import app.di.module.AppModule
import app.helper.LanguageManager
import com.solvarex.solvarex.R
import com.solvarex.solvarex.util.qrcodescanner.QRCodeReaderView
import com.shashank.sony.fancytoastlib.FancyToast

class ScanMerchantActivity : AppCompatActivity(), QRCodeReaderView.OnQRCodeReadListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_merchant)
        AppComponent.builder().appModule(AppModule(this)).build().inject(this)
        val sharedPref = getSharedPreferences("Solvarex", AppCompatActivity.MODE_PRIVATE)
        LanguageManager.create().setAppLocale(this, sharedPref.getString("Language", "")!!)
        findViewById<ProgressBar>(R.id.progressBarBalking).visibility = View.GONE
        findViewById<QRCodeReaderView>(R.id.qrCodeReaderRegisterAndLogin).setOnQRCodeReadListener(this)
        findViewById<QRCodeReaderView>(R.id.qrCodeReaderRegisterAndLogin).setQRDecodingEnabled(true);
        findViewById<QRCodeReaderView>(R.id.qrCodeReaderRegisterAndLogin).setAutofocusInterval(2000L);
        findViewById<QRCodeReaderView>(R.id.qrCodeReaderRegisterAndLogin).startCamera();

    }

    /**
     * Worked example: "QRCASHIER 123/45" loses every "QRCASHIER" and every space to become
     * "123/45", which splits into idMerchant "123" and idEDC "45". Without a slash, get(1) throws
     * and the catch handles it.
     */
    override fun onQRCodeRead(text: String?, points: Array<out PointF>?) {
        // The camera stops before parsing, so each read ends scanning whether or not the code is
        // accepted.
        findViewById<QRCodeReaderView>(R.id.qrCodeReaderRegisterAndLogin).stopCamera();
        try {
            // Text shorter than 9 characters throws here. The catch below shows the toast and
            // finishes, so the caller receives RESULT_CANCELED.
            var headerQR = text!!.substring(startIndex = 0, endIndex = 9)
            if (headerQR == "QRCASHIER") {
                val intent = Intent()
                intent.putExtra("idMerchant", text.replace("QRCASHIER", "").replace(" ","").split("/").get(0).trim().toString())

                intent.putExtra("idEDC", text.replace("QRCASHIER", "").replace(" ","").split("/").get(1).trim().toString())
                setResult(Activity.RESULT_OK, intent)
            } else {
                FancyToast.makeText(
                    this@ScanMerchantActivity,
                    this@ScanMerchantActivity.getResources().getText(R.string.text_invalid_qrcode).toString(),
                    FancyToast.LENGTH_LONG,
                    FancyToast.WARNING,
                    false
                ).show()
            }
            finish()
        } catch (e: Exception) {
            FancyToast.makeText(
                this,
                resources.getText(R.string.text_invalid_qrcode).toString(),
                FancyToast.LENGTH_LONG,
                FancyToast.WARNING,
                false
            ).show()
            e.printStackTrace()
            finish()
        }
    }

    /**
     * Empty, and not marked override; nothing in this class calls it.
     */
    fun onCameraError(message: String?) {

    }
}
