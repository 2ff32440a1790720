// Stand-in for the KYC SDK's questionnaire view model (no source of it exists in the tree): the
// state of the questionnaire screen (SNSQuestionnaireFragment) with only the members the app's
// questionnaire lambdas and dispatchers call: the answers being edited (currentState/setValue,
// buildRequest/updateRequest), the loading flag, the list-picker hand-off (itemsLoaded,
// onItemsLoaded, onItemPicked), the deleted-files result and the page result.
package app.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dialog.PickerDialog
import app.welnetia.DeleteFilesUseCase
import questionnaire.Questionnaire

class SNSQuestionnaireViewModel(
    val deleteFilesUseCase: DeleteFilesUseCase,
    initial: Questionnaire? = null,
) : ViewModel() {

    /** What a page's submit produced; [finished] when the page's answers were accepted. */
    data class Result(val finished: Boolean)

    /** The answers being edited. */
    private var request: Questionnaire = initial ?: Questionnaire(null, LinkedHashMap())

    val loading = MutableLiveData(false)

    /** The files a delete removed from an item. */
    val deletedFiles = MutableLiveData<DeleteResult>()

    /** The last error of a call. */
    val error = MutableLiveData<Exception>()

    /** The answers as edited so far. */
    val answers = MutableLiveData<Questionnaire>(request)

    /** Set while a list picker is open for an item, so a second one is not opened. */
    var itemsLoaded = false

    /** Shows a list picker with the items and the callback that takes the picked index. */
    var onItemsLoaded: ((List<PickerDialog.Item>, (Int) -> Unit) -> Unit)? = null

    /** Told which index of an item's list was picked. */
    var onItemPicked: ((QuestionnaireItem, Int) -> Unit)? = null

    fun currentState(): Questionnaire = request

    /** [currentState] under the SDK's shrunk name. */
    fun i(): Questionnaire = currentState()

    /** [setValue] under the SDK's shrunk name. */
    fun l(questionnaire: Questionnaire) = setValue(questionnaire)

    /** The countries of the phone and country rows; [CountriesLiveData.d] reads them. */
    @JvmField val y = CountriesLiveData()

    class CountriesLiveData : MutableLiveData<CountriesData?>() {
        /** The loaded countries, null until they are loaded. */
        fun d(): CountriesData? = value
    }

    fun setValue(questionnaire: Questionnaire) {
        request = questionnaire
        answers.value = questionnaire
    }

    /** A copy of the answers for a controller to fill. */
    fun buildRequest(): Questionnaire = request.copy(sections = request.sections?.let { LinkedHashMap(it) })

    fun updateRequest(questionnaire: Questionnaire) = setValue(questionnaire)

    fun showProgress(show: Boolean) {
        loading.value = show
    }

    fun handleError(e: Exception) {
        error.value = e
    }

    /** The results of the submitted pages. */
    val pageResult = MutableLiveData<Result>()

    /** Submits the current page (the SDK's shrunk name); [finished] tells whether it was the last. */
    fun k(finished: Boolean) {
        pageResult.value = Result(finished)
    }
}
