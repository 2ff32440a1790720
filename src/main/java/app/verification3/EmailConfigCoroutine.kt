/*
 * Loads countries, then the app config, and publishes both together as one LoadedData.
 */
package app.verification3

import bm.Resource
import ss.Logger

internal suspend fun EmailVerificationViewModel.loadEmailConfig() {
    try {
        val countries = countriesRepository.getCountries()
        val config = configRepository.loadConfig(null, false)
        configData.value =
            EmailVerificationViewModel.LoadedData(appConfig = config, countriesData = countries)
    } catch (ex: Exception) {
        // If either call fails, configData is left unchanged and the error is logged, then posted
        // as an event.
        Logger.log(ex)
        errorEvent.postValue(Resource(ex))
    }
}
