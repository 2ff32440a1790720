/*
 * Reacts to an integer code from the PIN screen's biometric flow. Only -666 is handled, and every
 * other value is ignored.
 */
package app.pin.injection

import android.view.View
import app.support.showConfirmDialog
import com.mivetix.wallet.screens.pin.PinFragment
import com.xgo.wallet.R

class BiometricKeyInvalidHandler(

    private val fragment: PinFragment

) : (Int) -> Unit {

    override fun invoke(i: Int) {

        when (i) {

            // code reported when the stored biometric key is no longer valid
            -666 -> {

                with(fragment) {
                    // INVISIBLE keeps the button's layout space, so the PIN pad does not shift
                    // when biometrics become unusable.
                    binding.pinView.binding.biometricButton.visibility = View.INVISIBLE

                    // The flag is stored in preferences, so it persists beyond this fragment.
                    viewModel.settings.storePreferences.biometricKeyInvalid = true

                    // The dialog only informs: confirm and dismiss both lead to no further action,
                    // since DismissAction does nothing.
                    requireContext().showConfirmDialog(
                        R.string.biometric_key_invalid_message,
                        null,
                        R.string.okay,
                        null,
                        DismissAction
                    )
                }
            }
        }
    }

}
