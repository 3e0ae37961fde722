/*
 * Maps zero-padded month strings and single-digit day strings to localized names, read from string
 * resources through the given Context. Any other input gives "-". Neither method keeps state, so
 * one instance from create() can serve both. Both reject a null argument before touching
 * resources.
 */
package app.helper;

import android.content.Context;

import com.solvarex.solvarex.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * This helper for date name formatter;
 * @getMonthName use for get month name by month number like "01" ... "12", "-" when unknown
 * @getDayName use for get day name by day number like "1" (Sunday) ... "7", "-" when unknown
 */
public final class DateNameFormatter {
    /**
     * Plain factory. The class has no fields, so each call returns a fresh instance that behaves
     * like any other.
     */
    public static final DateNameFormatter create() {
        return new DateNameFormatter();
    }

    /**
     * Switches on month.hashCode() and confirms each case with equals, because different strings
     * can share a hash. Trace for "01": '0' is 48 and '1' is 49, so 48*31+49 = 1537. That hits the
     * first case, whose equals check passes and returns the January resource.
     */
    public final String getMonthName(String month, Context context) {
        // A null month or context throws from checkParameterIsNotNull, with the parameter name as
        // the message, before any resource is read.
        if (month == null) {
            Intrinsics.checkParameterIsNotNull(null, "month");
            throw null;
        }
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else {
            String monthName;
            switch (month.hashCode()) {
                // If some other string also hashes to 1537, equals fails and break falls through
                // to the "-" result instead of returning a wrong month.
                case 1537: if (month.equals("01")) {
                        monthName = context.getResources().getString(R.string.text_january);
                        // Throws if the resource lookup returned null, so callers never get a null
                        // month name. The text argument is only the message used when that check
                        // fails.
                        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_january)");
                        return monthName;} else {
                        break;
                    }
                case 1538: if (month.equals("02")) {
                        monthName = context.getResources().getString(R.string.text_february);
                        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getStr\u2026g(R.string.text_february)");
                        return monthName;} else {
                        break;
                    }
                case 1539: if (month.equals("03")) {
                        monthName = context.getResources().getString(R.string.text_march);
                        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_march)");
                        return monthName;} else {
                        break;
                    }
                case 1540: if (month.equals("04")) {
                        monthName = context.getResources().getString(R.string.text_april);
                        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_april)");
                        return monthName;} else {
                        break;
                    }
                case 1541: if (month.equals("05")) {
                        monthName = context.getResources().getString(R.string.text_may);
                        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_may)");
                        return monthName;} else {
                        break;
                    }
                case 1542: if (month.equals("06")) {
                        monthName = context.getResources().getString(R.string.text_june);
                        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_june)");
                        return monthName;} else {
                        break;
                    }
                case 1543: if (month.equals("07")) {
                        monthName = context.getResources().getString(R.string.text_july);
                        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_july)");
                        return monthName;} else {
                        break;
                    }
                case 1544: if (month.equals("08")) {
                        monthName = context.getResources().getString(R.string.text_august);
                        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_august)");
                        return monthName;} else {
                        break;
                    }
                case 1545: if (month.equals("09")) {
                        monthName = context.getResources().getString(R.string.text_september);
                        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getStr\u2026(R.string.text_september)");
                        return monthName;} else {
                        break;
                    }
                // The hash jumps from 1545 to 1567 because the first digit changes: "10" is
                // 49*31+48 = 1567, and "11" and "12" follow on.
                case 1567: if (month.equals("10")) {
                        monthName = context.getResources().getString(R.string.text_october);
                        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getString(R.string.text_october)");
                        return monthName;} else {
                        break;
                    }
                case 1568: if (month.equals("11")) {
                        monthName = context.getResources().getString(R.string.text_november);
                        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getStr\u2026g(R.string.text_november)");
                        return monthName;} else {
                        break;
                    }
                case 1569: if (month.equals("12")) {
                        monthName = context.getResources().getString(R.string.text_december);
                        Intrinsics.checkExpressionValueIsNotNull(monthName, "context.resources.getStr\u2026g(R.string.text_december)");
                        return monthName;} else {
                        break;
                    }
            }

            // Reached for anything other than exactly "01" to "12". Examples are "1" (hash 49, no
            // case), "13", " 01" or an empty string.
            monthName = "-";
            return monthName;
        }
    }

    /**
     * Uses a plain String switch, which matches exact text. The day must therefore be one digit
     * from 1 to 7, with no zero padding or spaces.
     */
    public final String getDayName(String day, Context context) {
        // Same null handling as getMonthName: a null day or context throws with the parameter name
        // before any lookup.
        if (day == null) {
            Intrinsics.checkParameterIsNotNull(null, "day");
            throw null;
        }
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else {
            String dayName;
            switch (day) {
                case "1": dayName = context.getResources().getString(R.string.text_sunday);
                    // As in getMonthName, a null resource string throws here instead of being
                    // returned to the caller.
                    Intrinsics.checkExpressionValueIsNotNull(dayName, "context.resources.getString(R.string.text_sunday)");
                    return dayName;
                case "2": dayName = context.getResources().getString(R.string.text_monday);
                    Intrinsics.checkExpressionValueIsNotNull(dayName, "context.resources.getString(R.string.text_monday)");
                    return dayName;
                case "3": dayName = context.getResources().getString(R.string.text_tuesday);
                    Intrinsics.checkExpressionValueIsNotNull(dayName, "context.resources.getString(R.string.text_tuesday)");
                    return dayName;
                case "4": dayName = context.getResources().getString(R.string.text_wednesday);
                    Intrinsics.checkExpressionValueIsNotNull(dayName, "context.resources.getStr\u2026(R.string.text_wednesday)");
                    return dayName;
                case "5": dayName = context.getResources().getString(R.string.text_thursday);
                    Intrinsics.checkExpressionValueIsNotNull(dayName, "context.resources.getStr\u2026g(R.string.text_thursday)");
                    return dayName;
                case "6": dayName = context.getResources().getString(R.string.text_friday);
                    Intrinsics.checkExpressionValueIsNotNull(dayName, "context.resources.getString(R.string.text_friday)");
                    return dayName;
                case "7": dayName = context.getResources().getString(R.string.text_saturday);
                    Intrinsics.checkExpressionValueIsNotNull(dayName, "context.resources.getStr\u2026g(R.string.text_saturday)");
                    return dayName;
            }

            // Covers "0", "8", "01" and any other text, so an out-of-range day shows "-" instead
            // of failing.
            dayName = "-";
            return dayName;
        }
    }
}
