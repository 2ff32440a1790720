/*
 * Builds RequireDocumentsViewModel for a saved-state owner, giving SendLogUseCase and
 * SendAgreementUseCase the same sessionHolder.
 */
package app.screen.documents

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import app.sns.styles.SdkComponent

import app.core.domain.SendAgreementUseCase
import app.core.domain.SendLogUseCase

class RequireDocumentsViewModelFactory(
    owner: SavedStateRegistryOwner,
    val sessionHolder: SdkComponent,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // The key, modelClass and handle are ignored and the cast to T is unchecked, so this
        // factory must only be asked for RequireDocumentsViewModel.
        return RequireDocumentsViewModel(
            SendLogUseCase(sessionHolder), SendAgreementUseCase(sessionHolder)
        ) as T
    }
}
