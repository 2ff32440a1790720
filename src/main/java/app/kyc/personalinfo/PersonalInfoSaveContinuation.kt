/*
 * Builds an AddressRequest from the view model's current personal info fields and submits it
 * through kycRepository. Once the submit returns, it posts Unit to navigationEvent.
 */
package app.kyc.personalinfo

import app.kyc.model.AddressRequest
import com.mivetix.wallet.screens.kyc.info.PersonalInfoViewModel
import java.util.Date
import java.util.Locale

class PersonalInfoSaveContinuation(private val viewModel: PersonalInfoViewModel) {

    suspend operator fun invoke() {
        val session = viewModel.kycRepository
        // Birth date is formatted from epoch milliseconds with isoDateFormat, and stays null when
        // unset. The nationality code is upper-cased with Locale.ROOT, so the result does not
        // depend on the device locale.
        val addressRequest = AddressRequest(
            firstName = viewModel.firstName.value,
            lastName = viewModel.lastName.value,
            birthDate = viewModel.dateOfBirth.value?.let { PersonalInfoViewModel.isoDateFormat.format(Date(it)) },
            countryId = viewModel.nationality.value?.code?.uppercase(Locale.ROOT),
            // The tax id is only sent when the user is required to provide one
            taxId = if (viewModel.requiresTaxId.value == true)
                viewModel.normalizedTaxId.value
            else
                ""
        )
        session.submitRequest(addressRequest)
        // This runs only after submitRequest returns, so a throwing submit never fires navigation.
        viewModel.navigationEvent.value = Unit
    }
}
