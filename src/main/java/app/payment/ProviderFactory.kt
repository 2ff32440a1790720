/*
 * Creates one of three objects by mode: 0 gives a LocalRepository over the local data source, 1
 * gives the activity's ViewModelStore, and any other mode gives a network monitor built on the
 * system ConnectivityManager.
 */
package app.payment

import android.net.ConnectivityManager
import android.os.Build
import androidx.activity.ComponentActivity

class ProviderFactory(
    @JvmField val source: Any?,
    @JvmField val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> LocalRepository(source as LocalDataSource)
            1 -> (source as ComponentActivity).viewModelStore
            else -> {
                val context = (source as NetworkStateObserver).context
                val manager = context.getSystemService("connectivity") as ConnectivityManager
                // The default network callback is only available from API 24
                if (Build.VERSION.SDK_INT >= 24) {
                    DefaultNetworkCallbackMonitor(manager)
                } else {
                    // Below API 24 the monitor is given the context as well as the manager.
                    LegacyNetworkMonitor(context, manager)
                }
            }
        }
    }
}
