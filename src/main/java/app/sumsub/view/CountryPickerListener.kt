/*
 * Fills a country field from a CountrySelector choice. It writes the country name into the field's
 * text and, when the layout is an SNSFlaggedInputLayout with a flag view, shows that country's
 * flag.
 */
package app.sumsub.view

import app.countryselector.CountrySelector
import app.sns.assets.FlagProvider
import com.ixrevan.sns.core.widget.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.core.widget.SNSFlagView
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout

internal class CountryPickerListener(private val countryView: SNSApplicantDataSelectionCountryFieldView) :
    CountrySelector.CybeLorListener {
    override fun onCountrySelected(country: CountrySelector.Country) {
        countryView.inputLayout?.editText?.setText(country.name)
        (countryView.inputLayout as? SNSFlaggedInputLayout)?.flagView?.let { img: SNSFlagView ->
            img.setImageDrawable(FlagProvider.getFlag(country, img.context))
        }
    }

    /**
     * Dismissing the selector without a choice leaves the field as it was.
     */
    override fun onDismiss() {}
}
