/*
 * Shows the bill-payment details for one account and runs the pay flow through an injected
 * presenter. `onCreate` reads the intent extras, keeps the request body and redeem method in
 * fields and asks the presenter to check the account. The presenter answers through
 * `showCheckAccount`, `showPayResult`, `showLoading` and `showError`, which fill the screen or
 * show dialogs. The pay button asks for confirmation first, and the refresh button repeats the
 * account check with the stored request body. `onDestroy` detaches the view from the presenter.
 */
package com.solvarex.solvarex.ui.activity.voucher.lanvolor

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.AppUtils
import com.solvarex.solvarex.R
import app.payment.model.Payment
import app.payment.model.PaymentAccount
import app.payment.model.StatusResponse
import app.di.component.DaggerAppComponent
import app.di.module.AppModule
import app.helper.LanguageManager
import app.lanvolor.presenter.*
import app.voucher.dialog.CloseDialogListener
import app.voucher.dialog.ConfirmationDialog
import com.google.gson.Gson
import java.text.DecimalFormat
import java.util.Objects
import javax.inject.Inject
import com.shashank.sony.fancytoastlib.FancyToast

class LanvoLorActivity : AppCompatActivity(),
    LanvoLorView, View.OnClickListener{

    /**
     * Set by the Dagger injection in `onCreate`, so it must not be read before that call.
     */
    @Inject
    lateinit var presenter: LanvoLorPresenter

    /**
     * Stays empty unless the intent carries a "monthYear" extra, and it is only shown when
     * `redeemMethod` is 18.
     */
    private var monthYear: String = ""
    /**
     * Set only when the intent has both "checkAccount" and "redeemMethod". The refresh button
     * reads it, so that path relies on those extras having been present.
     */
    private lateinit var checkAccountRequestBody : PaymentAccount
    /**
     * Holds the latest account-check response each time `showCheckAccount` runs.
     */
    lateinit var dataBill: Payment
    /**
     * Defaults to 0. In `showCheckAccount`, only 18 and 19 change the layout.
     */
    private var redeemMethod = 0


    /**
     * Every presenter error closes the screen right after the toast, so the user goes back to the
     * previous screen instead of retrying here.
     */
    override fun showError(error: String) {
        FancyToast.makeText(this, error, Toast.LENGTH_LONG, FancyToast.ERROR, false).show()
        finish()
    }

    @SuppressLint("InlinedApi")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_post_paid)

        // The injection must come before `attachView` and `start`, because both use the injected
        // presenter.
        DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
            .inject(this)
        presenter.attachView(this)
        presenter.start()

        // The language comes from the "Solvarex" preferences under the "Language" key, with an
        // empty default. The `!!` cannot throw, because a default is given.
        val pref = getSharedPreferences("Solvarex", MODE_PRIVATE)
        val language = pref.getString("Language", "")
        LanguageManager.create().setAppLocale(this, language!!)

        findViewById<Toolbar>(R.id.toolbarLanvoLor).title =
            resources.getString(R.string.bill)
        findViewById<Toolbar>(R.id.toolbarLanvoLor)
            .setNavigationOnClickListener(FinishOnClickListener(this))

        if (intent.hasExtra("monthYear"))
            monthYear = intent.getStringExtra("monthYear")!!

        // The account is checked only when both extras are present. With "checkAccount" alone, the
        // screen stays unfilled and no request is sent.
        if (intent.hasExtra("checkAccount")) {
            if (intent.hasExtra("redeemMethod")) {
                checkAccountRequestBody = Gson().fromJson(
                    intent.getStringExtra("checkAccount"), PaymentAccount::class.java
                )
                redeemMethod = intent.getIntExtra("redeemMethod", 0)
                if (isConnected(this)) {
                    // Hides the included view before loading starts. The refresh handler hides the
                    // same view again after a successful reconnect.
                    findViewById<View>(R.id.includeLanvoLor).setVisibility(View.GONE)
                    showLoading(true)
                    // Requires the injected presenter to be LanvoLorPresenterImpl; any other
                    // implementation throws ClassCastException here.
                    presenter.run {
                        (this as LanvoLorPresenterImpl)
                            .checkAccount(this@LanvoLorActivity, checkAccountRequestBody)
                    }
                } else {
                    // A zero delay still defers the runnable until after `onCreate` returns. It
                    // runs on the main looper, because the no-argument Handler binds to the
                    // current thread's looper.
                    Handler().postDelayed(NoInternetPayRunnable(this), 0)
                }
            }
        }


        findViewById<Button>(R.id.buttonPayLanvoLor).setOnClickListener(this)
        findViewById<Button>(R.id.buttonRefreshConnection).setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun showCheckAccount(checkAccountResponse: Payment) {
        dataBill = checkAccountResponse
        // Groups digits by thousands and keeps up to three fraction digits, with the default
        // locale's symbols. For example, 1234567.5 becomes "1,234,567.5", and 2000 becomes "2,000"
        // with no decimal point.
        val formatter = DecimalFormat("###,###,###,###.###")
        val netAmountSP = "${formatter.format(checkAccountResponse.totalSp?.toDouble())} SP"
        findViewById<TextView>(R.id.textViewTotalLanvoLor)
            .text = netAmountSP
        findViewById<TextView>(R.id.textViewToPayPaymentDetailPostPaid)
            .text = netAmountSP

        findViewById<TextView>(R.id.textViewBillPaymentDetailPostPaid)
            .text = "${formatter.format(checkAccountResponse.total?.toDouble())} ${checkAccountResponse.currency}"


        // Any value other than 18 or 19 leaves the detail labels as the layout defines them.
        when (redeemMethod) {
            18 -> {
                findViewById<TextView>(R.id.textViewPayUntilPaymentDetailPostPaid)
                    .text = monthYear
                val titleAccountNumber = findViewById<TextView>(R.id.textViewTitleIdAccountDetails)
                val stringAccountNumber = resources.getString(R.string.text_family_va_number)
                titleAccountNumber.text = stringAccountNumber
            }
            19 -> {
                findViewById<TextView>(R.id.textViewPayUntilPaymentDetailPostPaid)
                    .visibility = View.GONE
                findViewById<TextView>(R.id.textViewTitlePayUntilPaymentDetailPostPaid)
                    .visibility = View.GONE
                val textMethod = findViewById<TextView>(R.id.textViewTitlePaymentMethodPaymentDetailPostPaid)
                // The pay-until rows are hidden, so the payment-method title gets a 40 px top
                // margin. `setMargins` takes pixels, not dp, so the gap differs across screen
                // densities.
                val params = textMethod.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(0, 40, 0, 0)
                textMethod.layoutParams = params
                findViewById<TextView>(R.id.textViewTitleIdAccountDetails).text =
                    getString(R.string.text_customer_id)
            }
        }

        // `customer` and `merchant` are dereferenced with `!!`, so a response missing either one
        // throws here.
        findViewById<TextView>(R.id.textViewPaymentMethodeAmountPaymentDetailPostPaid)
            .text = "${formatter.format(checkAccountResponse.customer!!.creditBalance?.toDouble())} SP"
        findViewById<TextView>(R.id.textViewMerchantAccountDetails).text = checkAccountResponse.merchant!!.name
        findViewById<TextView>(R.id.textViewIdAccountDetails).text = checkAccountResponse.accountNumber
        findViewById<TextView>(R.id.textViewNameAccountDetails).text = checkAccountResponse.accountName
        // The status picks one of three outcomes. 0 enables the pay button, 1 shows the message
        // and disables paying, and 2 returns to the caller. Any other value leaves the button as
        // it was.
        when(checkAccountResponse.status!!) {
            0 -> {
                val txtMsg = findViewById<TextView>(R.id.textViewMessageEnoughSuperPoint)
                txtMsg.setEnabled(false)
                txtMsg.setVisibility(View.GONE)
                val btnPoint = findViewById<Button>(R.id.buttonPayLanvoLor)
                btnPoint.setEnabled(true)
                btnPoint.setBackground(ContextCompat.getDrawable(this, R.drawable.click_button_orange_full))
            }
            1 -> {
                val txt = findViewById<TextView>(R.id.textViewMessageEnoughSuperPoint)
                txt.text = checkAccountResponse.message
                txt.isEnabled = true
                txt.visibility = View.VISIBLE
                val btnSuper = findViewById<Button>(R.id.buttonPayLanvoLor)
                btnSuper.isEnabled = false
                btnSuper.background = ContextCompat.getDrawable(this, R.drawable.bg_grey_full_rad100)
                // the part of the message after the first comma becomes a clickable link
                val totalChar = txt.text.length
                // The start index is the total length minus the length after the first comma. For
                // "Balance low, top up" (19 chars), the comma sits at 11 and the tail "top up" has
                // 7 chars, so the start is 12. With no comma, `indexOf` gives -1, the tail is the
                // whole text and the start is 0, so the entire message becomes the link.
                val startChar = totalChar - txt.text.subSequence(txt.text.indexOf(",")+1, txt.text.length).toString().length
                val styledText = SpannableString(txt.text)
                val spanText = StoreLinkSpan(this)
                styledText.setSpan(
                    spanText, startChar, txt.text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                txt.text = styledText
                // `LinkMovementMethod` is needed for the span to receive taps. The transparent
                // highlight stops the linked range from flashing a color when pressed.
                txt.movementMethod = LinkMovementMethod.getInstance()
                txt.highlightColor = Color.TRANSPARENT
            }
            2 -> {
                val intent = Intent()
                // `putExtra` returns the same Intent, so `result` is that intent carrying "status"
                // = 2 back to the caller.
                val result = intent.putExtra("status", checkAccountResponse.status!!)
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        }
    }

    /**
     * Both fields are dereferenced with `!!`, so a response without a message or status throws
     * before the dialog appears.
     */
    override fun showPayResult(payResponse: StatusResponse) {
        val message = payResponse.message!!
        val status = payResponse.status!!

        val listener = NavigateHomeAction(this)
        val dialog = Dialog(Objects.requireNonNull(this))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        AppUtils.setWindowBackground(0, dialog.window!!)
        dialog.setContentView(R.layout.dialog_success)
        // The dialog cannot be cancelled by back or outside taps, so its close button is the only
        // way out.
        dialog.setCancelable(false)
        dialog.findViewById<TextView>(R.id.textViewTitleDestinationPhoneNumber).text = message
        val closeBtn = dialog.findViewById<Button>(R.id.bottomCompleterSuccess)
        closeBtn.text = resources.getText(R.string.text_close)
        // The status picks the icon and close-button background: 0 uses the green set, 1 the
        // orange set and 2 the red set. Other values keep the layout's defaults but still show the
        // message.
        when (status) {
            0 -> {
                dialog.findViewById<ImageView>(R.id.imageView4)
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_success_new))
                closeBtn.background = ContextCompat.getDrawable(this, R.drawable.bg_green_full_rad100)
            }
            1 -> {
                dialog.findViewById<ImageView>(R.id.imageView4)
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_proccess))
                closeBtn.background = ContextCompat.getDrawable(this, R.drawable.bg_orange_full_rad100)
            }
            2 -> {
                dialog.findViewById<ImageView>(R.id.imageView4)
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_failed))
                closeBtn.background = ContextCompat.getDrawable(this, R.drawable.bg_red_full_rad100)
            }
        }
        dialog.show()
        // The close button's click is handled by a `CloseDialogListener` built from the dialog and
        // a `NavigateHomeAction` for this activity.
        dialog.findViewById<Button>(R.id.bottomCompleterSuccess)
            .setOnClickListener(CloseDialogListener(listener, dialog))
    }

    /** Cancels the requests still running, so their results do not reach this finished screen. */
    override fun onDestroy() {
        // Detaching runs before `super.onDestroy`, while the activity is still whole.
        presenter.detachView()
        super.onDestroy()
    }

    @SuppressLint("InlinedApi")
    override fun showLoading(status: Boolean) {
        // `true` darkens the status bar and shows the progress bar, and `false` restores the
        // primary-dark color and hides it. Callers must pair the two, since nothing here hides the
        // spinner by itself.
        if (status) {
            AppUtils.setStatusBarColor(window, "window",
                this, R.color.colorBlackProgress)
            findViewById<View>(R.id.progressBarLanvoLor).setVisibility(View.VISIBLE)
        } else {
            AppUtils.setStatusBarColor(window, "window",
                this, R.color.colorPrimaryDark)
            findViewById<View>(R.id.progressBarLanvoLor).setVisibility(View.GONE)
        }
    }

    /**
     * Counts as connected only when the active network uses Wi-Fi, cellular or Ethernet on API
     * 23+, or Wi-Fi or mobile on older versions. A missing connectivity service or no active
     * network returns false.
     */
    fun isConnected(context: Context): Boolean {
        var result = false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager?.activeNetwork
            val actNw = connectivityManager?.getNetworkCapabilities(networkCapabilities)
            // The first transport that matches wins. VPN or other transports alone yield false.
            result = when {
                actNw?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> true
                actNw?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> true
                actNw?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> true
                else -> false
            }
        } else {
            connectivityManager?.run {
                activeNetworkInfo?.run {
                    result = when {
                        type == ConnectivityManager.TYPE_WIFI -> true
                        type == ConnectivityManager.TYPE_MOBILE -> true
                        else -> false
                    }

                }
            }
        }
        return result
    }

    override fun onClick(v: View?) {
        // Buttons are matched by comparing the clicked view with the one found by id. Clicks on
        // any other view do nothing.
        if (v == findViewById<Button>(R.id.buttonPayLanvoLor)) {
            // Payment is not sent here. The dialog is built with a `ConfirmPaymentAction` for this
            // activity and an empty title.
            ConfirmationDialog(
                this, "",
                AppUtils.getString(this, R.string.text_are_you_sure_to_continue),
                AppUtils.getString(this, R.string.text_yes),
                ConfirmPaymentAction(this)
            )
        } else if (v == findViewById<Button>(R.id.buttonRefreshConnection)) {
            // This repeats the `onCreate` check with the stored request body. When offline, it
            // posts a different runnable than the one used at startup.
            if (isConnected(this)) {
                findViewById<View>(R.id.includeLanvoLor).setVisibility(View.GONE)
                showLoading(true)
                presenter.run {
                    (this as LanvoLorPresenterImpl)
                        .checkAccount(
                            this@LanvoLorActivity,
                            checkAccountRequestBody
                        )
                }
            } else {
                Handler().postDelayed(NoInternetCheckRunnable(this), 0)
            }
        }
    }
}
