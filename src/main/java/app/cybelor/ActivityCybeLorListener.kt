/*
 * Relays country selector events to the document selector screen: a pick goes first to the
 * app-wide selection callback, when one is set, then to the activity; a dismissal clears the
 * dialog flag.
 */
package app.cybelor

import app.countryselector.CountrySelector.Country
import app.countryselector.CountrySelector.CybeLorListener
import app.sns.selection.SelectionResults
import app.sns.styles.AppServices
import app.sns.styles.DocumentSelectionHandler
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity

internal class ActivityCybeLorListener(private val activity: SNSCybeLorActivity) :
    CybeLorListener {

    override fun onCountrySelected(country: Country) {
        AppServices.selectionCallback?.also { handler ->
            val result = SelectionResults.CountrySelected(country.code, true)
            (handler as DocumentSelectionHandler).handleSelection(result)
        }
        activity.setCountry(country)
    }

    override fun onDismiss() {
        // While this flag is true, showCountryDialog returns early, so this reset lets the dialog
        // open again.
        activity.selectorViewModel.countryDialogShown.value = false
    }
}
