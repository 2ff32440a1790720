/*
 * Sends each event from the view model's events flow to the activity's nav host controller through
 * the shared handleNavigation.
 */
package app.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.mivetix.wallet.BaseViewModel
import com.xgo.wallet.R
import kotlinx.coroutines.flow.collect

class NavHostNavigationObserver(
    private val activity: AppCompatActivity,
    private val viewModel: BaseViewModel,
) {
    suspend fun observe() {
        // Precondition: navHost must hold a NavHostFragment, otherwise this cast throws.
        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHost)
            as NavHostFragment
        val navController = navHostFragment.navController
        viewModel.events.collect { action ->
            handleNavigation(action, navController)
        }
    }
}
