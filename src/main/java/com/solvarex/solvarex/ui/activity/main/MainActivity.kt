package com.solvarex.solvarex.ui.activity.main

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.ids.ViewIds
import app.di.component.AppComponent
import app.di.module.AppModule
import app.helper.FragmentNavigator
import app.helper.LanguageManager
import app.helper.crypto.CryptoUtil
import app.model.PinVerification
import app.gift.vault.model.GiftList
import app.message.MessageCount
import app.search.SearchFilter
import app.search.SearchRequest
import app.payment.SuccessResponse
import app.payment.TransactionDetail
import app.data.customer.CustomerProfile
import app.ui.common.PreferencesStore
import com.app.core.ui.activity.main.ExitConfirmHandler
import app.main.presenter.LogoutConfirmHandler
import app.main.presenter.MainPresenter
import app.main.presenter.MainPresenterImpl
import app.main.presenter.MainUpdateReceiver
import app.main.presenter.MainView
import app.main.presenter.PushTokenListener
import app.voucher.dialog.ResultDialog
import app.gift.GiftFragment
import app.home.HomeFragment
import app.message.presenter.MessageHistoryFragment
import app.profile.ui.ProfileFragment
import com.solvarex.solvarex.R
import com.solvarex.solvarex.ui.activity.history.HistoryActivity
import com.solvarex.solvarex.ui.activity.merchnatmenu.edclist.EDCListActivity
import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.VoucherListActivity
import com.solvarex.solvarex.ui.activity.topup.TopUpActivity
import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity
import com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultActivity
import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.shashank.sony.fancytoastlib.FancyToast
import com.zopim.android.sdk.api.ZopimChat
import com.zopim.android.sdk.model.VisitorInfo
import com.zopim.android.sdk.prechat.ZopimChatActivity
import unnamed.ConfirmDialogListener
import unnamed.TransactionConfirmClickListener
import java.lang.reflect.Field
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainActivity : AppCompatActivity(), MainView, BottomNavigationView.OnNavigationItemSelectedListener {
    private var atHome = true
    lateinit var presenter: MainPresenter
    private var localBroadcastManager: LocalBroadcastManager? = null
    private lateinit var user : CustomerProfile
    private lateinit var sharedPreferencesStorage: PreferencesStore

    companion object NavViewHolder {
        lateinit var navView: BottomNavigationView
    }

    init {
        // The chat key's native library is not part of this build: getKey reads it from the resources.
    }

    @SuppressLint("RestrictedApi")
    fun disableShiftingMode(view: BottomNavigationView) {
        val menuView: BottomNavigationMenuView = view.getChildAt(0) as BottomNavigationMenuView
        try {
            val shiftingMode: Field = menuView.javaClass.getDeclaredField("mShiftingMode")
            shiftingMode.isAccessible = true
            shiftingMode.setBoolean(menuView, false)
            shiftingMode.isAccessible = false
            for (i in 0 until menuView.childCount) {
                var item: BottomNavigationItemView  = menuView.getChildAt(i) as BottomNavigationItemView
                item.setShifting(false)
                // set once again checked value, so view will be updated
                item.setChecked(item.itemData!!.isChecked)
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    override fun showCancelTransaction(result: PinVerification) {
        val message = if (result.success!!)
            resources.getText(R.string.text_transaction_canceled).toString()
        else resources.getText(R.string.text_cancel_transaction_failed).toString()
        FancyToast.makeText(
            this,
            message,
            Toast.LENGTH_LONG,
            FancyToast.WARNING,
            false
        ).show()
    }

    override fun onBackPressed() {
        if (atHome) {
            val e : String = "" + resources.getText(R.string.text_are_you_sure_want_to_close)
            val confirms = ExitConfirmHandler(this)
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_confirmation)
            val desc = dialog.findViewById(ViewIds.textViewDescConfirmation) as TextView
            desc.text = e
            dialog.show()
            val textCancel = dialog.findViewById(ViewIds.bottomNoConfirmation) as Button
            textCancel.setOnClickListener(ConfirmDialogListener(0, confirms, dialog))
            val textOk = dialog.findViewById(ViewIds.bottomYesConfirmation) as Button
            textOk.setOnClickListener(ConfirmDialogListener(1, confirms, dialog))
        }
            else {
                val navigator = FragmentNavigator()
                navigator.showFragment(this, HomeFragment.newInstance())
                atHome = true
                navView.setSelectedItemId(R.id.navigation_home)
                disableNavItems()
                updateNavIconsHome()
            }
    }

    // Chat account key supplied by the native library
    private fun getKey(): String = getString(R.string.chat_account_key)


    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navView = findViewById(R.id.nav_view)
        sharedPreferencesStorage = PreferencesStore(this)
        val language = sharedPreferencesStorage.getLanguage()
        val langManager = LanguageManager()
        langManager.setAppLocale(this, language!!)

        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.solvarex.solvarex.action.update")
        localBroadcastManager!!.registerReceiver(updateReceiver, intentFilter)

        val gson = Gson()
        val dataUser = sharedPreferencesStorage.userData!!
        val androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)
        val decryptedData = CryptoUtil.decrypt(dataUser, androidId)
        val customer: CustomerProfile = gson.fromJson<CustomerProfile>(decryptedData, CustomerProfile::class.java)
        user = customer

        ZopimChat.init(getKey())
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(PushTokenListener)
        ZopimChat.setVisitorInfo(
                VisitorInfo.Builder()
                        .name("${user.firstName} ${user.lastName}")
                        .email(user.email)
                        .phoneNumber(user.phoneNumber)
                        .build()
        )
        val appComponent = AppComponent.builder().appModule(AppModule(this)).build()
        val presenter = appComponent.mainPresenter()
        this.presenter = presenter
        this.presenter.attachView(this)
        this.presenter.detachView()
        disableShiftingMode(navView)
        navView.itemIconTintList = null
        navView.setOnNavigationItemSelectedListener(this)
        navView.selectedItemId = R.id.navigation_home
        updateNavIconsHome()
        var request = SearchRequest()
        var filter = SearchFilter()
        filter.offset = 0
        request.filter = filter
        (presenter as MainPresenterImpl).getCountMessageNotRead(this, request)
        (presenter as MainPresenterImpl).getCountGiftNotRead2(this, request)

        // Route to the screen requested by the launch intent's extras
        intent.let {
            if (it.hasExtra("status")) {
                val mIntent: Intent = when (it.getStringExtra("status")) {
                    "0"-> {
                        val intent = Intent(this,HistoryActivity::class.java)
                        intent
                    }
                    "4" -> {
                        val confirms = LogoutConfirmHandler(this)
                        val dialog = Dialog(this)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        val window = dialog.window
                        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.setContentView(R.layout.dialog_confirmation)
                        val desc = dialog.findViewById(ViewIds.textViewDescConfirmation) as TextView
                        desc.text = "Login in a new device is detected, do you want to logout in this device?"
                        dialog.show()
                        val textCancel = dialog.findViewById(ViewIds.bottomNoConfirmation) as Button
                        textCancel.setOnClickListener(ConfirmDialogListener(0, confirms, dialog))
                        val textOk = dialog.findViewById(ViewIds.bottomYesConfirmation) as Button
                        textOk.setOnClickListener(ConfirmDialogListener(1, confirms, dialog))
                        return
                    }
                    "11"-> {
                        val intent = Intent(this,EDCListActivity::class.java).putExtra("status", 0)
                        intent
                    }
                    "12"->{
                        val intent = Intent(this,EDCListActivity::class.java).putExtra("status", 1)
                        intent
                    }
                    "41"-> {
                        if (!it.hasExtra("transactionData")) return
                        try {

                            val transactionData = it.getStringExtra("transactionData")!!
                            val dialog = Dialog(this)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            val window = dialog.window
                            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.setContentView(R.layout.dialog_confirm_transaction)
                            dialog.setCancelable(false)
                            val sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
                            val gson = Gson()
                            val dataUser = sharedPreferences.getString("DataUser", "")
                            val androidId2 = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)
                            val decryptedData = CryptoUtil.decrypt(dataUser!!, androidId2)
                            val customerProfile: CustomerProfile = gson.fromJson<CustomerProfile>(decryptedData, CustomerProfile::class.java)
                            val transactionDetail = Gson().fromJson(transactionData, TransactionDetail::class.java)
                            val currentDate = Date()
                            val text = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).format(currentDate)
                            val textViewNameTransaction = dialog.findViewById(ViewIds.textViewNameMerchantDialogConfirmTransaction) as TextView
                            textViewNameTransaction.text = transactionDetail.getMerchantName()
                            val workMultiply = DecimalFormat("###,###,###,###.###").format(transactionDetail.getDenomination())
                            val formattedMultiply = "$workMultiply ${transactionDetail.getCurrency()}"
                            val textViewMultiply = dialog.findViewById(ViewIds.textViewAmountDialogConfirmTransaction) as TextView
                            textViewMultiply.text = formattedMultiply
                            dialog.show()
                            val textViewYes = dialog.findViewById(ViewIds.textViewOKDialogConfirmTransaction) as Button
                            textViewYes.setOnClickListener(TransactionConfirmClickListener(0, dialog, transactionDetail, customerProfile, text, presenter, this))
                            val textViewNo = dialog.findViewById(ViewIds.textViewCancelDialogConfirmTransaction) as Button
                            textViewNo.setOnClickListener(TransactionConfirmClickListener(1, dialog, customerProfile, transactionDetail, text, presenter, this))
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return
                        }

                    }
                    "42"-> {
                        val navigator = FragmentNavigator()
                        navigator.showFragment(this, MessageHistoryFragment.newInstance())
                        navView.selectedItemId = R.id.navigation__message
                        atHome = false
                        updateNavIconsMessage()
                        return
                    }
                    "57","51","54"-> {
                        val navigator = FragmentNavigator()
                        navigator.showFragmentWithData(this, GiftFragment.newInstance(), "0")
                        navView.selectedItemId = R.id.navigation_gift
                        atHome = false
                        updateNavIconsGift()
                        return
                    }
                    "53","56","58"-> {
                        Intent(this,MerchantVaultActivity::class.java)
                    }
                    "52","55"-> {
                        val navigator = FragmentNavigator()
                        navigator.showFragmentWithData(this, GiftFragment.newInstance(), "1")
                        navView.selectedItemId = R.id.navigation_gift
                        atHome = false
                        updateNavIconsGift()
                        return
                    }
                    "6" -> {
                        val navigator = FragmentNavigator()
                        navigator.showFragment(this, GiftFragment.newInstance())
                        navView.selectedItemId = R.id.navigation_gift
                        atHome = false
                        updateNavIconsGift()
                        return
                    }
                    "71" -> {
                        Intent(this,TransferAgentActivity::class.java).putExtra("notify","2")
                    }
                    "72" -> {
                        if (sharedPreferencesStorage.getAgent()) Intent(this,TransferAgentActivity::class.java).putExtra("notify","1")
                        else Intent(this,TopUpActivity::class.java).putExtra("notify","")
                    }
                    "73" -> {
                        Intent(this,TransferAgentActivity::class.java).putExtra("notify","0")
                    }
                    "74"-> {
                        val navigator = FragmentNavigator()
                        navigator.showFragment(this, MessageHistoryFragment.newInstance())
                        navView.selectedItemId = R.id.navigation__message
                        atHome = false
                        updateNavIconsMessage()
                        return
                    }
                    "8"  -> {
                        val navigator = FragmentNavigator()
                        navigator.showFragment(this, MessageHistoryFragment.newInstance())
                        navView.selectedItemId = R.id.navigation__message
                        atHome = false
                        updateNavIconsMessage()
                        return
                    }
                    "changepin" -> {
                        val navigator = FragmentNavigator()
                        navigator.showFragment(this, ProfileFragment.newInstance())
                        navView.selectedItemId = R.id.navigation_profile
                        atHome = false
                        updateNavIconsProfile()
                        return
                    }
                    "changelanguage" -> {
                        val navigator = FragmentNavigator()
                        navigator.showFragment(this, ProfileFragment.newInstance())
                        navView.selectedItemId = R.id.navigation_profile
                        atHome = false
                        disableNavItems()
                        updateNavIconsProfile()
                        return
                    }
                    "1", "2" , "3", "other"  -> {
                        val navigator = FragmentNavigator()
                        navigator.showFragment(this, MessageHistoryFragment.newInstance())
                        navView.selectedItemId = R.id.navigation__message
                        atHome = false
                        updateNavIconsMessage()
                        return
                    }
                    "processed"  -> {
                        val intent = Intent(this,HistoryActivity::class.java)
                        intent
                    }
                    "chat" -> {
                        val intent = Intent(applicationContext, ZopimChatActivity::class.java)
                        intent
                    }
                    "registerMerchant" -> {
                        val intent = Intent(this, VoucherListActivity::class.java)
                       intent
                    }
                    "freeze" -> {
                        val intent = Intent(this,DetailVaultActivity::class.java)
                        intent
                    }
                    "callback"  -> {
                        if (it.hasExtra("success")) {
                            if (it.getStringExtra("success") == "success") {
                                if (sharedPreferencesStorage.getLastRedeemMethodVoucherBought() == 200
                                        && sharedPreferencesStorage.isMerchant()) {
                                    Intent(this, VoucherListActivity::class.java)
                                }
                                else {
                                    Intent(this, MerchantVaultActivity::class.java)
                                }
                            }
                            else if (it.getStringExtra("success") == "failed") {
                                Intent(this, HistoryActivity::class.java)
                            }
                            else return
                        }
                        else {
                            if (sharedPreferencesStorage.getLastRedeemMethodVoucherBought() == 200
                                    && sharedPreferencesStorage.isMerchant()) {
                                Intent(this, VoucherListActivity::class.java)
                            }
                            else {
                                Intent(this, MerchantVaultActivity::class.java)
                            }
                        }
                    }
                    else -> {
                        return
                    }
                }
                return startActivity(mIntent)
            }
            else {
                if (it.hasExtra("shareVoucherURL")) {
                    startActivity(Intent(this, DetailVoucherActivity::class.java).putExtra("shareVoucherURL", it.getStringExtra("shareVoucherURL")))
                }
                else if (it.hasExtra("shareVaultURL")) {
                    val navigator = FragmentNavigator()
                    navigator.showFragment(this, GiftFragment.newInstance())
                    navView.selectedItemId = R.id.navigation_gift
                    atHome = false

                }

            }
        }
    }



    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_home -> {
                FragmentNavigator.newInstance().showFragment(this, HomeFragment.newInstance())
                atHome = true
                disableNavItems()
                updateNavIconsHome()

                return true
            }
            R.id.navigation__message -> {
                FragmentNavigator.newInstance().showFragment(this, MessageHistoryFragment.newInstance())
                atHome = false
                disableNavItems()
                updateNavIconsMessage()

                return true
            }
            R.id.navigation_gift -> {
                FragmentNavigator.newInstance().showFragment(this, GiftFragment.newInstance())
                atHome = false
                disableNavItems()
                updateNavIconsGift()
                return true
            }
            R.id.navigation_profile -> {
                FragmentNavigator.newInstance().showFragment(this, ProfileFragment.newInstance())
                atHome = false
                disableNavItems()
                updateNavIconsProfile()
                return true
            }
            R.id.navigation_barcode -> {
                val config = ZopimChat.SessionConfig().fileSending(true)
                ZopimChatActivity.startActivity(this, config)
            }
        }
        return false
    }


    override fun showMessageCount(countMessageResponse: MessageCount) {
        try {
            if (countMessageResponse.countMessage != 0) {
                val badge = navView.getOrCreateBadge(R.id.navigation__message)
                badge.number = countMessageResponse.countMessage!!
            }
            else navView.removeBadge(R.id.navigation__message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showGiftCount(giftAllResponse: GiftList) {
        try {
            if (giftAllResponse.countIsSent != 0) {
                val badge = navView.getOrCreateBadge(R.id.navigation_gift)
                badge.number = giftAllResponse.countIsSent!!
            }
            else navView.removeBadge(R.id.navigation_gift)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showError(error: String) {
        FancyToast.makeText(
            this,
            (error),
            Toast.LENGTH_LONG,
            FancyToast.ERROR,
            false
        ).show()
    }

    override fun showAcceptTransaction(result: SuccessResponse) {
        val message: String
        val ToastType: Int
        if (result.success!!) {
            ResultDialog(this, resources.getString(R.string.text_transaction_success_dialog))
            message = resources.getString(R.string.text_transaction_success_toast)
            ToastType = FancyToast.SUCCESS
        }
        else {
            ResultDialog(this, resources.getString(R.string.text_transaction_failed_dialog))
            message = resources.getString(R.string.text_transaction_failed_toast)
            ToastType = FancyToast.ERROR
        }
        FancyToast.makeText(this@MainActivity, message, Toast.LENGTH_LONG, ToastType, false).show()
    }

    override fun onLoadingChanged(isVisible: Boolean) {
    }

    fun updateNavIconsProfile() {
        navView.menu.findItem(R.id.navigation_home).setIcon(R.drawable.ic_nav_home_grey)
        navView.menu.findItem(R.id.navigation__message).setIcon(R.drawable.ic_nav_message_gray)
        navView.menu.findItem(R.id.navigation_gift).setIcon(R.drawable.ic_nav_giftbox_gray)
        navView.menu.findItem(R.id.navigation_profile).setIcon(R.drawable.ic_nav_user)
    }


    fun updateNavIconsGift() {
        navView.menu.findItem(R.id.navigation_home).setIcon(R.drawable.ic_nav_home_grey)
        navView.menu.findItem(R.id.navigation__message).setIcon(R.drawable.ic_nav_message_gray)
        navView.menu.findItem(R.id.navigation_gift).setIcon(R.drawable.ic_nav_giftboxorange)
        navView.menu.findItem(R.id.navigation_profile).setIcon(R.drawable.ic_nav_user_gray)
    }

    fun updateNavIconsHome() {
        navView.menu.findItem(R.id.navigation_home).setIcon(R.drawable.ic_nav_home)
        navView.menu.findItem(R.id.navigation__message).setIcon(R.drawable.ic_nav_message_gray)
        navView.menu.findItem(R.id.navigation_gift).setIcon(R.drawable.ic_nav_giftbox_gray)
        navView.menu.findItem(R.id.navigation_profile).setIcon(R.drawable.ic_nav_user_gray)
    }


    fun updateNavIconsMessage() {
        navView.menu.findItem(R.id.navigation_home).setIcon(R.drawable.ic_nav_home_grey)
        navView.menu.findItem(R.id.navigation__message).setIcon(R.drawable.ic_nav_message)
        navView.menu.findItem(R.id.navigation_gift).setIcon(R.drawable.ic_nav_giftbox_gray)
        navView.menu.findItem(R.id.navigation_profile).setIcon(R.drawable.ic_nav_user_gray)
    }

    fun disableNavItems() {
        navView.menu.getItem(0).isEnabled = false
        navView.menu.getItem(1).isEnabled = false
        navView.menu.getItem(2).isEnabled = false
        navView.menu.getItem(3).isEnabled = false
        navView.menu.getItem(4).isEnabled = false
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        localBroadcastManager!!.unregisterReceiver(updateReceiver)
    }

    // The profile tab asks for storage access on the activity; its answer goes on to the tabs.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.fragments.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    override fun onResume() {
        super.onResume()
        var request = SearchRequest()
        var filter = SearchFilter()
        filter.offset = 0
        request.filter = filter
        (presenter as MainPresenterImpl).getCountMessageNotRead(this, request)
        (presenter as MainPresenterImpl).getCountGiftNotRead2(this, request)
    }

    private val updateReceiver: BroadcastReceiver = MainUpdateReceiver(this)
}
