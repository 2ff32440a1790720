package app.core.domain

import app.sns.styles.SdkComponent

/** Loads the countries of the verification from its backend (through the session, [api]). */
class CountriesRepository(private val api: SdkComponent) {
    suspend fun getCountries(): CountriesResponse = api.settings.getCountries()
}
