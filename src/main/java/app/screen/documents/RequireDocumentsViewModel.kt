/*
 * Holds the requirements screen's two use cases along with its navigation and terms-sheet events,
 * and starts with loading set to false.
 */
package app.screen.documents

import events.Resource
import events.SingleLiveEvent

import screens.BaseViewModel

import app.logging.Logger2

import app.core.domain.SendAgreementUseCase
import app.core.domain.SendLogUseCase

class RequireDocumentsViewModel(
    val termsUseCase: SendLogUseCase,
    val documentsUseCase: SendAgreementUseCase
) : BaseViewModel() {

    @JvmField val navigationEvents = SingleLiveEvent<Resource<Any>>()
    /**
     * Refers to whatever loading held when this field was initialised, which happens before the
     * init block runs.
     */
    @JvmField val isLoading = loading
    val termsSheetEvents = SingleLiveEvent<Resource<String>>()

    init {
        Logger2.logMessage("RequireDocumentsViewModel is created")
        loading.value = false
    }

}
