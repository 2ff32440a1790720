/*
 * Builds ReviewedDocumentsViewModel for the fragment's viewModels delegate; the key, requested
 * class and SavedStateHandle are ignored, and the cast requires the requested class to be that
 * view model.
 */
package review

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

internal class ReviewedDocumentsViewModelFactory(owner: SavedStateRegistryOwner, bundle: Bundle?) :
    AbstractSavedStateViewModelFactory(owner, bundle) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return ReviewedDocumentsViewModel() as T
    }
}
