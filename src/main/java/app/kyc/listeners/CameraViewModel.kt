/*
 * Base view model for a document camera screen. It picks the intro screen to show before capture
 * and holds the LiveData streams that the screen observes. initHelper runs once in viewModelScope:
 * it raises loading, fetches the config through GetConfigUseCase and checks it for this document
 * type and side. It then posts either an Intro or a BriefDetails state to screenState and clears
 * loading. Subclasses can replace the fallback texts by overriding createBriefDetails, and handle
 * shots by overriding onPhotoCaptured. screenState stays empty until initHelper has run with a
 * Context.
 */
package app.kyc.listeners

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bm.BaseViewModel
import bm.EventLiveData
import bm.Resource
import com.google.gson.Gson
import com.ixrevan.sns.core.data.model.DocumentType
import com.xgo.wallet.R
import app.instructions2.InstructionsBuilder
import kotlinx.coroutines.launch
import app.vision.ActivityUtils
import app.verification2.Applicant
import app.verification2.DocumentIdentifier
import app.verification2.DocumentResult
import app.verification2.DocumentSide
import app.verification2.VerificationChecker
import app.verification2.VerificationResult
import app.logging.Logger2
import wj.FlashMode
import app.verification2.CaptureState
import com.otaliastudios.cameraview.controls.Flash
import app.core.domain.GetConfigUseCase
import app.domain.safe.SafeUseCase
import app.domain.result.Result

