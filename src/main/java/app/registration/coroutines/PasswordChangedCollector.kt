/*
 * Reacts to each password-change event by popping the password reset screen if it is the current
 * destination, then showing a success snackbar on the activity's content view.
 */
package app.registration.coroutines

import android.view.View
import androidx.navigation.NavController
import com.mivetix.wallet.screens.registration.RegistrationActivity
import com.xgo.wallet.R
import kotlinx.coroutines.flow.FlowCollector
import app.support.SnackbarStyle
import app.support.SnackbarUtils

class PasswordChangedCollector(private val navController: NavController, private val activity: RegistrationActivity): FlowCollector<Unit> {
    override suspend fun emit(value: kotlin.Unit) {
        val current = navController.currentDestination

        // Leave the reset screen if it is still shown
        if (current?.id == R.id.passwordResetFragment) {
            navController.popBackStack()
        }

        // Shown even when nothing was popped; the !! throws if the activity has no view with that
        // id.
        SnackbarUtils.showSnackbarRes(
            activity.findViewById<View>(R.id.content)!!,
            R.string.password_changed,
            SnackbarStyle.SUCCESS
        )
    }

}
