/*
 * Holds the sign-up form state in a SavedStateHandle so it survives process recreation, and
 * combines it into isFormValid for the fragment. Feature flags decide whether the referral and
 * country inputs apply. Coroutine failures from the sign-up call go through ErrorHandler. It
 * routes the error code 2010 to referralError for the referral field and every other error to the
 * base class's postError.
 */
package com.mivetix.wallet.screens.registration.signup

import analytics.AnalyticsTracker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.AuthService
import com.mivetix.wallet.BaseViewModel
import com.xgo.wallet.R
import app.config.FeatureFlags
import app.config.StakingSettings
import app.country.Country
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.settings.AppSettings
import app.signup.ui.PasswordValidator
import app.support.ErrorHandler as ErrorResolver
import app.support.ResourceStrings
import app.support.SingleLiveEvent

class SignUpViewModel @Inject constructor(
    val repository: AuthService,
    val analytics: AnalyticsTracker,
    val settings: AppSettings,
    private val featureFlags: FeatureFlags,
    private val resources: ResourceStrings,
    savedStateHandle: SavedStateHandle,
    errorResolver: ErrorResolver,
    stakingSettings: StakingSettings,
) : BaseViewModel(savedStateHandle, errorResolver, true) {

    /**
     * Both flags are read once, when the view model is constructed.
     */
    val showLinkButton = featureFlags.isReferralEnabled
    val showReferralInput = featureFlags.isShowSignUpCountry

    val termsUrl = stakingSettings.termsUrl
    val privacyUrl = stakingSettings.privacyUrl
    /**
     * These keys are shared with the fragment, which writes KEY_EMAIL and KEY_EMAIL_IS_VALID
     * directly. A rename on either side would disconnect that input from validation.
     */
    val termsChecked = savedStateHandle.getLiveData("KEY_TERMS_CHECKED", false)
    val email = savedStateHandle.getLiveData<String?>("KEY_EMAIL", null)
    val emailIsValid = savedStateHandle.getLiveData("KEY_EMAIL_IS_VALID", false)
    val password = savedStateHandle.getLiveData<String?>("KEY_PASSWORD", null)
    val referralCode = savedStateHandle.getLiveData<String?>("KEY_REFERRAL_CODE", null)

    val referralError = SingleLiveEvent<String?>()
    val country = savedStateHandle.getLiveData<Country?>("KEY_COUNTRY", null)
    /**
     * This is the same LiveData instance as country, not a copy.
     */
    @JvmField val selectedCountry = country
    /**
     * Example: with showReferralInput true and no country chosen, this is false; with the flag off
     * it is always true.
     */
    val countryInfo = country.map { !showReferralInput || it != null }
    val navigationEvent = SingleLiveEvent<Unit>()

    override fun onCreate(owner: LifecycleOwner) {
        analytics.track("wl_registration_start")
    }

    /**
     * Any emission from the four sources recomputes a single AND of all of them. For example, a
     * valid email, checked terms and a valid password with countryInfo false give false. A source
     * that has no value yet also counts as false.
     */
    val isFormValid: MediatorLiveData<Boolean> = let {
        val validPassword = password.map { PasswordValidator.isValidPassword(it) }
        val sources = listOf(emailIsValid, termsChecked, validPassword, countryInfo)
        fun allTermsChecked() = sources.all { it.value == true }
        val result = MediatorLiveData<Boolean>()
        sources.forEach { result.addSource(it) { result.value = allTermsChecked() } }
        return@let result
    }

    override val exceptionHandler: CoroutineExceptionHandler = ErrorHandler(errorResolver)

    inner class ErrorHandler(private val errorResolver: ErrorResolver) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // resolveError returns the API error, if any, and a message.
            val (apiError, message) = errorResolver.resolveError(exception, viewModelScope)
            // 2010: the server rejected the referral code
            if (apiError?.code == 2010) {
                // errorMessage is cleared so that only the field-level referral message appears.
                // postValue is used so the update is safe even if the handler runs off the main
                // thread.
                errorType.value = apiError
                errorMessage.value = null
                referralError.postValue(resources.getString(R.string.sign_up_referral_code_wrong))
            } else {
                postError(apiError, message)
            }
        }
    }

}
