/*
 * Swaps the reset form for a loading indicator while the view model's loading flag is true, and
 * swaps back when it is false.
 */
package app.passwordreset

import android.view.View
import com.mivetix.wallet.screens.password.PasswordResetFragment
import kotlinx.coroutines.flow.collect

class PasswordResetLoadingObserver(private val fragment: PasswordResetFragment) {
    suspend fun observe() {
        with(fragment) {
            viewModel.loading.collect { loading: Boolean ->
                with(binding) {
                    // INVISIBLE rather than GONE keeps each hidden view's space, so the layout
                    // does not shift when loading toggles.
                    loadingView.visibility = if (loading) View.VISIBLE else View.INVISIBLE
                    loadingText.visibility = if (loading) View.VISIBLE else View.INVISIBLE
                    loadingOverlay.visibility = if (loading) View.VISIBLE else View.INVISIBLE
                    // The form views always show the opposite of the loading views.
                    resetForm.visibility = if (loading) View.INVISIBLE else View.VISIBLE
                    resetFormFields.visibility = if (loading) View.INVISIBLE else View.VISIBLE
                    resetFormButtons.visibility = if (loading) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }
}
