/*
 * Loads the questionnaire, then countries and settings, and publishes them to the view model's
 * observable fields; any failure is logged and posted as a Resource, and loading is cleared on
 * every path.
 */
package app.data

import app.support.Resource
import app.domain.result.Result
import app.logging.Logger

internal suspend fun SNSQuestionnaireViewModel.loadQuestionnaire() {
    try {
        val questionnaireState = requestQuestionnaireUseCase()
        // Countries and config are fetched only after the questionnaire request has not failed.
        if (questionnaireState !is Result.Error) {
            val countries = countriesRepository.getCountries()
            val appConfig = sdkSettings.loadConfig(null, false)
            val data = CountriesData(appConfig, countries)
            // A result that is neither Error nor Success fails this cast and ends in the catch
            // block.
            questionnaireState as Result.Success
            val response = questionnaireState.value

            countriesData.value = data
            uploader.setValue(data)
            summary.value = response.summary
            questionnaire.value = response.questionnaire
            sections.setValue(response.questionnaire)
            // summary is set even when null, but questionnaireSummary only gets a non-null value.
            response.summary?.let { questionnaireSummary.setValue(it) }
        } else {
            questionnaireError.value = questionnaireState.value
        }
    } catch (e: Exception) {
        Logger.error(e)
        countriesLoadError.postValue(Resource(e))
    } finally {
        loading.value = false
    }
}
