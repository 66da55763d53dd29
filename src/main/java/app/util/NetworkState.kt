package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The device's network state, read when the connection screen resumes. */
object NetworkState
{
    /** Whether the active network reaches the internet; null when the system can't tell. */
    fun isConnected(context: Context): Boolean?
    {
        // No ConnectivityManager means unknown (null); no active network is a known offline state
        // (false).
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return null
        val network = manager.activeNetwork ?: return false
        // Null also when the network's capabilities can't be read.
        return manager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
