/*
 * Watches the list's NestedScrollView. It hides the floating button while scrolling down and shows
 * it while scrolling up, and on reaching the exact bottom it requests the next page. It shares the
 * activity's offset and empty flag with CloseDialogReceiver, which resets them to the first page.
 * Here the flag is set to true before a request, so further bottom events are ignored while it
 * stays true.
 */
package app.presenter.edc;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.merchnatmenu.edclist.EDCListActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class EdcListScrollListener implements NestedScrollView.OnScrollChangeListener {
    /**
     * The list screen whose cached views, paging fields and presenter this listener reads and
     * changes.
     */
    public final EDCListActivity activity;

    public EdcListScrollListener(EDCListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Equal old and new positions leave the button as it is.
        if (scrollY > oldScrollY)
            ((FloatingActionButton)activity.findCachedView(ViewIds.floatingActionButtonEDCList)).hide();
        else
            if (scrollY < oldScrollY)
                ((FloatingActionButton)activity.findCachedView(ViewIds.floatingActionButtonEDCList)).show();
        // A null scroll view throws a NullPointerException before the bottom check.
        if (nestedScrollView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The bottom is reached when scrollY equals the content height minus the viewport height;
        // for example, content of 2400 px in a 1600 px view reaches it at scrollY 800. Only an
        // exact match triggers a load.
        View childAt = nestedScrollView.getChildAt(0);
        Intrinsics.checkExpressionValueIsNotNull(childAt, "v!!.getChildAt(0)");
        // Reached the bottom of the list: load the next page
        if (scrollY == childAt.getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            // A true flag means a page request is already pending, so repeated bottom events do
            // not send duplicate loads.
            if (!EDCListActivity.isListEmpty(activity)) {
                EDCListActivity.setListEmpty(activity, true);
                // The offset grows by one page before the request; with a page limit of 20,
                // successive requests use offsets 20, 40 and 60.
                EDCListActivity.setOffset(activity, EDCListActivity.getOffset(activity) + EDCListActivity.getPageLimitCopy(activity));
                SearchRequest searchRequest = new SearchRequest();
                SearchFilter searchFilter = new SearchFilter();
                // Same filter shape as the reset in CloseDialogReceiver: the page limit, the new
                // offset and DESC order.
                searchFilter.setLimit(EDCListActivity.getPageLimit(activity));
                searchFilter.setOffset(EDCListActivity.getOffset(activity));
                searchFilter.setDir("DESC");
                searchRequest.setFilter(searchFilter);

                NetworkChecker networkChecker = NetworkChecker.create();
                // When online, the loading state is shown and the request goes through the
                // activity's presenter, cast to EdcPresenter.
                if (networkChecker.isConnected(activity)) {
                    activity.setLoading(true);
                    EdcListPresenterContract presenter = activity.getPresenter();
                    ((EdcPresenter) presenter).loadEdcList(activity, searchRequest);
                } else {
                    // Offline: the offset and the flag are restored so the page can load later. A
                    // message and the lost-connection view are shown.
                    EDCListActivity.setOffset(activity, EDCListActivity.getOffset(activity) - EDCListActivity.getPageLimitCopy(activity));
                    EDCListActivity.setListEmpty(activity, false);
                    activity.setLoading(false);
                    FancyToast.makeText(activity, AppUtils.getString(activity, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                    View lostConnectionView = activity.findCachedView(ViewIds.includeLostConnectionEDCList);
                    Intrinsics.checkExpressionValueIsNotNull(lostConnectionView, "includeLostConnectionEDCList");
                    lostConnectionView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
