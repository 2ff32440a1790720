/*
 * Builds the saved-state-aware factory that gives the applicant data screen its view model, wiring
 * each dependency from the shared SdkComponent.
 */
package applicant.datadoc

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.core.domain.AuthStateStore
import app.core.domain.GetConfigUseCase
import app.welnetia.UploadApplicantDataUseCase
import app.sns.styles.SdkComponent

internal class ApplicantDataViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val sdkComponent: SdkComponent,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Ignores key and modelClass and always builds SNSApplicantDataDocumentViewModel around the
     * given SavedStateHandle, so the cast only yields a usable T when that class is what was
     * requested.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return SNSApplicantDataDocumentViewModel(
            handle,
            AuthStateStore(sdkComponent),
            GetConfigUseCase(sdkComponent),
            sdkComponent.dataRepository(),
            UploadApplicantDataUseCase(sdkComponent)
        ) as T
    }
}
