/*
 * Logs each navigation destination's label and sets or clears FLAG_SECURE on the activity window
 * to match the new destination's arguments. The flag keeps the window's contents out of
 * screenshots and off non-secure displays.
 */
package app.support

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import timber.log.Timber

internal class SecureFlagNavListener(
    private val activity: Activity,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        Timber.d("destination: ${destination.label}")
        arguments
            .takeIf {
                // FLAG_SECURE is set only when arguments carry isSecured=true and Mivetix is off;
                // null arguments or anything else clear it.
                it?.getBoolean("isSecured", false) == true && !MivetixFeature.isMivetixEnabled
            }
            ?.let {
                // Passing FLAG_SECURE as both value and mask sets only this bit and leaves the
                // other window flags as they are.
                activity.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE,
                )
            }
            ?: activity.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
            )
    }
}
