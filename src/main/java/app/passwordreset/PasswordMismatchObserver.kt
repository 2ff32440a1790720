package app.passwordreset

import com.mivetix.wallet.screens.password.PasswordResetFragment
import com.xgo.wallet.R
import kotlinx.coroutines.flow.collect

class PasswordMismatchObserver(private val fragment: PasswordResetFragment) {
    suspend fun observe() {
        with(fragment) {
            // Outside the confirm field the error shows at once. With an 8-character password, a
            // focused confirm of 5 shows nothing and one of 8 does. Null confirm text counts as
            // -1.
            viewModel.passwordMismatch.collect { mismatch: Boolean ->
                // While the confirmation is being typed, the error waits until it is as long as the password
                binding.confirmLayout.error = if (mismatch &&
                    (
                        !binding.confirmText.hasFocus() ||
                            (binding.confirmText.text?.length ?: -1) >= (binding.passwordText.text?.length ?: 0)
                        )
                ) {
                    getString(R.string.passwords_do_not_match)
                } else {
                    null
                }
            }
        }
    }
}
