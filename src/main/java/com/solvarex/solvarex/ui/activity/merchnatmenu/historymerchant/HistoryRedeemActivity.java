/*
 * Shows a merchant's redemption history as a paged list, plus two pie charts: success against
 * failed redemptions, and redemptions per EDC device. onCreate builds the presenter, applies the
 * saved language, picks the page size and asks the presenter for the first page and the
 * statistics. The presenter answers through showHistory, showDiagram, showError and showLoading.
 * The fields loaded, hasMore and offset are shared paging state: the scroll listener, onRefresh
 * and the connection-retry button change them, and showHistory reads and sets them. The month
 * picker and its listener classes reach this state through the static accessors at the end.
 */
package com.solvarex.solvarex.ui.activity.merchnatmenu.historymerchant;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarex.solvarex.R;
import app.di.component.DaggerAppComponent;
import app.di.module.AppModule;
import app.helper.NetworkChecker;
import app.helper.TabletChecker;
import app.search.SearchFilter;
import app.data.statistics.TransactionStatistics;
import app.voucher.transaction.ReportQuery;
import app.voucher.transaction.EdcRedemptionTransaction;
import app.ui.adapter.HistoryRedeemAdapter;
import app.voucher.dialog.DismissOnClickListener;
import app.ui.historyredeem.FilterDateLambda;
import app.voucher.dialog.MonthPickerDialog;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.shashank.sony.fancytoastlib.FancyToast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import app.ui.historyredeem.HistoryRedeemPresenter;
import app.ui.historyredeem.HistoryRedeemPresenterImpl;
import app.ui.historyredeem.HistoryRedeemView;
import com.solvarex.solvarex.ui.activity.merchnatmenu.historymerchant.detailhistorymerchant.DetailHistoryRedeemActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class HistoryRedeemActivity extends AppCompatActivity implements HistoryRedeemView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Built in onCreate from the app component. It is cast to HistoryRedeemPresenterImpl wherever
     * loadHistory or loadDiagram is called, so the provided instance must be of that class.
     */
    public HistoryRedeemPresenter presenter;

    /**
     * Created by the first showHistory after a reset. Later pages are appended to it rather than
     * replacing it.
     */
    public HistoryRedeemAdapter adapter;
    /**
     * False until the first page arrives. While false, showHistory builds a new adapter and
     * showLoading uses the full-screen progress bar. Once true, pages are appended and only the
     * load-more bar is shown.
     */
    public boolean loaded;
    /**
     * Acts as a gate on scroll paging: a new page is requested only while it is false. The scroll
     * listener sets it before each request, and showHistory clears it only when a non-empty page
     * comes back, so an empty page stops further requests.
     */
    public boolean hasMore;
    /**
     * Row offset of the most recent page request. It grows by pageSize on each scroll load, so
     * with 10 rows per page the offsets run 0, 10, 20. onRefresh and the retry button set it back
     * to 0.
     */
    public int offset;
    /**
     * Rows per request. onCreate raises both sizes to 20 on tablets, so the tablet offsets run 0,
     * 20, 40.
     */
    public int pageSize = 10;
    public int extendedPageSize = 10;
    /**
     * Month and year handed to the month picker as its starting selection. They are copied back
     * from the picker when it is dismissed.
     */
    public int filterMonth;
    public int filterYear;

    /**
     * Date range of the current filter. An empty value means no range is sent: a query gets dates
     * only when both strings are non-empty. Only the static setters change them.
     */
    public String startDate = "";
    public String endDate = "";

    /**
     * Chart entries and colours kept by showDiagram so that the enlarged chart dialogs in onClick
     * can draw the same data.
     */
    public ArrayList<PieEntry> dataDiagramHistory;
    public ArrayList<PieEntry> dataDiagramEDC;
    public ArrayList<Integer> colorsHistory;
    public ArrayList<Integer> colorsEDC;

    /**
     * Groups digits in threes and keeps up to three decimals, so 1234567 prints as 1,234,567 in an
     * English locale. It labels each chart entry.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###.###");

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_history_redeem);

        ((Toolbar) findViewById(R.id.toolbarHistoryRedeemMerchant)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The module is set on the builder before build(), and the presenter is then taken from
        // that module's provider method.
        DaggerAppComponent.Builder componentBuilder = DaggerAppComponent.builder();
        componentBuilder.appModule = new AppModule(this);
        HistoryRedeemPresenter injectedPresenter = ((DaggerAppComponent) componentBuilder.build()).appModule.provideHistoryRedeemPresenter();
        // A null presenter fails here at once with this message, rather than later at the first
        // cast.
        Objects.requireNonNull(injectedPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = injectedPresenter;

        getPresenter().attachView(this);

        getPresenter().detachView();

        // The language saved in the "Solvarex" preferences is applied to this activity's resources,
        // so strings read through getResources afterwards use it.
        SharedPreferences sp = getSharedPreferences("Solvarex", MODE_PRIVATE);
        String lang = sp.getString("Language", "");
        setLocale(lang);

        // Tablets load 20 rows per page instead of 10. This must happen before the first filter
        // below reads pageSize.
        if (TabletChecker.create().isTablet(this)) {
            pageSize = 20;
            extendedPageSize = 20;
        }

        // First page: offset 0, newest first ("DESC"), with no date range.
        final ReportQuery query = new ReportQuery();
        final SearchFilter filter = new SearchFilter();
        filter.setLimit(pageSize);
        filter.setOffset(offset);
        filter.setDir("DESC");
        query.setFilter(filter);

        // With a connection, the list and the charts are requested together. Without one, the main
        // loader is hidden and the lost-connection view is shown; its refresh button is handled in
        // onClick.
        if (NetworkChecker.create().isConnected(this)) {
            showLoading(true);
            ((HistoryRedeemPresenterImpl) getPresenter()).loadHistory(this, query);
            ((HistoryRedeemPresenterImpl) getPresenter()).loadDiagram(this);
        } else {
            showLoading(false);
            FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), Toast.LENGTH_LONG, FancyToast.WARNING, false).show();
            findViewById(R.id.includeLostConnectionHistoryRedeemMerchant).setVisibility(View.VISIBLE);

        }

        // load the next page once the list is scrolled to its end
        ((NestedScrollView) findViewById(R.id.nestedScrollView)).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child of the scroll view is its content. The check is true when the
                // scroll position has reached the content height minus the viewport height, that
                // is, the bottom, while moving downward. Example: content 2000 px, viewport 800
                // px, so scrollY 1200 or more counts as the bottom.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {

                        int visibleItemCount = v.getChildCount();
                        int totalItemCount = v.getChildCount();
                        int pastVisiblesItems = 0;

                        // Requests only after the first page is in and while no page is pending.
                        // hasMore is set before the call, so further scroll events at the bottom
                        // do nothing until showHistory answers.
                        if (loaded && !hasMore && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            hasMore = true;
                            offset += pageSize;
                            final ReportQuery query = new ReportQuery();
                            // Keeps the current date filter on each later page, so paging stays
                            // within the chosen period.
                            if (startDate.length() > 0 && endDate.length() > 0) {
                                query.setStartDate(startDate);
                                query.setEndDate(endDate);
                            }

                            final SearchFilter filter = new SearchFilter();
                            filter.setLimit(pageSize);
                            filter.setOffset(offset);
                            filter.setDir("DESC");
                            query.setFilter(filter);

                            // loaded is already true here, so this shows only the small load-more
                            // bar.
                            showLoading(true);
                            ((HistoryRedeemPresenterImpl) getPresenter()).loadHistory(HistoryRedeemActivity.this, query);
                        }
                    }
                }
            }
        });

        //refresh button in lost connection view
        findViewById(R.id.buttonRefreshConnection).setOnClickListener(this);
        ((SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutHistoryRedeemMerchant)).setOnRefreshListener(this);
        findViewById(R.id.cardViewFilterMonthHistoryRedeemMerchantEmpty).setOnClickListener(this);
        findViewById(R.id.ConstraintClickDiagram).setOnClickListener(this);
    }

    @Override
    public void showHistory(List<EdcRedemptionTransaction> result) {
        ((SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutHistoryRedeemMerchant)).setRefreshing(false);
        // The first page after a reset decides whether the empty-state group shows. It then builds
        // a fresh adapter, so the list restarts from this page.
        if (!loaded) {
            if (!result.isEmpty()) {
                findViewById(R.id.groupHistoryRedeemMerchantEmpty).setVisibility(View.GONE);
            } else {
                findViewById(R.id.groupHistoryRedeemMerchantEmpty).setVisibility(View.VISIBLE);
            }
            // The result is passed as a raw ArrayList, so the presenter must deliver an ArrayList;
            // the cast throws for any other List.
            adapter = new HistoryRedeemAdapter(this, (ArrayList) result, new Function1<EdcRedemptionTransaction, Unit>() {
                @Override
                public Unit invoke(EdcRedemptionTransaction voucherTransaction) {
                    // Opens the detail screen for the tapped row. The period extra joins the two
                    // dates with a dash, so with no filter it is just "-".
                    startActivity(new Intent(HistoryRedeemActivity.this, DetailHistoryRedeemActivity.class)
                            .putExtra("idHistory", voucherTransaction.getId())
                            .putExtra("period", startDate + "-" + endDate));
                    return Unit.INSTANCE;
                }
            });
            RecyclerView recyclerViewHistoryRedeemMerchant = (RecyclerView) findViewById(R.id.recyclerViewHistoryRedeemMerchant);
            recyclerViewHistoryRedeemMerchant.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewHistoryRedeemMerchant.setAdapter(adapter);

            adapter.notifyDataSetChanged();

            loaded = true;
        } else {
            // A later page with no rows sets hasMore, so the scroll listener stops asking. A
            // non-empty page is appended and clears it, allowing the next request.
            if (result.isEmpty()) {
                hasMore = true;
            } else {
                adapter.addItems((ArrayList) result);
                hasMore = false;
            }
        }
    }

    @Override
    public void showError(String error) {
        ((SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutHistoryRedeemMerchant)).setRefreshing(false);
        FancyToast.makeText(this, error, Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }

    /**
     * Replaces the locale in this activity's resource configuration. Text read through
     * getResources after this call uses the saved language.
     */
    private void setLocale(String language) {
        Locale locale = new Locale(language);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh starts paging over: the next showHistory rebuilds the adapter from
        // offset 0. Unlike the retry button, this keeps the current date range.
        loaded = false;
        hasMore = false;
        offset = 0;

        final ReportQuery query = new ReportQuery();

        if (startDate.length() > 0 && endDate.length() > 0) {
            query.setStartDate(startDate);
            query.setEndDate(endDate);
        }

        final SearchFilter filter = new SearchFilter();
        filter.setLimit(pageSize);
        filter.setOffset(offset);
        filter.setDir("DESC");
        query.setFilter(filter);

        // Without a connection, the spinner is stopped here, because no answer will come back to
        // stop it.
        if (NetworkChecker.create().isConnected(this)) {
            ((HistoryRedeemPresenterImpl) getPresenter()).loadDiagram(this);
            ((HistoryRedeemPresenterImpl) getPresenter()).loadHistory(this, query);
        } else {
            ((SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutHistoryRedeemMerchant)).setRefreshing(false);
            FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), Toast.LENGTH_LONG, FancyToast.WARNING, false).show();
            findViewById(R.id.includeLostConnectionHistoryRedeemMerchant).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading(boolean standBy) {
        // standBy true shows a loader and darkens the status bar; false hides the loader and
        // restores the primary dark colour.
        int background = R.color.colorPrimaryDark;
        int loader = View.GONE;
        if (standBy) {
            background = R.color.colorBlackProgress;
            loader = View.VISIBLE;
        }

        // After the first page, only the bottom load-more bar changes. Before it, the full-screen
        // bar and the status bar colour change. The status bar colour can only be set from API 21
        // on.
        if (loaded) {
            findViewById(R.id.progressBarLoadMoreHistoryRedeemMerchant).setVisibility(loader);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(ContextCompat.getColor(this, background));
            }

            findViewById(R.id.progressBarHistoryRedeemMerchant).setVisibility(loader);
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the clicked view with one looked up by id, so a view missing from
        // the layout never matches.
        if (v.equals(findViewById(R.id.buttonRefreshConnection))) {
            // Retrying the connection resets paging like onRefresh. The query carries no date
            // range, and the lost-connection view is hidden only once a connection is found.
            loaded = false;
            hasMore = false;
            offset = 0;
            final ReportQuery query = new ReportQuery();
            final SearchFilter filter = new SearchFilter();
            filter.setLimit(pageSize);
            filter.setOffset(offset);
            filter.setDir("DESC");
            query.setFilter(filter);
            if (NetworkChecker.create().isConnected(this)) {
                showLoading(true);
                findViewById(R.id.includeLostConnectionHistoryRedeemMerchant).setVisibility(View.GONE);
                ((HistoryRedeemPresenterImpl) getPresenter()).loadDiagram(this);
                ((HistoryRedeemPresenterImpl) getPresenter()).loadHistory(HistoryRedeemActivity.this, query);
            } else {
                showLoading(false);
                FancyToast.makeText(HistoryRedeemActivity.this, getResources().getText(R.string.text_no_internet_connection).toString(), Toast.LENGTH_LONG, FancyToast.WARNING, false).show();
                findViewById(R.id.includeLostConnectionHistoryRedeemMerchant).setVisibility(View.VISIBLE);
            }

        } else if (v.equals(findViewById(R.id.ConstraintClickDiagram))) {
            View constraintDiagram = findViewById(R.id.constraintDiagram);
            View imageArrow = findViewById(R.id.imageArrow);
            // Toggles the chart panel, and turns the arrow to 270 degrees when the panel is
            // collapsed or 90 when it is open.
            if (constraintDiagram.getVisibility() == View.VISIBLE) {
                imageArrow.setRotation(270);
                constraintDiagram.setVisibility(View.GONE);

            } else {
                imageArrow.setRotation(90);
                constraintDiagram.setVisibility(View.VISIBLE);
            }
        } else if (v.equals(findViewById(R.id.cardViewFilterMonthHistoryRedeemMerchantEmpty))) {
            // The picker starts at the stored month and year. FilterDateLambda receives this
            // activity and can change the filter through the static setters.
            new MonthPickerDialog(this, filterMonth, filterYear, new FilterDateLambda(this));
            try {
                // The picker's dialog is reached through its companion. Any exception from that
                // access is printed and ignored, so the click handler does not crash.
                if (MonthPickerDialog.Companion.getDialog().isShowing()) {
                    MonthPickerDialog.Companion.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Stores the picker's last selection, so the next picker opens on the
                            // same month and year.
                            filterMonth = MonthPickerDialog.Companion.getSelectedMonth();
                            filterYear = MonthPickerDialog.Companion.getSelectedYear();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.equals(findViewById(R.id.viewClickDiagramTransaction))) {
            // Reached only after showDiagram has run, because that is where this view gets its
            // click listener; the stored entries and colours are set by then.
            final ArrayList<PieEntry> dataDiagram = dataDiagramHistory;
            final ArrayList<Integer> colors = colorsHistory;

            // A full-screen overlay dialog without a title shows an enlarged, interactive copy of
            // the success/failed chart.
            final Dialog dialog = new Dialog(this, android.R.style.ThemeOverlay);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            // If the dialog has no window, this throws instead of building the chart.
            if (window == null) {
                throw new NullPointerException();
            } else {
                // A colour of 0 is fully transparent, so only the chart layout's own background is
                // drawn.
                window.setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.dialog_chart);
                dialog.show();
                PieChart pieChart = (PieChart) dialog.findViewById(R.id.pieChart);
                // Slices show percentages of the whole, while the centre text shows the raw total.
                pieChart.setUsePercentValues(true);
                pieChart.getDescription().setEnabled(false);
                pieChart.setExtraOffsets(20.0f, 0.0f, 20.0f, 0.0f);
                pieChart.setDrawEntryLabels(false);
                pieChart.setDragDecelerationFrictionCoef(0.95f);

                // The centre text totals the raw entry values. For example, 8 successes and 2
                // failures give "Total 10", and the slices read 80 % and 20 %.
                float sum = 0f;
                for (PieEntry i : dataDiagram) {
                    sum += i.getValue();
                }

                DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###.###");

                SpannableString s = new SpannableString(getResources().getString(R.string.text_total) + " " + decimalFormat.format(sum));

                // Doubles the size of the whole centre text relative to the chart's default.
                s.setSpan(new RelativeSizeSpan(2f), 0, s.length(), 0);

                pieChart.setCenterText(s);
                pieChart.setDrawHoleEnabled(true);
                pieChart.setHoleColor(Color.WHITE);
                pieChart.setTransparentCircleColor(Color.WHITE);
                pieChart.setTransparentCircleAlpha(110);
                // The transparent ring is 3 percent wider than the hole, so it shows as a thin
                // band around the centre text.
                pieChart.setHoleRadius(58f);
                pieChart.setTransparentCircleRadius(61f);
                pieChart.setDrawCenterText(true);
                pieChart.setRotationAngle(0);
                // enable rotation of the chart by touch
                pieChart.setRotationEnabled(true);
                pieChart.setHighlightPerTapEnabled(true);


                // The slices grow in over 1.4 seconds, in the vertical direction.
                pieChart.animateY(1400, Easing.EaseInOutQuad);

                Legend l = pieChart.getLegend();
                l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
                l.setOrientation(Legend.LegendOrientation.VERTICAL);
                l.setTextSize(14f);
                l.setWordWrapEnabled(true);

                l.setDrawInside(false);
                l.setXEntrySpace(7f);
                l.setYEntrySpace(0f);
                l.setYOffset(0f);

                // The legend title comes from the status string. The entry labels, such as
                // "Success = 8", appear in the vertical legend because slice labels are turned off
                // above.
                PieDataSet dataSet = new PieDataSet(dataDiagram, getResources().getString(R.string.text_status));
                dataSet.setSliceSpace(3f);
                dataSet.setSelectionShift(5f);
                dataSet.setColors(colors);
                // Value labels sit outside their slices on two-part lines that start at 80 percent
                // of the radius.
                dataSet.setValueLinePart1OffsetPercentage(80.f);
                dataSet.setValueLinePart1Length(0.2f);
                dataSet.setValueLinePart2Length(0.4f);
                dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

                PieData data = new PieData(dataSet);
                // PercentFormatter is given the chart so that it adds the percent sign when
                // percent values are in use.
                data.setValueFormatter(new PercentFormatter(pieChart));
                data.setValueTextSize(11f);
                data.setValueTextColor(Color.BLACK);

                pieChart.setData(data);

                pieChart.invalidate();

                // The close icon in the dialog layout dismisses the dialog.
                dialog.findViewById(R.id.imageViewCloseFilterMerchant).setOnClickListener(new DismissOnClickListener(dialog));
            }
        } else if (v.equals(findViewById(R.id.viewClickDiagramEDC))) {
            // The same enlarged dialog as the branch above, but for the per-device entries and
            // colours, with the EDC string as the legend title.
            final ArrayList<PieEntry> dataDiagram = dataDiagramEDC;
            final ArrayList<Integer> colors = colorsEDC;

            final Dialog dialog = new Dialog(this, android.R.style.ThemeOverlay);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window == null) {
                throw new NullPointerException();
            } else {
                window.setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.dialog_chart);
                dialog.show();
                PieChart pieChart = (PieChart) dialog.findViewById(R.id.pieChart);
                pieChart.setUsePercentValues(true);
                pieChart.getDescription().setEnabled(false);
                pieChart.setExtraOffsets(20.0f, 0.0f, 20.0f, 0.0f);
                pieChart.setDrawEntryLabels(false);
                pieChart.setDragDecelerationFrictionCoef(0.95f);

                float sum = 0f;
                for (PieEntry i : dataDiagram) {
                    sum += i.getValue();
                }

                DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###.###");

                SpannableString s = new SpannableString(getResources().getString(R.string.text_total) + " " + decimalFormat.format(sum));

                s.setSpan(new RelativeSizeSpan(2f), 0, s.length(), 0);

                pieChart.setCenterText(s);
                pieChart.setDrawHoleEnabled(true);
                pieChart.setHoleColor(Color.WHITE);
                pieChart.setTransparentCircleColor(Color.WHITE);
                pieChart.setTransparentCircleAlpha(110);
                pieChart.setHoleRadius(58f);
                pieChart.setTransparentCircleRadius(61f);
                pieChart.setDrawCenterText(true);
                pieChart.setRotationAngle(0);
                // enable rotation of the chart by touch
                pieChart.setRotationEnabled(true);
                pieChart.setHighlightPerTapEnabled(true);


                pieChart.animateY(1400, Easing.EaseInOutQuad);

                Legend l = pieChart.getLegend();
                l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
                l.setOrientation(Legend.LegendOrientation.VERTICAL);
                l.setTextSize(14f);
                l.setWordWrapEnabled(true);

                l.setDrawInside(false);
                l.setXEntrySpace(7f);
                l.setYEntrySpace(0f);
                l.setYOffset(0f);

                PieDataSet dataSet = new PieDataSet(dataDiagram, getResources().getString(R.string.text_Edc));
                dataSet.setSliceSpace(3f);
                dataSet.setSelectionShift(5f);
                dataSet.setColors(colors);
                dataSet.setValueLinePart1OffsetPercentage(80.f);
                dataSet.setValueLinePart1Length(0.2f);
                dataSet.setValueLinePart2Length(0.4f);
                dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

                PieData data = new PieData(dataSet);
                data.setValueFormatter(new PercentFormatter(pieChart));
                data.setValueTextSize(11f);
                data.setValueTextColor(Color.BLACK);

                pieChart.setData(data);

                pieChart.invalidate();

                dialog.findViewById(R.id.imageViewCloseFilterMerchant).setOnClickListener(new DismissOnClickListener(dialog));
            }
        }
    }

    @Override
    public void showDiagram(TransactionStatistics diagramResponse) {
        // The empty state is shown for both charts only when success and failed counts are both 0;
        // any other values draw both charts.
        if (Integer.valueOf(0).equals(diagramResponse.getSuccessRedemption()) && Integer.valueOf(0).equals(diagramResponse.getFailedRedemption())) {
            findViewById(R.id.groupEmptyEdcTransaction).setVisibility(View.VISIBLE);
            findViewById(R.id.groupEmptyTransaction).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.groupEmptyEdcTransaction).setVisibility(View.GONE);
            findViewById(R.id.groupEmptyTransaction).setVisibility(View.GONE);
            ArrayList<PieEntry> dataDiagram = new ArrayList<>();
            // Each label carries its count, for example "Success = 8". The legend of the enlarged
            // dialog shows these labels, since the small chart hides labels, legend and values.
            dataDiagram.add(new PieEntry(diagramResponse.getSuccessRedemption().floatValue(), getResources().getString(R.string.text_success) + " = " + decimalFormat.format(diagramResponse.getSuccessRedemption())));
            dataDiagram.add(new PieEntry(diagramResponse.getFailedRedemption().floatValue(), getResources().getString(R.string.text_failed) + " = " + decimalFormat.format(diagramResponse.getFailedRedemption())));
            dataDiagramHistory = dataDiagram;
            PieDataSet dataSet = new PieDataSet(dataDiagram, "");
            PieChart pieChartHistorySell = (PieChart) findViewById(R.id.pieChartHistorySell);
            pieChartHistorySell.getDescription().setEnabled(false);
            pieChartHistorySell.setDrawHoleEnabled(false);
            pieChartHistorySell.getLegend().setEnabled(false);
            pieChartHistorySell.setDrawEntryLabels(false);
            dataSet.setDrawIcons(false);
            dataSet.setSliceSpace(1f);
            ArrayList<Integer> colors = new ArrayList<>();
            // Two fixed colours, taken in entry order: the first for success, the second for
            // failed.
            colors.add(ColorTemplate.JOYFUL_COLORS[3]);
            colors.add(ColorTemplate.COLORFUL_COLORS[0]);
            colorsHistory = colors;
            dataSet.setColors(colors);
            PieData dataDiagram1 = new PieData(dataSet);
            // A value text size of 0 hides the numbers on the small chart.
            dataDiagram1.setValueTextSize(0f);
            pieChartHistorySell.setData(dataDiagram1);
            pieChartHistorySell.invalidate();

            ArrayList<PieEntry> dataDiagramEdc = new ArrayList<>();
            TransactionStatistics.RedemptionSummary edcStatistics = diagramResponse.getEdcStatistics();

            // One slice per EDC device, labelled with the device name and its count.
            for (TransactionStatistics.RedemptionSummary.EdcStat stat : edcStatistics.getEdcStatistics()) {
                dataDiagramEdc.add(new PieEntry(stat.getStats().floatValue(), stat.getEdcName() + " = " + decimalFormat.format(stat.getStats())));
            }
            dataDiagramEDC = dataDiagramEdc;
            PieDataSet dataSet1 = new PieDataSet(dataDiagramEdc, "");
            PieChart pieChartEDCList = (PieChart) findViewById(R.id.pieChartEDCList);
            pieChartEDCList.getDescription().setEnabled(false);
            pieChartEDCList.setDrawHoleEnabled(false);
            pieChartEDCList.getLegend().setEnabled(false);
            pieChartEDCList.setDrawEntryLabels(false);
            dataSet1.setDrawIcons(false);
            dataSet1.setSliceSpace(1f);
            ArrayList<Integer> colors1 = new ArrayList<>();
            // Builds one long colour list from five library palettes plus holo blue, so many
            // devices can get separate colours.
            for (int c : ColorTemplate.VORDIPLOM_COLORS) colors1.add(c);
            for (int c : ColorTemplate.JOYFUL_COLORS) colors1.add(c);
            for (int c : ColorTemplate.COLORFUL_COLORS) colors1.add(c);
            for (int c : ColorTemplate.LIBERTY_COLORS) colors1.add(c);
            for (int c : ColorTemplate.PASTEL_COLORS) colors1.add(c);
            colors1.add(ColorTemplate.getHoloBlue());
            colorsEDC = colors1;
            dataSet1.setColors(colors1);
            PieData dataDiagram2 = new PieData(dataSet1);
            dataDiagram2.setValueTextSize(0f);
            pieChartEDCList.setData(dataDiagram2);
            pieChartEDCList.invalidate();

            // These listeners are set only when there is data. While the empty state shows,
            // tapping a chart opens no dialog, and the stored chart lists are never read before
            // they exist.
            findViewById(R.id.viewClickDiagramEDC).setOnClickListener(this);
            findViewById(R.id.viewClickDiagramTransaction).setOnClickListener(this);
        }
    }

    public final DecimalFormat getDecimalFormat() {
        return this.decimalFormat;
    }

    public final HistoryRedeemPresenter getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(HistoryRedeemPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Looks the view up again on every call; nothing is kept.
     */
    public View findCachedView(int id) {
        return findViewById(id);
    }

    /**
     * Static accessors that let the listener classes, which are handed this activity, read and
     * change the paging and month-filter state.
     */
    public static final boolean isHasMore(HistoryRedeemActivity activity) {
        return activity.hasMore;
    }

    public static final void setHasMore(HistoryRedeemActivity activity, boolean hasMore) {
        activity.hasMore = hasMore;
    }

    public static final void setLoaded(HistoryRedeemActivity activity, boolean loaded) {
        activity.loaded = loaded;
    }

    public static final int getOffset(HistoryRedeemActivity activity) {
        return activity.offset;
    }

    public static final void setOffset(HistoryRedeemActivity activity, int offset) {
        activity.offset = offset;
    }

    public static final int getPageSize(HistoryRedeemActivity activity) {
        return activity.pageSize;
    }

    /**
     * Returns extendedPageSize, which onCreate sets to 20 together with pageSize on tablets.
     */
    public static final int getPageSizeExtended(HistoryRedeemActivity activity) {
        return activity.extendedPageSize;
    }

    public static final String getStartDate(HistoryRedeemActivity activity) {
        return activity.startDate;
    }

    /**
     * Setting a non-empty start and end date makes onRefresh and scroll paging send that range.
     * Setting either to empty drops the range from queries.
     */
    public static final void setStartDate(HistoryRedeemActivity activity, String startDate) {
        activity.startDate = startDate;
    }

    public static final String getEndDate(HistoryRedeemActivity activity) {
        return activity.endDate;
    }

    public static final void setEndDateValue(HistoryRedeemActivity activity, String endDate) {
        activity.endDate = endDate;
    }

    /**
     * Sets the month and year that the next month picker opens on.
     */
    public static final void setFilterMonth(HistoryRedeemActivity activity, int filterMonth) {
        activity.filterMonth = filterMonth;
    }

    public static final void setFilterYear(HistoryRedeemActivity activity, int filterYear) {
        activity.filterYear = filterYear;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests still running when the screen goes are dropped with it.
        this.presenter.detachView();
    }
}
