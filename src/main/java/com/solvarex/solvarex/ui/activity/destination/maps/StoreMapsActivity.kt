/*
 * onCreate reads the extras, sets up the list and both sheets, asks for the map asynchronously and
 * has the presenter load the outlets. The answer comes back through showStores(List) and the map
 * through onMapReady, in either order: each one draws the markers only once both the outlets and
 * the map are there. Picking an outlet records its position and starts GPS updates, handled by
 * UserLocationListener. The companion object lets the listener and handler classes read and change
 * this screen's private state and call its route helpers. onDestroy ends the presenter, any
 * pending route answers and the location updates.
 */
package com.solvarex.solvarex.ui.activity.destination.maps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.destination.store.AddressSheetCallback
import app.destination.store.BackClickListener
import app.destination.store.StoreListPresenterImpl
import app.destination.store.StoreListView
import app.destination.store.StoreMarkerClickListener
import app.destination.store.StoreSelectHandler
import app.destination.store.StoreSheetCallback
import app.destination.store.UserLocationListener
import app.helper.LanguageManager
import app.model.data.MapMarker
import app.model.data.StoreLocation
import app.search.SearchFilter
import app.search.SearchRequest
import app.ui.adapter.StoreAdapter
import app.ui.common.LatLngListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.maps.android.clustering.ClusterManager
import com.shashank.sony.fancytoastlib.FancyToast
import com.solvarex.solvarex.BuildConfig
import com.solvarex.solvarex.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.StoreMapsClickListener

/**
 * The outlets of one merchant on a map, nearest first in a bottom-sheet list. Started from the
 * store page with the extras "MerchantId" and "LatLng" (the user's position as JSON). Tapping an
 * outlet, on the map or in the list, shows its name and address in the store sheet.
 */
