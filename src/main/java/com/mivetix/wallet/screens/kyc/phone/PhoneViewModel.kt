/*
 * Holds the phone step's state in SavedStateHandle, so the country, number, SMS code and
 * confirmation flag survive process recreation. On creation it prefills these from already-loaded
 * KYC profile data. The number is validated with libphonenumber against the selected country.
 * Save, delete and check are delegated to the suspend helpers.
 */
package com.mivetix.wallet.screens.kyc.phone

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.BaseViewModel
import app.country.Country
import app.country.CountryLookup
import kotlinx.coroutines.launch
import app.kyc2.KycDataSource
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.support.ErrorHandler
import app.support.SingleLiveEvent
import javax.inject.Inject
import kyc.phone.coroutines.CheckMobilePhoneSuspend
import kyc.phone.coroutines.DeleteMobilePhoneSuspend
import kyc.phone.coroutines.SaveMobilePhoneSuspend

class PhoneViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        errorHandler: ErrorHandler,

        private val phoneUtil: PhoneNumberUtil,
        val userRepository: KycDataSource,
        private val countryResolver: CountryLookup
) : BaseViewModel(savedStateHandle, errorHandler, true) {
    val selectedCountry = savedStateHandle.getLiveData<Country?>("KEY_PHONE_COUNTRY", null)

    val mobileNumber = savedStateHandle.getLiveData<String?>("KEY_MOBILE_NUMBER", null)
    /**
     * Recomputed only when the number changes, reading the country as it is at that moment. The
     * country code serves as the region for numbers typed without "+". Any parse failure,
     * including a null number, yields false.
     */
    val isPhoneValid = mobileNumber.map {
        try {
            val region = selectedCountry.value?.code
            phoneUtil.isValidNumber(phoneUtil.parse(it, region))
        } catch (e: Throwable) {
            false
        }
    }
    val smsCode = savedStateHandle.getLiveData<String?>("KEY_SMS_CODE", null)
    val isSmsCodeValid = smsCode.map {
        // Elvis binds tighter than >=, so a null code counts as length 0 and fails; any code of
        // two or more characters passes.
        it?.length ?: 0 >= 2
    }
    val navigateEvent = SingleLiveEvent<Unit>()

    val isPhoneConfirmed = savedStateHandle.getLiveData<Boolean>("KEY_MOBILE_PHONE_CHEKED", false)


    init {
        // Prefills only if KYC info is already loaded. A null mobileConfirmed counts as
        // unconfirmed.
        userRepository.observeKycInfo().value?.user?.run {
            selectedCountry.value = countryResolver.getCountryByPhoneCode(mobilePhoneCountryCode)
            mobileNumber.value = mobilePhone
            isPhoneConfirmed.value = mobileConfirmed == true
        }
    }

    fun deleteMobilePhone() = viewModelScope.launch(launchContext) {
        DeleteMobilePhoneSuspend()
    }

    // SaveMobilePhoneSuspend raises navigateEvent only after the save returns, so a thrown failure
    // skips navigation.
    fun saveMobilePhone() = viewModelScope.launch(launchContext) {
        SaveMobilePhoneSuspend()
    }

    /** Sends the SMS code; isPhoneConfirmed turns true once the server accepts it. */
    suspend fun checkMobilePhone() = CheckMobilePhoneSuspend()
}
