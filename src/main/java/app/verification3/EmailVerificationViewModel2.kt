package app.verification3

import androidx.lifecycle.MutableLiveData
import app.welnetia.PrefsProvider
import app.verification2.AppConfig
import rm.BaseViewModel
import questionnaire.Questionnaire
import ul.SdkSettings
import app.core.domain.CountriesRepository
import app.core.domain.CountriesResponse

class EmailVerificationViewModel2(
    val sendRepository: PrefsProvider,
    val configRepository: SdkSettings,
    val countriesRepository: CountriesRepository
) : BaseViewModel() {

    /**
     * Holds config and countries together, so observers receive both at once or neither.
     */
    data class LoadedData(
        val appConfig: AppConfig,
        val countriesData: CountriesResponse
    )

    /**
     * sendVerification also writes send failures here, not only config failures.
     */
    val configError = MutableLiveData<Exception>()
    val configData = MutableLiveData<LoadedData>()
    val sendResult = MutableLiveData<Questionnaire>()

}
