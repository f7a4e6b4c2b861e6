/*
 * Reports connectivity by asking the system connectivity manager for the capabilities of the
 * currently active network.
 */
package coil3.network;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class ConnectivityNetworkChecker implements NetworkChecker {
    public final ConnectivityManager connectivityManager;

    public ConnectivityNetworkChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override // coil3.network.NetworkChecker
    public final boolean isOnline() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (networkCapabilities != null) {
            // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET, so this reports that
            // the network claims internet access, not that access was verified.
            return networkCapabilities.hasCapability(12);
        }
        // Null capabilities count as offline.
        return false;
    }
}
