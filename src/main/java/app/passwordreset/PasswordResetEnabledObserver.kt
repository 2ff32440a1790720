/*
 * Mirrors the view model's enabled flag onto the next button and onto the keyboard action of both
 * password inputs.
 */
package app.passwordreset

import com.mivetix.wallet.screens.password.PasswordResetFragment
import kotlinx.coroutines.flow.collect

class PasswordResetEnabledObserver(private val fragment: PasswordResetFragment) {
    suspend fun observe() {
        with(fragment) {
            viewModel.enabled.collect { enabled: Boolean ->
                requireBinding.next.isEnabled = enabled
                // Clearing the listener when disabled keeps the keyboard action from reaching
                // FragmentEditorListener.
                val listener = if (enabled) FragmentEditorListener(fragment) else null
                requireBinding.passwordInput.setOnEditorActionListener(listener)
                requireBinding.confirmInput.setOnEditorActionListener(listener)
            }
        }
    }
}
