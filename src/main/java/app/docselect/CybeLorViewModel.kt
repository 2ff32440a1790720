package app.docselect

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.domain.DocumentDataSource
import app.core.domain.SendLogUseCase
import app.jalnedor.preview.DataReadableClickedJob
import app.jalnedor.preview.DocumentsUploadedWarningJob
import app.jalnedor.preview.PhotoDocumentPreviewViewModel
import app.jalnedor.preview.ShowPhotoJob
import app.sns.styles.SdkComponent
import app.support.Resource
import app.verification2.DocumentResult
import app.verification2.DocumentSide
import app.verification2.StepId
import app.vision.RotationDetector
import app.vision.ZeroRotationDetector
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import kotlinx.coroutines.launch
import java.io.File

/**
 * The identity document step: the document picker first (country and document type), then the
 * photo of each side of the picked document, shown and sent one by one; a refused photo is
 * retaken; once every side is sent the step is done. For a selfie the selfie with the document is
 * taken instead (no picker, one picture).
 */
internal class CybeLorViewModel(
    handle: SavedStateHandle,
    private val sdk: SdkComponent,
    sendLogUseCase: SendLogUseCase,
) : PhotoDocumentPreviewViewModel(sendLogUseCase) {

    /** What the document picker is opened with: the applicant and the document type of the step. */
    class SelectedDocument(val applicant: Parcelable?, val idDocType: String)

    private val applicant: Parcelable? = handle["extra_applicant"]
    private val document = Document(DocumentType(handle.get<String>("extra_document_type") ?: "IDENTITY"))

    /** The country picked in the document picker. */
    var selectedCountry: String? = null
    /** A selfie step: the selfie with the document, taken on the selfie camera with no picker. */
    private val isSelfie = document.type.value == "SELFIE"
    private var idDocType: String? = document.type.value.takeIf { isSelfie }
    private var step = StepId.FrontSide
    private val pages = mutableListOf<CapturedPage>()

    val showCybeLorEvent = MutableLiveData(Resource(SelectedDocument(applicant, document.type.value)).takeIf { !isSelfie })

    init {
        if (isSelfie) selfiePickerEvent.value = Resource(request())
    }

    override val rotationDetector: RotationDetector = ZeroRotationDetector()

    fun selectIdDocType(type: String) {
        idDocType = type
    }

    /** The picked document's photo is taken next (a captured one goes on as [proceed] does). */
    fun proceed(captured: Boolean) {
        if (captured) proceed() else photoPickerEvent.value = Resource(request())
    }

    /** The picker was left without a document: the step ends. */
    fun onCybeLorCancelled(finishOnError: Boolean) {
        if (finishOnError) finishEvent.value = Resource(Any())
    }

    /** Whether the picked document has a back side to photograph. */
    private fun isDoubleSided() = idDocType in DOUBLE_SIDED

    private fun side(): DocumentSide? = when {
        step == StepId.BackSide -> DocumentSide.Back
        isDoubleSided() -> DocumentSide.Front
        else -> null
    }

    private fun request() = Request(applicant, document, side(), idDocType, true, false)

    override fun statusProvider() = StatusProvider { null }

    override fun currentDocument(): Document = document

    override fun currentStep(): StepId = step

    override fun documents(): List<CapturedPage> = pages

    /** Every side is sent: the step is done. */
    override fun proceed() {
        finishEvent.value = Resource(Any())
    }

    /** After the front, the back of a two-sided document; else the step is done. */
    override fun showCaptureScreen() {
        if (step == StepId.FrontSide && isDoubleSided()) onDoubleSideAnswer(true) else proceed()
    }

    override fun retake() {
        closeEvent.value = null
        isPhotoReady.value = false
        pages.removeAll { it.type == step }
        (if (isSelfie) selfiePickerEvent else photoPickerEvent).value = Resource(request())
    }

    override fun onDocumentResult(result: DocumentResult?) {
        val file = result?.file
        if (file == null) {
            if (pages.none { it.type == step }) onCybeLorCancelled(true)
            return
        }
        pages.removeAll { it.type == step }
        pages += CapturedPage(step, file.path)
        deltaRotation = 0
        isPhotoReady.value = false
        isLoading.value = true
        viewModelScope.launch { ShowPhotoJob(this@CybeLorViewModel, result).invoke() }
    }

    override fun onDoubleSideAnswer(hasBackSide: Boolean) {
        if (!hasBackSide) return proceed()
        step = StepId.BackSide
        photoPickerEvent.value = Resource(request())
    }

    /**
     * Continue: the shown photo is sent, its file turned as the user turned it (written once); a refused one shows
     * the server's warnings with a retake, an accepted one goes on to the next side or ends the step.
     */
    override fun upload() {
        val page = pages.lastOrNull { it.type == step } ?: return
        isLoading.value = true
        viewModelScope.launch {
            try {
                DataReadableClickedJob(this@CybeLorViewModel, deltaRotation.also { deltaRotation = 0 }) {
                    val docs = sdk.apiService.uploadIdDoc(DocumentDataSource(sdk).applicantId(), document.type.value,
                        selectedCountry.orEmpty(), idDocType.orEmpty(), side()?.value, File(page.path))
                    val warnings = docs.flatMap { it.warnings.orEmpty() }
                    if (warnings.isNotEmpty()) {
                        DocumentsUploadedWarningJob(docs, this@CybeLorViewModel).invoke()
                        applyState(ViewState(warnings.joinToString("\n"), true, idDocType, listOfNotNull(idDocType)))
                    }
                    warnings.isEmpty()
                }.invoke()
            } catch (e: Exception) {
                logError("Can't upload the document", e)
            } finally {
                isLoading.value = false
            }
        }
    }

    companion object {
        /** The document types with a back side. */
        private val DOUBLE_SIDED = setOf("ID_CARD", "DRIVERS", "RESIDENCE_PERMIT")
    }
}
