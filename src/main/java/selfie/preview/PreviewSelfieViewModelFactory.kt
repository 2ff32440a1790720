/*
 * Builds the preview selfie view model from a saved-state handle, wrapping one shared SdkComponent
 * into a fresh auth store, config use case and repository for each instance.
 */
package selfie.preview

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import data.Repository
import app.sns.styles.SdkComponent
import domain.AuthStateStore
import app.core.domain.GetConfigUseCase

internal class PreviewSelfieViewModelFactory(
    owner: SavedStateRegistryOwner,
    val dependencies: SdkComponent,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The handle is bound to the owner and seeded from defaultArgs; modelClass is ignored, so
     * every request yields this view model.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val viewModel = PreviewSelfieViewModel(
            handle = handle,
            authStateStore = AuthStateStore(dependencies),
            getConfigUseCase = GetConfigUseCase(dependencies),
            repository = Repository(dependencies),
            settings = dependencies.settings,
        )
        // Unchecked cast: callers must request PreviewSelfieViewModel or a supertype.
        return viewModel as T
    }
}
