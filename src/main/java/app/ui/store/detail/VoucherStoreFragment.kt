/*
 * Shows one merchant's vouchers, filtered by sub-category, as a paged grid. onCreate gets the
 * presenter from the Dagger component, attaches this view, starts it and raises the page size on
 * tablets. onViewCreated builds the first search request from the companion ids and the current
 * offset and limit, applies the saved locale, asks the presenter to load, and installs a scroll
 * listener that shares the same filter and request. The presenter answers through showStockData:
 * the first answer builds the adapter and grid, and each later one appends a page.
 */
package app.ui.store.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.di.component.DaggerAppComponent
import app.di.module.ApiModule
import app.helper.LanguageManager
import app.helper.TabletChecker
import app.model.data.StoreLocation
import app.search.SearchRequest
import app.ui.adapter.VoucherAdapter
import app.voucher.model.Voucher
import app.voucher.model2.MerchantStock
import com.solvarex.solvarex.R
import app.util.AppUtils
import com.shashank.sony.fancytoastlib.FancyToast
import kotlinx.android.synthetic.main.fragment_voucher_store.*

class VoucherStoreFragment : Fragment(), StoreDetailView {
    // Assigned in onCreate, and onViewCreated casts it to VoucherPresenter, so the component must
    // supply that type.
    lateinit var presenter: StorePresenterContract

    lateinit var adapter: VoucherAdapter

    // Read only when the first request is built; the scroll listener gets the filter object, not
    // this field.
    var offset: Int = 0

    // Five per page on phones and ten on tablets, set in onCreate before onViewCreated reads it.
    var pageLimit: Int = 5
    var maxPageLimit: Int = 5
    // Selects the branch in showStockData: false builds the adapter, true appends to it.
    var listLoaded: Boolean = false
    var isLoadingMore: Boolean = false

    /** The view with this id in the fragment's layout, or null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    // Shared by every instance and read in onViewCreated, so both must be assigned before the view
    // is created or the lateinit access throws.
    companion object {
        lateinit var idMerchant: String
        lateinit var idSubCategory: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAppComponent.builder()
            .apiModule(ApiModule())
            .build().apply {
                // Pulls the presenter out of the freshly built component; attachView must run
                // before start so the presenter has a view to report to.
                apply {
                    this@VoucherStoreFragment.presenter = storePresenter()
                }
            }
        presenter.attachView(this)
        presenter.start()
        val tabletChecker: TabletChecker = TabletChecker.create()
        tabletChecker.isTablet(requireContext())
        val tabletChecker2: TabletChecker = TabletChecker.create()
        // On a tablet the page size becomes 10, matching the two-column grid chosen in
        // showStockData.
        if (tabletChecker2.isTablet(requireContext())) {
            pageLimit = 10
            maxPageLimit = 10
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_voucher_store, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        presenter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showMerchantList(list: List<StoreLocation>) {
    }

    var isTouchBlocked: Boolean = false

    // Lazy, so onResume and showError always remove and re-add the same instance, which keeps each
    // listener registered at most once.
    private val listTouchInterceptor by lazy { ListTouchInterceptor(this) }
    private val listTouchBlocker by lazy { ListTouchBlocker(this) }

    override fun onResume() {
        super.onResume()
        // Every resume clears the block flag and re-registers the interceptor.
        isTouchBlocked = false
        recyclerViewListTicket
            .removeOnItemTouchListener(listTouchInterceptor)
        recyclerViewListTicket
            .addOnItemTouchListener(listTouchInterceptor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val filter = AppUtils.createFilter("ASC")
        filter.offset = offset
        filter.limit = pageLimit
        val request = SearchRequest()
        request.id = idMerchant
        request.idSubCategory = idSubCategory
        request.filter = filter
        // The non-null default means a missing key still returns a string, so the non-null
        // assertion below holds.
        val language = requireContext().getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString(
            "Language",
            ""
        )
        LanguageManager.create().setAppLocale(
            requireContext(),
            language!!
        )
        (presenter as VoucherPresenter).loadVouchersByMerchant(requireActivity(), request)
        // The listener holds the same filter and request objects, so paging continues from this
        // first query.
        nestedScrollView
            .setOnScrollChangeListener(LoadMoreScrollListener(this, filter, request))
    }

    override fun showLoading(isLoading: Boolean) {
        progressBarLoadMore.apply {
            visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    override fun showStockList(list: List<Voucher>) {
    }

    override fun showStockData(result: MerchantStock) {
        if (!listLoaded) {
            // Empty results show the empty-state image and text; a null stockList throws here.
            if (result.stockList!!.isEmpty()) {
                imageViewEmpty
                    .visibility = View.VISIBLE
                textViewEmpty
                    .visibility = View.VISIBLE
            } else {
                imageViewEmpty
                    .visibility = View.GONE
                textViewEmpty
                    .visibility = View.GONE
            }
            recyclerViewListTicket
                .visibility = View.VISIBLE
            adapter = VoucherAdapter(
                requireContext(),
                result.stockList as ArrayList<Voucher>,
                "voucher",
                (VoucherClickHandler(this) as (Voucher) -> Unit)
            )
            val tabletChecker: TabletChecker = TabletChecker.create()
            // Two columns on tablets, one on phones.
            val totalColumns: Int = if (tabletChecker.isTablet(requireContext())) {
                2
            } else {
                1
            }
            recyclerViewListTicket.apply {
                layoutManager = GridLayoutManager(requireContext(), totalColumns)
                adapter = this@VoucherStoreFragment.adapter
            }
            adapter.notifyDataSetChanged()
            listLoaded = true
        } else {
            // Later pages go to the existing adapter, and the flag is cleared once the page is in.
            adapter.addVouchers(result.stockList as ArrayList<Voucher>)
            isLoadingMore = false
        }
    }

    // After the toast, the touch blocker replaces any earlier registration of itself on the list.
    override fun showError(error: String) {
        FancyToast.makeText(
            context,
            error,
            Toast.LENGTH_LONG,
            FancyToast.ERROR,
            false
        ).show()
        isTouchBlocked = false
        recyclerViewListTicket
            .removeOnItemTouchListener(listTouchBlocker)
        recyclerViewListTicket
            .addOnItemTouchListener(listTouchBlocker)
    }
}
