/*
 * Saves the entered address through repository.saveAddress and clears the address fields. It then
 * rebuilds billingInfo from the saved values and either advances to the second step or returns to
 * the first. It does nothing when billingInfo is null.
 */
package app.observers3

import billing.BillingInfo
import com.mivetix.wallet.screens.buy.PrimerBuyFormViewModel

suspend fun PrimerBuyFormViewModel.saveNewAddress() {
    val billingInfo = billingInfo.value ?: return

    // Fields are copied to locals before the suspending call, so the clearing below cannot affect
    // the BillingInfo built afterwards.
    val billingState = billingState
    val countryValue = country.value
    val countryCode = countryValue?.code
    val countryText = countryValue?.name
    val zipValue = zip.value
    val cityValue = city.value
    val address1Value = address1.value
    val address2Value = address2.value

    repository.saveAddress(
        countryCode = billingState.countryCode,
        stateCode = billingState.stateCode,
        firstName = billingInfo.firstName,
        lastName = billingInfo.lastName,
        country = countryCode,
        city = cityValue,
        zip = zipValue,
        state = address1Value,
        address = address2Value
    )

    // Fields are cleared only after saveAddress returns; if it throws, they keep their values.
    this@saveNewAddress.country.value = null
    this@saveNewAddress.city.value = null
    this@saveNewAddress.zip.value = null
    this@saveNewAddress.address1.value = null
    this@saveNewAddress.address2.value = null

    // Here country holds the country's name; the code went to saveAddress.
    this@saveNewAddress.billingInfo.value = BillingInfo(
        firstName = billingInfo.firstName,
        lastName = billingInfo.lastName,
        country = countryText,
        zip = zipValue,
        city = cityValue,
        address1 = address1Value,
        address2 = address2Value
    )

    // When a new card is allowed, the flow moves to the second step and fires submitEvent.
    if (isNewCardAllowed) {
        isSecondStep.value = true

        submitEvent.value = Unit
    } else {
        returnToFirstStep()
    }
}
