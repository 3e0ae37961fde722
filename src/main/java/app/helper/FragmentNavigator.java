/*
 * Swaps the fragment shown in the content_main_fragment container of a FragmentActivity. One
 * variant first hands the fragment a single string argument. Both build one transaction that
 * replaces whatever sits in that container and commit it.
 */
package app.helper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.solvarex.solvarex.R;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigator {
    public FragmentNavigator() {
    }

    public static final FragmentNavigator newInstance() {
        return new FragmentNavigator();
    }


    /**
     * Kotlin's parameter check throws when activity or fragment is null, before any transaction
     * starts.
     */
    public final void showFragment(FragmentActivity activity, Fragment fragment) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
        }
        if (fragment == null) {
            Intrinsics.checkParameterIsNotNull(null, "fragment");
        }
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(fragmentTransaction, "activity.supportFragmentManager.beginTransaction()");
        // replace removes every fragment now in the container. Because nothing is added to the
        // back stack, the back button does not return to the previous fragment.
        fragmentTransaction.replace(R.id.content_main_fragment, fragment);
        // commit runs asynchronously and throws IllegalStateException if it is called after the
        // activity has saved its state.
        fragmentTransaction.commit();
    }

    public final void showFragmentWithData(FragmentActivity activity, Fragment fragment, String data) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
        }
        if (fragment == null) {
            Intrinsics.checkParameterIsNotNull(null, "fragment");
        }
        if (data == null) {
            Intrinsics.checkParameterIsNotNull(null, "data");
        }
        Bundle args = new Bundle();
        // Stored under the key "data", so the receiving fragment must read its arguments with that
        // same key.
        args.putString("data", data);
        // setArguments replaces any bundle set earlier, so arguments already on this fragment are
        // lost.
        fragment.setArguments(args);
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(fragmentTransaction, "activity.supportFragmentManager.beginTransaction()");
        fragmentTransaction.replace(R.id.content_main_fragment, fragment);
        fragmentTransaction.commit();
    }
}
