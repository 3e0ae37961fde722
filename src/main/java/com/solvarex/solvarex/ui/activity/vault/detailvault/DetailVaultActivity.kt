/*
 * Shows one vault voucher's details and drives its redemption. onCreate restores the locale,
 * decrypts the user profile, injects the presenter and asks it to fetch either a vault or a gift
 * voucher, depending on the intent extras. The presenter answers through the show callbacks, which
 * store detailVault, load the banner, build the tabs and wire the buttons. onClick branches on
 * detailVault.redeemMethod into code dialogs, scratch dialogs, confirmation dialogs,
 * InputFieldActivity or the location, GPS and camera chain run by checkLocationPermission and
 * onRequestPermissionsResult. While a stored QR flag is set, a non-cancelable code dialog opens on
 * create, back and volume keys are swallowed, and the task is pulled back to the front on pause.
 */
package com.solvarex.solvarex.ui.activity.vault.detailvault

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.ColorDrawable
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cooltechworks.views.ScratchTextView
import com.solvarex.solvarex.BuildConfig
import com.solvarex.solvarex.R
import app.di.component.DaggerAppComponent
import app.di.module.AppModule
import app.data.vault.VaultAccount
import app.search.SearchRequest
import app.voucher.PhoneVault
import app.vault.VaultStatusResponse
import app.referral.model.ReferralInfo
import app.data.customer.CustomerProfile
import app.voucher.model.ApiResponse
import app.voucher.model.VaultId
import app.voucher.model.VoucherDetail
import app.voucher.model.VoucherId
import app.voucher.model.VoucherRedeemRequest
import app.voucher.model.VoucherScanResult
import app.ui.common.PreferencesStore
import com.solvarex.solvarex.ui.activity.inputfield.InputFieldActivity
import com.solvarex.solvarex.ui.activity.main.MainActivity
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.registermerchant.RegisterMerchantDataActivity
import app.ui.howtouse.HowToUseFragment
import app.vault.redeem.detail.DetailVaultFragment as DetailVaultInfoFragment
import com.solvarex.solvarex.ui.activity.vault.scankeymerchant.ScanKeyMerchantActivity
import app.ui.adapter.VaultDetailPagerAdapter
import app.voucher.dialog.ActionResultDialog
import app.voucher.dialog.CancelDialogListener
import unnamed.DialogBooleanChoiceClickListener as ConfirmDialogListener
import unnamed.ConfirmDialogListener as ConfirmationChoiceListener
import app.voucher.dialog.ConfirmationDialog
import app.voucher.dialog.ConfirmationDialogClickListener
import app.voucher.dialog.RedeemConfirmationDialogClickListener
import app.voucher.dialog.GpsPermissionDialog
import app.voucher.dialog.VoucherDetailsDialog as KeyboardRedeemDialog
import app.voucher.dialog.VoucherQrDialog as ScanResultDialog
import app.voucher.dialog.ScratchTouchListener
import app.voucher.dialog.SuccessMessageDialog
import app.voucher.dialog.ConfirmDismissListener as TextDialogButtonListener
import unnamed.DialogToggleClickListener as TopUpPointDialogListener
import app.voucher.dialog.VoucherCodeCopyListener as VaultCodeCopyListener
import app.voucher.dialog.VaultDialogHolder
import app.voucher.dialog.VoucherCodeCopyListener
import app.voucher.gift.GiftBottomSheet
import app.helper.LanguageManager
import app.vault.detail.callbacks.*
import app.helper.NetworkChecker
import app.helper.barcode.BarcodeEncoder
import app.helper.crypto.CryptoUtil
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.zxing.WriterException
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import kotlinx.android.synthetic.main.activity_detail_vault.*
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import com.shashank.sony.fancytoastlib.FancyToast

/**
 * Acts as the presenter's VaultDetailView, so results come back through the show callbacks,
 * showError and showLoading, and as the map fragment's OnMapReadyCallback, which is where location
 * tracking is set up. The buttons are wired to onClick in the two show-detail callbacks, after
 * detailVault has been stored, which is what lets onClick dereference detailVault with !!.
 */
