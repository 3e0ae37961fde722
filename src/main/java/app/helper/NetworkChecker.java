/*
 * Reports whether the device has an active network of one of the listed types. On API 23 and later
 * it uses the capabilities API; below that it uses the older NetworkInfo API.
 */
package app.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

/**
 * This helper use for network check.
 * send context into isConnected() method to check if internet available or not
 * @return TRUE if internet available and FALSE if not internet connection
 */

public final class NetworkChecker {

    public final boolean isConnected(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        // May be null, in which case both branches leave result false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // True when the active network has Wi-Fi, cellular, Ethernet or VPN transport.
                // When no capabilities are returned, for example with no active network, the
                // result stays false.
                if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))) {
                    result = true;
                }
            }
        } else if (connectivityManager != null) {
            // Below API 23 only the Wi-Fi and mobile types count, so an Ethernet or VPN connection
            // returns false here.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                result = activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI
                        || activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            }
        }
        return result;
    }

    /**
     * Factory for a checker that holds no state.
     */
    public static final NetworkChecker create() {
        return new NetworkChecker();
    }
}
