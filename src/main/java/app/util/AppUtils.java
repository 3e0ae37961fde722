/*
 * Gathers one-line helpers the screens call for resources, JSON, string building, dates,
 * preferences, views, animation and callbacks. Every method that takes a message passes a value
 * through checked, which throws NullPointerException reading the message plus "must not be null"
 * when that value is null. The class holds no state and cannot be instantiated.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.search.SearchFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.DialogBooleanChoiceClickListener;

/**
 * Short idioms that the screens share. The String "message" arguments name the value for the
 * null check that precedes each idiom.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Returns value unchanged, so a call can wrap an expression and go on using its result.
     */
    private static <T> T checked(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message + " must not be null");
        }
        return value;
    }

    public static String getString(Context context, int res) {
        return context.getResources().getString(res);
    }

    public static String getString(Fragment fragment, int res) {
        return fragment.getResources().getString(res);
    }

    public static String getString(Context context, int res, String message) {
        return checked(context.getResources().getString(res), message);
    }

    public static String toJson(Object value, String message) {
        // A new Gson is built on each call, with default settings.
        return checked(new Gson().toJson(value), message);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder createStringBuilder(TextView view, String message) {
        // Only checks view for null; the builder returned starts empty and is not tied to the
        // view.
        checked(view, message);
        return new StringBuilder();
    }

    /** Parses text.substring(start, end); a text that doesn't parse throws IllegalArgumentException. */
    public static Date parseDate(String text, int start, int end, String message, SimpleDateFormat format) {
        // substring runs first, so null text or an end past the text's length throws before
        // parsing; with start 0 and end 19 on a longer text, only its first 19 characters reach
        // the format.
        try {
            return format.parse(checked(text.substring(start, end), message));
        } catch (ParseException e) {
            // Wrapping keeps the checked ParseException out of callers' signatures.
            throw new IllegalArgumentException(e);
        }
    }

    public static String appendFormatted(SimpleDateFormat format, Date date, StringBuilder builder) {
        // The return holds everything in builder, including text appended before this call.
        builder.append(format.format(date));
        return builder.toString();
    }

    /** An editor that removes the four keys; the caller applies it. */
    public static SharedPreferences.Editor getEditor(SharedPreferences preferences, String key1, String key2, String key3, String key4) {
        return preferences.edit().remove(key1).remove(key2).remove(key3).remove(key4);
    }

    public static String getPreferenceString(Context context, String name, int mode, String message, String key, String defaultValue) {
        // defaultValue comes back when key is absent from the named preferences file.
        return checked(context.getSharedPreferences(name, mode), message).getString(key, defaultValue);
    }

    public static void setDialogButtonListener(int mode, Function1 listener, Dialog dialog, View button) {
        button.setOnClickListener(new DialogBooleanChoiceClickListener(mode, listener, dialog));
    }

    public static void setButtonText(Button button, String message, Context context, int res) {
        // The string is read from context, not from the button's own context.
        checked(button, message).setText(context.getString(res));
    }

    /** Sets the text and tells whether the two codes are equal. */
    public static boolean setTextAndMatch(TextView view, String message, String text, Object first, Object second) {
        checked(view, message).setText(text);
        // Compares with equals, so two equal codes held in separate objects match, and two nulls
        // match too.
        return first == null ? second == null : first.equals(second);
    }

    public static void setWindowBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void setStatusBarColor(Window window, String message, Context context, int colorRes) {
        // colorRes is a colour resource id, resolved through ContextCompat before it is set.
        checked(window, message).setStatusBarColor(ContextCompat.getColor(context, colorRes));
    }

    public static void setTextResource(TextView view, String message, Context context, int res) {
        checked(view, message).setText(context.getResources().getString(res));
    }

    public static void setVisibility(Activity activity, int viewId, String message, int visibility) {
        // findViewById gives null when the activity's layout has no view with viewId, which
        // checked turns into the NullPointerException.
        View view = activity.findViewById(viewId);
        checked(view, message).setVisibility(visibility);
    }

    public static int textLength(EditText view, String message) {
        return checked(view, message).getText().toString().length();
    }

    public static String textOf(TextView view, String message) {
        return checked(view, message).getText().toString();
    }

    /** The length of the text with every oldValue replaced by newValue. */
    public static int countOccurrences(EditText view, String message, String oldValue, String newValue, boolean ignoreCase, int mask) {
        // With text a-b-c, oldValue - and newValue empty, replace gives abc and the result is 3.
        String text = checked(view, message).getText().toString();
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase).length();
    }

    public static View inflate(Context context, int layout, ViewGroup parent, boolean attach, String message) {
        // With attach false the inflated root is returned; with true LayoutInflater returns parent
        // instead.
        return checked(LayoutInflater.from(context).inflate(layout, parent, attach), message);
    }

    public static void animate(ViewPropertyAnimator animator, long duration, long delay) {
        // Sets both timings, then starts; delay and duration are in milliseconds.
        animator.setDuration(duration).setStartDelay(delay).start();
    }

    public static ViewPropertyAnimator animateTranslationY(View view, float y, long duration) {
        // Returns the animator unstarted; passing it to animate starts it.
        return view.animate().translationY(y).setDuration(duration);
    }

    public static void invokeWithItem(List list, int position, String message, Function1 listener) {
        // list.get throws for a position outside the list before any null check is reached.
        listener.invoke(checked(list.get(position), message));
    }

    public static void startActivity(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    public static void notifyError(int code, Function2 listener, Object value, Throwable error) {
        // The stack trace is printed first, then listener gets value and code in that order.
        error.printStackTrace();
        listener.invoke(value, code);
    }

    public static SearchFilter createFilter(String dir) {
        // Only dir is set; every other field keeps the SearchFilter defaults.
        SearchFilter filter = new SearchFilter();
        filter.dir = dir;
        return filter;
    }
}
