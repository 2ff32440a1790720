package app.cybelor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.countryselector.CountrySelector.Country
import app.core.domain.CountriesRepository
import app.core.domain.DocumentRepository
import app.logging.Logger2
import app.sns.styles.SdkSettings
import base.BaseViewModel2
import app.support.Resource
import app.verification2.DocumentIdentifier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class CybeLorViewModel(
    val savedStateHandle: SavedStateHandle,
    val countriesRepository: CountriesRepository,
    val documentsRepository: DocumentRepository,
    val sdkSettings: SdkSettings,
) : BaseViewModel2() {

    /**
     * Guards against a second country dialog: showCountryDialog sets it and the listener's
     * onDismiss clears it.
     */
    val countryDialogShown = MutableStateFlow(false)
    val countryDialogShownLive = countryDialogShown.asLiveData()

    /**
     * On failure nothing is emitted, so countries keeps no value and buildCountryItems returns an
     * empty list; the error is reported through liveResult instead.
     */
    @JvmField val countries = flow {
        try {
            emit(countriesRepository.getCountries())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error(e)
            liveResult.postValue(Resource(e))
        }
    }.asLiveData()

    internal val documentsState = MutableStateFlow(DocumentRepository.DocumentsState())
    val documents = documentsState.asLiveData()

    val uploadResult = MutableStateFlow<Pair<String, DocumentIdentifier>?>(null)
    val uploadResultLive = uploadResult.asLiveData()

    /**
     * Empty until the countries flow has emitted, which needs an active observer of the LiveData.
     */
    fun buildCountryItems(): List<Country> {
        val countries = countries.value?.countries ?: return emptyList()
        return countries.map { (code, name) -> Country(code, name) }
    }

    fun showCountryDialog() {
        val dialogShown = countryDialogShown.value
        // Repeated taps while the dialog is open are ignored.
        if (dialogShown) {
            Logger2.debug("onSelectCountryClick: dialog already shown")
            return
        }

        countryDialogShown.value = true
    }

    // The names the document selector screen (SNSCybeLorActivity) and its dispatchers read.

    /** Whether the country dialog is to be shown (CountryDialogObserver). */
    val countryPicker: androidx.lifecycle.LiveData<Boolean> get() = countryDialogShownLive

    /** Set false to close the country list. */
    val showCountryList: MutableStateFlow<Boolean> get() = countryDialogShown

    /** The documents of the chosen country. */
    val documentStep: androidx.lifecycle.LiveData<DocumentRepository.DocumentsState> get() = documents

    /** The picked country and document (ScreenObserver TYPE_SNS_DOCUMENT_SELECTED). */
    val navigation: androidx.lifecycle.LiveData<Pair<String, DocumentIdentifier>?> get() = uploadResultLive

    /** The code of the chosen country. */
    val countryCode: androidx.lifecycle.MutableLiveData<String?> = savedStateHandle.getLiveData("country_code")

    /** Asks the screen to show the support sheet. */
    val showSupport = androidx.lifecycle.MutableLiveData<Resource<String>>()

    /** A link of the footer was tapped: it opens the support sheet. */
    fun onLinkClicked(url: String) {
        showSupport.value = Resource(url)
    }

    /** The country field was tapped (ClickHandler 22). */
    fun onCountryClicked() = showCountryDialog()
}
