/*
 * Runs the home screen as the view side of HomePresenter. It asks the presenter for the customer,
 * country, merchants, blogs and three promotion lists, and draws each result as the presenter
 * calls back through the HomeView methods. The presenter is built and attached in onCreate and
 * destroyed in onDestroy. Views, user and sharedPreferencesStorage exist only from onViewCreated
 * on, and showCustomerTier must run before the top-up button or the one-time guide can work.
 * Navigation taps disable their trigger until onResume re-enables it, and the companion functions
 * let outside code read and change the private loading flags, user, preferences and merchant data.
 */
package app.home

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvarex.solvarex.BuildConfig
import app.di.component.DaggerFragmentComponent
import app.di.module.ApiModule
import app.helper.LanguageManager
import app.helper.LoginStateChecker
import app.helper.NetworkChecker
import app.helper.crypto.CryptoUtil
import app.model.IpLookup
import app.model.article.Article
import app.data.flashsale.FlashSaleList
import app.model.data.Category
import app.referral.model.ReferralInfo
import app.search.SearchFilter
import app.search.SearchRequest
import app.data.customer.CustomerProfile
import app.voucher.model.Voucher
import app.ui.adapter.BlogAdapter
import app.ui.adapter.HomeMerchantAdapter
import app.banner.carousel.primary.BannerCarouselAdapter
import app.banner.carousel.secondary.SecondaryBannerCarouselAdapter
import app.banner.carousel.BannerCarouselAdapter as SpecialOfferCarouselAdapter
import app.ui.common.PreferencesStore
import app.util.guide.ShowcaseItem
import app.util.guide.ShowcaseSequence
import app.util.guide.TextShowcaseItem
import com.solvarex.solvarex.R
import com.solvarex.solvarex.ui.activity.blog.BlogActivity
import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity
import com.solvarex.solvarex.ui.activity.flashsale.FlashSaleActivity
import com.solvarex.solvarex.ui.activity.history.HistoryActivity
import com.solvarex.solvarex.ui.activity.main.MainActivity
import com.solvarex.solvarex.ui.activity.merchnatmenu.edclist.EDCListActivity
import com.solvarex.solvarex.ui.activity.merchnatmenu.historymerchant.HistoryRedeemActivity
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.MerchantSettingActivity
import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.VoucherListActivity
import com.solvarex.solvarex.ui.activity.search.SearchActivity
import com.solvarex.solvarex.ui.activity.topup.TopUpActivity
import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity
import com.solvarex.solvarex.ui.activity.vault.merchantvault.MerchantVaultActivity
import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity
import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_home.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import org.joda.time.Period
import org.joda.time.DateTime
import org.joda.time.PeriodType
import com.google.firebase.firestore.FirebaseFirestore
import com.shashank.sony.fancytoastlib.FancyToast
import androidx.constraintlayout.widget.ConstraintSet

class HomeFragment : Fragment(), View.OnClickListener, HomeView {
    /**
     * Shows the flag view and sets its country code from the lookup. The data must be non-null or
     * the !! throws, and an empty string falls back to "MY".
     */
    override fun showCountry(country: IpLookup) {
        val flag = country.data!!

        flagView.visibility = View.VISIBLE

        if (flag.isNotEmpty()) {
            flagView.setCountryCode(flag)

        } else {
            flagView.setCountryCode("MY")

        }
    }

    override fun setLoading(isLoading: Boolean) {

    }

