/*
 * Shows the detail screen for one store or for top-up vouchers, and lets the user look up nearby
 * terminals before opening a map screen. onCreate builds and attaches the presenter, then starts
 * one of two voucher loads depending on which intent extra is present. The presenter answers
 * through showStockData or showStockList, which fill the toolbar, banner lookup, tabs and button
 * group. onMapReady creates the LocationManager and listener that onResume, onDestroy and the
 * permission handlers reuse. checkLocationPermissions needs both merchantData and a latLng stored
 * through the companion's setLatLng, and it feeds the nearest-terminal search whose result arrives
 * in showMerchantList.
 */
package com.solvarex.solvarex.ui.activity.destination.detail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.util.AppUtils
import app.ui.ids.ViewIds
import app.di.component.AppComponent
import app.di.module.AppModule
import app.helper.LanguageManager
import app.model.data.Category as MerchantNew
import app.model.data.StoreLocation
import app.search.SearchFilter
import app.search.SearchRequest
import app.voucher.model2.MerchantStock
import app.voucher.model.Voucher
import app.ui.adapter.StorePagerAdapter
import app.voucher.dialog.DismissClickListener
import app.voucher.dialog.GpsPermissionDialog
import app.ui.store.detail.StoreBannerLoadListener
import app.ui.store.detail.StoreBannerReloadListener
import app.ui.store.detail.StoreCloseListener
import app.ui.store.detail.StoreDescriptionFragment
import app.ui.store.detail.StoreDetailView
import app.ui.store.detail.StoreGpsEnableRequest
import app.ui.store.detail.StoreGpsEnableRequestAlt
import app.ui.store.detail.StoreGpsEnableRequestRetry
import app.ui.store.detail.StoreLocationFailureListener
import app.ui.store.detail.StoreLocationFallbackListener
import app.ui.store.detail.StoreLocationListener
import app.ui.store.detail.StoreLocationSuccessListener
import app.ui.store.detail.StoreMapOpenListener
import app.ui.store.detail.StorePresenterContract
import app.ui.store.detail.VoucherPresenter
import app.ui.store.detail.VoucherStoreFragment
import dagger.internal.Preconditions
import com.solvarex.solvarex.R
import com.solvarex.solvarex.ui.activity.destination.maps.StoreMapsActivity
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.shashank.sony.fancytoastlib.FancyToast

/**
 * Implements StoreDetailView so the presenter's show* callbacks land here, and OnMapReadyCallback
 * so getMapAsync in onCreate leads to onMapReady.
 */
class DetailStoreActivity : AppCompatActivity(), StoreDetailView, OnMapReadyCallback {
    /**
     * Assigned only when the "merchantData" extra is present. showStockData, showMerchantList and
     * checkLocationPermissions read it, so on the top-up path those reads throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var merchantData: MerchantNew
    /**
     * Created in onMapReady, which is why onDestroy checks isInitialized before removing updates.
     */
    private lateinit var locationListener: LocationListener
    /**
     * Filled in onCreate and cast to VoucherPresenter at every load call, so the provided
     * implementation must be a VoucherPresenter or those casts throw ClassCastException.
     */
    lateinit var presenter: StorePresenterContract
    /**
     * Its only assignment is through the companion's setLatLng. checkLocationPermissions and
     * showMerchantList read it, so they fail until that call has happened.
     */
    private lateinit var latLng : LatLng
    /**
     * Stays null until onMapReady runs. The null checks in onResume and onDestroy rely on this.
     */
    private var locationManager: LocationManager? = null
    private var googleMap: GoogleMap? = null
    /**
     * Makes onResume send the request with code 100 at most once per activity instance, so a
     * denial does not re-prompt on every resume.
     */
    private var fineLocationRequested: Boolean = false
    /**
     * Passed to the map screen as the "Banner" extra. Nothing in this class assigns it, so it
     * stays "" unless set from outside.
     */
    var banner : String = ""

