/*
 * Shows one voucher's detail screen: it loads the voucher through a presenter, fills a tabbed
 * pager and a banner image, and decides which action buttons appear. The intent supplies either a
 * shared link or the voucher as JSON, from which onCreate derives voucherId and requests the
 * detail. onResume repeats that request on every resume while online. The presenter answers
 * through showVoucherDetail, which for most redeem methods asks it to check the vault; showVault
 * then either enables the use button or leaves it disabled. The voucher field is shared with the
 * share menu item, which does nothing until that field is set.
 */
package com.solvarex.solvarex.ui.activity.voucher.detailvoucher

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.ui.ids.AppConfig
import com.solvarex.solvarex.R
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import app.ui.common.PreferencesStore
import com.solvarex.solvarex.common.guide.GuideHelper
import com.solvarex.solvarex.common.guide.ToolbarGuide
import app.di.component.AppComponent
import app.di.module.AppModule
import app.search.SearchRequest
import app.data.customer.CustomerProfile
import app.voucher.model.Stock
import app.voucher.model.Voucher
import app.ui.howtouse.HowToUseFragment
import voucher.detail.VoucherDetailFragment
import app.ui.adapter.VoucherDetailPagerAdapter
import app.voucher.gift.PayVoucherBottomSheet
import app.voucher.detail.callbacks.*
import unnamed.VoucherDetailClickListener
import app.helper.LanguageManager
import app.helper.NetworkChecker
import app.helper.crypto.CryptoUtil

import kotlinx.android.synthetic.main.activity_detail_voucher.*

import java.text.DecimalFormat
import com.shashank.sony.fancytoastlib.FancyToast

class DetailVoucherActivity : AppCompatActivity(), DetailVoucherView, PayVoucherBottomSheet.Listener {

    /**
     * Set once in onCreate from whichever intent extra is present, then sent as the request id by
     * every fetch in onResume.
     */
    var voucherId = ""

    lateinit var presenter: DetailVoucherPresenter

    /**
     * Filled either from the dataVoucher extra in onCreate or from showVoucherDetail. It can stay
     * uninitialised, so readers outside those paths must check isInitialized first.
     */
    lateinit var voucher: Voucher

    lateinit var sharedPreferencesStorage: PreferencesStore

    var remainingTime: Long = 0

    var isReady = true

    override fun showVoucherDetail(voucherWithStock: Voucher) {

        // This replaces any voucher parsed from the intent with the presenter's version, so later
        // share messages use the fetched data.
        voucher = voucherWithStock

        // These shared properties are assigned before the pager adapter is created and attached
        // below. The !! on howToUse requires the fetched voucher to carry it, and a null value
        // throws.
        VoucherDetailFragment.voucher = voucher
        HowToUseFragment.howToUse = voucher.howToUse!!

        val productPagerAdapter = VoucherDetailPagerAdapter(this, supportFragmentManager)
        // setupWithViewPager registers for adapter changes, so attaching the adapter afterwards
        // still builds the tabs.
        tabLayoutVoucherDetail.setupWithViewPager(viewpagerVoucherDetail)
        viewpagerVoucherDetail.adapter = productPagerAdapter

        if (voucher.imageVoucher != "") {
            Picasso.get().invalidate("")
            // The random query string makes every load a distinct URL. Together with both NO_CACHE
            // policies, this fetches the banner fresh on each showVoucherDetail call.
            Picasso.get().load(voucher.imageVoucher + "?" + Math.random())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_default_image_banner_voucher)
                    .error(R.drawable.solvarex_merchant_company_error)
                    .into(imageViewBannerVoucher)
        } else {
            Picasso.get().load(R.drawable.solvarex_merchant_company_error)
                    .placeholder(R.drawable.ic_default_image_banner_voucher)
                    .into(imageViewBannerVoucher)
        }

