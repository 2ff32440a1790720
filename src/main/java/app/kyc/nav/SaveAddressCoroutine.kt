/*
 * Builds an address request from the view model's form fields, submits it through the model's KYC
 * repository, and then posts a success event.
 */
package app.kyc.nav

import app.kyc.model.AddressRequest
import com.mivetix.wallet.screens.kyc.address.AddressViewModel
import java.util.Locale

internal suspend fun saveAddress(model: AddressViewModel) {
        val kycRepository = model.kycRepository
        // The country code is uppercased with Locale.ROOT so the result does not depend on the
        // device locale; a null country stays null.
        kycRepository.submitRequest(
            AddressRequest(
                country = model.country.value
                    ?.code?.uppercase(Locale.ROOT),
                zip = model.zip.value,
                city = model.city.value,
                address1 = model.address1.value,
                address2 = model.address2.value,
                state = if (model.isUsAddress.value == true) {
                    // The state name is sent only when isUsAddress is true; false or null gives an
                    // empty string, while a US address with no state chosen gives null.
                    model.state.value?.name
                } else ""
            )
        )
        // This is reached only if submitRequest returns without throwing, so a failed submit posts
        // no Success event.
        model.events2.postValue(AddressViewModel.Step1Event.Success)
    }
