/*
 * Builds and shows a month-and-year picker, with the constructor doing all the work. It stores the
 * dialog in the static field, fills a four-column grid with twelve month abbreviations, and wires
 * the close icon, the previous and next year arrows, and two bottom buttons. The selection state
 * (month index, title text, from and to date strings) lives in Ref holders. MonthSelectHandler,
 * YearStepClickListener and ConfirmYearClickListener all receive the same holder objects, so a
 * value written by one is seen by the others. Those handlers and the Companion accessors reach the
 * dialog through the static field, so each new picker replaces the one they see.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import app.helper.LanguageManager;
import app.ui.adapter.MonthAdapter;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import unnamed.YearStepClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;

public final class MonthPickerDialog {
    /**
     * Single Companion instance through which other classes reach the static dialog and the
     * current selection.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Static, so only the most recently constructed picker is reachable; getDialog throws if no
     * picker has been built yet.
     */
    public static Dialog dialog;

    /** The month index picked last in the newest picker. */
    public static IntRef selectedMonth = new IntRef();

    public MonthPickerDialog(final Context context, int month, int year,
                             final Function5<? super String, ? super String, ? super String, ? super Integer, ? super Integer, Unit> listener) {
        // Fail fast, naming the parameter, when context or listener is null.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
        }
        // The new dialog replaces whatever the static field held, so handlers still attached to an
        // older picker now read this one's views through Companion.getDialog.
        dialog = new Dialog(Objects.requireNonNull(context));
        // The static field is re-read and checked before each use below; right after the
        // assignment it holds the new dialog.
        Dialog currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or the
        // platform throws.
        currentDialog.requestWindowFeature(1);
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        Window window = currentDialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
        }

        AppUtils.setWindowBackground(0, window);
        Objects.requireNonNull(Unit.INSTANCE);
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        currentDialog.setContentView(R.layout.dialog_month_picker);
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        // Shown before its contents are filled; the year text, grid and listeners below are
        // applied to the already visible dialog.
        currentDialog.show();
        // These are the private "Solvarex" preferences. A missing "Language" key yields "".
        // The month names below are read after setAppLocale runs, while the layout's own text was
        // resolved earlier, in setContentView.
        SharedPreferences sharedPref = context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPref, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        String language = sharedPref.getString("Language", "");
        (new LanguageManager()).setAppLocale(context, language);
        // A positive year is shown as given; zero or a negative value falls back to the current
        // year in the default time zone.
        if (year > 0) {
            currentDialog = dialog;
            if (currentDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
            }

            TextView yearView = (TextView) currentDialog.findViewById(ViewIds.text_year);
            Intrinsics.checkExpressionValueIsNotNull(yearView, "dialog.text_year");
            yearView.setText(String.valueOf(year));
        } else {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            currentDialog = dialog;
            if (currentDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
            }

            TextView yearView = (TextView) currentDialog.findViewById(ViewIds.text_year);
            Intrinsics.checkExpressionValueIsNotNull(yearView, "dialog.text_year");
            // Field 1 is Calendar.YEAR.
            yearView.setText(String.valueOf(calendar.get(1)));
        }

        // Single-element holders passed by reference to the handlers below; they start empty, so a
        // handler that reads them before any grid tap sees empty strings and index 0.
        final ObjectRef fromDate = new ObjectRef();
        fromDate.element = "";
        final ObjectRef toDate = new ObjectRef();
        toDate.element = "";
        final IntRef monthIndex = new IntRef();
        monthIndex.element = 0;
        // Publishing this holder in the static field lets Companion.getSelectedMonth follow this
        // picker's taps. Until a tap, it reports 1 whatever month was passed in.
        selectedMonth = monthIndex;
        final ObjectRef titleText = new ObjectRef();
        titleText.element = "";

        // Three-letter month abbreviations shown in the grid
        String[] monthNames = new String[12];
        // Each localized name is cut to its first three characters, e.g. "January" becomes "Jan";
        // a name shorter than three characters would throw StringIndexOutOfBoundsException.
        String monthName = context.getResources().getString(R.string.text_january);
        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_january)");
        String shortName = monthName.substring(0, 3);
        Intrinsics.checkExpressionValueIsNotNull(shortName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        monthNames[0] = shortName;

        monthName = context.getResources().getString(R.string.text_february);
        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getStr\u2026g(R.string.text_february)");
        shortName = monthName.substring(0, 3);
        Intrinsics.checkExpressionValueIsNotNull(shortName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        monthNames[1] = shortName;

        monthName = context.getResources().getString(R.string.text_march);
        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_march)");
        shortName = monthName.substring(0, 3);
        Intrinsics.checkExpressionValueIsNotNull(shortName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        monthNames[2] = shortName;

        monthName = context.getResources().getString(R.string.text_april);
        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_april)");
        shortName = monthName.substring(0, 3);
        Intrinsics.checkExpressionValueIsNotNull(shortName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        monthNames[3] = shortName;

        monthName = context.getResources().getString(R.string.text_may);
        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_may)");
        shortName = monthName.substring(0, 3);
        Intrinsics.checkExpressionValueIsNotNull(shortName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        monthNames[4] = shortName;

        monthName = context.getResources().getString(R.string.text_june);
        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_june)");
        shortName = monthName.substring(0, 3);
        Intrinsics.checkExpressionValueIsNotNull(shortName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        monthNames[5] = shortName;

        monthName = context.getResources().getString(R.string.text_july);
        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_july)");
        shortName = monthName.substring(0, 3);
        Intrinsics.checkExpressionValueIsNotNull(shortName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        monthNames[6] = shortName;

        monthName = context.getResources().getString(R.string.text_august);
        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_august)");
        shortName = monthName.substring(0, 3);
        Intrinsics.checkExpressionValueIsNotNull(shortName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        monthNames[7] = shortName;

        monthName = context.getResources().getString(R.string.text_september);
        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getStr\u2026(R.string.text_september)");
        shortName = monthName.substring(0, 3);
        Intrinsics.checkExpressionValueIsNotNull(shortName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        monthNames[8] = shortName;

        monthName = context.getResources().getString(R.string.text_october);
        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_october)");
        shortName = monthName.substring(0, 3);
        Intrinsics.checkExpressionValueIsNotNull(shortName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        monthNames[9] = shortName;

        monthName = context.getResources().getString(R.string.text_november);
        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getStr\u2026g(R.string.text_november)");
        shortName = monthName.substring(0, 3);
        Intrinsics.checkExpressionValueIsNotNull(shortName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        monthNames[10] = shortName;

        monthName = context.getResources().getString(R.string.text_december);
        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getStr\u2026g(R.string.text_december)");
        shortName = monthName.substring(0, 3);
        Intrinsics.checkExpressionValueIsNotNull(shortName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        monthNames[11] = shortName;

        // Order matters: position 0 is January through position 11 December, and
        // MonthSelectHandler treats its first argument as a zero-based month matching this order.
        ArrayList monthList = CollectionsKt.arrayListOf(monthNames);
        // The month argument goes only to the adapter; the shared monthIndex holder is not set
        // from it.
        MonthAdapter adapter = new MonthAdapter(context, month, monthList,
                new MonthSelectHandler(monthIndex, titleText, fromDate, toDate));
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        RecyclerView recyclerView = (RecyclerView) currentDialog.findViewById(ViewIds.recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "dialog.recycler_view");
        // Four columns lay the twelve months out in three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        // The same RecyclerView is looked up again to attach the adapter after its layout manager
        // has been set.
        RecyclerView adapterRecyclerView = (RecyclerView) currentDialog.findViewById(ViewIds.recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(adapterRecyclerView, "dialog.recycler_view");
        adapterRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The close icon uses the shared DismissAppDialogClickListener.INSTANCE rather than a
        // listener built around this dialog.
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        ((ImageView) currentDialog.findViewById(ViewIds.imageViewClose)).setOnClickListener(DismissAppDialogClickListener.INSTANCE);
        // Both arrow icons get a YearStepClickListener over the same shared holders; only the
        // first argument differs, 0 for previous and 1 for next.
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        ((ImageView) currentDialog.findViewById(ViewIds.btn_previous)).setOnClickListener(new YearStepClickListener(0, titleText, monthIndex, fromDate, toDate));
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        ((ImageView) currentDialog.findViewById(ViewIds.btn_next)).setOnClickListener(new YearStepClickListener(1, titleText, monthIndex, fromDate, toDate));
        // btn_n receives the caller's listener and context but none of the selection holders,
        // while btn_p receives the listener together with every holder.
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        ((Button) currentDialog.findViewById(ViewIds.btn_n)).setOnClickListener(new FilterSelectClickListener(listener, context));
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        ((Button) currentDialog.findViewById(ViewIds.btn_p)).setOnClickListener(new ConfirmYearClickListener(listener, fromDate, toDate, titleText, monthIndex));
    }

    /**
     * Static accessors for the newest picker's dialog and selection.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Throws UninitializedPropertyAccessException when no picker has been constructed yet.
         */
        public final Dialog getDialog() {
            Dialog currentDialog = dialog;
            if (currentDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
            }
            return currentDialog;
        }

        /**
         * Null is rejected, so the field can be replaced through here but never cleared.
         */
        public final void setDialog(Dialog value) {
            if (value == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            }

            MonthPickerDialog.dialog = value;
        }

        public Companion() {
        }

        /** The month last picked in the newest picker, 1-based as its confirm sends it and its adapter reads it. */
        public final int getSelectedMonth() {
            // For example, a tap on the tenth cell stores index 9, and this returns 10.
            return MonthPickerDialog.selectedMonth.element + 1;
        }

        /** The year the newest picker shows. */
        public final int getSelectedYear() {
            // Parses whatever text_year currently shows; non-numeric text throws
            // NumberFormatException, and getDialog throws if no picker exists.
            return Integer.parseInt(((TextView) getDialog().findViewById(ViewIds.text_year)).getText().toString());
        }

    }
}
