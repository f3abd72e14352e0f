/*
 * Answers whether the active network offers internet capability, and streams that answer as it
 * changes. isConnected() reads the current state. observeConnectivity() emits it first, then reads
 * it again on every default-network callback and drops repeated values.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells whether the device has a connection to the internet, now and as it changes.
 */
@Singleton
class ConnectivityManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Looked up on each access; it is null if the service is missing or of another type.
     */
    private val systemConnectivityManager: android.net.ConnectivityManager?
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager

    fun isConnected(): Boolean {
        val manager = systemConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isOnline(): Boolean = isConnected()

    /**
     * Emits the current state first, then each change.
     */
    fun observeConnectivity(): Flow<Boolean> = callbackFlow {
        val callback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Each callback reads isConnected() again instead of using the network it is
                // given; trySend drops the value if the channel is closed or full.
                trySend(isConnected())
            }

            override fun onLost(network: Network) {
                trySend(isConnected())
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                trySend(isConnected())
            }
        }
        trySend(isConnected())
        val manager = systemConnectivityManager
        // With no system manager, only the first value is sent, and the flow stays open until the
        // collector cancels.
        manager?.registerDefaultNetworkCallback(callback)
        awaitClose { manager?.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged().flowOn(ioDispatcher)
}
