/*
 * Applies navigation actions to a NavController: fragments collect their view model's events
 * within their view lifecycle, and each action is mapped to the matching navigate or navigateUp
 * call.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.extensions.repeatOnCreated
import com.mivetix.wallet.BaseViewModel
import kotlinx.coroutines.flow.collect
import app.logging.Logger2

fun Fragment.observeNavigation(
    viewModel: BaseViewModel
) {
    viewLifecycleOwner.repeatOnCreated {
        // The controller is looked up for each event rather than once before collecting.
        viewModel.events.collect { action ->
            handleNavigation(action, findNavController())
        }
    }
}

fun handleNavigation(
    action: NavigationAction,
    navController: NavController
) {
    try {
        when (action) {
            is NavigationAction.Navigate -> {
                navController.navigate(action.destinationId, action.arguments, action.navOptions)
            }
            is NavigationAction.NavigateDirections -> {
                navController.navigate(action.directions)
            }
            NavigationAction.NavigateUp -> {
                navController.navigateUp()
            }
        }
    } catch (e: IllegalArgumentException) {
        Logger2.logError(e)
    }
}