    /**
     * Assigned in onCreate from the Dagger component, and every other method assumes it is set, so
     * nothing here may run before onCreate.
     */
    lateinit var presenter: HomePresenter
    /**
     * Routes taps by comparing the tapped view with the layout's synthetic views by identity, so a
     * view not listed, or a null v, does nothing. Most entries disable a control before starting
     * their activity so a quick second tap cannot open a second copy, and onResume re-enables
     * those controls when the user comes back.
     */
    @SuppressLint("HardwareIds")
    override fun onClick(v: View?) {
        when (v) {
            textViewSearchVocuherHome -> {
                textViewSearchVocuherHome.isEnabled = false
                startActivity(Intent(context, SearchActivity::class.java))
            }
            viewClickFlashSale -> {
                // The view disabled here is imageViewMenuPaymentBills, and onResume turns it back
                // on.
                imageViewMenuPaymentBills.isEnabled = false
                val intent = Intent(activity as Activity, FlashSaleActivity::class.java)
                startActivity(intent)
            }
            viewClickVoucher -> {
                imageViewMenuBuyVoucher.isEnabled = false
                val intent = Intent(context, AllMerchantActivity::class.java)
                startActivity(intent)
            }
            viewClickVault -> {
                imageViewMenuVault.isEnabled = false
                val intent = Intent(context, MerchantVaultActivity::class.java)
                startActivity(intent)
            }
            viewClickHistory -> {
                imageViewMenuHistory.isEnabled = false
                val intent = Intent(context, HistoryActivity::class.java)
                startActivity(intent)
            }
            textViewTopUp -> {
                // customer is set only in showCustomerTier; a tap before that callback does
                // nothing.
                if (!::customer.isInitialized) return
                textViewTopUp.isEnabled = false
                // Agents go to the transfer screen and everyone else to top-up, matching the label
                // showCustomerTier put on this button. Both !! throw if the profile or its agent
                // flag is null.
                if (customer.customerData!!.isAgent!!) {
                    val intent = Intent(context, TransferAgentActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(context, TopUpActivity::class.java)
                    startActivity(intent)
                }
            }

            // The blog and merchant-menu entries from here down disable nothing, so repeated taps
            // can each start an activity.
            buttonSeeMore -> {
                val intent = Intent(context, BlogActivity::class.java)
                startActivity(intent)
            }

            viewClickEDCList -> {
                val intent = Intent(context, EDCListActivity::class.java)
                startActivity(intent)
            }

            viewClickHistorySell -> {
                val intent = Intent(context, HistoryRedeemActivity::class.java)
                startActivity(intent)
            }

            viewClickVoucherList -> {
                val intent = Intent(context, VoucherListActivity::class.java)
                startActivity(intent)
            }

            viewClickMerchantSetting -> {
                val intent = Intent(context, MerchantSettingActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Public and set only by showCustomerTier. Reading it earlier throws, which is why the top-up
     * tap checks isInitialized first.
     */
    lateinit var customer: ReferralInfo
    /**
     * Decoded from the stored, encrypted profile in onViewCreated, and its id is what
     * fetchCustomerTiers is asked for.
     */
    private lateinit var user: CustomerProfile

    /**
     * Both flags go back to false in onResume and showError, and are otherwise read and written
     * only through the companion accessors.
     */
    private var isLoadingMerchant = false
    private var isLoadingBlog = false

    /**
     * Starts true, and in this class it is touched only through isFirstLoad and setFirstLoad in
     * the companion.
     */
    private var isFirstLoad: Boolean = true
    /**
     * Set through setMerchantData and read by showProductWithStock on its store branch. That
     * branch throws if it was never set.
     */
    private lateinit var merchantData: Category

    private lateinit var sharedPreferencesStorage: PreferencesStore

    /**
     * There is one GroupAdapter per promotion strip: promoAdapter for flash sales, promoAdapter2
     * for seasonal promotions and promoAdapter3 for special offers. Each holds at most one item,
     * the carousel, because every show method clears it before adding.
     */
    var promoAdapter = GroupAdapter<ViewHolder>()
    var promoAdapter2 = GroupAdapter<ViewHolder>()
    var promoAdapter3 = GroupAdapter<ViewHolder>()

    /**
     * The flash-sale countdown is kept here so a new list or onDestroyView can cancel the running
     * one.
     */
    private var endsInTimer: EndsInCountdownTimer? = null
    /**
     * These instances are remembered so registerListTouchListeners can remove exactly them before
     * adding new ones.
     */
    private var merchantTouchListener: HomeTouchStartListener? = null
    private var blogTouchListener: HomeTouchEndListener? = null



    /**
     * Fills the flash-sale strip only for a non-empty list; an empty list leaves the strip as it
     * was. Each item is kept only when the current time is strictly after its start and strictly
     * before its end. The filtered list becomes a single carousel, and a countdown to the end of
     * the first received item starts.
     */
    override fun showFlashSale(flashSaleList: FlashSaleList) {
        if (flashSaleList.flashSaleList!!.isNotEmpty()) {
            // With ?. the adapter is attached only when the recycler view exists, yet the steps
            // below still run.
            recyclerViewPromoHome?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = promoAdapter
            }
            // The rest stops once the fragment is detached, because resources and
            // childFragmentManager throw without a host.
            if (activity != null) {


                // Rebinds all three show-all links each time. setOnClickListener replaces the old
                // listener, so repeated calls do not stack.
                setPromoClickListeners()

                groupBannerPromo1.visibility = View.VISIBLE

                textViewTitlePromoHome.text = resources.getText(R.string.text_flash_sale)

                val filterCarouselList = ArrayList<FlashSaleList.FlashSale>()
                filterCarouselList.clear()
                for (i in flashSaleList.flashSaleList!!) {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())

                    // both dates fall back together to the next format when either fails
                    var startDate: Date?
                    var endDate: Date?
                    try {
                        startDate = simpleDateFormat.parse(i.startTime!!)
                        endDate = simpleDateFormat.parse(i.endTime!!)
                    } catch (e: Exception) {
                        try {
                            // The second attempt keeps the first 19 characters (date and time to
                            // whole seconds) and the last 6 (an offset written like +07:00),
                            // dropping whatever lies between. A 29-character value with a dot and
                            // three fractional digits becomes 25 characters.
                            startDate = simpleDateFormat.parse(i.startTime!!.substring(0, 19) + i.startTime!!.substring(i.startTime!!.length - 6,
                                    i.startTime!!.length))
                            endDate = simpleDateFormat.parse(i.endTime!!.substring(0, 19) + i.endTime!!.substring(i.endTime!!.length - 6,
                                    i.endTime!!.length))
                        } catch (e: Exception) {
                            // The last attempt parses only the first 19 characters with no offset,
                            // so the time is read in the device's default time zone. If this also
                            // fails, the exception leaves the whole callback.
                            startDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(i.startTime!!.substring(0, 19))
                            endDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(i.endTime!!.substring(0, 19))
                        }
                    }

                    // The comparisons are strict, so an item starting at exactly the current
                    // millisecond is left out. The two Date() calls are separate readings of the
                    // clock.
                    if ((Date().after(startDate) && Date().before(endDate))) {
                        filterCarouselList.add(i)
                    }
                }


                    // Clearing first keeps the adapter at one carousel item when the presenter
                    // delivers again.
                    promoAdapter.clear()
                    val rs1 = BannerCarouselAdapter(filterCarouselList, childFragmentManager)
                    promoAdapter.add(rs1)


                // The end time comes from the first item of the list as received, not the filtered
                // one, so the countdown can target an item the carousel does not show.
                val endTime = flashSaleList.flashSaleList!![0].endTime!!
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
                // milliseconds from now until the first flash sale ends
                val timeLeft = try {
                    // The current time goes through format and Joda's string parsing, and the end
                    // time through SimpleDateFormat. With PeriodType.millis() the period has a
                    // single field, so getValue(0) is its length in milliseconds. For example, a
                    // sale ending ten minutes from now gives 600000, and the value is negative
                    // once the end has passed. The fallbacks use the same trimming as the item
                    // dates.
                    Period(DateTime(simpleDateFormat.format(Date())),
                            DateTime(simpleDateFormat.parse(endTime)), PeriodType.millis()).getValue(0)
                } catch (e: Exception) {
                    try {
                        Period(DateTime(simpleDateFormat.format(Date())),
                                DateTime(simpleDateFormat.parse(endTime.substring(0, 19) + endTime.substring(endTime.length - 6, endTime.length))),
                                PeriodType.millis()).getValue(0)
                    } catch (e: Exception) {
                        Period(DateTime(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())),
                                DateTime(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(endTime.substring(0, 19))),
                                PeriodType.millis()).getValue(0)
                    }
                }

                // Cancelling before replacing keeps a single countdown running when the list
                // arrives more than once.
                endsInTimer?.cancel()
                endsInTimer = EndsInCountdownTimer(this@HomeFragment, timeLeft.toLong(), timeLeft.toLong(), 1000)
                endsInTimer?.start()


            }
        }
    }

    /**
     * Follows the same flow as showFlashSale for the special-offer strip, using promoAdapter3 and
     * the SpecialOfferCarouselAdapter alias but with no countdown. Its list answers
     * fetchSpecialOffers, which asks for 3 items in descending order.
     */
    override fun showSpecialOffer(flashSaleList: FlashSaleList) {
        if (flashSaleList.flashSaleList!!.isNotEmpty()) {
            recyclerViewPromoHome3?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = promoAdapter3
            }
            if (activity != null) {

                setPromoClickListeners()

                groupBannerPromo3.visibility = View.VISIBLE

                textViewTitlePromoHome3.text = resources.getText(R.string.text_special_offer)

                val filterCarouselList = ArrayList<FlashSaleList.FlashSale>()

                for (i in flashSaleList.flashSaleList!!) {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())

                    var startDate: Date?
                    var endDate: Date?
                    try {
                        startDate = simpleDateFormat.parse(i.startTime!!)
                        endDate = simpleDateFormat.parse(i.endTime!!)
                    } catch (e: Exception) {
                        try {
                            // Uses the same three-step parse as showFlashSale.
                            startDate = simpleDateFormat.parse(i.startTime!!.substring(0, 19) + i.startTime!!.substring(i.startTime!!.length - 6,
                                    i.startTime!!.length))
                            endDate = simpleDateFormat.parse(i.endTime!!.substring(0, 19) + i.endTime!!.substring(i.endTime!!.length - 6,
                                    i.endTime!!.length))
                        } catch (e: Exception) {
                            startDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(i.startTime!!.substring(0, 19))
                            endDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(i.endTime!!.substring(0, 19))
                        }
                    }

                    if (Date().after(startDate) && Date().before(endDate)) {
                        filterCarouselList.add(i)
                    }
                }


                promoAdapter3.clear()
                val rs1 = SpecialOfferCarouselAdapter(filterCarouselList, childFragmentManager)
                promoAdapter3.add(rs1)
            }

        }
    }


