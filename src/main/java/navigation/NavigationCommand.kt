package navigation

import android.os.Bundle

/** A navigation request a view model sends to its screen. */
sealed class NavigationCommand {
    data class To(val destinationId: Int, val args: Bundle? = null) : NavigationCommand()
}