class StoreMapsActivity : AppCompatActivity(), StoreListView, OnMapReadyCallback {
    /**
     * Loads the nearest outlets and reports back through the StoreListView methods below.
     */
    private val presenter = StoreListPresenterImpl()
    /**
     * The same list object is given to the adapter and to StoreSelectHandler, so it is refilled in
     * place and never replaced.
     */
    private val stores = ArrayList<StoreLocation>()
    private var googleMap: GoogleMap? = null
    /**
     * Set in onMapReady, right after clusterManager is assigned; until then clusterManager must
     * not be read.
     */
    private var mapReady = false
    /**
     * Assigned only in onMapReady; reading it earlier throws.
     */
    private lateinit var clusterManager: ClusterManager<MapMarker>
    /**
     * Built in onCreate around stores.
     */
    private lateinit var storeAdapter: StoreAdapter
    /**
     * The sheet that holds the outlet list.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * The sheet that shows the picked outlet's name and address.
     */
    private lateinit var storeSheet: BottomSheetBehavior<LinearLayout>
    /**
     * From the "MerchantId" extra, or "" when it is missing.
     */
    private lateinit var merchantId: String
    /**
     * The user's position from the "LatLng" extra; it does not change after onCreate.
     */
    private lateinit var currentLocation: LatLng
    /**
     * The point the camera was last sent to; it starts as the user's position.
     */
    private lateinit var currentLatLng: LatLng
    /**
     * Written by setSelectedMarker and read by getDestinationMarker.
     */
    private var destinationMarker: Marker? = null
    /**
     * Created when the first route is drawn and moved to each later route's start.
     */
    private var userMarker: Marker? = null
    /**
     * Kept so the previous listener can be removed before a new one is registered, and in
     * onDestroy.
     */
    private var userLocationListener: UserLocationListener? = null
    /**
     * The picked outlet's position, set by showStores with selected or by setSelectedPosition.
     */
    private var selectedLatLng: LatLng? = null
    private var selected = false
    private var selectedFilter = 0
    private var filterMenuOpen = false
    private var nearbySearch = false
    /**
     * Holds the route subscriptions; clearing it in onDestroy disposes them, so a late answer
     * draws nothing.
     */
    private val routeRequests = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_maps)
        // The saved language, or "" when none has been saved.
        val language = getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("Language", "")
        LanguageManager.create().setAppLocale(this, language!!)
        // Attached before loadStores, so the presenter has a view to report to.
        presenter.attachView(this)

        merchantId = intent.getStringExtra("MerchantId") ?: ""
        // Gson fills LatLng from its fields, so the extra looks like
        // {"latitude":-6.2,"longitude":106.8}.
        currentLocation = Gson().fromJson(intent.getStringExtra("LatLng"), LatLng::class.java)
        currentLatLng = currentLocation

        storeAdapter = StoreAdapter(this, stores)
        // StoreSelectHandler is used as the adapter's click function; it gets the tapped outlet
        // and its row, and reads the same stores list.
        storeAdapter.setOnclick(StoreSelectHandler(this, stores) as (StoreLocation, Int) -> Unit)
        findViewById<RecyclerView>(R.id.recyclearViewStore).apply {
            layoutManager = LinearLayoutManager(this@StoreMapsActivity)
            adapter = storeAdapter
        }
        // The list sheet keeps its layout's default state; only the store sheet is forced hidden
        // below.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottomSheetLitsSore))
        // The store sheet stays hidden until an outlet is picked.
        storeSheet = BottomSheetBehavior.from(findViewById(R.id.bottomSheetStore))
        storeSheet.isHideable = true
        storeSheet.state = BottomSheetBehavior.STATE_HIDDEN
        storeSheet.addBottomSheetCallback(AddressSheetCallback(this))
        // A pick hides the list's sheet (getStoreSheet); hidden, it puts the store sheet (getListSheet) up.
        bottomSheetBehavior.addBottomSheetCallback(StoreSheetCallback(this))

        // Back is handled by BackClickListener.
        findViewById<View>(R.id.imageViewBackStoreMaps).setOnClickListener(BackClickListener(this))
        findViewById<View>(R.id.textViewNearbyStore).setOnClickListener(StoreMapsClickListener(0, this))
        (supportFragmentManager.findFragmentById(R.id.mapStore) as SupportMapFragment).getMapAsync(this)

        // The progress bar stays up until the presenter answers through showStores or showLoading.
        showProgress(true)
        // The position goes in as text, e.g. (-6.2, 106.8) becomes "-6.2,106.8", and loadStores
        // splits it back into numbers.
        loadStores(merchantId, "${currentLocation.latitude},${currentLocation.longitude}")
    }

    /**
     * The map arrives asynchronously after getMapAsync in onCreate.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        clusterManager = ClusterManager(this, map)
        // The cluster manager regroups the markers each time the camera stops moving.
        map.setOnCameraIdleListener(clusterManager)
        // The marker click listener gets a grey and an orange 48x48 icon.
        map.setOnMarkerClickListener(
            StoreMarkerClickListener(this, markerIcon(R.drawable.bg_grey_full_rad100), markerIcon(R.drawable.bg_orange_full_rad100))
        )
        // Set before showStores, and after clusterManager exists, so a later showStores(List) can
        // redraw the markers.
        mapReady = true
        moveCameraToCurrentLocation()
        // Draws whatever outlets have already loaded; when the list is still empty nothing is
        // added, and showStores(List) draws them on arrival.
        showStores(clusterManager, stores, null, false)
    }

    /**
     * Releases the presenter, the route requests and the location updates, in that order.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
        routeRequests.clear()
        userLocationListener?.let { (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(it) }
    }

    /**
     * The presenter's answer. The list is refilled in place because the adapter holds this same
     * list.
     */
    override fun showStores(stores: List<StoreLocation>) {
        showProgress(false)
        this.stores.clear()
        this.stores.addAll(stores)
        storeAdapter.notifyDataSetChanged()
        // Before onMapReady the markers are skipped here; onMapReady draws them from stores.
        if (mapReady) {
            // Old markers are cleared first, so a second answer does not add duplicates.
            clusterManager.clearItems()
            showStores(clusterManager, this.stores, null, false)
        }
    }

    override fun showLoading(loading: Boolean) {
        showProgress(loading)
    }

    override fun showProgress(show: Boolean) {
        // Shown while loading and hidden otherwise, with GONE so it takes no space.
        findViewById<View>(R.id.progressBarStore).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(message: String) {
        // The presenter's error message, shown as a long error toast.
        FancyToast.makeText(this, message, Toast.LENGTH_LONG, FancyToast.ERROR, false).show()
    }

    /** The view with this id in the activity's layout. */
    fun findCachedView(id: Int): View? = findViewById(id)

    /** Puts one marker per outlet with a position; with selected, remembers the picked outlet. */
    private fun showStores(manager: ClusterManager<MapMarker>, edcs: List<StoreLocation>, position: Int?, selected: Boolean) {
        // Outlets without a latitude or longitude get no marker, so there can be fewer markers
        // than list rows.
        for (edc in edcs) {
            val latitude = edc.latitude ?: continue
            val longitude = edc.longitude ?: continue
            manager.addItem(MapMarker().apply {
                mPosition = LatLng(latitude, longitude)
                mTitle = edc.name
                mSnippet = edc.address
            })
        }
        // Regroups the markers after all of them have been added.
        manager.cluster()
        // position indexes edcs, not the markers; a picked outlet without coordinates starts no
        // route.
        if (selected && position != null) {
            val edc = edcs[position]
            if (edc.latitude != null && edc.longitude != null) {
                selectedLatLng = LatLng(edc.latitude!!, edc.longitude!!)
                routeTo(selectedLatLng!!)
            }
        }
    }

    /** Asks for the ten outlets of the merchant nearest to location, given as "latitude,longitude". */
    private fun loadStores(merchantId: String, location: String) {
        // "1.5,2.5" gives 1.5 and 2.5; text with fewer than two parts, or parts that are not
        // numbers, throws here.
        val (latitude, longitude) = location.split(",").map { it.toDouble() }
        presenter.loadNearestEdc(this, SearchRequest().apply {
            id = merchantId
            this.latitude = latitude
            this.longitude = longitude
            filter = SearchFilter().apply {
                // The first page of ten results.
                limit = 10
                offset = 0
            }
        })
    }

    /**
     * currentLatLng is updated even before the map is ready; the camera animates to zoom 15 only
     * once googleMap is set.
     */
    private fun moveCamera(latLng: LatLng) {
        currentLatLng = latLng
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    /**
     * Sends the camera back to the user's starting position and resets currentLatLng to it.
     */
    private fun moveCameraToCurrentLocation() {
        moveCamera(currentLocation)
    }

    /**
     * Decodes the drawable and scales it to 48x48 pixels without filtering.
     */
    private fun markerIcon(drawable: Int): Bitmap =
        Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, drawable), 48, 48, false)

    /** Asks for GPS fixes for the picked outlet: each one draws the route from the user's position to it. */
    @SuppressLint("MissingPermission")
    private fun routeTo(outlet: LatLng) {
        // Only one listener is registered at a time: the old one is removed before the new one is
        // added.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        userLocationListener?.let { locationManager.removeUpdates(it) }
        // Needs googleMap, so an outlet must be picked after onMapReady; the outlet goes in as
        // "latitude,longitude".
        userLocationListener = UserLocationListener(this, googleMap!!, "${outlet.latitude},${outlet.longitude}")
        // GPS fixes come at most about every 10 seconds (10000 ms), and a minimum distance of 0
        // means they come even when the user has not moved.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 0f, userLocationListener!!)
    }

    /** The route service's key. */
    private fun getApiKey(): String = getString(R.string.route_api_key)

    /** The route service's address, with the key. */
    private fun buildRequest(apiKey: String): HttpUrl =
        HttpUrl.get(BuildConfig.SERVER_URL + "maps/api/directions/json").newBuilder().addQueryParameter("key", apiKey).build()

    /**
     * Asks the route service for the way from origin to destination (each "latitude,longitude"); the answer is the
     * route's points, from the start of its first step through the end of each step, on the main thread.
     */
    private fun fetchRoute(origin: String, destination: String, request: HttpUrl): Observable<List<LatLng>> =
        Observable.fromCallable {
            // HttpUrl is immutable, so the request with its key can be reused for many routes.
            val url = request.newBuilder().addQueryParameter("origin", origin).addQueryParameter("destination", destination).build()
            // A blocking call, run on the io scheduler; a failed call or a missing body throws
            // inside the callable and reaches the subscriber as an error.
            val answer = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.string()
            // Only the first route and its first leg are used; an answer with no routes throws and
            // becomes an error.
            val leg = JsonParser.parseString(answer).asJsonObject.getAsJsonArray("routes")[0].asJsonObject.getAsJsonArray("legs")[0].asJsonObject
            // A leg with 3 steps gives 4 points: step 0's start, then the end of each step.
            val steps = leg.getAsJsonArray("steps").map { it.asJsonObject }
            (listOf(steps[0].getAsJsonObject("start_location")) + steps.map { it.getAsJsonObject("end_location") })
                .map { LatLng(it["lat"].asDouble, it["lng"].asDouble) }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Draws the route once it comes, with the user's marker at its start. */
    private fun showRoute(route: Observable<List<LatLng>>) {
        // Each answer adds its own polyline; the subscription is kept in routeRequests.
        routeRequests.add(route.subscribe({ points ->
            googleMap?.addPolyline(PolylineOptions().addAll(points))
            // points is never empty, since it holds at least the first step's start. The user's
            // marker is created once and moved after that.
            if (userMarker == null) userMarker = googleMap?.addMarker(MarkerOptions().position(points[0])) else userMarker!!.position = points[0]
        }, Throwable::printStackTrace))
    }

    /** Puts the user's marker back on the map, cleared for a new route. */
    private fun updateUserMarker(marker: Marker, map: GoogleMap) {
        // The new marker takes the given marker's position and becomes userMarker; the given
        // marker itself is not removed here.
        userMarker = map.addMarker(MarkerOptions().position(marker.position))
    }

    companion object {
        /** Told of the point the map moves to when an outlet marker is tapped. */
        var listener: LatLngListener? = null

        @JvmStatic
        fun getBottomSheetBehavior(activity: StoreMapsActivity): BottomSheetBehavior<LinearLayout> {
            return activity.bottomSheetBehavior
        }

        @JvmStatic
        fun getListSheet(activity: StoreMapsActivity): BottomSheetBehavior<LinearLayout> {
            return activity.storeSheet
        }

        /**
         * Returns the same sheet as getBottomSheetBehavior.
         */
        @JvmStatic
        fun getStoreSheet(activity: StoreMapsActivity): BottomSheetBehavior<LinearLayout> {
            return activity.bottomSheetBehavior
        }

        @JvmStatic
        fun getStoreAdapter(activity: StoreMapsActivity): StoreAdapter {
            return activity.storeAdapter
        }

        @JvmStatic
        fun getClusterManager(activity: StoreMapsActivity): ClusterManager<MapMarker> {
            // Throws before onMapReady; callers can check isMapReady first.
            return activity.clusterManager
        }

        @JvmStatic
        fun getMerchantId(activity: StoreMapsActivity): String {
            return activity.merchantId
        }

        @JvmStatic
        fun getCurrentLocation(activity: StoreMapsActivity): LatLng {
            return activity.currentLocation
        }

        @JvmStatic
        fun getCurrentLatLng(activity: StoreMapsActivity): LatLng {
            return activity.currentLatLng
        }

        @JvmStatic
        fun getDestinationMarker(activity: StoreMapsActivity): Marker? {
            return activity.destinationMarker
        }

        @JvmStatic
        fun setSelectedMarker(activity: StoreMapsActivity, marker: Marker) {
            // Writes destinationMarker, which getDestinationMarker returns.
            activity.destinationMarker = marker
        }

        @JvmStatic
        fun getSelectedLatLng(activity: StoreMapsActivity): LatLng? {
            return activity.selectedLatLng
        }

        @JvmStatic
        fun setSelectedPosition(activity: StoreMapsActivity, latLng: LatLng) {
            // Besides recording the position, this starts GPS routing to it, so it needs the map
            // to be ready.
            activity.selectedLatLng = latLng
            activity.routeTo(latLng)
        }

        @JvmStatic
        fun setSelected(activity: StoreMapsActivity, selected: Boolean) {
            activity.selected = selected
        }

        @JvmStatic
        fun setSelectedFilter(activity: StoreMapsActivity, selectedFilter: Int) {
            activity.selectedFilter = selectedFilter
        }

        @JvmStatic
        fun setFilterMenuOpen(activity: StoreMapsActivity, filterMenuOpen: Boolean) {
            activity.filterMenuOpen = filterMenuOpen
        }

        @JvmStatic
        fun setNearbySearch(activity: StoreMapsActivity, nearbySearch: Boolean) {
            activity.nearbySearch = nearbySearch
        }

        @JvmStatic
        fun isMapReady(activity: StoreMapsActivity): Boolean {
            return activity.mapReady
        }

        @JvmStatic
        fun showStores(activity: StoreMapsActivity, manager: ClusterManager<MapMarker>, edcs: List<StoreLocation>, position: Int?, selected: Boolean) {
            activity.showStores(manager, edcs, position, selected)
        }

        @JvmStatic
        fun loadStores(activity: StoreMapsActivity, merchantId: String, location: String) {
            activity.loadStores(merchantId, location)
        }

        @JvmStatic
        fun moveCamera(activity: StoreMapsActivity, latLng: LatLng) {
            activity.moveCamera(latLng)
        }

        @JvmStatic
        fun moveCameraToCurrentLocation(activity: StoreMapsActivity) {
            activity.moveCameraToCurrentLocation()
        }

        @JvmStatic
        fun getApiKey(activity: StoreMapsActivity): String {
            return activity.getApiKey()
        }

        @JvmStatic
        fun buildRequest(activity: StoreMapsActivity, apiKey: String): HttpUrl {
            return activity.buildRequest(apiKey)
        }

        @JvmStatic
        fun fetchRoute(activity: StoreMapsActivity, origin: String, destination: String, request: HttpUrl): Observable<List<LatLng>> {
            return activity.fetchRoute(origin, destination, request)
        }

        @JvmStatic
        fun showRoute(activity: StoreMapsActivity, route: Observable<List<LatLng>>) {
            activity.showRoute(route)
        }

        @JvmStatic
        fun getUserMarker(activity: StoreMapsActivity): Marker? {
            return activity.userMarker
        }

        @JvmStatic
        fun updateUserMarker(activity: StoreMapsActivity, marker: Marker, map: GoogleMap) {
            activity.updateUserMarker(marker, map)
        }
    }
}
