package app.jalnedor.preview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcelable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.domain.SendLogUseCase
import app.support.Resource
import app.vision.RotationDetector
import app.verification2.DocumentResult
import app.verification2.DocumentSide
import app.verification2.LogLevel
import app.verification2.StepId
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import kotlinx.coroutines.launch

/**
 * Base of the view models of the document photo preview screens (PhotoDocumentPreviewFragment):
 * the captured photo and its state, the events that open the pickers or close the screen, and
 * the warning sheet. Each document flow (one side, two sides, selfie with document) says how it
 * moves on ([proceed], [retake], ...).
 */
abstract class PhotoDocumentPreviewViewModel internal constructor(
    internal val sendLogUseCase: SendLogUseCase,
) : ViewModel() {

    /** The photo to show, decoded, with how far to turn it (degrees). */
    class PreviewImage(val data: Bitmap?, val rotate: Int)

    /** What a picker is opened with. */
    class Request(
        val applicant: Parcelable?,
        val document: Document,
        val side: DocumentSide?,
        val onlyIdDoc: String?,
        val isPhotoPicker: Boolean,
        val galleryAvailable: Boolean,
    )

    /**
     * The warning sheet: its [message] ("{docTypes}" stands for the accepted [docTypes]), whether
     * it blocks going on ([blocking]) and the document type it is about.
     */
    class ViewState(
        @JvmField val message: CharSequence,
        @JvmField val blocking: Boolean,
        @JvmField val docType: String?,
        @JvmField val docTypes: List<String>,
    )

    /** A page of the document captured so far: its step and the image file. */
    class CapturedPage(val type: StepId, val path: String)

    val photoState = MutableLiveData<PreviewImage?>()
    val photoBitmap = MutableLiveData<Bitmap?>()
    val isLoading = MutableLiveData<Boolean>()
    val isPhotoReady = MutableLiveData<Boolean>()
    val isRotated = MutableLiveData<Boolean>()

    /**
     * Whether the rotate buttons show (SwitchObserver kind 2 shows them on true): while a decoded photo is shown
     * (ShowPhotoJob posts [isRotated] for it).
     */
    val rotationHidden = MediatorLiveData<Boolean>().apply {
        val update = Observer<Boolean> { value = isPhotoReady.value == true && isRotated.value == true }
        addSource(isPhotoReady, update)
        addSource(isRotated, update)
    }

    /** The turn (degrees clockwise) the user gave the shown photo with the rotate buttons, not yet written into its file. */
    var deltaRotation = 0
    val secondaryButtonVisible = MutableLiveData<Boolean>()
    val warningVisible = MutableLiveData<ViewState?>()

    val photoPickerEvent = MutableLiveData<Resource<Request>>()
    val selfiePickerEvent = MutableLiveData<Resource<Request>>()
    val doubleSidePromptEvent = MutableLiveData<Resource<Any>>()
    val screenEvent = MutableLiveData<Resource<Any>>()
    val finishEvent = MutableLiveData<Resource<Any>>()
    /** The warning sheet of a sent photo (the server's warnings); null while none shows. */
    val closeEvent = MutableLiveData<ViewState?>()

    /** Finds how far a photo of a face is turned. */
    internal abstract val rotationDetector: RotationDetector

    /** Whether the data of a document type can be read off it (e.g. its chip). */
    fun interface StatusProvider {
        fun statusFor(type: DocumentType): Status?
    }

    fun interface Status {
        fun isReadable(): Boolean
    }

    abstract fun statusProvider(): StatusProvider

    /** The document being captured. */
    abstract fun currentDocument(): Document

    /** The side being captured. */
    abstract fun currentStep(): StepId

    /** The pages captured so far. */
    abstract fun documents(): List<CapturedPage>

    /** Goes on with the verification once the photo is accepted. */
    abstract fun proceed()

    /** Goes on from an accepted front side: the capture of the next side, or [proceed] when none is left. */
    abstract fun showCaptureScreen()

    /** Sends the shown photo (continue). */
    abstract fun upload()

    /** Drops the photo and captures it again. */
    abstract fun retake()

    /** A picker returned [result]; null when it was cancelled. */
    abstract fun onDocumentResult(result: DocumentResult?)

    /** The answer to "does the document have a second side?". */
    abstract fun onDoubleSideAnswer(hasBackSide: Boolean)

    /** The warning sheet as it is now. */
    fun currentState(): ViewState? = closeEvent.value

    /** Shows the warning sheet as [state] again. */
    fun applyState(state: ViewState?) {
        closeEvent.value = state
    }

    fun decodeBitmap(path: String): Bitmap =
        BitmapFactory.decodeFile(path) ?: throw IllegalArgumentException("can't decode $path")

    /** Sends [e] with [message] to the backend's log. */
    fun logError(message: String, e: Exception) {
        viewModelScope.launch {
            sendLogUseCase.executeSafely(SendLogUseCase.LogInput(LogLevel.Error, e, message))
        }
    }
}
