/*
 * Handles the end of migration: it starts a logout of the user session in the view model's scope,
 * then closes the hosting popup without waiting for the logout to finish.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.injection.BasePopupActivity
import com.mivetix.wallet.screens.onboarding.MigrationFragment
import com.mivetix.wallet.screens.onboarding.MigrationViewModel
import kotlinx.coroutines.launch

class MigrationDoneAction(private val fragment: MigrationFragment) : Function0<Unit> {

    override fun invoke() {
        val model: MigrationViewModel = fragment.viewModel
        model.viewModelScope.launch(model.exceptionHandler) {
            model.userSession.logout()
        }
        (fragment.activity as? BasePopupActivity)?.dismissPopup()
    }
}