    /**
     * The order matters here: the presenter is attached and started before either load call,
     * because the loads report back through this view.
     */
    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_store)
        // Each onCreate builds a new component, so every instance of this screen gets its own
        // presenter.
        val storePresenter = AppComponent.builder().appModule(AppModule(this)).build().provider.storePresenter()
        // Throws a NullPointerException with this message if the provider returned null, before
        // the presenter can be used.
        Preconditions.checkNotNull(storePresenter, "Cannot return null from a non-@Nullable @Provides method")
        presenter = storePresenter
        presenter.attachView(this)
        presenter.start()
        //SETUP TOOLBAR
        findViewById<Toolbar>(ViewIds.toolbarDetailStore).setNavigationOnClickListener(StoreCloseListener(this@DetailStoreActivity))

        //CHECK CURRENT LANGUAGE
        val sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        val language = sharedPreferences.getString("Language", "")
        LanguageManager.create().setAppLocale(this@DetailStoreActivity, language!!)

        //MAP INITIALIZATION
        val mapFragment = supportFragmentManager.findFragmentById(R.id.mapStore) as? SupportMapFragment
        // The map callback is asynchronous. If the fragment is missing, the safe cast yields null
        // and onMapReady never runs, which leaves locationManager null.
        mapFragment?.getMapAsync(this)

        // RECEIVE MERCHANT DATA
        if (intent.hasExtra("merchantData")){
            val gson = Gson()
            // The extra is JSON produced elsewhere with Gson and parsed back into the Category
            // type imported as MerchantNew.
            merchantData = gson.fromJson(intent.getStringExtra("merchantData"), MerchantNew::class.java)
            //SET VISIBILITY GONE FOR BUTTON GROUP
            findViewById<ConstraintLayout>(ViewIds.constraintLayoutButton).visibility = View.GONE
            //SETUP LOAD VOUCHER BY MERCHANT PARAMETERS
            val searchFilter = SearchFilter()
            // The load asks for the first page (offset 0) with one item in ascending order.
            searchFilter.dir = "ASC"
            searchFilter.offset = 0
            searchFilter.limit = 1
            val searchRequest = SearchRequest()
            // Both !! operators throw a NullPointerException if the parsed merchant JSON lacks an
            // id or subCategoryId.
            searchRequest.id = merchantData.id!!
            searchRequest.idSubCategory = merchantData.subCategoryId!!
            searchRequest.filter = searchFilter
            (presenter as VoucherPresenter).loadVouchersByMerchant(this@DetailStoreActivity, searchRequest)
        } else if (intent.hasExtra("topUp")) {
            findViewById<ConstraintLayout>(ViewIds.constraintLayoutButton).visibility = View.GONE
            val searchRequest = SearchRequest()
            // Here the filter comes from AppUtils.createFilter instead of being built directly,
            // and then gets the same offset and limit as the merchant path.
            val searchFilter = AppUtils.createFilter("ASC")
            searchFilter.offset = 0
            searchFilter.limit = 1
            searchRequest.filter = searchFilter
            (presenter as VoucherPresenter).loadTopUpVouchers(this@DetailStoreActivity,searchRequest)
        }
    }

    /**
     * TAB LAYOUT IN HERE
     */
    private fun setupTabs() {
        // The pager adapter is created after the static fragment fields are set by showStockData
        // or showStockList.
        val pagerAdapter = StorePagerAdapter(this@DetailStoreActivity,
        supportFragmentManager)
        findViewById<TabLayout>(ViewIds.tabLayoutStoreDetail).setupWithViewPager(findViewById(
            ViewIds.viewpagerStoreDetail))
        findViewById<ViewPager>(ViewIds.viewpagerStoreDetail).adapter = pagerAdapter
    }

    /**
     * Decides the button group from the first stock entry only. For example, redeemMethod 0 shows
     * the group, while 1 hides it and removes the pager's padding. Throws if stockList is null or
     * empty.
     */
    override fun showStockData(result: MerchantStock) {
        val redeemMethod = result.stockList!![0].redeemMethod
        if (redeemMethod != 0) {
            findViewById<ConstraintLayout>(ViewIds.constraintLayoutButton).visibility = View.GONE
            findViewById<ViewPager>(ViewIds.viewpagerStoreDetail).setPadding(0, 0, 0, 0)
        } else {
            findViewById<ConstraintLayout>(ViewIds.constraintLayoutButton).visibility = View.VISIBLE
        }
        // The Firestore read is asynchronous and gets only a success listener. The catch handles
        // only errors thrown while starting it, such as a null merchant id hitting !!.
        try {
            val dbr = FirebaseFirestore.getInstance().collection("merchant")
            dbr.document(result.merchant!!.id!!).get().addOnSuccessListener(
                StoreBannerLoadListener(
                    this
                )
            )
        } catch (e : java.lang.Exception) {
            e.printStackTrace()
        }
        findViewById<Toolbar>(ViewIds.toolbarDetailStore).title = result.merchant!!.name
        // These static fields are set before setupTabs creates the adapter. idMerchant and
        // idSubCategory come from the intent's merchantData, not from result.merchant.
        StoreDescriptionFragment.merchantData = result.merchant!!
        VoucherStoreFragment.idMerchant = merchantData.id!!
        VoucherStoreFragment.idSubCategory = merchantData.subCategoryId!!
        setupTabs()
        // Enabling the route button with the orange background happens only here, after the
        // merchant data has loaded.
        findViewById<Button>(ViewIds.buttonTakeMeToRoute).setBackgroundResource(R.drawable.click_button_orange_full)
        findViewById<Button>(ViewIds.buttonTakeMeToRoute).isEnabled = true
        findViewById<Button>(ViewIds.buttonTakeMeToRoute).setOnClickListener(StoreMapOpenListener(this@DetailStoreActivity))
    }

    /**
     * Top-up path: everything is taken from the first voucher, so an empty list throws
     * IndexOutOfBoundsException before the toolbar or tabs are set.
     */
    override fun showStockList(listProductWithStock: List<Voucher>) {
        findViewById<ConstraintLayout>(ViewIds.constraintLayoutButton).visibility = View.GONE
        findViewById<ViewPager>(ViewIds.viewpagerStoreDetail).setPadding(0, 0, 0, 0)
        try {
            val dbr = FirebaseFirestore.getInstance().collection("merchant")
            val idMerchant = listProductWithStock[0].idMerchant
            dbr.document(idMerchant!!).get().addOnSuccessListener(
                StoreBannerReloadListener(
                    this
                )
            )
        } catch (e : java.lang.Exception) {
            e.printStackTrace()
        }
        findViewById<Toolbar>(ViewIds.toolbarDetailStore).title = listProductWithStock[0].merchantName
        // The description fragment expects a Category, so one is assembled from the first
        // voucher's merchant fields.
        val data = MerchantNew()
        data.id = listProductWithStock[0].idMerchant
        data.description = listProductWithStock[0].merchantDescription
        data.name = listProductWithStock[0].merchantName
        data.logo = listProductWithStock[0].merchantLogo
        StoreDescriptionFragment.merchantData = data
        VoucherStoreFragment.idMerchant = listProductWithStock[0].idMerchant!!
        VoucherStoreFragment.idSubCategory = "00000000-0000-0000-0000-000000000000"
        setupTabs()
    }


    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap?) {
        // Keeps the map for onResume. The !! throws if the callback delivers null.
        googleMap = map!!
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationListener = StoreLocationListener(this@DetailStoreActivity)
        // On API 23 and above, a check of "not denied" means granted: the map's my-location layer
        // is turned on and GPS updates begin. Otherwise permission is requested with code 100.
        // Below API 23 neither happens, but the GPS check below still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this@DetailStoreActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_DENIED
            ) {
                googleMap?.isMyLocationEnabled = true
                // Asks for GPS fixes at least 10000 ms apart, with no minimum distance.
                locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    10000,
                    0F,
                    locationListener
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    100
                )
            }
        }
        // This runs whatever the permission outcome. A disabled GPS provider opens the dialog; an
        // enabled one asks the fused provider for its last known location.
        if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            GpsPermissionDialog(
                this@DetailStoreActivity,
                StoreGpsEnableRequest(this@DetailStoreActivity) as (Boolean) -> Unit
            )
        } else {
            try {
                val fusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(this@DetailStoreActivity)
                fusedLocationProviderClient.lastLocation
                    .addOnSuccessListener(StoreLocationSuccessListener(this@DetailStoreActivity))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }


    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // For code 100, grantResults are not examined. locationManager!! relies on onMapReady
        // having run first.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 99 re-runs the full check only when a location permission was granted, and code
        // 100 goes straight to the GPS check.
        if (requestCode == 99) {
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) checkLocationPermissions()
        } else if (requestCode == 100) {
            if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Same dialog as in onMapReady, but with the Alt callback, and the fused lookup
                // below reports to the fallback listener instead.
                GpsPermissionDialog(this@DetailStoreActivity, StoreGpsEnableRequestAlt(this@DetailStoreActivity) as (Boolean) -> Unit)
            } else {
                try {
                    val fusedLocationProviderClient =
                        LocationServices.getFusedLocationProviderClient(this@DetailStoreActivity)
                    fusedLocationProviderClient.lastLocation
                        .addOnSuccessListener(StoreLocationFallbackListener(this@DetailStoreActivity))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * A null list means no terminal was found and shows the not-found dialog. Any non-null list,
     * even an empty one, opens the map screen with the merchant id, banner and latLng as JSON.
     */
    override fun showMerchantList(merchantLocationList: List<StoreLocation>?) {
        showProgress(false)
        if (merchantLocationList != null) {
            val intent = Intent(this@DetailStoreActivity, StoreMapsActivity::class.java)
            intent.putExtra("MerchantId", merchantData.id)
            intent.putExtra("Banner",banner)
            val gson = Gson()
            intent.putExtra("LatLng", gson.toJson(latLng))
            startActivity(intent)
            // GPS updates stop once the map screen is launched. onResume starts them again when
            // the user comes back.
            if (locationManager != null){
                locationManager!!.removeUpdates(locationListener)
            }
        } else {
            val message = getString(R.string.text_edc_not_found)
            val dialog = Dialog(this@DetailStoreActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog.window
            AppUtils.setWindowBackground(0, window!!)
            dialog.setContentView(R.layout.dialog_edc_not_found)
            val textView = dialog.findViewById<TextView>(ViewIds.textViewDescEdcNotFound)
            textView.text = message
            dialog.show()
            // The button's listener is attached after show(). findViewById on the dialog only
            // works once setContentView has run.
            dialog.findViewById<Button>(ViewIds.bottomUpdateEdcNotFound)
                .setOnClickListener(DismissClickListener(dialog))
        }
    }

    /**
     * Stops GPS updates only when both the manager and the listener exist, then releases the
     * presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (locationManager != null && ::locationListener.isInitialized) {
            locationManager!!.removeUpdates(locationListener)
        }
        presenter.destroy()
    }

    override fun showMessage(error: String) {
        FancyToast.makeText(this@DetailStoreActivity, error, Toast.LENGTH_LONG, FancyToast.ERROR, false).show()
    }

    /**
     * Toggles the full-screen progress view. On API 21 and above, the status bar colour is
     * switched to match: a dark tint while loading, the primary dark colour afterwards.
     */
    override fun showProgress(state: Boolean) {
        if (state) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AppUtils.setStatusBarColor(
                    window,
                    "window",
                    this@DetailStoreActivity,
                    R.color.colorBlackProgress
                )
            }
            findViewById<View>(ViewIds.progressBarDetailVault).visibility = View.VISIBLE
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AppUtils.setStatusBarColor(
                    window,
                    "window",
                    this@DetailStoreActivity,
                    R.color.colorPrimaryDark
                )
            }
            findViewById<View>(ViewIds.progressBarDetailVault).visibility = View.GONE
        }
    }

    /**
     * Request 99 here re-runs the whole check whatever resultCode is, so returning from another
     * screen repeats the permission and GPS steps.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 99) {
            checkLocationPermissions()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this@DetailStoreActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_DENIED
            ) {
                if (googleMap != null) {
                    googleMap!!.isMyLocationEnabled = true
                }
                if (locationManager != null) {
                    locationManager!!.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        10000,
                        0F,
                        locationListener
                    )
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !fineLocationRequested) {
                fineLocationRequested = true
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    100
                )
            }
        }
    }

    /**
     * Three outcomes: ask for permissions (code 99, API 23+ only), prompt to enable GPS, or search
     * for nearby terminals. Below API 23 with both permissions missing, nothing happens.
     */
    private fun checkLocationPermissions() {
        // PERMISSIONS ARE REQUESTED ONLY WHEN BOTH FINE AND COARSE LOCATION ARE MISSING
        if (ContextCompat.checkSelfPermission(
                this@DetailStoreActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this@DetailStoreActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), 99
                )
            }
        } else if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            GpsPermissionDialog(
                this@DetailStoreActivity,
                StoreGpsEnableRequestRetry(this@DetailStoreActivity) as (Boolean) -> Unit
            )
        } else {
            // Progress stays visible until showMerchantList hides it, or until the catch below
            // does.
            showProgress(true)
            try {
                val filter = SearchFilter()
                // Asks for up to 10 results starting at the first, around the stored latLng.
                filter.limit = 10
                filter.offset = 0
                val request = SearchRequest()
                request.id = merchantData.id
                // If latLng or merchantData has not been assigned yet,
                // UninitializedPropertyAccessException is thrown here and handled by the catch
                // below.
                request.latitude = latLng.latitude
                request.longitude = latLng.longitude
                request.filter = filter

                (presenter as VoucherPresenter).loadNearestEdc(this@DetailStoreActivity, request)
            } catch (e: java.lang.Exception) {
                // The fallback asks the fused provider for the last location through the failure
                // listener. If even that throws, an error toast is the only feedback.
                showProgress(false)
                e.printStackTrace()
                try {
                    val fusedLocationProviderClient =
                        LocationServices.getFusedLocationProviderClient(this@DetailStoreActivity)
                    fusedLocationProviderClient.lastLocation
                        .addOnSuccessListener(StoreLocationFailureListener(this@DetailStoreActivity))
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    FancyToast.makeText(
                        this@DetailStoreActivity,
                        resources.getString(R.string.text_failed_get_location),
                        Toast.LENGTH_LONG, FancyToast.ERROR, false
                    )
                        .show()
                }
            }
        }
    }

    /** The view with this id in the activity's layout. */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Static entry points that take the activity, so code outside this class can reach the private
     * checkLocationPermissions and latLng.
     */
    companion object {
        @JvmStatic
        fun retryLocation(activity: DetailStoreActivity) {
            activity.checkLocationPermissions()
        }

        // The only way latLng gets set. It must run before checkLocationPermissions searches, or
        // before showMerchantList serialises latLng.
        @JvmStatic
        fun setLatLng(activity: DetailStoreActivity, latLng: LatLng) {
            activity.latLng = latLng
        }
    }
}
