/*
 * Reads, on each call, whether the active network has the internet capability and wraps the answer
 * in a NetworkStatus; getSettings returns the same reading as status.
 */
package net.dalvirio

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Reads whether the device has a network with internet access.
 */
class ClockProvider(private val context: Context) {
    fun getSettings(): NetworkStatus = status()

    fun status(): NetworkStatus {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
        // A missing manager, no active network or no capabilities all count as not connected.
        return NetworkStatus(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
    }
}

class NetworkStatus(private val connected: Boolean) {
    fun isNetworkAvailable(): Boolean = connected

    fun isConnected(): Boolean = connected
}
