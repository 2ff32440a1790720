package app.kyc.listeners

import androidx.lifecycle.MutableLiveData
import app.core.domain.DocumentDataSource
import app.core.domain.GetConfigUseCase
import app.core.domain.SendLogUseCase
import app.verification2.Applicant
import app.verification2.DocumentSide
import base.BaseViewModel
import com.google.gson.Gson
import com.ixrevan.sns.core.data.model.DocumentType
import java.lang.ref.WeakReference

/**
 * Base of the view models of the SDK's document camera screens: the [applicant], the document
 * [type] being captured (only [onlyUseIdDoc] when set, and the [selectedDocumentSide]), the
 * session's data source and use cases; [loading] while the screen prepares and [ready] once it
 * can take pictures ([loading] is BaseViewModel's).
 */
abstract class BaseDocumentPickerViewModel(
    applicant: Applicant,
    val type: DocumentType,
    val onlyUseIdDoc: String?,
    val selectedDocumentSide: DocumentSide?,
    val sdk: DocumentDataSource,
    val sendLogUseCase: SendLogUseCase,
    val getConfigUseCase: GetConfigUseCase,
    val gson: Gson,
) : BaseViewModel() {

    /** The applicant whose document is captured. */
    val documentApplicant: Applicant = applicant

    val ready = MutableLiveData(false)

    private var screen: WeakReference<CameraPermissionFragment>? = null

    /** The camera screen now showing this view model (a new one after each recreation). */
    fun attach(screen: CameraPermissionFragment) {
        this.screen = WeakReference(screen)
    }

    /** The helper texts of a selfie step; null for the other steps. */
    open fun getSelfieStepTexts(context: android.content.Context): documents.PickerState.ScreenState? = null

    /** The attached screen, while it exists. */
    fun attachedScreen(): CameraPermissionFragment? = screen?.get()
}
