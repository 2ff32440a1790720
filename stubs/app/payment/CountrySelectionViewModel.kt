// Stand-in for the card-checkout SDK's view model (the SDK is not served): the country picker's
// preselected country, read from the flow the screen's navigator provides.
package app.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import country.CountryCode
import kotlinx.coroutines.flow.firstOrNull

class CountrySelectionViewModel : ViewModel() {

    val initialCountry = MutableLiveData<CountryCode>()

    suspend fun loadCountries(navigator: FlowProvider) {
        val first = navigator.flow().firstOrNull()
        if (first is CountryCode) initialCountry.postValue(first)
    }
}
