package app.kyc.listeners

import androidx.lifecycle.MutableLiveData
import app.core.domain.DocumentDataSource
import app.core.domain.GetConfigUseCase
import app.core.domain.SendLogUseCase
import app.verification2.Applicant
import app.verification2.DocumentSide
import app.verification2.DocumentResult
import com.google.gson.Gson
import com.ixrevan.sns.core.data.model.DocumentType
import java.io.File
import java.lang.ref.WeakReference

/**
 * Base of the view models of the SDK's document camera screens: the [applicant], the document
 * [type] being captured (only [onlyUseIdDoc] when set, and the [selectedDocumentSide]), the
 * session's data source and use cases; [loading] while the screen prepares and [ready] once it
 * can take pictures ([loading] is BaseViewModel's). It is the camera view model of these screens: a
 * captured picture is kept in a file and handed back as the screen's document result.
 */
abstract class BaseDocumentPickerViewModel(
    applicant: Applicant,
    val type: DocumentType,
    val onlyUseIdDoc: String?,
    val selectedDocumentSide: DocumentSide?,
    val sdk: DocumentDataSource,
    val sendLogUseCase: SendLogUseCase,
    val getConfigUseCase: GetConfigUseCase,
    gson: Gson,
) : CameraViewModel(applicant, type, onlyUseIdDoc, selectedDocumentSide, getConfigUseCase, gson) {

    /** The applicant whose document is captured. */
    val documentApplicant: Applicant = applicant

    val ready = MutableLiveData(false)

    private var screen: WeakReference<CameraPermissionFragment>? = null

    /** The camera screen now showing this view model (a new one after each recreation). */
    fun attach(screen: CameraPermissionFragment) {
        this.screen = WeakReference(screen)
    }

    /** The picture is kept in a file and handed back with its document type and side. */
    override fun onPhotoCaptured(bytes: ByteArray) {
        super.onPhotoCaptured(bytes)
        val file = File.createTempFile("sns_photo_", ".jpg").apply { writeBytes(bytes) }
        postEvent(DocumentResult(file, onlyUseIdDoc, selectedDocumentSide))
    }

    /** The attached screen, while it exists. */
    fun attachedScreen(): CameraPermissionFragment? = screen?.get()
}
