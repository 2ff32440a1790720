/*
 * Describes the three kinds of navigation request a view model can emit, and handleNavigation
 * turns each into a NavController call.
 */
package app.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

sealed class NavigationAction {
    class Navigate(
        @IdRes val destinationId: Int,
        val arguments: Bundle? = null,
        val navOptions: NavOptions? = null,
    ) : NavigationAction()

    class NavigateDirections(val directions: NavDirections) : NavigationAction()

    /**
     * A singleton, so it is matched by equality.
     */
    object NavigateUp : NavigationAction()
}
