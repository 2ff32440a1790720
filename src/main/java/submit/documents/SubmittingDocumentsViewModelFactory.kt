/*
 * Saved-state factory that returns a new SubmittingDocumentsViewModel on every call and ignores
 * the key, the requested class and the handle; the unchecked cast assumes callers ask for that
 * type.
 */
package submit.documents

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

internal class SubmittingDocumentsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return SubmittingDocumentsViewModel() as T
    }
}