abstract class CameraViewModel(
    val provider: Applicant,
    val docType: DocumentType,
    val idDocSubType: String?,
    val side: DocumentSide?,
    val api: GetConfigUseCase,
    val gson: Gson
) : BaseViewModel() {

    val busy = MutableLiveData<Boolean>()
    val uploading = MutableLiveData<Boolean>()
    val verificationStatus = MutableLiveData<FlashMode>()
    val cameraEvents = EventLiveData<Resource<Any?>>()

    val navigationEvents = EventLiveData<Resource<Any?>>()

    val errorEvents = EventLiveData<Resource<Any?>>()

    val documentEvents = EventLiveData<Resource<DocumentResult>>()
    /**
     * Written only by initHelper, through postValue from its coroutine.
     */
    val screenState = MutableLiveData<ScreenState>()

    /** Set by the shutter: a picture is to be taken now. */
    val takePictureEvent = MutableLiveData<app.support.Resource<Any>>()
    /** True from the shutter until the picture is handled. */
    val isTakingPicture = MutableLiveData<Boolean>()
    val isCaptureButtonEnabled = MutableLiveData<Boolean>()
    /** Set when a picture was requested (the shutter was pressed). */
    val pictureRequestedEvent = MutableLiveData<app.support.Resource<Any>>()
    /** The camera's flash (the flash button toggles it). */
    @JvmField
    val flashMode = MutableLiveData(Flash.OFF)
    /** The capture's state: idle, a photo taken or an error. */
    val captureState = MutableLiveData(CaptureState(null, null, null))

    /** Sets the capture state (main thread). */
    fun updateState(state: CaptureState) {
        // Uses setValue, so observers see the new state at once, but the call must come from the
        // main thread.
        captureState.value = state
    }

    /**
     * Empty is used when side is null, Intro when the config is valid and instructions exist, and
     * BriefDetails otherwise.
     */
    sealed class ScreenState {
        object Empty : ScreenState()

        data class Intro(
            val step: String,
            val scene: String,
            val idDocType: String?
        ) : ScreenState()

        data class BriefDetails(
            val title: CharSequence,
            val brief: CharSequence,
            val details: CharSequence
        ) : ScreenState() {

            /**
             * Compares the three texts with their own equals, so a String and a styled
             * CharSequence with the same characters count as different. createBriefDetails only
             * builds Strings, so its states compare by content.
             */
            public override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BriefDetails) return false
                if (title != other.title) return false
                if (brief != other.brief) return false
                if (details != other.details) return false
                return true
            }

            /**
             * Hashes the same three fields that equals compares, keeping equal states in the same
             * hash bucket.
             */
            public override fun hashCode(): Int {
                var result = title.hashCode()
                result = 31 * result + brief.hashCode()
                result = 31 * result + details.hashCode()
                return result
            }
        }
    }

    fun initHelper(context: Context) {
        Logger2.e("Camera is started. Side - $side")
        viewModelScope.launch {
            // The loading flag comes from BaseViewModel and is posted, so it reaches observers
            // asynchronously.
            loading.postValue(true)
            val documentType = docType.value
            // Only Back selects the back-side step; Front and a null side both scan the front.
            val step: String = if (side == DocumentSide.Back) "scan_backSide" else "scan_frontSide"
            // Stays false if the use case fails or returns a null config, which forces the
            // brief-details fallback.
            var isValid = false
            val verificationResult = api.executeSafely(GetConfigUseCase.Marker())
            if (verificationResult is Result.Success) {
                val config = (verificationResult as Result.Success).value as VerificationResult?
                if (config != null) {
                    isValid =
                        VerificationChecker.isValid(
                            config,
                            gson,
                            documentType,
                            side == DocumentSide.Back
                        )
                }
            }

            val instructionsBuilder = InstructionsBuilder(
                context,
                documentType,
                step,
                idDocSubType
            )
            // Both a valid config and instructions for this type, step and subtype are needed for
            // Intro. For example, a valid config with no instructions still gives BriefDetails.
            val screenState = if (isValid && instructionsBuilder.hasInstructions()) ScreenState.Intro(
                documentType,
                step,
                idDocSubType
            )
            else createBriefDetails(context)
            // Posted rather than set, so screenState may be delivered after this coroutine has
            // moved on to clearing loading.
            screenState.let {
                this@CameraViewModel.screenState.postValue(it)
            }

            loading.postValue(false)
        }
    }

    /**
     * Posting lets this be called from any thread. Each result is wrapped in a new Resource.
     */
    fun postEvent(res: DocumentResult) {
        documentEvents.postValue(Resource(res))
    }

    /**
     * Texts are looked up by resource name, trying the most specific key first. For type T and
     * subtype S the order is sns_step_T_…::S, then sns_step_T_…, then sns_step_defaults_…. With a
     * null subtype, the first key ends in "::null".
     */
    open fun createBriefDetails(context: Context): ScreenState {
        val ids: List<DocumentIdentifier>
        // A given subtype narrows the list to that one document, so the texts name only it.
        if (idDocSubType != null) ids = listOf(DocumentIdentifier(idDocSubType))
        else ids = provider.getIdDocTypes(docType)

        when (side) {
            DocumentSide.Front -> {
                // Joins the localized document names with the join resource, or with nothing if
                // that resource is missing. For example, names A and B with a join of ", " give
                // "A, B".
                val documentList: String = ids.joinToString(
                    ActivityUtils.getStringOrDefault(context, R.string.sns_iddoc_listing_join, ""),
                    transform = { id -> id.localizedName(context) })

                // Uses a separate join resource, so the details text can list the documents
                // differently from the brief.
                val documentListDetails: String =
                    ids.joinToString(
                        ActivityUtils.getStringOrDefault(
                            context,
                            R.string.sns_iddoc_listing_join_details,
                            ""
                        ),
                        transform = { id -> id.localizedName(context) })
                // The resolved brief and details strings are format templates whose %s receives
                // the joined list. The title is used as resolved.
                return ScreenState.BriefDetails(
                    ActivityUtils.resolveString(
                        context,
                        String.format("sns_step_%s_scan_frontSide_title::%s", docType.value, idDocSubType),
                        String.format("sns_step_%s_scan_frontSide_title", docType.value),
                        String.format("sns_step_%s_scan_frontSide_title", "defaults"),
                    ),
                    String.format(
                        ActivityUtils.resolveString(
                            context,
                            String.format("sns_step_%s_scan_frontSide_brief::%s", docType.value, idDocSubType),
                            String.format("sns_step_%s_scan_frontSide_brief", docType.value),
                            String.format("sns_step_%s_scan_frontSide_brief", "defaults"),
                        ), documentList
                    ),
                    String.format(
                        ActivityUtils.resolveString(
                            context,
                            String.format("sns_step_%s_scan_frontSide_details::%s", docType.value, idDocSubType),
                            String.format("sns_step_%s_scan_frontSide_details", docType.value),
                            String.format("sns_step_%s_scan_frontSide_details", "defaults"),
                        ), documentListDetails
                    )
                )
            }
            // Back-side texts are used exactly as resolved, with no document list inserted.
            DocumentSide.Back -> return ScreenState.BriefDetails(
                ActivityUtils.resolveString(
                    context,
                    String.format("sns_step_%s_scan_backSide_title::%s", docType.value, idDocSubType),
                    String.format("sns_step_%s_scan_backSide_title", docType.value),
                    String.format("sns_step_%s_scan_backSide_title", "defaults"),
                ),
                ActivityUtils.resolveString(
                    context,
                    String.format("sns_step_%s_scan_backSide_brief::%s", docType.value, idDocSubType),
                    String.format("sns_step_%s_scan_backSide_brief", docType.value),
                    String.format("sns_step_%s_scan_backSide_brief", "defaults"),
                ),
                ActivityUtils.resolveString(
                    context,
                    String.format("sns_step_%s_scan_backSide_details::%s", docType.value, idDocSubType),
                    String.format("sns_step_%s_scan_backSide_details", docType.value),
                    String.format("sns_step_%s_scan_backSide_details", "defaults"),
                )
            )
            else -> return ScreenState.Empty
        }
    }

    /**
     * Base handling only shows progress and marks no upload. Both flags are set with setValue, so
     * the call must come from the main thread. Subclasses add the handling of the bytes.
     */
    open fun onPhotoCaptured(bytes: ByteArray) {
        loading.value = true
        uploading.value = false
    }
}
