/*
 * Applies a country picked in the selector to its phone input controller; dismissing the selector
 * changes nothing.
 */
package ui.phone

import app.countryselector.CountrySelector.Country
import app.countryselector.CountrySelector.CybeLorListener

class CountrySelectListener(val owner: PhoneInputController) : CybeLorListener {

    override fun onCountrySelected(country: Country) {
        owner.setCountry(country)
    }

    override fun onDismiss() {
    }
}
