package app.verification3

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.sns.styles.SdkComponent
import app.welnetia.PrefsProvider
import n2.SavedStateRegistryOwner
import app.core.domain.CountriesRepository

class EmailVerificationViewModelFactory constructor(
    owner: SavedStateRegistryOwner,
    val api: SdkComponent,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * modelClass and handle are ignored and EmailVerificationViewModel is always built. The
     * erased cast means a request for another class fails only where the caller uses the result.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Each call builds new repositories from the same api component.
        return EmailVerificationViewModel(
            sendRepository = PrefsProvider(api = api),
            configRepository = api.sdkSettings(),
            countriesRepository = CountriesRepository(api = api)
        ) as T
    }
}
