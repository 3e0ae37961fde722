/*
 * Collects a six-digit PIN to confirm a transfer whose phone number and amount arrive as intent
 * extras, then hands the request to the presenter and shows the outcome. onCreate builds the
 * presenter from the app's dependency graph, attaches this activity as its view and starts it, and
 * wires the PIN field and confirm button only when both extras are present. onClick checks the PIN
 * length, turns loading on and passes a TopUpRequest to the presenter. showFilterResult and
 * showMessage handle the answer, hiding the keyboard and clearing the PIN when it fails.
 */
package com.solvarex.solvarex.ui.activity.transfer

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.referral.model.CustomerCheckResponse
import app.referral.model.ReferralInfo
import app.topup.model.ResultResponse
import app.topup.model.TopUpRequest
import app.topup.model.TopUpTransaction
import app.di.component.AppComponent
import app.di.module.AppModule
import app.di.module.TransferAgentPresenterFactory
import app.helper.LanguageManager
import app.topup.history.presenter.PinInputAnimator
import app.topup.history.presenter.PinTextWatcher
import app.topup.history.presenter.SuperPointPresenter
import app.topup.history.presenter.TopUpHistoryView
import app.topup.history.presenter.TransferPresenter
import app.topup.history.presenter.ValidatePinCloseClickListener
import app.topup.history.presenter.ValidatePinFinishAction
import app.voucher.dialog.SuccessMessageDialog
import com.chaos.view.PinView
import com.solvarex.solvarex.R
import com.solvarex.solvarex.util.KeyboardEventListener
import com.shashank.sony.fancytoastlib.FancyToast

class ValidatePinTransferActivity : AppCompatActivity(), TopUpHistoryView, View.OnClickListener {
    /**
     * The referral, history and balance callbacks of TopUpHistoryView are left empty; this screen
     * only acts on loading, result and message callbacks.
     */
    override fun showReferralInfo(tierCustomer: ReferralInfo) {}

    override fun showItem(historySuperPointResponse: TopUpTransaction) {}

    override fun showItemUpdate(historySuperPointResponse: TopUpTransaction) {

    }
    override fun showHistory(historySuperPointResponse: List<TopUpTransaction>) {}
    override fun showMoreHistory(historySuperPointResponse: List<TopUpTransaction>) {}
    override fun appendHistory(historySuperPointResponse: List<TopUpTransaction>) {}

    /**
     * Hides the progress bar and disables the confirm button together, so a pending request can't
     * be sent a second time by tapping again.
     */
    override fun setLoading(isLoading: Boolean) {
        findViewById<View>(R.id.progressBarPin).visibility =
            if (isLoading) View.VISIBLE else View.GONE
        findViewById<Button>(R.id.buttonConfirmInputPIN).isEnabled = !isLoading
    }

