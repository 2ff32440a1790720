package app.verification3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.support.Resource
import kotlinx.coroutines.launch
import app.welnetia.PrefsProvider
import app.verification2.AppConfig
import rm.BaseViewModel
import questionnaire.Questionnaire
import ul.SdkSettings
import app.core.domain.CountriesRepository
import app.core.domain.CountriesResponse

class EmailVerificationViewModel(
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

    /** Config loading failures, once each. */
    val errorEvent = MutableLiveData<Resource<Exception>>()

    /** Whether the email and the phone inputs are offered. */
    val emailEntered = MutableLiveData<Boolean>()
    val phoneEntered = MutableLiveData<Boolean>()

    /** True from a send's start until its answer was handled. */
    val sending = MutableLiveData<Boolean>()

    fun setEmailEntered(value: Boolean) {
        emailEntered.value = value
    }

    fun setPhoneEntered(value: Boolean) {
        phoneEntered.value = value
    }

    suspend fun loadConfig() = loadEmailConfig()

    fun sendEmailAddress(email: String) = send(ValidationIdentifierType.EMAIL, email)

    /** Sends the code to [phoneNumber] (formatted with its country code); nothing without a number. */
    fun sendPhoneNumber(phoneNumber: String?, countryCode: String?) {
        if (phoneNumber != null) send(ValidationIdentifierType.PHONE, phoneNumber)
    }

    private fun send(type: ValidationIdentifierType, value: String) {
        sending.value = true
        viewModelScope.launch { sendVerification(type.value, value) }
    }

    /** The send's answer was handled. */
    fun onProcessed() {
        sending.value = false
    }
}