        // Redeem methods 18 and 19 hide both buy and use and show only the check-the-bills button.
        // Every other value hides check-the-bills and needs the vault check below before use can
        // be enabled.
        if (voucherWithStock.redeemMethod == 18 || voucherWithStock.redeemMethod == 19) {
            buttonBuyDetailVoucher.isEnabled = false
            buttonBuyDetailVoucher.visibility = View.GONE

            buttonUseDetailVoucher.isEnabled = false
            buttonUseDetailVoucher.visibility = View.GONE

            buttonCheckTheBillsDetailVoucher.isEnabled = true
            buttonCheckTheBillsDetailVoucher.visibility = View.VISIBLE
        } else {
            buttonCheckTheBillsDetailVoucher.isEnabled = false
            buttonCheckTheBillsDetailVoucher.visibility = View.GONE

           val searchRequest = SearchRequest()
            searchRequest.id = voucher.idStock
            // The answer arrives in showVault, which decides whether the use button becomes
            // active.
            presenter.checkVault(this, searchRequest)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_voucher)
        setSupportActionBar(toolbarDetailVoucher)
        toolbarDetailVoucher.inflateMenu(R.menu.menu_share)

        sharedPreferencesStorage = PreferencesStore(this)

        val language = sharedPreferencesStorage.language
        val languageManager = LanguageManager()
        // The stored language must be non-null here, otherwise the !! throws before any view is
        // set up.
        languageManager.setAppLocale(this, language!!)

