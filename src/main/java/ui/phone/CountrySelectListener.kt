package ui.phone

import countrypicker.CountrySelector.Country
import countrypicker.CountrySelector.DocumentSelectorListener

/**
 * Forwards the picked country to the controller; dismissing changes nothing.
 */
class CountrySelectListener(val owner: PhoneInputController) : DocumentSelectorListener {

    override fun onCountrySelected(country: Country) {
        owner.setCountry(country)
    }

    override fun onDismiss() {
    }
}
