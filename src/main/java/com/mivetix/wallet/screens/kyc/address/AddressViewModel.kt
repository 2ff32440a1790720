/*
 * Holds the KYC address form as SavedStateHandle-backed LiveData, so the entered values survive
 * process death, and prefills it once from the current KYC record. formValid is derived from all
 * fields together. The screen writes the fields, observes formValid and calls saveAddress, which
 * hands this whole view model to saveAddress from app.kyc.nav inside viewModelScope. loading stays
 * true for the length of that call, and a thrown error becomes a Failure on events2.
 */
package com.mivetix.wallet.screens.kyc.address

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.kyc.nav.saveAddress
import kotlinx.coroutines.launch
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.kyc.State
import com.xgo.wallet.R
import app.support.ErrorHandler
import app.support.SingleLiveEvent
import app.country.Country
import app.country.CountryLookup
import app.config.FeatureFlags
import app.kyc2.KycDataSource

class AddressViewModel(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    val countryMapper: CountryLookup,
    val kycRepository: KycDataSource,
    val featureFlags: FeatureFlags
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    val country: MutableLiveData<Country?> = savedStateHandle.getLiveData("KEY_COUNTRY", null)
    /** The same chosen country, by the name the dispatchers read it. */
    val selectedCountry: MutableLiveData<Country?> get() = country
    val address1 = savedStateHandle.getLiveData<String?>("KEY_ADDRESS1", null)
    val address2 = savedStateHandle.getLiveData<String?>("KEY_ADDRESS2", null)
    val zip  = savedStateHandle.getLiveData<String?>("KEY_ZIP", null)

    /**
     * True only when the isKycUsaFields flag is on and the country code is US; a null country
     * gives false.
     */
    val isUsAddress = country.map { featureFlags.isKycUsaFields && it?.code == "US" }

    /**
     * Starts at State.AZ unless a saved or prefilled state replaces it.
     */
    val state = savedStateHandle.getLiveData("KEY_STATE", State.AZ)
    /**
     * Same LiveData object as state, exposed as a plain field for Java callers.
     */
    @JvmField val stateLiveData = state
    val city  = savedStateHandle.getLiveData<String?>("KEY_CITY", null)
    /**
     * Turns true only when every source holds true and isUsAddress has a value; for a US address
     * the chosen state must also be enabled. Example: zip "1" fails the 2..10 length rule, so
     * formValid stays false.
     */
    val formValid = MediatorLiveData<Boolean>().apply {
        // Each field maps to its own length rule; isUsAddress and state map to a constant true
        // only so that a change to either re-runs check.
        val sources = listOf(
                zip.map { !it.isNullOrEmpty() && it.length >= 2 && it.length <= 10 },
                city.map { !it.isNullOrEmpty() && it.length >= 2 && it.length <= 50 },
                address1.map { !it.isNullOrEmpty() && it.length >= 2 && it.length <= 50 },
                // The second address line is optional
                address2.map { it.isNullOrEmpty() || it.length >= 2 && it.length <= 50 },
                isUsAddress.map { true },
                state.map { true },
        )
        // Until isUsAddress emits, its value is null and check returns false.
        val check = {
            sources.all { it.value == true } && if(isUsAddress.value == true) {
                (state.value?.isEnabled ?: false)
            } else isUsAddress.value == false
        }
        // Every source re-runs the whole check rather than reporting its own result, because the
        // rules depend on each other.
        sources.forEach { addSource(it) { value = check() } }
    }

    /**
     * Set to Failure here when saving throws.
     */
    val events2 = SingleLiveEvent<Step1Event>()

    /** True while the address is being saved. */
    val loading = MutableLiveData(false)

    /** The outcome of a save: the screen moves on after Success and shows the message of a Failure. */
    sealed class Step1Event {
        object Success : Step1Event()
        class Failure(val errorMessage: String?) : Step1Event()
    }

    init {
        // Reads the current value once instead of observing it, so a record that arrives after
        // construction is not prefilled.
        val user = kycRepository.observeKycInfo().value
        // Checked before the flag is written: on recreation from saved state the key already
        // exists, and the restored fields are not overwritten by the record.
        val restored = savedStateHandle.contains("KEY_PREFILLED")
        savedStateHandle["KEY_PREFILLED"] = true
        if (user != null && !restored) {
            val userData = user.user
            country.value = countryMapper.findCountryByCode(userData.country)
            zip.value = userData.zip
            city.value = userData.city
            address1.value = userData.address1
            address2.value = userData.address2
            // The state code is matched against enum names; an unknown or null code leaves state
            // unchanged.
            userData.state?.let { code -> State.values().firstOrNull { it.name == code } }?.let { state.value = it }
        }
    }

    /**
     * Returns null for null or empty input or a length inside the bounds, else the matching error
     * string paired with the bound that was broken. Example: bounds 2 and 50 with "A" give
     * name_min_error to 2.
     */
    fun lengthCheck(name: String?, MIN_FIRST_NAME: Int, MAX_FIRST_NAME: Int): Pair<Int?, Int?>? {
        var errorMessage: Pair<Int?, Int?>? = null
        if (!name.isNullOrEmpty()) {
            if (name.length < MIN_FIRST_NAME) {
                errorMessage = R.string.name_min_error to MIN_FIRST_NAME
            } else if (name.length > MAX_FIRST_NAME) {
                errorMessage = R.string.name_max_error to MAX_FIRST_NAME
            }
        }
        return errorMessage
    }

    /** Sends the address; events2 reports the outcome and loading is true meanwhile. */
    fun saveAddress() = viewModelScope.launch {
        loading.value = true
        try {
            saveAddress(this@AddressViewModel)
        } catch (e: Throwable) {
            // Any Throwable from the save becomes a Failure carrying its message, which may be
            // null.
            events2.value = Step1Event.Failure(e.message)
        } finally {
            // Runs after a failure too, so loading is reset on every path.
            loading.value = false
        }
    }
}
