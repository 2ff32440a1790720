/*
 * Listens to the password reset view model's events and, for each one, leaves the password reset
 * screen if it is showing, then shows a success snackbar on the settings fragment's frame.
 * Collection runs in the caller's coroutine and suspends for as long as the flow is collected.
 */
package app.settings2

import androidx.navigation.NavController
import com.mivetix.wallet.screens.settings.SettingsFragment
import com.xgo.wallet.R
import app.support.SnackbarStyle
import app.support.showSnackbarRes
import kotlinx.coroutines.flow.FlowCollector

class PasswordChangeSubscriptionJob(
        val SettingsFragment: SettingsFragment,
        val navController: NavController
) {
    suspend operator fun invoke() {
        SettingsFragment
                .passwordResetViewModel
                .eventFlow
                .collect(PasswordChangedCollector(navController, SettingsFragment))
    }

    class PasswordChangedCollector(
            val navController: NavController,
            val SettingsFragment: SettingsFragment
    ): FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            if(navController.currentDestination?.id == R.id.passwordResetFragment) {
                // Pops back to securitySettingsFragment, which stays on the stack because
                // inclusive is false; from any other destination the stack is untouched.
                navController.popBackStack(R.id.securitySettingsFragment, false)
            }
            SettingsFragment.getBinding().fragmentFrame
                    .showSnackbarRes(R.string.password_changed, SnackbarStyle.SUCCESS)
        }

    }
}
