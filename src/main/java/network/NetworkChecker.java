package network;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.helpers.SystemServices;

/**
 * Tells whether the active network can reach the internet, through the ConnectivityManager that
 * App.onCreate stores in SystemServices (false while that is not set).
 */
public final class NetworkChecker {
    public boolean isAvailable() {
        ConnectivityManager connectivityManager = SystemServices.connectivityManager;
        if (connectivityManager == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
