/*
 * Exposes the KYC review data as userInfo, a LiveData mapped from the repository's KYC info stream
 * into display-ready ReviewInfo values. Each emission is converted again. When the info or its
 * user details are null, userInfo emits null. update and reset both launch repository.cancelUpload
 * in viewModelScope.
 */
package com.mivetix.wallet.screens.kyc.review

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.kyc.State
import com.mivetix.wallet.screens.kyc.info.PersonalInfoViewModel
import app.country.CountryLookup
import kotlinx.coroutines.launch
import app.kyc2.KycDataSource
import kycreview.ReviewInfo
import app.support.ErrorHandler
import app.support.SingleLiveEvent

class ReviewViewModel(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    internal val repository: KycDataSource,
    private val countries: CountryLookup,
    internal val dataStore: AnalyticsTracker,
) : BaseViewModel(savedStateHandle, errorHandler, isPreloadEnabled = true) {

    val updateEvents = SingleLiveEvent<Unit>()

    val userInfo = repository.observeKycInfo().map { info ->
        val details = info?.getUserDetails() ?: return@map null

        // Missing names become empty strings. A non-empty birthday is parsed with the ISO format
        // and reformatted with the display format. A blank tax ID becomes null. Each flag is true
        // only when the stored value is exactly true, so null counts as false.
        ReviewInfo(
            firstName = details.firstName ?: "",
            lastName = details.lastName ?: "",
            birthday = details.birthday?.takeIf { it.isNotEmpty() }
                ?.let { PersonalInfoViewModel.isoDateFormat.parse(it) }
                ?.let { PersonalInfoViewModel.displayDateFormat.format(it.time) } ?: "",
            countryName = countries.findCountryByCode(details.nationality)?.name ?: "",
            taxId = details.taxId?.takeIf { !it.isBlank() },
            // Multi-line postal address: street lines, city/state/zip, country name
            address = buildString {
                // Example: address1 "1 Main St", an empty address2, city "Springfield", no state,
                // zip "12345" and an unknown country give "1 Main St\nSpringfield, 12345\n".
                append(details.address1 ?: "")
                append("\n")

                // The second street line and its newline are added only when it is present and
                // non-empty, so no blank line appears.
                details.address2?.takeIf { it.isNotEmpty() }?.let {
                    append(it)
                    append("\n")
                }

                append(details.city)
                // The state code is matched against the names of the State enum constants. A match
                // shows its stateName, no match keeps the raw code, and a null state adds nothing.
                append(details.state?.let { code ->
                    ", " + (State.values().firstOrNull { it.name == code }?.stateName ?: code)
                }.orEmpty())
                append(", ")
                append(details.zip)
                append("\n")
                // An empty country code is turned into null before the lookup, and an unknown
                // country leaves the last line empty.
                append(
                    countries.findCountryByCode(details.country?.takeIf { it.isNotEmpty() })?.name
                        .orEmpty())
            },
            poaApplied = details.poaVisible == true,
            poaConfirmed = details.addressConfirmed == true,
            identityConfirmed = details.identityConfirmed == true,
            selfieConfirmed = details.selfieConfirmed == true
        )
    }

    /**
     * Returns at once. The call is cancelled together with the ViewModel, and its exceptions go to
     * exceptionHandler.
     */
    fun update() {
        viewModelScope.launch(exceptionHandler) { repository.cancelUpload() }
    }

    /** Loads the KYC info again, so the screen shows what the edit screens changed. */
    public override fun reset() = update()
}