class DetailVaultActivity :
    AppCompatActivity(),
    View.OnClickListener,
    VaultDetailView,
    OnMapReadyCallback {
    /**
     * Filled by the Dagger component in onCreate and released with dispose in onDestroy. Fetch and
     * redeem calls cast it to VaultRequestPresenter, so the bound implementation must be of that
     * type or the cast throws ClassCastException.
     */
    @Inject
    lateinit var presenter: VaultDetailPresenter
    /**
     * Assigned only from the result for request code 88 in onActivityResult, together with idEDC.
     * As lateinit fields, reading either before such a result arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var idMerchant: String
    lateinit var idEDC: String
    /**
     * Decrypted from the stored user data and parsed with Gson early in onCreate. Its id goes into
     * redeem requests and tier lookups, and its JSON is passed to ScanKeyMerchantActivity.
     */
    lateinit var user: CustomerProfile
    /**
     * Created in onMapReady right after mLocationManager, so whenever mLocationManager is non-null
     * this listener is set. onResume and onDestroy rely on that by testing only the manager before
     * using the listener.
     */
    private lateinit var mLocationListener: LocationListener
    /**
     * Read as latitude and longitude strings in onActivityResult and in the keyboard-redeem path
     * of checkLocationPermission. It is lateinit, so a read before a location has been stored
     * throws; in checkLocationPermission that lands in the catch, which asks the fused provider
     * for the last location instead.
     */
    lateinit var latLng: LatLng
    /**
     * Null until onMapReady. onResume checks it before turning on the my-location layer, because
     * onResume can run before the map is ready.
     */
    private var map: GoogleMap? = null
    /**
     * Also null until onMapReady. checkLocationPermission and the 101 permission result
     * dereference it with !!, so both require the map callback to have run first; onResume and
     * onDestroy test it for null instead.
     */
    private var mLocationManager: LocationManager? = null
    /**
     * Keeps onResume from asking for fine location more than once per instance. The system
     * permission dialog pauses and resumes the activity, so without this flag a denial would
     * trigger a new request on the very next onResume.
     */
    private var fineLocationRequested: Boolean = false
    /**
     * Kept so onDestroy can unregister the same receiver through the same manager it was
     * registered with in onCreate.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * The voucher currently shown, stored by showDetailVault or showDetailVoucher before any
     * button is wired. Most of onClick, the permission results and onActivityResult dereference it
     * with !!.
     */
    var detailVault: VoucherDetail? = null
    /**
     * Copy of the last scan result's scanned flag, which showRedeemSuccess hands to
     * ScanResultDialog.
     */
    private var validResult: Boolean = false
    /**
     * Read only by onBackPressed. When it is true and the voucher's redeemMethod is not 0, back
     * opens a warning dialog instead of finishing.
     */
    var exitWarning: Boolean = false
    /**
     * Timestamp from SystemClock.elapsedRealtime, which is monotonic and unaffected by wall-clock
     * changes. It drops use and gift clicks that come within 1000 ms of the last accepted one. For
     * example, an accepted click at 5000 ms blocks one at 5600 ms (600 < 1000) and allows one at
     * 6100 ms. The reopen button does not go through this check.
     */
    private var lastClickTime: Long = 0
    /**
     * Cashier prompt shown in the dialog_text dialog by checkLocationPermission and by the camera
     * permission result. onClick must set it before calling checkLocationPermission, because the
     * dialog may appear only later, after a permission round trip. It starts as an empty string.
     */
    private var message: String = ""
    /**
     * Filled from the "idVoucher" extra only when no "idVault" extra is present; which of the two
     * ids is set decides the presenter fetch.
     */
    var idVoucher: String? = ""
    var idVault: String? = ""
    /**
     * Assigned in onCreate before the fetch starts, so it is set before any button is wired; the
     * scratch and keyboard dialogs receive it through !!.
     */
    var sharedPreferences: SharedPreferences? = null
    /**
     * Typed wrapper created right after setContentView. It supplies the language, the encrypted
     * user data, the two QR-display flags, the encrypted stored voucher and the gift-guide flag.
     */
    private lateinit var sharedPreferencesStorage: PreferencesStore
    /**
     * The local "close" action (a pushed cashier request or payment result) is handled by
     * CloseActionReceiver: it closes this screen and opens MainActivity with the pushed status.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A fresh CloseActionReceiver is built for every broadcast and handed this activity.
            // The anonymous outer object is the single instance registered in onCreate and
            // unregistered in onDestroy, so that reference must stay the same across both calls.
            CloseActionReceiver(this@DetailVaultActivity).onReceive(context, intent)
        }
    }

    /**
     * Runs in a fixed order. The layout comes first so the synthetic view references resolve, then
     * the locale, map, user profile, injection and presenter start. After that come the optional
     * stored-code dialog and the close receiver, and last the fetch chosen by the intent extras.
     * Nothing in this method clears the loading indicator it switches on.
     */
    @SuppressLint("HardwareIds", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In release builds the window is marked secure, which keeps its content out of
        // screenshots and the recent-apps preview; debug builds leave it capturable.
        if (!BuildConfig.DEBUG) window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(R.layout.activity_detail_vault)
        sharedPreferencesStorage = PreferencesStore(this)
        // The !! requires a saved language; with none stored, onCreate throws a
        // NullPointerException here.
        val mLanguage = sharedPreferencesStorage.language
        val language = LanguageManager()
        language.setAppLocale(this, mLanguage!!)

        // The safe cast yields null when the fragment is missing or of another type. In that case
        // getMapAsync is never called, onMapReady never runs and mLocationManager stays null.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.mapVault) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        // statusBarColor exists only from API 21, hence the version check. The dark colour is the
        // same one showLoading(true) applies just after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorBlackProgress)
        }

        showLoading(true)

        setSupportActionBar(toolbarDetailVault)
        val gson = Gson()
        // The stored user data is an encrypted string. CryptoUtil.decrypt receives it with the
        // device's ANDROID_ID as its second argument, and Gson maps the plain JSON result into
        // CustomerProfile. The !! requires saved user data.
        val userData: String =
            CryptoUtil.decrypt(
                sharedPreferencesStorage.userData!!,
                Settings.Secure.getString(
                    contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
        user = gson.fromJson(userData, CustomerProfile::class.java)
        // Routes the toolbar arrow through onBackPressed, so the arrow gets the same exit warning
        // as the system back button.
        toolbarDetailVault.setNavigationOnClickListener {
            onBackPressed()
        }
        toolbarDetailVault.title = "${resources.getText(R.string.text_details)}"

        // Dagger fills the @Inject presenter field here. This must happen before attachView,
        // because presenter is lateinit and would throw if touched first.
        DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
            .inject(this)
        // attachView gives the presenter this view before start, so anything start triggers can
        // already call back into the show methods and showLoading.
        presenter.attachView(this)
        presenter.start()

        // This file is passed to the scratch and keyboard dialogs.
        sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)

        // When isShowQRCode is set, the previously saved voucher is decrypted and its QR, barcode
        // and code are shown at once in a non-cancelable dialog. isBranchCode only chooses the
        // action run from that dialog's close button.
        val isShowQRCode = sharedPreferencesStorage.isShowQRCode
        val isBranchCode = sharedPreferencesStorage.isBranchCode
        if (isShowQRCode) {
            val gsonVoucher = Gson()
            // Uses the same decryption scheme as the user data, with ANDROID_ID as the second
            // argument. vaultVoucher must be non-null whenever the QR flag is set, or the !!
            // throws.
            val vaultVoucher: String = CryptoUtil.decrypt(
                sharedPreferencesStorage.vaultVoucher!!,
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            )
            val dataResultVoucher = gsonVoucher.fromJson(vaultVoucher, VoucherDetail::class.java)
            if (isBranchCode) {
                // FinishVaultAction is handed to ConfirmationDialogClickListener for the close
                // button. The other branch passes RequestVaultDetailAction with the decoded
                // voucher; the two dialogs are otherwise built the same way.
                val request = FinishVaultAction(this)
                val alertDialog = Dialog(this)
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.setContentView(R.layout.dialog_show_qrcode)
                // setCancelable(false) still applies after show, so back presses and outside taps
                // do not dismiss this dialog.
                alertDialog.show()
                alertDialog.setCancelable(false)
                val mImage = alertDialog.findViewById<ImageView>(R.id.imageViewBarcodeDialog)
                mImage.visibility = View.VISIBLE
                val mTextMerchantName = alertDialog.findViewById<TextView>(R.id.textViewBarcodeDialog)
                mTextMerchantName.visibility = View.VISIBLE
                val mButton = alertDialog.findViewById<Button>(R.id.buttonCloseDialog)
                mButton.visibility = View.VISIBLE

                // Encodes qrVoucher as a 200-pixel text QR code. A WriterException is only logged,
                // and the QR image stays empty.
                val qrgEncoder = QRGEncoder(dataResultVoucher.qrVoucher, null, QRGContents.Type.TEXT, 200)
                try {
                    val bitmap = qrgEncoder.encodeAsBitmap()
                    alertDialog.findViewById<ImageView>(R.id.imageViewQrCodeDialog).setImageBitmap(bitmap)
                } catch (e: WriterException) {
                    e.printStackTrace()
                }

                // encode delivers its bitmap through the callback, and the image is set only if
                // that callback has run by the time encode returns. A null barcode throws at !!,
                // which the catch logs, leaving the barcode image empty.
                var barcodeBitmap: Bitmap? = null
                try {
                    val barcodeGenerator = BarcodeEncoder()
                    barcodeGenerator.encode(
                        dataResultVoucher.barcode!!,
                        ContextCompat.getColor(this, R.color.colorBlack),
                        ContextCompat.getColor(this, R.color.colorWhite)
                    ) { bitmap -> barcodeBitmap = bitmap }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (barcodeBitmap != null)
                    alertDialog.findViewById<ImageView>(R.id.imageViewBarcodeDialog).setImageBitmap(barcodeBitmap)
                // Tapping the code text hands the voucher to VoucherCodeCopyListener. The barcode
                // number and voucher code are written as plain text under the images.
                alertDialog.findViewById<TextView>(R.id.textViewVoucherCodeDialog)
                    .setOnClickListener(VoucherCodeCopyListener(this, dataResultVoucher))
                alertDialog.findViewById<TextView>(R.id.textViewBarcodeDialog).text = dataResultVoucher.barcode
                alertDialog.findViewById<TextView>(R.id.textViewVoucherCodeDialog).text = dataResultVoucher.voucherCode
                mButton.setOnClickListener(ConfirmationDialogClickListener(this, request, alertDialog))
            } else {
                // Differs from the branch above only in its action: RequestVaultDetailAction
                // receives the decoded voucher.
                val request = RequestVaultDetailAction(this, dataResultVoucher)
                val alertDialog = Dialog(this)
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.setContentView(R.layout.dialog_show_qrcode)
                alertDialog.show()
                alertDialog.setCancelable(false)
                val mImage = alertDialog.findViewById<ImageView>(R.id.imageViewBarcodeDialog)
                mImage.visibility = View.VISIBLE
                val mTextMerchantName = alertDialog.findViewById<TextView>(R.id.textViewBarcodeDialog)
                mTextMerchantName.visibility = View.VISIBLE
                val mButton = alertDialog.findViewById<Button>(R.id.buttonCloseDialog)
                mButton.visibility = View.VISIBLE

                val qrgEncoder = QRGEncoder(dataResultVoucher.qrVoucher, null, QRGContents.Type.TEXT, 200)
                try {
                    val bitmap = qrgEncoder.encodeAsBitmap()
                    alertDialog.findViewById<ImageView>(R.id.imageViewQrCodeDialog).setImageBitmap(bitmap)
                } catch (e: WriterException) {
                    e.printStackTrace()
                }

                var barcodeBitmap: Bitmap? = null
                try {
                    val barcodeGenerator = BarcodeEncoder()
                    barcodeGenerator.encode(
                        dataResultVoucher.barcode!!,
                        ContextCompat.getColor(this, R.color.colorBlack),
                        ContextCompat.getColor(this, R.color.colorWhite)
                    ) { bitmap -> barcodeBitmap = bitmap }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (barcodeBitmap != null)
                    alertDialog.findViewById<ImageView>(R.id.imageViewBarcodeDialog).setImageBitmap(barcodeBitmap)
                alertDialog.findViewById<TextView>(R.id.textViewVoucherCodeDialog)
                    .setOnClickListener(VoucherCodeCopyListener(this, dataResultVoucher))
                alertDialog.findViewById<TextView>(R.id.textViewBarcodeDialog).text = dataResultVoucher.barcode
                alertDialog.findViewById<TextView>(R.id.textViewVoucherCodeDialog).text = dataResultVoucher.voucherCode
                mButton.setOnClickListener(ConfirmationDialogClickListener(this, request, alertDialog))
            }
        }

        // Listens only for the app's local close action. LocalBroadcastManager delivers it within
        // this process, and onDestroy removes the same receiver object.
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val filter = IntentFilter()
        filter.addAction("com.solvarex.solvarex.action.close")
        localBroadcastManager!!.registerReceiver(broadcastReceiver, filter)

        // The idVault extra wins when both extras are present. With neither, no fetch starts and
        // the loading indicator switched on earlier stays visible.
        if (intent.hasExtra("idVault")) {
            idVault = intent.getStringExtra("idVault")
            // Each id is wrapped in the request type its fetch takes: VaultId goes to
            // fetchDetailVault and VoucherId to fetchDetailVaultGift.
            val voucher = VaultId()
            voucher.idVault = (idVault)
            (presenter as VaultRequestPresenter).fetchDetailVault(this, voucher)
        } else if (intent.hasExtra("idVoucher")) {
            idVoucher = intent.getStringExtra("idVoucher")
            val voucher = VoucherId()
            voucher.idVoucher = (idVoucher)
            (presenter as VaultRequestPresenter).fetchDetailVaultGift(this, voucher)
        }
        // The retry button sits in the no-connection view, which onResume hides when the network
        // is up.
        buttonRefreshConnection.setOnClickListener(
            RefreshClickListener(this)
        )
    }

    /**
     * Request 88 with RESULT_OK returns merchant and EDC ids as extras. They are combined with the
     * user id, the voucher's vault and voucher ids and the stored coordinates into a redeem
     * request for openBalkingVoucher. Request 90, used for ScanKeyMerchantActivity, finishes this
     * screen whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            // Both extras must be present, because data!! and the inner !! throw if the result
            // came back without them.
            idMerchant = data!!.getStringExtra("idMerchant")!!
            idEDC = data.getStringExtra("idEDC")!!
            val voucherGift = VoucherRedeemRequest()
            voucherGift.idCustomer = (user.id)
            voucherGift.idMerchant = (idMerchant)
            voucherGift.idEdc = (idEDC)
            voucherGift.idVault = (detailVault!!.idVault)
            voucherGift.idVoucher = (detailVault!!.idVoucher)
            // Coordinates are sent as decimal strings produced by Double.toString.
            voucherGift.latitude = (latLng.latitude.toString())
            voucherGift.longitude = (latLng.longitude.toString())
            (presenter as VaultRequestPresenter).openBalkingVoucher(this, voucherGift)
        } else if (requestCode == 90) {
            finish()
        }
    }

    /**
     * Dispatches the three buttons. Use and gift share one debounce timestamp, while reopen does
     * not use it. For the use button, the action is chosen by detailVault.redeemMethod.
     */
    @SuppressLint("CommitPrefEdits", "HardwareIds")
    override fun onClick(v: View?) {
        // Reopen path: methods 1 and 2 set the cashier prompt and continue into
        // checkLocationPermission with loading on. Method 200 opens merchant registration and
        // clears loading. Any other value returns with the loading indicator still showing.
        if (v == buttonReOpenVault) {
            showLoading(true)
            when (detailVault!!.redeemMethod) {
                1 -> {
                    message = resources.getText(R.string.text_give_your_phone_to_cashier).toString()
                }
                2 -> {
                    message = resources.getText(R.string.text_scan_the_qr_code_at_the_cashier).toString()
                }
                200 -> {
                    val intent = Intent(this, RegisterMerchantDataActivity::class.java)
                    startActivity(intent)
                    showLoading(false)
                    return
                }
                else -> return
            }
            // Reached only for methods 1 and 2, after message is set, so the text dialog at the
            // end of the permission chain has its prompt.
            checkLocationPermission()
        } else if (v == buttonUseVault) {
            // A tap within 1000 ms of the last accepted use or gift click is ignored, and
            // lastClickTime is updated only when a tap is accepted.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            showLoading(true)
            // A redeemMethod that matches none of the branches below leaves the loading indicator
            // switched on just above.
            when (detailVault!!.redeemMethod) {
                // Shows the codes in a cancelable dialog with the barcode image, barcode number
                // and close button hidden, so only the QR and voucher code are visible. The
                // barcode is still encoded into the hidden image.
                0 -> {
                    showLoading(false)
                    val mDetailVault = detailVault!!
                    val alertDialog = Dialog(this)
                    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    alertDialog.setContentView(R.layout.dialog_show_qrcode)
                    alertDialog.show()
                    alertDialog.setCancelable(true)
                    alertDialog.findViewById<ImageView>(R.id.imageViewBarcodeDialog).visibility = View.GONE
                    alertDialog.findViewById<TextView>(R.id.textViewBarcodeDialog).visibility = View.GONE
                    alertDialog.findViewById<Button>(R.id.buttonCloseDialog).visibility = View.GONE
                    // Same encoding as in onCreate, except that the barcode encoder here comes
                    // from BarcodeEncoder.getInstance rather than a new instance.
                    val qrgEncoder = QRGEncoder(mDetailVault.qrVoucher, null, QRGContents.Type.TEXT, 200)
                    try {
                        val bitmap = qrgEncoder.encodeAsBitmap()
                        alertDialog.findViewById<ImageView>(R.id.imageViewQrCodeDialog).setImageBitmap(bitmap)
                    } catch (e: WriterException) {
                        e.printStackTrace()
                    }

                    var bitmaps: Bitmap? = null
                    try {
                        val b = BarcodeEncoder.getInstance()
                        b.encode(
                            mDetailVault.barcode!!,
                            ContextCompat.getColor(this, R.color.colorBlack),
                            ContextCompat.getColor(this, R.color.colorWhite)
                        ) { bitmap -> bitmaps = bitmap }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (bitmaps != null)
                        alertDialog.findViewById<ImageView>(R.id.imageViewBarcodeDialog).setImageBitmap(bitmaps)
                    val textCopiedCodeQR =
                        alertDialog.findViewById<TextView>(R.id.textViewVoucherCodeDialog)
                    textCopiedCodeQR.setOnClickListener(VoucherCodeCopyListener(this, mDetailVault))
                    val textBarcodeDialog =
                        alertDialog.findViewById<TextView>(R.id.textViewBarcodeDialog)
                    textBarcodeDialog.text = (mDetailVault.barcode)
                    val textCopiedBarCode =
                        alertDialog.findViewById<TextView>(R.id.textViewVoucherCodeDialog)
                    textCopiedBarCode.text = (mDetailVault.voucherCode)
                    val dialogButton =
                        alertDialog.findViewById<Button>(R.id.buttonCloseDialog)
                    // The close button is hidden in this layout state, and its listener runs
                    // NoOpAction.
                    dialogButton.setOnClickListener(ConfirmationDialogClickListener(this, NoOpAction.INSTANCE, alertDialog))
                }
                // message is set before checkLocationPermission, because the prompt is shown only
                // at the end of that chain, possibly after a permission dialog.
                1 -> {
                    showLoading(false)
                    message = "${resources.getText(R.string.text_give_your_phone_to_cashier)}"
                    checkLocationPermission()
                }
                // Same chain as method 1, but with the QR-scan prompt.
                2 -> {
                    showLoading(false)
                    message = "${resources.getText(R.string.text_scan_the_qr_code_at_the_cashier)}"
                    checkLocationPermission()
                }
                // The scratch flow depends on two things: the companion flag isScratched, which is
                // shared by all instances and outlives this activity, and the server's scratches
                // field.
                3 -> {
                    showLoading(false)
                    val scratched = isScratched
                    // Already marked as scratched locally, so the codes dialog opens revealed, and
                    // cancelling it runs ResetVaultAction through CancelDialogListener.
                    if (scratched) {
                        val mDetailVault = detailVault!!
                        val mSharedPreferences = sharedPreferences!!
                        val request = ResetVaultAction(this)
                        val alertDialog = Dialog(this)
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        alertDialog.setContentView(R.layout.dialog_show_qrcode_scratch)
                        alertDialog.setCancelable(true)
                        alertDialog.show()
                        alertDialog.setOnCancelListener(CancelDialogListener(request))
                        alertDialog.findViewById<ImageView>(R.id.imageViewBarcodeDialog).visibility = View.VISIBLE
                        alertDialog.findViewById<TextView>(R.id.textViewBarcodeDialog).visibility = View.VISIBLE
                        alertDialog.findViewById<ImageView>(R.id.imageViewQrCodeDialog).visibility = View.VISIBLE
                        alertDialog.findViewById<TextView>(R.id.textViewVoucherCodeDialog).visibility = View.VISIBLE
                        alertDialog.findViewById<ScratchTextView>(R.id.scratchTextViewVoucher).visibility = View.GONE
                        alertDialog.findViewById<TextView>(R.id.textViewScratchMe).visibility = View.GONE
                        alertDialog.findViewById<Button>(R.id.buttonCloseDialog).setBackgroundResource(R.drawable.click_button_orange_full)
                        alertDialog.findViewById<Button>(R.id.buttonCloseDialog).isEnabled = true
                        // The customer handed to the redeem and reveal listeners is read directly
                        // from the "DataUser" entry of the named preferences file. It is decrypted
                        // with the same ANDROID_ID scheme rather than reused from the user field.
                        val preferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
                        val gson = Gson()
                        val dataCustomer = preferences.getString("DataUser", "")
                        val customer = gson.fromJson(
                            CryptoUtil.decrypt(
                                dataCustomer!!,
                                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                            ), CustomerProfile::class.java
                        )

                        val qrgEncoder = QRGEncoder(mDetailVault.qrVoucher, null, QRGContents.Type.TEXT, 200)
                        try {
                            val bitmap = qrgEncoder.encodeAsBitmap()
                            alertDialog.findViewById<ImageView>(R.id.imageViewQrCodeDialog).setImageBitmap(bitmap)
                        } catch (e: WriterException) {
                            e.printStackTrace()
                        }

                        var bitmaps: Bitmap? = null
                        try {
                            val b = BarcodeEncoder.getInstance()
                            b.encode(
                                mDetailVault.barcode!!,
                                ContextCompat.getColor(this, R.color.colorBlack),
                                ContextCompat.getColor(this, R.color.colorWhite)
                            ) { bitmap -> bitmaps = bitmap }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        if (bitmaps != null)
                            alertDialog.findViewById<ImageView>(R.id.imageViewBarcodeDialog).setImageBitmap(bitmaps)
                        val textCopiedCodeQR =
                            alertDialog.findViewById<TextView>(R.id.textViewVoucherCodeDialog)
                        textCopiedCodeQR.setOnClickListener(VaultCodeCopyListener(this, mDetailVault))
                        val textBarcodeDialog =
                            alertDialog.findViewById<TextView>(R.id.textViewBarcodeDialog)
                        textBarcodeDialog.text = (mDetailVault.barcode)
                        val textCopiedBarCode =
                            alertDialog.findViewById<TextView>(R.id.textViewVoucherCodeDialog)
                        textCopiedBarCode.text = (mDetailVault.voucherCode)
                        alertDialog.findViewById<Button>(R.id.buttonCloseDialog).setOnClickListener(
                            RedeemConfirmationDialogClickListener(
                                this, customer, mDetailVault, mSharedPreferences, this, request, alertDialog
                            )
                        )
                        if (mDetailVault.scratches!! || scratched) {
                            return
                        }
                        // Not scratched yet: hide the codes until the user scratches the voucher
                        alertDialog.findViewById<ImageView>(R.id.imageViewBarcodeDialog).visibility = View.GONE
                        alertDialog.findViewById<TextView>(R.id.textViewBarcodeDialog).visibility = View.GONE
                        alertDialog.findViewById<ImageView>(R.id.imageViewQrCodeDialog).visibility = View.GONE
                        alertDialog.findViewById<TextView>(R.id.textViewVoucherCodeDialog).visibility = View.GONE
                        alertDialog.findViewById<ScratchTextView>(R.id.scratchTextViewVoucher).visibility =
                            View.VISIBLE
                        alertDialog.findViewById<TextView>(R.id.textViewScratchMe).visibility = View.VISIBLE
                        alertDialog.findViewById<Button>(R.id.buttonCloseDialog)
                            .setBackgroundResource(R.drawable.bg_grey_full_rad100)
                        alertDialog.findViewById<Button>(R.id.buttonCloseDialog).isEnabled = false
                        alertDialog.findViewById<ScratchTextView>(R.id.scratchTextViewVoucher).text = mDetailVault.voucherCode
                        alertDialog.findViewById<ScratchTextView>(R.id.scratchTextViewVoucher).setRevealListener(
                            VaultDialogHolder(alertDialog, customer, mDetailVault, this, mSharedPreferences, this)
                        )
                        alertDialog.findViewById<TextView>(R.id.textViewScratchMe).setOnTouchListener(ScratchTouchListener(alertDialog))
                    } else {
                        // Neither the local flag nor the server marks the voucher as scratched, so
                        // the user confirms first. The no button passes index 0 and the yes button
                        // index 1 to ConfirmationChoiceListener with VaultQrDialogAction, and the
                        // method returns without opening the codes.
                        if (!detailVault!!.scratches!!) {
                            val message = "${resources.getText(R.string.text_are_you_sure_want_to_scratch_to_activate_this_voucher)}"
                            val request = VaultQrDialogAction(this)
                            val alertDialog = Dialog(this)
                            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            alertDialog.setContentView(R.layout.dialog_confirmation)
                            val mMessageDialog = alertDialog.findViewById<TextView>(R.id.textViewDescConfirmation)
                            mMessageDialog.text = message
                            alertDialog.show()
                            val mNoButton = alertDialog.findViewById<Button>(R.id.bottomNoConfirmation)
                            mNoButton.setOnClickListener(
                                ConfirmationChoiceListener(0, request, alertDialog)
                            )
                            val mYesButton = alertDialog.findViewById<Button>(R.id.bottomYesConfirmation)
                            mYesButton.setOnClickListener(
                                ConfirmationChoiceListener(1, request, alertDialog)
                            )
                            return
                        }
                        // Reached when the server reports the voucher as scratched but the local
                        // flag is false. The codes dialog opens revealed, and cancelling it runs
                        // ResetVaultAndExitAction instead of ResetVaultAction.
                        val mDetailVault = detailVault!!
                        val detailScratch = isScratched
                        val mSharedPreferences = sharedPreferences!!
                        val request = ResetVaultAndExitAction(this)
                        val alertDialog = Dialog(this)
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        alertDialog.setContentView(R.layout.dialog_show_qrcode_scratch)
                        alertDialog.setCancelable(true)
                        alertDialog.show()
                        alertDialog.setOnCancelListener(CancelDialogListener(request))
                        alertDialog.findViewById<ImageView>(R.id.imageViewBarcodeDialog).visibility = View.VISIBLE
                        alertDialog.findViewById<TextView>(R.id.textViewBarcodeDialog).visibility = View.VISIBLE
                        alertDialog.findViewById<ImageView>(R.id.imageViewQrCodeDialog).visibility = View.VISIBLE
                        alertDialog.findViewById<TextView>(R.id.textViewVoucherCodeDialog).visibility = View.VISIBLE
                        alertDialog.findViewById<ScratchTextView>(R.id.scratchTextViewVoucher).visibility = View.GONE
                        alertDialog.findViewById<TextView>(R.id.textViewScratchMe).visibility = View.GONE
                        alertDialog.findViewById<Button>(R.id.buttonCloseDialog).setBackgroundResource(R.drawable.click_button_orange_full)
                        alertDialog.findViewById<Button>(R.id.buttonCloseDialog).isEnabled = true
                        val preferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
                        val gson = Gson()
                        val dataCustomer = preferences.getString("DataUser", "")
                        val customer = gson.fromJson(
                            CryptoUtil.decrypt(
                                dataCustomer!!,
                                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                            ), CustomerProfile::class.java
                        )

                        val qrgEncoder = QRGEncoder(mDetailVault.qrVoucher, null, QRGContents.Type.TEXT, 200)
                        try {
                            val bitmap = qrgEncoder.encodeAsBitmap()
                            alertDialog.findViewById<ImageView>(R.id.imageViewQrCodeDialog).setImageBitmap(bitmap)
                        } catch (e: WriterException) {
                            e.printStackTrace()
                        }

                        var bitmaps: Bitmap? = null
                        try {
                            val b = BarcodeEncoder.getInstance()
                            b.encode(
                                mDetailVault.barcode!!,
                                ContextCompat.getColor(this, R.color.colorBlack),
                                ContextCompat.getColor(this, R.color.colorWhite)
                            ) { bitmap -> bitmaps = bitmap }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (bitmaps != null)
                            alertDialog.findViewById<ImageView>(R.id.imageViewBarcodeDialog).setImageBitmap(bitmaps)
                        val textCopiedCodeQR =
                            alertDialog.findViewById<TextView>(R.id.textViewVoucherCodeDialog)
                        textCopiedCodeQR.setOnClickListener(VaultCodeCopyListener(this, mDetailVault))
                        val textBarcodeDialog =
                            alertDialog.findViewById<TextView>(R.id.textViewBarcodeDialog)
                        textBarcodeDialog.text = (mDetailVault.barcode)
                        val textCopiedBarCode =
                            alertDialog.findViewById<TextView>(R.id.textViewVoucherCodeDialog)
                        textCopiedBarCode.text = (mDetailVault.voucherCode)

                        alertDialog.findViewById<Button>(R.id.buttonCloseDialog).setOnClickListener(
                            RedeemConfirmationDialogClickListener(
                                this, customer, mDetailVault, mSharedPreferences, this, request, alertDialog
                            )
                        )
                        if (mDetailVault.scratches!! || detailScratch) {
                            return
                        }
                        alertDialog.findViewById<ImageView>(R.id.imageViewBarcodeDialog).visibility =
                            View.GONE
                        alertDialog.findViewById<TextView>(R.id.textViewBarcodeDialog).visibility =
                            View.GONE
                        alertDialog.findViewById<ImageView>(R.id.imageViewQrCodeDialog).visibility =
                            View.GONE
                        alertDialog.findViewById<TextView>(R.id.textViewVoucherCodeDialog).visibility =
                            View.GONE
                        alertDialog.findViewById<ScratchTextView>(R.id.scratchTextViewVoucher).visibility =
                            View.VISIBLE
                        alertDialog.findViewById<TextView>(R.id.textViewScratchMe).visibility = View.VISIBLE
                        alertDialog.findViewById<Button>(R.id.buttonCloseDialog)
                            .setBackgroundResource(R.drawable.bg_grey_full_rad100)
                        alertDialog.findViewById<Button>(R.id.buttonCloseDialog).isEnabled = false
                        alertDialog.findViewById<ScratchTextView>(R.id.scratchTextViewVoucher).text = mDetailVault.voucherCode
                        alertDialog.findViewById<ScratchTextView>(R.id.scratchTextViewVoucher).setRevealListener(
                            VaultDialogHolder(alertDialog, customer, mDetailVault, this, mSharedPreferences, this)
                        )
                        alertDialog.findViewById<TextView>(R.id.textViewScratchMe).setOnTouchListener(ScratchTouchListener(alertDialog))
                    }
                }
                // Method 4 asks for confirmation in the titled layout. The three buttons pass
                // indices to ConfirmDialogListener with LoadVaultAction: update 0, no 1 and yes 2.
                // This differs from the no 0, yes 1 mapping of the scratch confirmation above.
                4 -> {
                    showLoading(false)
                    val titleButton = "${resources.getText(R.string.text_use_voucher)}"
                    val message = "${resources.getText(R.string.text_are_you_sure_you_want_to_continue)}"
                    val request = LoadVaultAction(this)
                    val alertDialog = Dialog(this)
                    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    alertDialog.setContentView(R.layout.dialog_confirmation_title)
                    val mMessageDialog = alertDialog.findViewById<TextView>(R.id.textViewDescConfirmation)
                    mMessageDialog.text = message
                    val configMessage = "1"
                    alertDialog.findViewById<TextView>(R.id.textViewDescConfirmationTitle).text = titleButton
                    when (configMessage) {
                        "0" -> {
                            alertDialog.findViewById<ImageView>(R.id.imageView4).setImageResource(R.drawable.ic_exclamation_mark)
                        }
                        "2" -> {
                            alertDialog.findViewById<Button>(R.id.bottomUpdateConfirmation).visibility = View.VISIBLE
                            alertDialog.findViewById<Button>(R.id.bottomNoConfirmation).visibility = View.GONE
                            alertDialog.findViewById<Button>(R.id.bottomYesConfirmation).visibility = View.GONE
                            alertDialog.findViewById<ImageView>(R.id.imageView4).setImageResource(R.drawable.ic_exclamation_mark)
                            alertDialog.setCancelable(false)
                        }
                        "3" -> {
                            alertDialog.findViewById<Button>(R.id.bottomUpdateConfirmation).text =
                                getString(R.string.text_re_login)
                            alertDialog.findViewById<Button>(R.id.bottomUpdateConfirmation).visibility = View.VISIBLE
                            alertDialog.findViewById<Button>(R.id.bottomNoConfirmation).visibility = View.GONE
                            alertDialog.findViewById<Button>(R.id.bottomYesConfirmation).visibility = View.GONE
                            alertDialog.findViewById<ImageView>(R.id.imageView4).setImageResource(R.drawable.ic_exclamation_mark)
                            alertDialog.setCancelable(false)
                        }
                    }
                    alertDialog.show()
                    alertDialog.findViewById<Button>(R.id.bottomUpdateConfirmation).setOnClickListener(
                        ConfirmDialogListener(0, request, alertDialog)
                    )
                    val mNoButton = alertDialog.findViewById<Button>(R.id.bottomNoConfirmation)
                    mNoButton.setOnClickListener(
                        ConfirmDialogListener(1, request, alertDialog)
                    )
                    val mYesButton = alertDialog.findViewById<Button>(R.id.bottomYesConfirmation)
                    mYesButton.setOnClickListener(
                        ConfirmDialogListener(2, request, alertDialog)
                    )
                }
                // This branch and those for 500, 8, 800 and 9 through 17 each open
                // InputFieldActivity with the voucher serialized by Gson under the "detailVault"
                // extra, so the receiving screen must read that same key.
                5 -> {
                    showLoading(false)
                    val data: VoucherDetail = this.detailVault!!
                    val intent = Intent(this, InputFieldActivity::class.java)
                    val json = Gson().toJson(data)
                    intent.putExtra("detailVault", json)
                    startActivity(intent)
                }
                500 -> {
                    showLoading(false)
                    val intent = Intent(this, InputFieldActivity::class.java)
                    intent.putExtra("detailVault", Gson().toJson(detailVault!!))
                    startActivity(intent)
                }
                // Methods 50, 21 and 20 build the same PhoneVault with the vault id and differ
                // only in the action given to ConfirmationDialog: PinConfirmAction,
                // PinConfirmFromDetailAction and RedeemConfirmAction. Each ConfirmationDialog is
                // constructed here and not stored.
                50 -> {
                    showLoading(false)
                    val voucherTopup = PhoneVault()
                    voucherTopup.vaultId = (detailVault!!.idVault)
                    voucherTopup.phoneNumber = ((1..100).random().toString())
                    ConfirmationDialog(
                        this,
                        "",
                        "${resources.getText(R.string.text_are_you_sure_you_want_to_continue)}",
                        "${resources.getText(R.string.text_yes)}",
                        PinConfirmAction(this, voucherTopup)
                    )
                }
                21 -> {
                    showLoading(false)
                    val voucherTopup = PhoneVault()
                    voucherTopup.vaultId = (detailVault!!.idVault)
                    voucherTopup.phoneNumber = ((1..100).random().toString())
                    ConfirmationDialog(
                        this,
                        "",
                        "${resources.getText(R.string.text_are_you_sure_you_want_to_continue)}",
                        "${resources.getText(R.string.text_yes)}",
                        PinConfirmFromDetailAction(this, voucherTopup)
                    )
                }
                20 -> {
                    showLoading(false)
                    val voucherTopup = PhoneVault()
                    voucherTopup.vaultId = (detailVault!!.idVault)
                    voucherTopup.phoneNumber = ((1..100).random().toString())
                    ConfirmationDialog(
                        this,
                        "",
                        "${resources.getText(R.string.text_are_you_sure_you_want_to_continue)}",
                        "${resources.getText(R.string.text_yes)}",
                        RedeemConfirmAction(this, voucherTopup)
                    )
                }
                // Methods 6 and 7 leave message unchanged. checkLocationPermission sends 6 to the
                // keyboard redeem dialog and 7 to ScanKeyMerchantActivity, and neither shows the
                // text prompt.
                6 -> {
                    showLoading(false)
                    checkLocationPermission()
                }
                7 -> {
                    showLoading(false)
                    checkLocationPermission()
                }
                8 -> {
                    showLoading(false)
                    val intent = Intent(this, InputFieldActivity::class.java)
                    val json = Gson().toJson(detailVault!!)
                    intent.putExtra("detailVault", json)
                    startActivity(intent)
                }
                800 -> {
                    showLoading(false)
                    val intent = Intent(this, InputFieldActivity::class.java)
                    val json = Gson().toJson(detailVault!!)
                    intent.putExtra("detailVault", json)
                    startActivity(intent)
                }
                // Like the phone branches, but with a VaultAccount that carries the vault id and
                // an empty account number, confirmed through PinConfirmHandler.
                80 -> {
                    showLoading(false)
                    val voucherTopup = VaultAccount()
                    voucherTopup.vaultId = (detailVault!!.idVault)
                    voucherTopup.accountNumber = ("")
                    ConfirmationDialog(
                        this,
                        "",
                        "${resources.getText(R.string.text_are_you_sure_you_want_to_continue)}",
                        "${resources.getText(R.string.text_yes)}",
                        PinConfirmHandler(this, voucherTopup)
                    )
                }
                9 -> {
                    showLoading(false)
                    val data: VoucherDetail = this.detailVault!!
                    val intent = Intent(this, InputFieldActivity::class.java)
                    val json = Gson().toJson(data)
                    intent.putExtra("detailVault", json)
                    startActivity(intent)
                }
                10 -> {
                    showLoading(false)
                    val data: VoucherDetail = this.detailVault!!
                    val intent = Intent(this, InputFieldActivity::class.java)
                    val json = Gson().toJson(data)
                    intent.putExtra("detailVault", json)
                    startActivity(intent)
                }
                11 -> {
                    showLoading(false)
                    val data: VoucherDetail = this.detailVault!!
                    val intent = Intent(this, InputFieldActivity::class.java)
                    val json = Gson().toJson(data)
                    intent.putExtra("detailVault", json)
                    startActivity(intent)
                }
                12 -> {
                    showLoading(false)
                    val data: VoucherDetail = this.detailVault!!
                    val intent = Intent(this, InputFieldActivity::class.java)
                    val json = Gson().toJson(data)
                    intent.putExtra("detailVault", json)
                    startActivity(intent)
                }
                13 -> {
                    showLoading(false)
                    val data: VoucherDetail = this.detailVault!!
                    val intent = Intent(this, InputFieldActivity::class.java)
                    val json = Gson().toJson(data)
                    intent.putExtra("detailVault", json)
                    startActivity(intent)
                }
                14 -> {
                    showLoading(false)
                    val data: VoucherDetail = this.detailVault!!
                    val intent = Intent(this, InputFieldActivity::class.java)
                    val json = Gson().toJson(data)
                    intent.putExtra("detailVault", json)
                    startActivity(intent)
                }
                15 -> {
                    showLoading(false)
                    val data: VoucherDetail = this.detailVault!!
                    val intent = Intent(this, InputFieldActivity::class.java)
                    val json = Gson().toJson(data)
                    intent.putExtra("detailVault", json)
                    startActivity(intent)
                }
                16 -> {
                    showLoading(false)
                    val data: VoucherDetail = this.detailVault!!
                    val intent = Intent(this, InputFieldActivity::class.java)
                    val json = Gson().toJson(data)
                    intent.putExtra("detailVault", json)
                    startActivity(intent)
                }
                17 -> {
                    showLoading(false)
                    val data: VoucherDetail = this.detailVault!!
                    val intent = Intent(this, InputFieldActivity::class.java)
                    val json = Gson().toJson(data)
                    intent.putExtra("detailVault", json)
                    startActivity(intent)
                }
                // Asks the presenter for the customer's tier by user id. Loading is cleared before
                // the request is made, not after it.
                99 -> {
                    showLoading(false)
                    val searchRequest = SearchRequest()
                    searchRequest.id = (this.user.id)
                    (presenter as VaultRequestPresenter).fetchCustomerTier(this, searchRequest)
                }
            }
        } else if (v == buttonGiftVault) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            GiftBottomSheet.dataVault = detailVault!!
            GiftBottomSheet().show(supportFragmentManager, "Bottom Sheet Dialog Fragment")
        }
    }

    /**
     * Runs only when the build's Guide flag is on and the stored vaultGuide flag is false. Because
     * the target is not cancelable, tapping outside does not dismiss it, and
     * VaultGuideShownListener receives the outcome.
     */
    fun showGiftGuide() {
        if (BuildConfig.Guide) {
            if (!sharedPreferencesStorage.vaultGuide) {
                TapTargetView.showFor(
                    this,
                    TapTarget.forView(
                        buttonGiftVault,
                        resources.getString(R.string.title_gift),
                        getString(R.string.text_guide_gift_voucher)
                    )
                        .drawShadow(true)
                        .cancelable(false)
                        .targetRadius(90)
                        .titleTextDimen(R.dimen.size_20dp)
                        .transparentTarget(true)
                        .tintTarget(true),
                    VaultGuideShownListener(this)
                )
            }
        }
    }

    /**
     * Request codes: 99 is fine plus coarse location from checkLocationPermission, 101 is fine
     * location from onResume and onMapReady, and 100 is the camera. For 99 the check runs again
     * only when a location permission was granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Any granted entry is enough, since checkLocationPermission accepts either fine or
            // coarse location. If both are denied, loading is cleared and nothing more happens.
            99 ->
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) checkLocationPermission() else showLoading(false)
            // Runs for code 101 whether or not fine location was granted, because it checks only
            // the GPS provider. With GPS on, the last known location goes to LastLocationListener;
            // with GPS off, GpsPermissionDialog opens with FinishOnCancelHandler. mLocationManager
            // must already be set.
            101 ->
                if (mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    try {
                        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
                        fusedLocationProviderClient.lastLocation
                            .addOnSuccessListener(LastLocationListener(this))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    GpsPermissionDialog(this, FinishOnCancelHandler(this))
                }
            100 -> {
                // Any state other than DENIED counts as granted. On denial the loading state is
                // cleared and nothing else happens.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED) {
                    showLoading(false)
                    // Method 7 opens ScanKeyMerchantActivity with the voucher and user as JSON
                    // extras and expects result 90. Every other method shows message in the text
                    // dialog, whose button runs OpenScanMerchantAction; checkLocationPermission
                    // builds the same dialog with ScanMerchantLauncher instead.
                    if (detailVault!!.redeemMethod == 7) {
                        val intent = Intent(this, ScanKeyMerchantActivity::class.java)
                        val json = Gson().toJson(detailVault!!)
                        intent.putExtra("dataVault", json)
                        val userJson = Gson().toJson(user)
                        startActivityForResult(intent.putExtra("user", userJson), 90)
                    } else {
                        val request = OpenScanMerchantAction(this)
                        val alertDialog = Dialog(this)
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        alertDialog.setContentView(R.layout.dialog_text)
                        alertDialog.findViewById<TextView>(R.id.tvText).text = message
                        alertDialog.show()
                        alertDialog.findViewById<Button>(R.id.buttonText)
                            .setOnClickListener(TextDialogButtonListener(request, alertDialog))
                    }
                } else {
                    showLoading(false)
                }
            }
        }
    }

    /**
     * Inflates the menu that holds the back-to-home item; returning true lets it be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_back_home, menu)
        return true
    }

    /**
     * The home item opens MainActivity and finishes this screen, so it bypasses the exit warning
     * in onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.itemBackHome) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The flag is read from the raw "Solvarex" preferences on every key press, so it takes effect
     * as soon as it is written.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Block the back and volume keys while the QR code is shown.
        val sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        val isShowQRCode = sharedPreferences.getBoolean("IsShowQRCode", false)
        if (isShowQRCode) {
            val code = keyCode
            if (code == KeyEvent.KEYCODE_BACK) {
                return true
            }

            if (code == KeyEvent.KEYCODE_VOLUME_UP) {
                return true
            }

            // With the flag set, back and both volume keys are consumed. Every other key returns
            // false without reaching super, so the activity does no default handling for it.
            return code == KeyEvent.KEYCODE_VOLUME_DOWN
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The warning requires exitWarning. A null detailVault makes redeemMethod null, and null != 0
     * is true, so the warning can also appear before any detail has loaded. Without the warning
     * the screen just finishes.
     */
    override fun onBackPressed() {
        if (detailVault?.redeemMethod != 0 && exitWarning) {
            val mMessage = StringBuilder().append("")
                .append(resources.getText(R.string.text_after_you_exit_this_page_you_will_lost_this_voucher_make_sure_you_exit_after_use_this_voucher))
                .toString()
            val mTitlePositive = StringBuilder().append("")
                .append(resources.getText(R.string.text_warning))
                .toString()
            // The warning's buttons pass indices 0 (update), 1 (no) and 2 (yes) to
            // ConfirmDialogListener with FinishActivityCallback. With configMessage "0", only the
            // exclamation icon changes from the layout default.
            val request = FinishActivityCallback(this)
            val alertDialog = Dialog(this)
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.setContentView(R.layout.dialog_confirmation_title)
            val mMessageDialog = alertDialog.findViewById<TextView>(R.id.textViewDescConfirmation)
            mMessageDialog.text = mMessage
            val configMessage = "0"
            alertDialog.findViewById<TextView>(R.id.textViewDescConfirmationTitle).text = mTitlePositive
            when (configMessage) {
                "0" -> {
                    alertDialog.findViewById<ImageView>(R.id.imageView4).setImageResource(R.drawable.ic_exclamation_mark)
                }
                "2" -> {
                    alertDialog.findViewById<Button>(R.id.bottomUpdateConfirmation).visibility = View.VISIBLE
                    alertDialog.findViewById<Button>(R.id.bottomNoConfirmation).visibility = View.GONE
                    alertDialog.findViewById<Button>(R.id.bottomYesConfirmation).visibility = View.GONE
                    alertDialog.findViewById<ImageView>(R.id.imageView4).setImageResource(R.drawable.ic_exclamation_mark)
                    alertDialog.setCancelable(false)
                }
                "3" -> {
                    alertDialog.findViewById<Button>(R.id.bottomUpdateConfirmation).text =
                        getString(R.string.text_re_login)
                    alertDialog.findViewById<Button>(R.id.bottomUpdateConfirmation).visibility = View.VISIBLE
                    alertDialog.findViewById<Button>(R.id.bottomNoConfirmation).visibility = View.GONE
                    alertDialog.findViewById<Button>(R.id.bottomYesConfirmation).visibility = View.GONE
                    alertDialog.findViewById<ImageView>(R.id.imageView4).setImageResource(R.drawable.ic_exclamation_mark)
                    alertDialog.setCancelable(false)
                }
            }
            alertDialog.show()
            alertDialog.findViewById<Button>(R.id.bottomUpdateConfirmation).setOnClickListener(
                ConfirmDialogListener(0, request, alertDialog)
            )
            val mNoButton = alertDialog.findViewById<Button>(R.id.bottomNoConfirmation)
            mNoButton.setOnClickListener(
                ConfirmDialogListener(1, request, alertDialog)
            )
            val mYesButton = alertDialog.findViewById<Button>(R.id.bottomYesConfirmation)
            mYesButton.setOnClickListener(
                ConfirmDialogListener(2, request, alertDialog)
            )
        } else {
            finish()
        }
    }

    /**
     * validResult is set first, then all three validity flags must be true, or the merchant
     * warning toast appears. A scanned result must also come from the same cashier before
     * ScanResultDialog opens; an unscanned result opens it directly. Each flag is a nullable
     * Boolean read with !!, so a missing flag throws.
     */
    override fun showRedeemSuccess(result: VoucherScanResult) {
        validResult = result.scanned!!
        if (result.validCashier!! && result.validVoucher!! && result.validMerchant!!) {
            val idCustomer = user.id
            val idVault = detailVault!!.idVault
            if (result.scanned!!) {
                if (result.sameCashier!!) {
                    ScanResultDialog(this, result, validResult, VaultTransactionCallback(this))
                } else {
                    FancyToast.makeText(
                        this,
                        resources.getText(
                            R.string.text_you_scan_in_different_cashier
                        ).toString(), 1, FancyToast.WARNING, false
                    ).show()
                }
            } else {
                ScanResultDialog(this, result, validResult, VaultTransactionCallback(this))
            }
        } else {
            FancyToast.makeText(
                this,
                resources.getText(
                    R.string.text_this_voucher_not_valid_for_this_merchant
                ).toString(), 1, FancyToast.WARNING, false
            ).show()
        }
    }

    /**
     * Only a non-null status equal to 0 counts as success, which opens SuccessMessageDialog with
     * ReturnHomeAfterRedeemAction. A null or any other status goes to showError with the server
     * message, which the !! requires to be present.
     */
    override fun showTopUpSuperPoint(topUpSuperPointResponse: VaultStatusResponse) {
        if (topUpSuperPointResponse.status == null || topUpSuperPointResponse.status != 0) {
            showError(topUpSuperPointResponse.message!!)
        } else {
            val message = topUpSuperPointResponse.message!!
            val activity = ReturnHomeAfterRedeemAction(this)
            SuccessMessageDialog(this, message, activity)
        }
    }

    /**
     * result.success picks both the button text and the follow-up: ReturnHomeAction after success,
     * NoOpAction after failure.
     */
    override fun showTransactionDetail(result: ApiResponse) {
        if (result.success!!) {
            val positiveButton = this.resources.getString(R.string.text_dialog_success)
            ActionResultDialog(this, positiveButton, ReturnHomeAction(this))
        } else {
            val positiveButton = this.resources.getString(R.string.text_dialog_failed)
            ActionResultDialog(this, positiveButton, NoOpAction.INSTANCE)
        }
    }

    /**
     * Shows the current balance, the voucher amount and their sum. For example, a balance of
     * 1234.5 and an amount of 100 give "1,234.5 SP", "100 SP" and "1,334.5 SP" in a locale that
     * groups with commas. The pattern groups by thousands, keeps up to three decimals and drops
     * trailing zeros. The dialog cannot be cancelled; OK passes index 0 and cancel index 1 to
     * TopUpPointDialogListener with RedeemVaultCallback.
     */
    override fun showTierCustomer(tierCustomer: ReferralInfo) {
        val currentPoint = tierCustomer.customerData!!.creditBalance!!.toDouble()
        val addPoint = detailVault!!.amount!!.toDouble()
        val msgToBaseCurrency = RedeemVaultCallback(this)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_confirm_topup_super_points)
        dialog.setCancelable(false)
        val f = DecimalFormat("###,###,###,###.###")
        val building = f.format(currentPoint) + " SP"
        val tvCurrentProfitPoint = dialog.findViewById(R.id.textViewValueCurrentPoint) as TextView
        tvCurrentProfitPoint.text = building

        val building1 = f.format(addPoint) + " SP"
        val tvAddProfitPoint = dialog.findViewById(R.id.textViewValueAddPoint) as TextView
        tvAddProfitPoint.text = building1

        val building2 = f.format(currentPoint + addPoint) + " SP"
        val tvTotalProfitPoint = dialog.findViewById(R.id.textViewValueTotalPoint) as TextView
        tvTotalProfitPoint.text = building2
        dialog.show()

        val btnOk = dialog.findViewById(R.id.textViewOKTopUpPoint) as Button
        btnOk.setOnClickListener(TopUpPointDialogListener(0, msgToBaseCurrency, dialog))

        val btnCancel = dialog.findViewById(R.id.textViewCancelTopUpPoint) as Button
        btnCancel.setOnClickListener(TopUpPointDialogListener(1, msgToBaseCurrency, dialog))
    }

    /**
     * Handles the gift path. An unused voucher gets the banner, the optional guide, its button
     * layout and listeners. A used one hides the button bar, removes the pager padding and shows a
     * greyed, half-transparent banner, with no button listeners attached.
     */
    override fun showDetailVoucher(detailVaultResponse: VoucherDetail) {
        if (!detailVaultResponse.isUsed!!) {
            detailVault = detailVaultResponse
            val requestCreator: RequestCreator
            // A random number is appended as a query string and both caches are bypassed, so the
            // banner is downloaded fresh on each call. An empty imageVoucher loads the error
            // drawable directly.
            if (detailVault!!.imageVoucher != "") {
                Picasso.get().invalidate("")
                requestCreator = Picasso.get().load("${detailVault!!.imageVoucher}?${Math.random()}")
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_default_image_banner_voucher)
                    .error(R.drawable.solvarex_merchant_company_error)
            } else {
                requestCreator = Picasso.get().load(R.drawable.solvarex_merchant_company_error)
                    .placeholder(R.drawable.ic_default_image_banner_voucher)
            }
            requestCreator.into(imageViewBannerVoucher)
            // The gift guide appears only for vouchers that are neither method 200 nor already
            // scratched.
            if (detailVault?.redeemMethod != 200) {
                if (!detailVault?.scratches!!) {
                    showGiftGuide()
                }
            }
            // Scratched vouchers of methods 1 and 2 show only the reopen button, and viewLine's
            // bottom is re-anchored to that button's top with a 14-pixel margin. Other scratched
            // vouchers keep their buttons, but the gift button is greyed and disabled.
            if (detailVault!!.scratches!!) {
                if (detailVault!!.redeemMethod == 1 || detailVault!!.redeemMethod == 2) {
                    buttonReOpenVault.visibility = View.VISIBLE
                    buttonGiftVault.visibility = View.GONE
                    buttonUseVault.visibility = View.GONE
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(constraintLayoutButton)
                    constraintSet.connect(R.id.viewLine, ConstraintSet.BOTTOM, R.id.buttonReOpenVault, ConstraintSet.TOP, 14)
                    constraintSet.applyTo(constraintLayoutButton)
                } else {
                    buttonGiftVault.setBackgroundResource(R.drawable.bg_grey_full_rad100)
                    buttonGiftVault.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                    buttonGiftVault.isEnabled = false
                }
            }
            // Method 200 shows only the reopen button, relabelled with the "use" text, and applies
            // the same re-anchoring; onClick then sends that button to merchant registration.
            if (detailVault!!.redeemMethod == 200) {
                buttonReOpenVault.visibility = View.VISIBLE
                buttonReOpenVault.text = resources.getString(R.string.text_use)
                buttonGiftVault.visibility = View.GONE
                buttonUseVault.visibility = View.GONE
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayoutButton)
                constraintSet.connect(R.id.viewLine, ConstraintSet.BOTTOM, R.id.buttonReOpenVault, ConstraintSet.TOP, 14)
                constraintSet.applyTo(constraintLayoutButton)
            }
            // Both static fields are set before showTabs, so they hold this voucher when the pager
            // is built. howToUse must be non-null because of the !!.
            DetailVaultInfoFragment.detailVault = detailVault!!
            HowToUseFragment.howToUse = detailVault!!.howToUse!!
            showTabs()
            // The buttons are wired only after detailVault is stored, which is what lets onClick
            // use detailVault!! without a null check.
            buttonUseVault.setOnClickListener(this)
            buttonGiftVault.setOnClickListener(this)
            buttonReOpenVault.setOnClickListener(this)
        } else {
            constraintLayoutButton.visibility = View.GONE
            viewpagerVaultDetail.setPadding(0, 0, 0, 0)
            detailVault = detailVaultResponse
            val requestCreator: RequestCreator
            if (detailVault!!.imageVoucher != "") {
                Picasso.get().invalidate("")
                requestCreator = Picasso.get().load("${detailVault!!.imageVoucher}?${Math.random()}")
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_default_image_banner_voucher)
                    .error(R.drawable.solvarex_merchant_company_error)
            } else {
                requestCreator = Picasso.get().load(R.drawable.solvarex_merchant_company_error)
                    .placeholder(R.drawable.ic_default_image_banner_voucher)
            }
            requestCreator.into(imageViewBannerVoucher)
            DetailVaultInfoFragment.detailVault = detailVault!!
            HowToUseFragment.howToUse = detailVault!!.howToUse!!
            showTabs()
            // Zero saturation turns the banner grey, and an imageAlpha of 128 out of 255 leaves it
            // about half opaque.
            val matrix = ColorMatrix()
            matrix.setSaturation(0.0f)
            val filter = ColorMatrixColorFilter(matrix)
            imageViewBannerVoucher.colorFilter = filter
            imageViewBannerVoucher.imageAlpha = 128
        }
    }

    /**
     * Handles the vault path with the same banner, tabs and button setup as showDetailVoucher, but
     * an unused voucher is also checked against its expiry date. An unused, unexpired voucher gets
     * its buttons and returns early; an expired or used one falls through to hide the buttons and
     * grey the banner.
     */
    override fun showDetailVault(detailVaultResponse: VoucherDetail) {
        detailVault = detailVaultResponse
        val requestCreator: RequestCreator
        if (detailVault!!.imageVoucher != "") {
            Picasso.get().invalidate("")
            requestCreator = Picasso.get().load("${detailVault!!.imageVoucher}?${Math.random()}")
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(R.drawable.ic_default_image_banner_voucher)
                .error(R.drawable.solvarex_merchant_company_error)
        } else {
            requestCreator = Picasso.get().load(R.drawable.solvarex_merchant_company_error)
                .placeholder(R.drawable.ic_default_image_banner_voucher)
        }
        requestCreator.into(imageViewBannerVoucher)
        DetailVaultInfoFragment.detailVault = detailVault!!
        HowToUseFragment.howToUse = detailVault!!.howToUse!!
        showTabs()
        val filter: ColorMatrixColorFilter
        if (!detailVaultResponse.isUsed!!) {
            // The expiry date may come with or without a zone offset
            val date = try {
                // The first attempt parses the whole string with a zone-offset pattern.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
                format.parse(detailVaultResponse.voucherExpiryDate!!)
            } catch (e: Exception) {
                try {
                    // The second attempt keeps the first 19 characters (date and time to the
                    // second) and the last 6 (an offset such as +07:00) and drops anything in
                    // between, such as fractional seconds. A string shorter than 19 characters
                    // throws again here.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
                    val expiryDate = detailVaultResponse.voucherExpiryDate!!.substring(0, 19)
                    val startIndex = detailVaultResponse.voucherExpiryDate!!.length - 6
                    val endIndex = detailVaultResponse.voucherExpiryDate!!.length
                    format.parse(expiryDate + detailVaultResponse.voucherExpiryDate!!.substring(startIndex, endIndex))
                } catch (e2: Exception) {
                    // The last attempt parses only the first 19 characters with no zone, so the
                    // time is read in the device's default time zone. If this also fails, the
                    // exception leaves the method uncaught.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    format.parse(detailVaultResponse.voucherExpiryDate!!.substring(0, 19))
                }
            }
            // Date().before(date) keeps the voucher usable until the expiry instant; at or after
            // that instant it is shown as expired.
            if (Date().before(date)) {
                if (detailVault?.redeemMethod != 200) {
                    if (!detailVault?.scratches!!) {
                        showGiftGuide()
                    }
                }
                if (detailVault!!.scratches!!) {
                    if (detailVault!!.redeemMethod == 1 || detailVault!!.redeemMethod == 2) {
                        buttonReOpenVault.visibility = View.VISIBLE
                        buttonGiftVault.visibility = View.GONE
                        buttonUseVault.visibility = View.GONE
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(constraintLayoutButton)
                        constraintSet.connect(R.id.viewLine, ConstraintSet.BOTTOM, R.id.buttonReOpenVault, ConstraintSet.TOP, 14)
                        constraintSet.applyTo(constraintLayoutButton)
                    } else {
                        buttonGiftVault.setBackgroundResource(R.drawable.bg_grey_full_rad100)
                        buttonGiftVault.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                        buttonGiftVault.isEnabled = false
                    }
                }
                if (detailVault!!.redeemMethod == 200) {
                    buttonReOpenVault.visibility = View.VISIBLE
                    buttonReOpenVault.text = resources.getString(R.string.text_use)
                    buttonGiftVault.visibility = View.GONE
                    buttonUseVault.visibility = View.GONE
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(constraintLayoutButton)
                    constraintSet.connect(R.id.viewLine, ConstraintSet.BOTTOM, R.id.buttonReOpenVault, ConstraintSet.TOP, 14)
                    constraintSet.applyTo(constraintLayoutButton)
                }
                buttonUseVault.setOnClickListener(this)
                buttonGiftVault.setOnClickListener(this)
                buttonReOpenVault.setOnClickListener(this)
                // Returning here skips the greyed-out banner treatment at the end of the method.
                return
            }
            // Expired path: the same greyed presentation as a used voucher, with no button
            // listeners attached.
            constraintLayoutButton.visibility = View.GONE
            viewpagerVaultDetail.setPadding(0, 0, 0, 0)
            val matrix = ColorMatrix()
            matrix.setSaturation(0.0f)
            filter = ColorMatrixColorFilter(matrix)
        } else {
            constraintLayoutButton.visibility = View.GONE
            viewpagerVaultDetail.setPadding(0, 0, 0, 0)
            val matrix = ColorMatrix()
            matrix.setSaturation(0.0f)
            filter = ColorMatrixColorFilter(matrix)
        }
        imageViewBannerVoucher.colorFilter = filter
        imageViewBannerVoucher.imageAlpha = 128
    }

    /**
     * A new adapter is built on each call. setupWithViewPager links the tabs to the pager, so the
     * tabs follow the adapter once it is assigned on the next line.
     */
    fun showTabs() {
        val adapter = VaultDetailPagerAdapter(this, supportFragmentManager)
        tabLayoutVaultDetail.setupWithViewPager(viewpagerVaultDetail)
        viewpagerVaultDetail.adapter = adapter
    }

    /**
     * Matches the exact text "HTTP 400 Bad Request", which shows the unavailable warning and
     * closes the screen. Any other text is shown as an error toast, and the screen stays open.
     */
    override fun showError(error: String) {
        if (error == "HTTP 400 Bad Request") {
            FancyToast.makeText(
                this,
                "${resources.getText(R.string.text_voucher_is_unavailable)}",
                1,
                FancyToast.WARNING,
                false
            ).show()
            finish()
        } else {
            FancyToast.makeText(
                this,
                error,
                1,
                FancyToast.ERROR,
                false
            ).show()
        }
    }

    /**
     * While the stored QR flag is set, leaving the screen brings its task straight back to the
     * front. moveTaskToFront requires the REORDER_TASKS permission.
     */
    override fun onPause() {
        super.onPause()
        val sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        val isShowQRCode = sharedPreferences.getBoolean("IsShowQRCode", false)
        if (isShowQRCode) {
            val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            manager.moveTaskToFront(taskId, 0)
        }
    }

    /**
     * Releases the presenter, stops location updates if the map callback created a manager, and
     * removes the close receiver that onCreate registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
        if (mLocationManager != null) mLocationManager!!.removeUpdates(mLocationListener)
        localBroadcastManager!!.unregisterReceiver(broadcastReceiver)
    }

    /**
     * true darkens the status bar and shows the progress bar; false restores the primary dark
     * colour and hides it. The colour changes only on API 21 and above.
     */
    override fun showLoading(z: Boolean) {
        if (z) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.colorBlackProgress)
            }
            progressBarDetailVault.visibility = View.VISIBLE
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
            }
            progressBarDetailVault.visibility = View.GONE
        }
    }

    /**
     * From API 23, any fine-location state other than DENIED turns on the map's location layer and
     * GPS updates every 10000 ms with no minimum distance. Otherwise fine location is requested
     * once under code 101. The connection check runs on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED) {
                if (map != null) {
                    map!!.isMyLocationEnabled = true
                }
                if (mLocationManager != null) {
                    mLocationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 0.0f, mLocationListener)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !fineLocationRequested) {
                    fineLocationRequested = true
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101)
                }
            }
        }
        // When offline, NoInternetDetailRunnable is posted with zero delay on a handler for the
        // current thread, so it runs after onResume returns rather than inside it.
        val networkChecker = NetworkChecker.create()
        val connectivityStatus = networkChecker.isConnected(this)
        if (connectivityStatus) {
            includeDetailVault.visibility = View.GONE
        } else {
            val handler = Handler()
            handler.postDelayed(NoInternetDetailRunnable(this), 0)
        }
    }

    /**
     * googleMap!! requires a non-null map. The location manager and listener are created here, and
     * updates start if fine location is available; otherwise fine location is requested under code
     * 101, without the once-only flag onResume uses. Then a disabled GPS provider opens
     * GpsPermissionDialog with RequestLocationSettingsHandler, and an enabled one fetches the last
     * known location for LocationSuccessListener.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        this.map = googleMap!!
        mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        mLocationListener = LocationUpdateListener(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED) {
                if (map != null) {
                    map!!.isMyLocationEnabled = true
                }
                if (mLocationManager != null) {
                    mLocationManager!!.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        10000,
                        0F,
                        mLocationListener
                    )
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101)
                }
            }
        }
        if (!mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            GpsPermissionDialog(this, RequestLocationSettingsHandler(this))
        } else {
            try {
                val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
                fusedLocationProviderClient.lastLocation
                    .addOnSuccessListener(LocationSuccessListener(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs the location, GPS and camera chain for onClick's location-based methods. With location
     * granted and GPS on, method 6 opens the keyboard redeem dialog, and other methods need the
     * camera before 7 opens ScanKeyMerchantActivity and the rest show message with
     * ScanMerchantLauncher. GPS off opens GpsPermissionDialog with EnableLocationHandler. Missing
     * location permission requests both under code 99, whose result calls back here.
     */
    fun checkLocationPermission() {
        // location permission already been granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            if (mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showLoading(true)
                try {
                    // A camera request under code 100 returns with loading still shown.
                    // onRequestPermissionsResult clears it and continues with the same branching
                    // for method 7 and the others.
                    if (detailVault!!.redeemMethod != 6) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(
                                    arrayOf(Manifest.permission.CAMERA),
                                    100
                                )
                            }
                            return
                        }
                        showLoading(false)
                        if (detailVault!!.redeemMethod != 7) {
                            val request = ScanMerchantLauncher(this)
                            val alertDialog = Dialog(this)
                            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            alertDialog.setContentView(R.layout.dialog_text)
                            alertDialog.findViewById<TextView>(R.id.tvText).text = message
                            alertDialog.show()
                            alertDialog.findViewById<Button>(R.id.buttonText)
                                .setOnClickListener(TextDialogButtonListener(request, alertDialog))
                            return
                        }
                        val intent = Intent(this, ScanKeyMerchantActivity::class.java)
                        val json = Gson().toJson(detailVault!!)
                        intent.putExtra("dataVault", json)
                        val userJson = Gson().toJson(user)
                        startActivityForResult(intent.putExtra("user", userJson), 90)
                        return
                    }
                    // Method 6 path: the stored coordinates go to KeyboardRedeemDialog as strings,
                    // along with the voucher, the preferences and PromptLocationSettingsHandler.
                    showLoading(false)
                    val mDetailVault = detailVault!!
                    val lat = latLng.latitude.toString()
                    val lng = latLng.longitude.toString()
                    val sP = sharedPreferences!!
                    val promptLocationSettingsHandler = PromptLocationSettingsHandler(this)
                    KeyboardRedeemDialog(this, this, mDetailVault, lat, lng, sP, promptLocationSettingsHandler)
                } catch (e: Exception) {
                    // Any exception in the block above, including an unset latLng, clears loading
                    // and falls back to the fused provider's last location through
                    // FinishIfNoLocationListener. If even that call throws, a location-failure
                    // toast is shown.
                    showLoading(false)
                    e.printStackTrace()
                    try {
                        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
                        fusedLocationProviderClient.lastLocation
                            .addOnSuccessListener(FinishIfNoLocationListener(this))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FancyToast.makeText(
                            this, resources.getString(R.string.text_failed_get_location),
                            1, FancyToast.ERROR, false
                        ).show()
                    }
                }
            } else {
                val enableLocationHandler = EnableLocationHandler(this)
                GpsPermissionDialog(this, enableLocationHandler)
            }
        } else {
            // Below API 23 location permissions are granted at install time, so this request is
            // made only from API 23 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), 99
                )
            }
        }
    }

    /**
     * Companion values live as long as the process, so they are shared by every instance of this
     * screen and survive its being finished. The scratch branch of onClick reads isScratched.
     */
    companion object {
        var code: String = ""
        var jsonData: String = ""
        var isScratched: Boolean = false
        var isRedeemed: Boolean = false
        /**
         * As a lateinit field, reading it before some code assigns a manager throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mNotificationManager: NotificationManager
    }
}
