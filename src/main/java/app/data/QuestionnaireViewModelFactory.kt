/*
 * Creates the questionnaire view model with its use cases built over one SdkComponent.
 */
package app.data

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.sns.styles.SdkComponent
import app.welnetia.RequestQuestionnaireUseCase
import app.welnetia.SubmitQuestionnaireUseCase
import app.welnetia.UploadFilesUseCase
import app.welnetia.DeleteFilesUseCase
import app.core.domain.CountriesRepository
import app.core.domain.SendLogUseCase

class QuestionnaireViewModelFactory(
    owner: SavedStateRegistryOwner,
    val repository: SdkComponent,
    val savedArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, savedArgs) {

    /**
     * Ignores key and modelClass and always returns an SNSQuestionnaireViewModel cast unchecked to
     * T, so a request for another ViewModel class fails when the result is used as that type. Each
     * call creates fresh use cases and a CountriesRepository over repository, plus its
     * sdkSettings.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = SNSQuestionnaireViewModel(
        handle,
        RequestQuestionnaireUseCase(repository),
        SubmitQuestionnaireUseCase(repository),
        UploadFilesUseCase(repository),
        DeleteFilesUseCase(repository),
        SendLogUseCase(repository),
        repository.sdkSettings(),
        CountriesRepository(repository),

        savedArgs?.getParcelable("QUESTIONNAIRE"),
        savedArgs?.getParcelable("QUESTIONNAIRE_SUMMARY"),
        savedArgs?.getParcelable("COUNTRIES_DATA"),
    ) as T
}