        val appComponent = AppComponent.builder().appModule(AppModule(this)).build()
        presenter = appComponent.detailVoucherPresenter()
        // The view is attached before any fetch is issued below, so presenter callbacks have a
        // target.
        presenter.attachView(this)

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorBlackProgress)
        // Loading is shown until the presenter reports otherwise through showLoading(false).
        showLoading(true)

        toolbarDetailVoucher.setNavigationOnClickListener(BackClickListener(this))

        textViewDetailVoucher.text = resources.getText(R.string.text_details)

        val getSharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)


        val customerProfile = Gson().fromJson(CryptoUtil.decrypt(sharedPreferencesStorage.userData!!, Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)), CustomerProfile::class.java)

        // The share guide appears only when the build flag is on and the stored voucherGuide flag
        // is still false. Closing it is handled by VoucherGuideListener.
        if (AppConfig.Guide) {
            if (!sharedPreferencesStorage.voucherGuide) {
                GuideHelper.show(this, ToolbarGuide(toolbarDetailVoucher, R.id.itemShare, resources.getString(R.string.text_share), getString(R.string.text_guide_share_voucher)).apply {
                    isHighlight = true
                    isCancelable = false
                    offset = R.dimen.size_20dp
                    isCircle = true
                    isDismissOnTouch = true
                }, VoucherGuideListener(this))
            }
        }


        // A shared link takes precedence over dataVoucher when both extras are present. If neither
        // is present, no fetch is made here and voucherId keeps its initial value.
        if (intent.hasExtra("shareVoucherURL")) {
            val shortLink = intent.getStringExtra("shareVoucherURL")!!
            // A shared link carries the stock id right after the host prefix
            voucherId = shortLink.replace(com.solvarex.solvarex.BuildConfig.SERVER_URL, "")

            val searchRequest = SearchRequest()
            searchRequest.id = voucherId
            presenter.fetchDetailVoucher(this, searchRequest)
        } else if (intent.hasExtra("dataVoucher")) {
            // Parsing the passed voucher up front lets the share item work before the network
            // answer arrives. idStock must be non-null.
            voucher = Gson().fromJson(intent.getStringExtra("dataVoucher"), Voucher::class.java)
            voucherId = voucher.idStock!!

            val searchRequest = SearchRequest()
            searchRequest.id = voucherId
            presenter.fetchDetailVoucher(this, searchRequest)
        }



        buttonRefreshConnection.setOnClickListener(CheckVoucherClickListener(this))

        buttonBuyDetailVoucher.setOnClickListener(VoucherDetailClickListener(0, this))

        buttonCheckTheBillsDetailVoucher.setOnClickListener(VoucherDetailClickListener(1, this))

        // This listener hangs on the whole view tree, so it fires for scroll changes anywhere in
        // the window, not just in the pager.
        viewpagerVoucherDetail.viewTreeObserver.addOnScrollChangedListener(ToolbarScrollListener(this))

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.itemShare) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            // The pattern groups digits by threes and keeps at most three decimals. With a
            // comma-grouping locale, 25000.0 formats as "25,000" and 1234.5 as "1,234.5". The
            // actual separators follow the default locale.
            val format = DecimalFormat("###,###,###,###.###")
            // The item still returns true when there is no voucher or no amount, which consumes
            // the tap without opening a chooser.
            val amount = if (::voucher.isInitialized) voucher.amount?.toDouble() else null
            if (amount == null) return true
            val nominalVoucher = format.format(amount) + " " + voucher.unit.toString()
            // This reads the voucher field, which is set from the intent or from
            // showVoucherDetail. Until then the share item does nothing.
            val shareMessage = "${resources.getText(R.string.text_i_send_a_voucher)} " + voucher.merchantName + " " + nominalVoucher + " " + resources.getText(R.string.text_voucher_on_solvarex_now) + "\n\n" + voucher.shortLink
            shareIntent.putExtra(Intent.EXTRA_TEXT, "" + shareMessage)
            startActivity(Intent.createChooser(shareIntent, "" + resources.getText(R.string.text_complete_action_using)))

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showError(error: String) {
        FancyToast.makeText(this, error, Toast.LENGTH_LONG, FancyToast.ERROR, false).show()
    }

    override fun showVault(checkVaultResponse: Stock) {
        // Only an idVault that differs from the fixed all-zero id enables the use button and shows
        // the snackbar. That branch also gives the button a vault-opening listener built from this
        // response.
        if (checkVaultResponse.idVault != "00000000-0000-0000-0000-000000000000") {

            val snackbar = Snackbar.make(coordinatorLayoutRemainingTimeSnackbarSelectSeat, "" + resources.getText(R.string.text_you_have_this_voucher), Snackbar.LENGTH_SHORT)
            snackbar.show()
            val gridView = snackbar.getView()
            var tv = gridView.findViewById<View>(R.id.snackbar_text) as TextView
            tv.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            tv.textAlignment = View.TEXT_ALIGNMENT_CENTER
            tv.rotation = 180F
            tv.setTypeface(null, Typeface.BOLD)

            tv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            gridView.setBackgroundColor(Color.parseColor("#80F75E29"))
            snackbar.show()




            buttonUseDetailVoucher.setBackgroundResource(R.drawable.click_button_orange_full)
            buttonUseDetailVoucher.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            buttonUseDetailVoucher.isEnabled = true

            buttonUseDetailVoucher.setOnClickListener(VaultOpenClickListener(this,checkVaultResponse))
        } else {
            // The button is kept greyed and disabled, matching the state onResume sets before each
            // fetch.
            buttonUseDetailVoucher.setBackgroundResource(R.drawable.bg_grey_full_rad100)
            buttonUseDetailVoucher.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            buttonUseDetailVoucher.isEnabled = false
        }

    }

    /**
     * The status bar colour changes together with the progress bar, so the dark progress colour
     * signals a load in flight.
     */
    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorBlackProgress)
            progressBarDetailVoucher.visibility = View.VISIBLE
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
            progressBarDetailVoucher.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // When online, the activity simply finishes. Offline, FinishToMainRunnable is posted with
        // zero delay, so it runs after the current message rather than inside this call.
        if (NetworkChecker.create().isConnected(this)) {
            finish()
        } else {
            Handler().postDelayed(
                    FinishToMainRunnable(
                            this
                    ), 0)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // detachView clears the requests and drops the view, so it runs only when the screen goes.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // The use button is reset to disabled before each fetch, so only a fresh showVault result
        // can enable it again. Because onResume follows onCreate, the first start issues two
        // detail requests.
        buttonUseDetailVoucher.setBackgroundResource(R.drawable.bg_grey_full_rad100)
        buttonUseDetailVoucher.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        buttonUseDetailVoucher.isEnabled = false
        if (NetworkChecker.create().isConnected(this)) {
            // includeDetailVoucher is hidden only on the connected path; the offline path leaves
            // it to ShowNoInternetRunnable.
            includeDetailVoucher.visibility = View.GONE
            val searchRequest = SearchRequest()
            searchRequest.id = voucherId
            presenter.fetchDetailVoucher(this, searchRequest)

        } else {
            // Posted rather than run directly, so it executes after onResume has returned.
            Handler().postDelayed(
                    ShowNoInternetRunnable(
                            this
                    ), 0)
        }
    }


}
