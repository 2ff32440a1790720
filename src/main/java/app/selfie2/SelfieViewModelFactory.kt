/*
 * Creates the selfie video view model for a saved-state owner, drawing its collaborators from one
 * shared SDK component.
 */
package app.selfie2

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.core.domain.GetConfigUseCase
import app.core.domain.SelfieLocalSource
import app.sns.styles.SdkComponent

/**
 * [AbstractSavedStateViewModelFactory] subclass that creates a [SNSVideoSelfieViewModel] linked to
 * the given [SavedStateRegistryOwner].
 */
class SelfieViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val dependencies: SdkComponent,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Each call ignores the key, class and handle, and builds a new SNSVideoSelfieViewModel from
     * fresh source and config objects plus the component's strings, cast to T.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T = SNSVideoSelfieViewModel(
            SelfieLocalSource(dependencies),
            GetConfigUseCase(dependencies),
            dependencies.strings,
        ) as T
}
