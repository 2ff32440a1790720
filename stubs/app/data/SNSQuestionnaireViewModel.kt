// Stand-in for the KYC SDK's questionnaire view model (no source of it exists in the tree): the
// state of the questionnaire screen (SNSQuestionnaireFragment) with only the members its factory
// (QuestionnaireViewModelFactory), its loader (LoadQuestionnaireCoroutine) and the app's
// questionnaire lambdas and dispatchers use: the questionnaire loaded at the start, its countries
// and the applicant's answers so far (summary), the answers being edited (currentState/setValue,
// buildRequest/updateRequest), the loading flag, the list-picker hand-off (itemsLoaded,
// onItemsLoaded, onItemPicked), the deleted-files result, and the page's submit and result.
package app.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.domain.CountriesRepository
import app.core.domain.SendLogUseCase
import app.dialog.PickerDialog
import app.support.Resource
import app.welnetia.DeleteFilesUseCase
import app.welnetia.RequestQuestionnaireUseCase
import app.welnetia.SubmitQuestionnaireUseCase
import app.welnetia.UploadFilesUseCase
import kotlinx.coroutines.launch
import questionnaire.Questionnaire
import questionnaire.QuestionnaireResponse
import questionnaire.QuestionnaireSubmitModel
import app.domain.result.Result as UseCaseResult

class SNSQuestionnaireViewModel(
    val handle: SavedStateHandle,
    val requestQuestionnaireUseCase: RequestQuestionnaireUseCase,
    val submitQuestionnaireUseCase: SubmitQuestionnaireUseCase,
    val uploadFilesUseCase: UploadFilesUseCase,
    val deleteFilesUseCase: DeleteFilesUseCase,
    val sendLogUseCase: SendLogUseCase,
    val sdkSettings: ul.SdkSettings,
    val countriesRepository: CountriesRepository,
    initialQuestionnaire: QuestionnaireResponse?,
    initialSummary: QuestionnaireSubmitModel?,
    initialCountries: CountriesData?,
) : ViewModel() {

    /** What a page's submit produced; [finished] when the page's answers were accepted. */
    data class Result(val finished: Boolean)

    /** The answers being edited. */
    private var request: Questionnaire = Questionnaire(null, LinkedHashMap())

    val loading = MutableLiveData(false)

    /** The questionnaire the screen shows (its title, description and form). */
    val questionnaire = MutableLiveData<QuestionnaireResponse>()

    /** The questionnaire whose sections the screen pages through. */
    val sections = MutableLiveData<QuestionnaireResponse>()

    /** The applicant's answers so far, the template of a submit; null when there are none. */
    val summary = MutableLiveData<QuestionnaireSubmitModel?>(initialSummary)

    /** The applicant's answers so far, once loaded. */
    val questionnaireSummary = MutableLiveData<QuestionnaireSubmitModel>()

    /** The countries and the flow's app settings, once loaded. */
    val countriesData = MutableLiveData<CountriesData?>(initialCountries)

    /** Why the questionnaire could not be loaded. */
    val questionnaireError = MutableLiveData<Exception>()

    /** Why the countries or the settings could not be loaded. */
    val countriesLoadError = MutableLiveData<Resource<Exception>>()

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

    /** The countries as the loader hands them to the rows ([y]). */
    val uploader: CountriesLiveData get() = y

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

    init {
        // A questionnaire handed over is shown as it is; else it is loaded.
        if (initialQuestionnaire != null) {
            questionnaire.value = initialQuestionnaire
            sections.value = initialQuestionnaire
            initialCountries?.let { y.value = it }
        } else {
            loading.value = true
            viewModelScope.launch { loadQuestionnaire() }
        }
    }

    /** Submits the current page (the SDK's shrunk name); [finished] tells whether it was the last. */
    fun k(finished: Boolean) = submit(finished)

    /**
     * Sends the answers, with the applicant's answers to other questionnaires, to the verification
     * server; once accepted the page's result is [finished].
     */
    fun submit(finished: Boolean) {
        val answers = Questionnaire(questionnaire.value?.questionnaireId, request.sections)
        val template = summary.value ?: QuestionnaireSubmitModel()
        val model = QuestionnaireSubmitModel(template.id, template.questionnaires.orEmpty().filter { it.id != answers.id } + answers)
        loading.value = true
        viewModelScope.launch {
            val result = submitQuestionnaireUseCase(SubmitQuestionnaireUseCase.Params(model))
            loading.value = false
            when (result) {
                is UseCaseResult.Success -> pageResult.value = Result(finished)
                is UseCaseResult.Error -> handleError(result.value)
            }
        }
    }
}

/** The questionnaire and the applicant's answers so far (the loader's call). */
internal suspend operator fun RequestQuestionnaireUseCase.invoke() = invoke(RequestQuestionnaireUseCase.Params())

/** The questionnaire the use case loaded. */
internal val RequestQuestionnaireUseCase.Result.questionnaire: QuestionnaireResponse get() = questionnaireResponse

/** The applicant's answers so far that the use case loaded; null when there are none. */
internal val RequestQuestionnaireUseCase.Result.summary: QuestionnaireSubmitModel? get() = questionnaireSubmitModel
