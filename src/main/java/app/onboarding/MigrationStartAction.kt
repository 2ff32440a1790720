/*
 * Starts a migration when invoked. It shows a success snackbar at once, then refreshes the user in
 * the view model's scope with the loading flag raised. It emits on the migration flow only if the
 * refresh returns without throwing.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.support.SnackbarStyle
import app.support.SnackbarUtils.showSnackbar
import com.mivetix.wallet.screens.onboarding.MigrationFragment
import com.mivetix.wallet.screens.onboarding.MigrationViewModel
import com.xgo.wallet.R
import kotlinx.coroutines.launch

class MigrationStartAction(private val fragment: MigrationFragment) : Function0<Unit> {

    override fun invoke() {
        showSnackbar(fragment.requireView(), fragment.getString(R.string.migration_started), style = SnackbarStyle.SUCCESS)

        val model: MigrationViewModel = fragment.viewModel

        model.viewModelScope.launch(model.exceptionHandler) {
            model.loadingState.value = true

            model.repository.refreshUser()

            model.loadingState.value = false
            model.migrationState.emit(Unit)
        }.invokeOnCompletion { error ->
            error?.let { model.errorMessage.postValue(it.message) }
            // Cleared again here so that a failed or cancelled refresh still ends the loading
            // state.
            model.loadingState.value = false
        }
    }
}
