/*
 * Drives a two-step card purchase: a billing-address form first, then a card step run by the
 * Primer headless checkout. The address fields live in the SavedStateHandle, so they survive
 * process recreation. isFormValid recombines their checks whenever any field changes. At creation,
 * the user from the navigation arguments, if there is one, becomes billingInfo for display.
 * loadAction offers a save action only while the form is valid; the action saves the address,
 * turns isSecondStep on and fires submitEvent. returnToFirstStep turns the step back off and fires
 * clearEvent.
 */
package com.mivetix.wallet.screens.buy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import androidx.navigation.NavArgsLazy
import app.callbacks.NavArgsProvider

import billing.BillingInfo

import com.mivetix.wallet.BaseViewModel

import app.config.FeatureFlags

import app.country.Country
import app.country.CountryLookup

import kotlinx.coroutines.launch

import io.primer.android.components.PrimerHeadlessUniversalCheckout

import app.observers3.PrimerBuyFormFragmentArgs

import repository.AddressRepository

import app.support.ErrorHandler
import app.support.SingleLiveEvent

class PrimerBuyFormViewModel(
    private val repository: AddressRepository,
    countryLookup: CountryLookup,
    featureFlags: FeatureFlags,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, errorHandler, false) {

    private val billingState = NavArgsLazy(PrimerBuyFormFragmentArgs::class, NavArgsProvider(this))
    private fun getBillingState() = billingState.value

    /**
     * New-card entry is allowed while the billing address is incomplete and existing-card entry
     * once it is complete, each only with card payment enabled, so the two flags are never both
     * true.
     */
    var isNewCardAllowed: Boolean = !getBillingState().haveCompletedBillingAddress && featureFlags.isCardPaymentEnabled()
    val isExistingCardAllowed: Boolean = getBillingState().haveCompletedBillingAddress && featureFlags.isCardPaymentEnabled()
    val messageEvent = SingleLiveEvent<String>()
    /**
     * Which step shows; saved under its key, so a recreated screen reopens on the same step.
     */
    var isSecondStep = savedStateHandle.getLiveData("KEY_IS_SECOND_STEP", false)
    val billingInfo = savedStateHandle.getLiveData<BillingInfo?>("KEY_BILLING_INFO", null)
    val isCardAvailable = savedStateHandle.getLiveData("KEY_CARD_AVAILABLE_METHOD", false)
    val country = savedStateHandle.getLiveData<Country?>("KEY_COUNTRY", null)
    @JvmField val selectedCountry = country
    val address1 = savedStateHandle.getLiveData<String?>("KEY_ADDRESS1", null)
    val address2 = savedStateHandle.getLiveData<String?>("KEY_ADDRESS2", null)
    val zip = savedStateHandle.getLiveData<String?>("KEY_ZIP", null)
    val city = savedStateHandle.getLiveData<String?>("KEY_CITY", null)

    val isFormValid = MediatorLiveData<Boolean>().apply {
        listOf(
            zip.map { it?.length in 2..10 },
            city.map { it?.length in 2..100 },
            address1.map { it?.length in 2..100 },
            address2.map { it.isNullOrEmpty() || it.length in 2..100 },
            country.map { it != null }
        ).also { listOfSources ->
            val allValid = {
                listOfSources.all { source -> source.value == true }
            }
            // Every change recomputes over all five checks, so a check whose value is not set yet
            // counts as invalid, and the form is valid only when all five are true.
            listOfSources.forEach {
                addSource(it) { value = allValid() }
            }
        }
    }

    /** The billing address as display text: name, address lines, zip and city, country. */
    val billingInfoDisplay = billingInfo.map { info ->
        info?.let {
            listOfNotNull(
                listOfNotNull(it.firstName, it.lastName).joinToString(" ").ifBlank { null },
                it.addressLine1?.ifBlank { null },
                it.addressLine2?.ifBlank { null },
                listOfNotNull(it.zipCode, it.city).joinToString(" ").ifBlank { null },
                it.countryName?.ifBlank { null }
            ).joinToString("\n")
        }
    }
    var submitted = false

    val submitEvent = SingleLiveEvent<Unit>()
    val clearEvent = SingleLiveEvent<Unit>()

    init {
        // Without a user in the arguments, billingInfo keeps its saved value; otherwise the post
        // replaces it. An unknown country code leaves countryName null.
        viewModelScope.launch(exceptionHandler) {
                val user = getBillingState().user ?: return@launch
                val country = countryLookup.findCountryByCode(user.country)
                billingInfo.postValue(
                    BillingInfo(
                        firstName = user.firstName,
                        lastName = user.lastName,
                        countryName = country?.name,
                        zipCode = user.zip,
                        city = user.city,
                        addressLine1 = user.address1,
                        addressLine2 = user.address2
                    )
                )
        }
    }

    /** Submits the card fields the form handed to the checkout; the outcome reaches the listener. */
    fun buy(checkout: PrimerHeadlessUniversalCheckout) {
        checkout.submit()
    }

    /** The page the payment is finished on, when the checkout hands one back. */
    val completePaymentUrl = SingleLiveEvent<String?>()

    /**
     * The address form's save: sends the billing address, then goes on to the card step. Null
     * while the form is not valid.
     */
    fun loadAction(): (() -> Unit)? {
        if (isFormValid.value != true) return null
        return {
            viewModelScope.launch(exceptionHandler) {
                // The preloader is cleared in finally, so it hides whether the save succeeds or
                // throws; a failure skips the step change and goes to exceptionHandler.
                showPreloader.value = true
                try {
                    val user = getBillingState().user
                    val selected = country.value
                    // Both address lines are joined with ", " and a blank second line is dropped:
                    // "Main 1" alone stays "Main 1", and with "Flat 2" it becomes "Main 1, Flat
                    // 2".
                    repository.saveAddress(
                        selected?.code,
                        null,
                        user?.firstName,
                        user?.lastName,
                        selected?.name,
                        city.value,
                        zip.value,
                        null,
                        listOfNotNull(address1.value, address2.value?.ifBlank { null }).joinToString(", ")
                    )
                    // The step changes only after the save returns, and before submitEvent, so
                    // observers of the event already see the card step.
                    isSecondStep.value = true
                    submitEvent.value = Unit
                } finally {
                    showPreloader.value = false
                }
            }
        }
    }

    /** True while the card step (the payment) shows; the back key then returns to the address step. */
    @JvmField
    val isPaymentShown: LiveData<Boolean> = isSecondStep

    fun closePayment() = returnToFirstStep()

    fun returnToFirstStep() {
        // Posts instead of setting, so this can be called off the main thread; the step value and
        // clearEvent arrive later on the main thread.
        isSecondStep.postValue(false)
        clearEvent.postValue(Unit)
    }
}
