/*
 * Builds MrtdReadViewModel for the saved-state ViewModel machinery. It wires in the SDK
 * component's label provider and a newly built read use case.
 */
package app.allavo

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.welnetia.MrtdReadUseCase
import app.sns.styles.SdkComponent

class MrtdReadViewModelFactory(
    owner: SavedStateRegistryOwner,
    val dependencies: SdkComponent,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Ignores key and modelClass, so every call returns a MrtdReadViewModel with its own new
     * MrtdReadUseCase, cast unchecked to T.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T = MrtdReadViewModel(
        savedStateHandle = handle,
        strings = dependencies.labelProvider,
        reader = MrtdReadUseCase(
            dependencies.mrtdRepository,
            dependencies.logRepository,
            dependencies.settings,
        )
    ) as T
}
