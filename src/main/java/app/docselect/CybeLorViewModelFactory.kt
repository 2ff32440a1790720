/*
 * Creates CybeLorViewModel for the saved-state view model machinery. The SavedStateHandle that the
 * base factory supplies, built from the owner and default arguments, goes to the view model along
 * with the session component and a log use case built from it.
 */
package app.docselect

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.core.domain.SendLogUseCase
import app.sns.styles.SdkComponent

/** Builds the identity document step's view model from the step's arguments and the session. */
@Suppress("UNCHECKED_CAST")
internal class CybeLorViewModelFactory(
    savedStateRegistryOwner: SavedStateRegistryOwner,
    private val sdk: SdkComponent,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(
    savedStateRegistryOwner,
    defaultArgs
) {
    /**
     * key and modelClass are not consulted, so the unchecked cast holds only when CybeLorViewModel
     * is the class requested.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = CybeLorViewModel(handle, sdk, SendLogUseCase(sdk)) as T
}
