/*
 * Routes a KYC button press to a screen or event by emitting on the view model's flows; being
 * suspend, it runs inside a coroutine such as the one KycButtonClickAction launches.
 */
package app.settings2

import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationAction
import app.support.BuildFlavor
import com.mivetix.wallet.screens.settings.SettingsViewModel
import com.xgo.wallet.R

suspend fun goToKycClickedCoroutine(model: SettingsViewModel) {
    // The route is chosen by the ordinal of the value the KYC repository reports
    when (model.kycRepository.getMaxFileCount() - 1) {
        // A count of 1 gives 0 and opens the KYC screen with the current status value; counts
        // outside 1 to 3 match no branch and emit nothing.
        0 -> {
            val status = model.kycStatus.value
            model.events.emit(
                NavigationAction.NavigateDirections(
                    MainSettingsToKycDirections(status)
                ),
            )
        }
        1 -> {
            model.events.emit(
                NavigationAction.NavigateDirections(
                    ActionOnlyNavDirections(R.id.action_mainSettingsFragment_to_web_kyc_fragment)
                ),
            )
        }
        2 -> {
            if (BuildFlavor.flavour == 5) {
                model.events.emit(
                    NavigationAction.NavigateDirections(
                        MainSettingsToRenbeNiaDirections(
                            false,
                            false,
                        ),
                    )
                )
            } else {
                // Outside flavour 5 no screen is opened here; only a unit is emitted on pinEvents.
                model.pinEvents.emit(Unit)
            }
        }
    }
}
