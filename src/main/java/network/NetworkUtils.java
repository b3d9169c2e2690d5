/*
 * Static helper that reports whether the manager's active network is metered.
 */
package network;

import android.net.ConnectivityManager;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isMetered(ConnectivityManager manager) {
        return manager.isActiveNetworkMetered();
    }
}
