/*
 * Navigates from security settings to the change-password screen each time the view model's
 * resetFlow emits, while the fragment's view is at least STARTED. The job re-subscribes on every
 * start through repeatOnLifecycle, the inner collector subscribes to the flow, and the navigator
 * turns each emitted Boolean into a navigation with a prepared argument bundle.
 */
package app.settings2

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.screens.settings.SecuritySettingsFragment
import com.xgo.wallet.R
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordCollectJob(
    val SecuritySettingsFragment: SecuritySettingsFragment
) {

    suspend operator fun invoke() {
        // Suspends until the view lifecycle is destroyed; collection is cancelled below STARTED
        // and restarted on each return to it.
        SecuritySettingsFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ChangePasswordCollector(SecuritySettingsFragment)()
        }
    }

    class ChangePasswordCollector(
            val SecuritySettingsFragment: SecuritySettingsFragment
    ) {

        suspend operator fun invoke() {
            SecuritySettingsFragment.viewModel.resetFlow.collect(
                ChangePasswordNavigator(SecuritySettingsFragment)
            )
        }

        class ChangePasswordNavigator(
                val SecuritySettingsFragment: SecuritySettingsFragment
        ) : FlowCollector<Boolean> {

            override suspend fun emit(twoFa: Boolean) {
                SecuritySettingsFragment.findNavController()
                    .navigate(
                        R.id.action_securitySettingsFragment_to_changePasswordFragment,
                        Bundle().apply {
                            this.putInt("title", R.string.change_password)
                            // The token is stored explicitly as null, so the key exists in the
                            // bundle.
                            this.putString("resetPasswordToken", null)
                            this.putBoolean("isPasswordChange", true)
                            // The same emitted flag sets both show2fa and need2fa.
                            this.putBoolean("show2fa", twoFa)
                            this.putBoolean("need2fa", twoFa)
                            this.putBoolean("isSecured", true)
                        },
                        null,
                        null
                    )
            }
        }
    }
}