    /**
     * Assigned in onCreate; onClick and onDestroy read it and would throw if it were used before
     * then.
     */
    lateinit var presenter: TransferPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_pin)
        presenter = TransferAgentPresenterFactory.create(
            AppComponent.builder()
                .appModule(AppModule(this))
                .build()
                .dependencies
        )
        // The view is attached before start() so the presenter already has this activity when it
        // begins work.
        presenter.attachView(this)
        presenter.start()

        findViewById<Toolbar>(R.id.toolbarInputPin).setNavigationOnClickListener(
            ValidatePinCloseClickListener(this@ValidatePinTransferActivity)
        )
        findViewById<TextView>(R.id.textViewForgotPin).visibility = View.GONE
        val sharedPref = getSharedPreferences("Solvarex",AppCompatActivity.MODE_PRIVATE)
        LanguageManager.create().setAppLocale(this, sharedPref.getString("Language","")!!)
        // Without both extras the texts, the PIN watcher and the button listener are never set, so
        // tapping confirm does nothing from this code.
        if(intent.hasExtra("phoneNumber") && intent.hasExtra("amount")){
            findViewById<TextView>(R.id.textViewTitleDescLogin).text =
                resources.getString(R.string.text_enter_pin)
            findViewById<TextView>(R.id.textViewDescLogin).text =
                resources.getString(R.string.text_input_your_pin)
            findViewById<TextView>(R.id.textViewDescLogin2).visibility = View.GONE
            findViewById<PinView>(R.id.firstPinViewInputPIN).addTextChangedListener(PinTextWatcher(this@ValidatePinTransferActivity))

            findViewById<Button>(R.id.buttonConfirmInputPIN).text =
                resources.getText(R.string.text_confirm)

            findViewById<Button>(R.id.buttonConfirmInputPIN).setOnClickListener(this)
        }
    }

    override fun showBalance(detailCustomerResponse: CustomerCheckResponse) {}

    /**
     * success and message are forced with !!, so a response missing either throws. On success a
     * dialog shows the message with ValidatePinFinishAction as its action; otherwise the error
     * goes to showMessage.
     */
    override fun showFilterResult(transferSuperPointResponse: ResultResponse) {
        hideKeyboard(this@ValidatePinTransferActivity)
        if(transferSuperPointResponse.success!!){
            SuccessMessageDialog(this@ValidatePinTransferActivity, transferSuperPointResponse.message!!, ValidatePinFinishAction(this@ValidatePinTransferActivity) as () -> Unit);
        }else{
            showMessage(transferSuperPointResponse.message!!)
            // showMessage has already cleared the PIN, so this second clear leaves the field empty
            // as well.
            findViewById<PinView>(R.id.firstPinViewInputPIN).setText("")
        }
    }

    /**
     * The input service comes from this activity, while the window token comes from the activity
     * passed in.
     */
    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.getCurrentFocus()
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }


    /**
     * Every error toast also empties the PIN field, so the user types the whole PIN again.
     */
    override fun showMessage(error: String) {
        hideKeyboard(this@ValidatePinTransferActivity)
        FancyToast.makeText(
            this@ValidatePinTransferActivity,
            error,
            FancyToast.LENGTH_LONG,
            FancyToast.ERROR,
            false
        ).show()
        findViewById<PinView>(R.id.firstPinViewInputPIN).setText("")
    }

    /**
     * A new KeyboardEventListener is created on every resume, with PinInputAnimator as the
     * callback that receives a Boolean.
     */
    override fun onResume() {
        super.onResume()
        KeyboardEventListener(
            this@ValidatePinTransferActivity,
            PinInputAnimator(this@ValidatePinTransferActivity) as (Boolean) -> Unit
        )
    }

    override fun onClick(v: View) {
        if (v == findViewById<Button>(R.id.buttonConfirmInputPIN)) {
            // A PIN such as "1234" has length 4, which is below 6, so a warning toast shows and no
            // request is sent.
            if (findViewById<PinView>(R.id.firstPinViewInputPIN).length() < 6) {
                FancyToast.makeText(
                        this@ValidatePinTransferActivity,
                        resources.getString(R.string.text_pin_must_6_digit),
                        FancyToast.LENGTH_LONG,
                        FancyToast.WARNING,
                        false
                    )
                    .show()
            } else {
                // Loading starts before the request is built so the button is already disabled
                // while the presenter works.
                setLoading(true)

                val request = TopUpRequest()
                request.phoneNumber = intent.getStringExtra("phoneNumber")
                // The amount extra is parsed as an Int, so "1500" becomes 1500; a non-numeric
                // amount throws NumberFormatException.
                request.value = intent.getStringExtra("amount")!!.toInt()
                request.pin = findViewById<PinView>(R.id.firstPinViewInputPIN).text.toString()
                (presenter as SuperPointPresenter).transferSuperPoint2(this@ValidatePinTransferActivity, request)
            }
        }
    }

    /** The view with this id, for the PIN animator and text watcher. */
    fun getViewById(id: Int): View = findViewById(id)

    /**
     * The presenter is destroyed after the activity's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

}
