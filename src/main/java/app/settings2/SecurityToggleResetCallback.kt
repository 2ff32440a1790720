/*
 * An Int callback that sets the security settings view model's twoFactorEnabled value to false.
 */
package app.settings2

import com.mivetix.wallet.screens.settings.SecuritySettingsFragment

class SecurityToggleResetCallback(val SecuritySettingsFragment: SecuritySettingsFragment)
   : (Int) -> Unit {

   override operator fun invoke(passwordUpdatePin: Int) {
         SecuritySettingsFragment.viewModel.twoFactorEnabled.value = false
   }
}
