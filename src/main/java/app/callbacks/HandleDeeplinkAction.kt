/*
 * Sends the user back to the main fragment whenever the main view model's UI state emits a
 * non-null navigation action. The outer action suspends collecting that flow; the collector skips
 * the value on the pin screen, while locked or when the state is empty, else removes fragments and
 * navigates.
 */
package app.callbacks

import androidx.navigation.Navigation
import androidx.navigation.navOptions
import app.navigation.NavigationAction
import app.support.ViewBindingFragment
import com.mivetix.wallet.MainActivity
import com.xgo.wallet.R
import kotlinx.coroutines.flow.FlowCollector

internal class HandleDeeplinkAction(private val activity: MainActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.mainViewModel.uiState.collect(DeeplinkCollector(activity))
    }

    class DeeplinkCollector(
        private val activity: MainActivity,
    ) : FlowCollector<NavigationAction?> {
        override suspend fun emit(value: NavigationAction?) {
            value ?: return
            val navController = Navigation.findNavController(activity, R.id.navHostFragment)
            // Skipped actions are not queued; only a later emission can trigger navigation.
            if (navController.currentDestination?.id == R.id.pinFragment) return
            if (!activity.lockManager.isUnlocked()) return
            if (activity.mainViewModel.uiState.value == null) return

            // Drop the screens stacked on top before returning to the main fragment
            val fragmentManager = activity.supportFragmentManager
            with(fragmentManager.beginTransaction()) {
                activity.supportFragmentManager.fragments
                    .filterIsInstance<ViewBindingFragment<*>>()
                    .forEach { fragment -> remove(fragment) }
                commit()
            }
            // Popping up to the main fragment inclusively keeps just one main fragment entry when
            // one is already on the back stack.
            navController.navigate(
                R.id.mainFragment,
                null,
                navOptions(NavigateToMainFragment),
                null
            )
        }
    }
}