    /**
     * Re-enables the bottom navigation even for an empty list. Only a non-empty list stops the
     * refresh spinner and fills the four-column grid.
     */
    override fun showMerchants(listMerchant: MutableList<Category>) {
        enableNavMenu()
        if (listMerchant.isNotEmpty()) {
            // The cast throws ClassCastException unless the presenter passed an ArrayList. shuffle
            // reorders that same list in place, so the caller's list changes too.
            val listMerchantArray = listMerchant as ArrayList<Category>
            Collections.shuffle(listMerchantArray)
            swipeRefreshLayoutHome.isRefreshing = false
            cardViewPackagePaymentHome.visibility = View.VISIBLE

            val rs = HomeMerchantAdapter(context!!, listMerchantArray)
            // The CategorySelectedAction instance is cast to a function type and given to the
            // adapter as its item click handler.
            rs.setOnclick(CategorySelectedAction(this@HomeFragment) as (Category) -> Unit)
            recyclerViewTitleQuickPakagePayment.layoutManager = GridLayoutManager(context, 4)
            recyclerViewTitleQuickPakagePayment.adapter = rs
            rs.notifyDataSetChanged()
        }

    }


    /**
     * Follows the same flow as showSpecialOffer for the seasonal-promotion strip, with
     * promoAdapter2 and SecondaryBannerCarouselAdapter. Its list answers fetchAllPromotions.
     */
    override fun showPromotion(flashSaleList: FlashSaleList) {
        if (flashSaleList.flashSaleList!!.isNotEmpty()) {
            recyclerViewPromoHome2?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = promoAdapter2
            }
            if (activity != null) {


                setPromoClickListeners()

                groupBannerPromo2.visibility = View.VISIBLE

                textViewTitlePromoHome2.text = resources.getText(R.string.text_seasonal_promotions)

                val filterCarouselList = ArrayList<FlashSaleList.FlashSale>()


                for (i in flashSaleList.flashSaleList!!) {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())

                    var startDate: Date?
                    var endDate: Date?
                    try {
                        startDate = simpleDateFormat.parse(i.startTime!!)
                        endDate = simpleDateFormat.parse(i.endTime!!)
                    } catch (e: Exception) {
                        try {
                            startDate = simpleDateFormat.parse(i.startTime!!.substring(0, 19) + i.startTime!!.substring(i.startTime!!.length - 6,
                                    i.startTime!!.length))
                            endDate = simpleDateFormat.parse(i.endTime!!.substring(0, 19) + i.endTime!!.substring(i.endTime!!.length - 6,
                                    i.endTime!!.length))
                        } catch (e: Exception) {
                            startDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(i.startTime!!.substring(0, 19))
                            endDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(i.endTime!!.substring(0, 19))
                        }
                    }

                    if ((Date().after(startDate) && Date().before(endDate))) {
                        filterCarouselList.add(i)
                    }
                }


                promoAdapter2.clear()
                val rs1 = SecondaryBannerCarouselAdapter(filterCarouselList, childFragmentManager)
                promoAdapter2.add(rs1)
            }

        }
    }



    /**
     * Building and attaching the presenter here, before onCreateView, is what lets onViewCreated
     * call its fetch methods. attachView pairs with destroy in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = DaggerFragmentComponent
                .builder()
                .apiModule(ApiModule())
                .build()
        presenter = component.homePresenter()
        presenter.attachView(this)

        presenter.start()

        FirebaseFirestore.getInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * There is no empty check: the blog strip becomes visible and the adapter is set even for an
     * empty list, and the list must be an ArrayList for the cast to hold.
     */
    override fun showBlogs(listBlog: MutableList<Article>) {
        groupBannerPromo5.visibility = View.VISIBLE
        val listBlogArray = listBlog as ArrayList<Article>
        val rs1 = BlogAdapter(context!!, listBlogArray)
        rs1.setOnclick(BlogClickAction(this@HomeFragment) as (Article) -> Unit)
        recyclerViewBlog.layoutManager = LinearLayoutManager(context)
        recyclerViewBlog.adapter = rs1
        rs1.notifyDataSetChanged()
    }

    /**
     * Stores the customer for the top-up button and may run the one-time guide. It then caches
     * agent and referral facts in shared preferences and fills the greeting, balance, top-up label
     * and tier icon. It needs sharedPreferencesStorage from onViewCreated, which holds when it
     * answers the fetchCustomerTiers request made there.
     */
    override fun showCustomerTier(tierCustomer: ReferralInfo) {
        customer = tierCustomer

        if (BuildConfig.Guide) {
            // The agent flag picks the guide: agents get five steps without the super-points step,
            // and everyone else gets all six.
            val lt = tierCustomer.customerData!!.isAgent!!

            // home screen guide, shown once
            val guideSuper = TextShowcaseItem(viewButtonSuperPoints, (context as Activity).resources.getString(R.string.text_points_price), getString(R.string.text_guide_super_points)).apply {
                putOnTop = true
                fadeIn = false
                highlightPadding = R.dimen.size_20dp
                removeNextButton = true
                hideOnTouch = true

            }
            val guideFlashSale = TextShowcaseItem(viewClickFlashSale, (context as Activity).resources.getString(R.string.text_flash_sale), getString(R.string.text_guide_flash_sale)).apply {
                putOnTop = true
                fadeIn = false
                highlightMargin = 50
                highlightPadding = R.dimen.size_20dp
                removeNextButton = true
                hideOnTouch = true
            }
            val guideVoucher = TextShowcaseItem(viewClickVoucher, (context as Activity).resources.getString(R.string.text_voucher), getString(R.string.text_guide_voucher)).apply {
                putOnTop = true
                fadeIn = false
                highlightMargin = 50
                highlightPadding = R.dimen.size_20dp
                removeNextButton = true
                hideOnTouch = true


            }
            val guideVault = TextShowcaseItem(viewClickVault, (context as Activity).resources.getString(R.string.text_vault), getString(R.string.text_guide_vault)).apply {
                putOnTop = true
                fadeIn = false
                highlightMargin = 50
                highlightPadding = R.dimen.size_20dp
                removeNextButton = true
                hideOnTouch = true

            }
            val guideHistory = TextShowcaseItem(viewClickHistory, (context as Activity).resources.getString(R.string.text_history), getString(R.string.text_guide_history)).apply {
                putOnTop = true
                fadeIn = false
                highlightMargin = 50
                highlightPadding = R.dimen.size_20dp
                removeNextButton = true
                hideOnTouch = true

            }

            // The gift step points at a view inside MainActivity's static navView, so that bar
            // must already exist.
            val guideAgentGift = TextShowcaseItem(MainActivity.navView.findViewById<View>(R.id.navigation_gift), resources.getString(R.string.title_gift), getString(R.string.text_guide_gift)).apply {
                putOnTop = true
                fadeIn = false
                highlightPadding = R.dimen.size_20dp
                removeNextButton = true
                hideOnTouch = true
            }


            // The guide runs only while the store's homeguide flag is false.
            if (!sharedPreferencesStorage.homeguide) {
                val application = if (!lt) {
                    ShowcaseSequence(context as Activity).apply {
                        addSequence(guideSuper, guideFlashSale, guideVoucher, guideVault, guideHistory, guideAgentGift)

                        addOnMaterialShowcaseListener(object : ShowcaseSequence.ShowcaseListener {
                            override fun onShowcaseDisplayed(item: ShowcaseItem) {

                            }

                            // The first dismissed step writes HomeGuide as true, and the check
                            // skips the write once the store already reports the flag set.
                            override fun onShowcaseDismissed(item: ShowcaseItem) {
                                if (!sharedPreferencesStorage.homeguide) {
                                    sharedPreferencesStorage.preferences.edit().putBoolean("HomeGuide", true).apply()
                                }
                            }
                        })
                    }
                } else {
                    ShowcaseSequence(context as Activity).apply {
                        addSequence(guideFlashSale, guideVoucher, guideVault, guideHistory, guideAgentGift)

                        addOnMaterialShowcaseListener(object : ShowcaseSequence.ShowcaseListener {
                            override fun onShowcaseDisplayed(item: ShowcaseItem) {

                            }

                            override fun onShowcaseDismissed(item: ShowcaseItem) {
                                if (!sharedPreferencesStorage.homeguide) {
                                    sharedPreferencesStorage.preferences.edit().putBoolean("HomeGuide", true).apply()
                                }
                            }
                        })
                    }
                }
                application.show()
            }
        }


        // Cached for other screens. A null or empty referrerCode is stored as having no referrer
        // code.
        var sharedPrefs: SharedPreferences = context!!.getSharedPreferences("Solvarex", Context.MODE_PRIVATE)!!
        var editor: SharedPreferences.Editor = sharedPrefs.edit()

        // "Agent" and "ReferralCode" go through !!, so a null agent flag or referral code throws
        // before anything is applied.
        editor.putBoolean("Agent", tierCustomer.customerData!!.isAgent!!)
        editor.putString("ReferralCode", tierCustomer.customerData!!.referralCode!!)

        if (tierCustomer.customerData!!.referrerCode.isNullOrEmpty()) {
            editor.putBoolean("isHasReferrerCode", false)
        } else {
            editor.putBoolean("isHasReferrerCode", true)
        }

        editor.apply()

        // The greeting is the hello text, a space, the first name and a comma. Because of
        // toString(), a null firstName prints as the word null.
        textViewUserNameHome.text = "${resources.getString(R.string.text_hello)} ${tierCustomer.customerData!!.firstName.toString()},"

        // A balance of 1500 is shown as "1500 SP".
        textViewTotalPoint.text = "${tierCustomer.customerData!!.creditBalance.toString()} SP"

        if (tierCustomer.customerData!!.isAgent!!) {
            textViewTopUp.text = context!!.resources.getString(R.string.text_transfer)
        } else {
            textViewTopUp.text = context!!.resources.getString(R.string.text_top_up)
        }

        // Only exceptions thrown while building the request are caught here, such as a null tier
        // from !!. Failures while loading the image are reported through Picasso, not this block.
        try {
            Picasso.get().load(tierCustomer.tier!!.icon).placeholder(R.drawable.ic_default_icon_merchant_new).into(imageView8)
        } catch (e : Exception){
            e.printStackTrace()
        }

    }

    /**
     * Clears the loading flags so the list touch listeners can start new loads. Each call
     * replaces the pair of listeners registered earlier.
     */
    override fun showError(errorMessage: String) {
        // Also re-enables the bottom navigation and shows the message as a long warning toast.
        enableNavMenu()

        FancyToast.makeText(context, errorMessage, Toast.LENGTH_LONG, FancyToast.WARNING, false).show()
        isLoadingMerchant = false
        isLoadingBlog = false
        registerListTouchListeners()
    }

    /**
     * Picks the next screen from the first voucher only, so an empty list throws at [0].
     * DetailVoucherActivity gets that voucher as JSON; every other redeem method sends
     * merchantData as JSON to DetailStoreActivity.
     */
    override fun showProductWithStock(listProductWithStock: List<Voucher>) {
        val redeemMethod = listProductWithStock[0].redeemMethod
        // redeem methods 18 and 19 open the voucher itself, others the merchant
        if (redeemMethod == 18 || listProductWithStock[0].redeemMethod == 19) {
            val intent = Intent(context, DetailVoucherActivity::class.java)
                    .putExtra("dataVoucher", Gson().toJson(listProductWithStock[0]))
            startActivity(intent)
        } else {
            val intent = Intent(context, DetailStoreActivity::class.java)
                    .putExtra("merchantData", Gson().toJson(merchantData))
            startActivity(intent)
        }
    }

    /**
     * Runs on each return to the fragment. It re-enables every control onClick may have disabled,
     * plus the merchant-menu views, then resets both loading flags.
     */
    override fun onResume() {
        super.onResume()
        textViewSearchVocuherHome.isEnabled = true
        imageViewMenuPaymentBills.isEnabled = true
        textViewMenuPaymentBills.isEnabled = true

        imageViewMenuBuyVoucher.isEnabled = true
        textViewMenuBuyVoucher.isEnabled = true

        imageViewMenuVault.isEnabled = true
        textViewMenuVault.isEnabled = true

        imageViewMenuHistory.isEnabled = true
        textViewMenuHistory.isEnabled = true

        textViewTopUp.isEnabled = true
        textViewShowAllPromoHome.isEnabled = true
        textViewShowAllPromoHome2.isEnabled = true
        textViewShowAllPromoHome3.isEnabled = true

        viewClickEDCList.isEnabled = true
        viewClickHistorySell.isEnabled = true
        viewClickVoucherList.isEnabled = true
        viewClickMerchantSetting.isEnabled = true

        isLoadingMerchant = false
        isLoadingBlog = false
        // These listeners replace any registered in earlier onResume or showError calls.
        registerListTouchListeners()

        // When offline, NoInternetRunnable is posted with zero delay on a Handler for this thread,
        // so it runs after onResume returns rather than inside it.
        if (NetworkChecker.create().isConnected(context!!)) {
            progressHome.visibility = View.GONE
        } else {
            Handler().postDelayed(NoInternetRunnable(this@HomeFragment), 0)
        }

    }


    /**
     * Sets up the window and toolbar, applies the saved language, decodes the user and picks the
     * merchant or customer layout. It then either starts every home fetch or, when offline, shows
     * a blocking connection dialog. Click, refresh and scroll listeners are attached last either
     * way.
     */
    @SuppressLint("HardwareIds", "ObsoleteSdkInt")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // FLAG_SECURE is cleared on the host activity's window, so the change covers every screen
        // shown in that window, not only this fragment.
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        (activity as AppCompatActivity).setSupportActionBar(toolbarHome)
        toolbarHome.title = " "


        sharedPreferencesStorage = PreferencesStore(context!!)
        // The stored language goes through !! below, so a null value throws.
        val selectedLanguage = sharedPreferencesStorage.language

        //update language

        LanguageManager().setAppLocale(context!!, selectedLanguage!!)


        // From Android M the light-status-bar flag is added, so status bar icons are drawn dark.
        // Older versions get only the stable fullscreen layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (activity as AppCompatActivity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            (activity as AppCompatActivity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // Removing FLAG_TRANSLUCENT_STATUS is needed for the transparent statusBarColor set next
        // to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setWindowFlag(false)
        }
        (activity as AppCompatActivity).window.statusBarColor = Color.TRANSPARENT


        val gson = Gson()

        // The stored user data and the device's ANDROID_ID are passed to CryptoUtil.decrypt, and
        // the result is parsed as a CustomerProfile. A null userData throws through !!.
        user = gson.fromJson(CryptoUtil.decrypt(sharedPreferencesStorage.userData!!, Settings.Secure.getString((activity as Activity).contentResolver, Settings.Secure.ANDROID_ID)), CustomerProfile::class.java)


        // Merchants get the merchant menu and no merchant grid, so loadMerchants is skipped and
        // the refresh spinner is stopped here directly.
        if (sharedPreferencesStorage.isMerchant()) {
            enableNavMenu()

            swipeRefreshLayoutHome.isRefreshing = false
            cardViewPackagePaymentHome.visibility = View.GONE
            cardViewMerchantMenu.visibility = View.VISIBLE

            //overriding layout: top of view3 to the bottom of the merchant menu
            val set = ConstraintSet()
            set.clone(constraintLayoutNested)
            set.connect(view3.id, 3, cardViewMerchantMenu.id, 4, 0)
            set.applyTo(constraintLayoutNested)
        } else {
            // Customers fetch the merchant grid, which showMerchants fills later.
            loadMerchants()

            cardViewPackagePaymentHome.visibility = View.VISIBLE
            cardViewMerchantMenu.visibility = View.GONE

        }

        val checker = NetworkChecker()

        // fetchCustomerTiers asks for the current user by id. The other calls use two filters:
        // five items from offset 0 in ascending order for flash sales, blogs and promotions, and
        // three in descending order for special offers.
        if (checker.isConnected(context!!)) {
            val requestCustomerDetail = SearchRequest().apply {
                id = user.id
            }

            presenter.fetchCustomerTiers(activity!!, requestCustomerDetail)

            presenter.fetchCountries(activity!!)

            val requestMerchants = SearchRequest()
            val filter0 = SearchFilter().apply {
                this.limit = 5
                this.offset = 0
                this.dir = "ASC"
            }
            requestMerchants.filter = filter0

            val requestMerchantsSpecial = SearchRequest()
            val filter2 = SearchFilter().apply {
                this.dir = "DESC"
                this.limit = 3
                this.offset = 0
            }
            requestMerchantsSpecial.filter = filter2


            // The same requestMerchants object goes to three calls, so changing it for one would
            // reach the other two.
            presenter.fetchFlashSale(activity!!, requestMerchants)

            presenter.fetchBlogList(activity!!, requestMerchants)

            presenter.fetchAllPromotions(activity!!, requestMerchants)

            presenter.fetchSpecialOffers(activity!!, requestMerchantsSpecial)
        } else {
            // When offline, a non-cancelable dialog shows only the re-login button, which
            // dismisses the dialog and passes true to CustomerRequestAction. The hidden yes and no
            // buttons would pass true and false.
            val context = context!!
            val title = "" + resources.getText(R.string.text_connection_problem)
            val message = "" + resources.getText(R.string.text_slow_internet_connection_check_your_internet_settings)
            val listener = CustomerRequestAction(this@HomeFragment)
            // dialog type "3": only the re-login button is shown
            val type = "3"

            val dialog = Dialog(Objects.requireNonNull(context))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            Objects.requireNonNull(dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)))
            dialog.setContentView(R.layout.dialog_confirmation_title)
            dialog.findViewById<TextView>(R.id.textViewDescConfirmation).text = message
            dialog.findViewById<TextView>(R.id.textViewDescConfirmationTitle).text = title
            if (type == "0") {
                dialog.findViewById<ImageView>(R.id.imageView4).setImageResource(R.drawable.ic_exclamation_mark)
            }
            if (type == "2") {
                dialog.findViewById<Button>(R.id.bottomUpdateConfirmation).visibility = View.VISIBLE
                dialog.findViewById<Button>(R.id.bottomNoConfirmation).visibility = View.GONE
                dialog.findViewById<Button>(R.id.bottomYesConfirmation).visibility = View.GONE
                dialog.findViewById<ImageView>(R.id.imageView4).setImageResource(R.drawable.ic_exclamation_mark)
                dialog.setCancelable(false)
            }
            if (type == "3") {
                dialog.findViewById<Button>(R.id.bottomUpdateConfirmation).text = context.getString(R.string.text_re_login)
                dialog.findViewById<Button>(R.id.bottomUpdateConfirmation).visibility = View.VISIBLE
                dialog.findViewById<Button>(R.id.bottomNoConfirmation).visibility = View.GONE
                dialog.findViewById<Button>(R.id.bottomYesConfirmation).visibility = View.GONE
                dialog.findViewById<ImageView>(R.id.imageView4).setImageResource(R.drawable.ic_exclamation_mark)
                dialog.setCancelable(false)
            }
            dialog.show()
            dialog.findViewById<Button>(R.id.bottomUpdateConfirmation).setOnClickListener {
                dialog.dismiss()
                listener.invoke(true)
            }
            dialog.findViewById<Button>(R.id.bottomNoConfirmation).setOnClickListener {
                dialog.dismiss()
                listener.invoke(false)
            }
            dialog.findViewById<Button>(R.id.bottomYesConfirmation).setOnClickListener {
                dialog.dismiss()
                listener.invoke(true)
            }
        }

        // Setup any handles to view objects here
        swipeRefreshLayoutHome.setOnRefreshListener(HomeRefreshListener(this@HomeFragment))

        val scrollVertical: NestedScrollView = scrollViewHome
        scrollVertical.viewTreeObserver.addOnScrollChangedListener(ScrollToolbarListener(this@HomeFragment))

        // All these views share onClick, which tells them apart by identity.
        viewClickFlashSale.setOnClickListener(this)
        viewClickVoucher.setOnClickListener(this)
        viewClickVault.setOnClickListener(this)
        viewClickHistory.setOnClickListener(this)

        textViewSearchVocuherHome.setOnClickListener(this)
        textViewTopUp.setOnClickListener(this)

        buttonSeeMore.setOnClickListener(this)

        viewClickEDCList.setOnClickListener(this)
        viewClickHistorySell.setOnClickListener(this)
        viewClickVoucherList.setOnClickListener(this)
        viewClickMerchantSetting.setOnClickListener(this)
    }

    /**
     * Sets or clears only the translucent-status bit and keeps every other flag as it was. Writing
     * win.attributes back is what applies the change.
     */
    private fun setWindowFlag(on: Boolean) {
        val win: Window = activity!!.window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        } else {
            winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        }
        win.attributes = winParams
    }

    override fun onDestroyView() {
        // Stopping the countdown here, before super, keeps it from ticking after the views are
        // gone. Clearing the field lets a later showFlashSale start afresh.
        endsInTimer?.cancel()
        endsInTimer = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        presenter.destroy()
    }

    private fun enableNavMenu() {
        // Enables positions 0 through 4 of MainActivity's static navView menu.
        MainActivity.navView.menu.getItem(0).isEnabled = true
        MainActivity.navView.menu.getItem(1).isEnabled = true
        MainActivity.navView.menu.getItem(2).isEnabled = true
        MainActivity.navView.menu.getItem(3).isEnabled = true
        MainActivity.navView.menu.getItem(4).isEnabled = true
    }

    /**
     * Requests the first 20 merchants with no sort direction, and the result reaches
     * showMerchants. reloadMerchants in the companion calls this too.
     */
    private fun loadMerchants() {
        val requestMerchants = SearchRequest()
        val filter = SearchFilter().apply {
            this.limit = 20
            this.offset = 0
        }

        requestMerchants.filter = filter


        presenter.fetchMerchants(activity!!, requestMerchants)


    }



    private fun setPromoClickListeners() {
        // Each link gets its own index: 0 for the flash-sale strip, 1 for seasonal promotions and
        // 2 for special offers.
        textViewShowAllPromoHome.setOnClickListener(ShowAllPromoListener(0, this@HomeFragment))
        textViewShowAllPromoHome2.setOnClickListener(ShowAllPromoListener(1, this@HomeFragment))
        textViewShowAllPromoHome3.setOnClickListener(ShowAllPromoListener(2, this@HomeFragment))
    }

    private fun registerListTouchListeners() {
        // The old pair must be removed first because RecyclerView keeps every added item touch
        // listener. Re-adding without removal would handle each touch more than once.
        merchantTouchListener?.let { recyclerViewTitleQuickPakagePayment.removeOnItemTouchListener(it) }
        blogTouchListener?.let { recyclerViewBlog.removeOnItemTouchListener(it) }
        val merchantListener = HomeTouchStartListener(this@HomeFragment)
        val blogListener = HomeTouchEndListener(this@HomeFragment)
        recyclerViewTitleQuickPakagePayment.addOnItemTouchListener(merchantListener)
        recyclerViewBlog.addOnItemTouchListener(blogListener)
        merchantTouchListener = merchantListener
        blogTouchListener = blogListener
    }

    /** The view with this id in the fragment's layout, or null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * The getters for user and sharedPreferencesStorage throw until onViewCreated has set those
     * fields.
     */
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        @JvmStatic
        fun isLoadingMerchant(fragment: HomeFragment): Boolean {
            return fragment.isLoadingMerchant
        }

        @JvmStatic
        fun setLoadingMerchant(fragment: HomeFragment, loading: Boolean) {
            fragment.isLoadingMerchant = loading
        }

        @JvmStatic
        fun isLoadingBlog(fragment: HomeFragment): Boolean {
            return fragment.isLoadingBlog
        }

        @JvmStatic
        fun setLoadingBlog(fragment: HomeFragment, loading: Boolean) {
            fragment.isLoadingBlog = loading
        }

        @JvmStatic
        fun isFirstLoad(fragment: HomeFragment): Boolean {
            return fragment.isFirstLoad
        }

        @JvmStatic
        fun setFirstLoad(fragment: HomeFragment, firstLoad: Boolean) {
            fragment.isFirstLoad = firstLoad
        }

        // Must run before showProductWithStock takes its store branch, which reads this value.
        @JvmStatic
        fun setMerchantData(fragment: HomeFragment, merchantData: Category) {
            fragment.merchantData = merchantData
        }

        @JvmStatic
        fun getUser(fragment: HomeFragment): CustomerProfile {
            return fragment.user
        }

        @JvmStatic
        fun getSharedPreferencesStorage(fragment: HomeFragment): PreferencesStore {
            return fragment.sharedPreferencesStorage
        }

        @JvmStatic
        fun enableBottomNav(fragment: HomeFragment) {
            fragment.enableNavMenu()
        }

        // Starts a fresh fetch of the first 20 merchants, answered through showMerchants.
        @JvmStatic
        fun reloadMerchants(fragment: HomeFragment) {
            fragment.loadMerchants()
        }
    }

}
