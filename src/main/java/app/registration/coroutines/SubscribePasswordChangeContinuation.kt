/*
 * Suspends for as long as it collects password-reset events, passing each one to a
 * PasswordChangedCollector bound to this activity and navController.
 */
package app.registration.coroutines

import androidx.navigation.NavController
import com.mivetix.wallet.screens.registration.RegistrationActivity

suspend fun RegistrationActivity.subscribeToPasswordChange(navController: NavController) {
        passwordResetViewModel.eventFlow.collect(
            PasswordChangedCollector(navController, this)
        )
}
