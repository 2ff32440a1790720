package base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.domain.GetConfigUseCase
import app.domain.result.Result
import app.sns.styles.AppServices
import app.sns.styles.SdkSettings
import app.verification2.Config
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import domain.AuthStateStore
import kotlinx.coroutines.launch

/**
 * Base of the view models of one document step of the verification (e.g. the selfie preview): the
 * step's document comes from the saved state (EXTRA_DOCUMENT_TYPE, EXTRA_VIDEO_TYPE); [initialize]
 * loads the flow's config and then calls [onReady].
 */
abstract class DocumentStepViewModel(
    val handle: SavedStateHandle,
    val getConfigUseCase: GetConfigUseCase,
    val authStateStore: AuthStateStore,
    val settings: SdkSettings,
) : BaseViewModel() {

    private var config: Config? = null

    /** Loads the flow's config ([loading] while it runs), then calls [onReady]; a failed load leaves no config. */
    fun initialize() {
        viewModelScope.launch {
            loading.value = true
            val result = getConfigUseCase.executeSafely(GetConfigUseCase.Marker())
            if (result is Result.Success) config = result.value
            loading.value = false
            onReady()
        }
    }

    /** The config is loaded (or failed to load). */
    open fun onReady() {
    }

    /** The document sets of the flow's config ("docSets"). */
    fun getDocSetsConfig(): DocSetsConfig = DocSetsConfig(config?.settings?.get("docSets"))

    /** This step's document: the applicant's document of the type in EXTRA_DOCUMENT_TYPE. */
    fun getDocument(): Document {
        val type = DocumentType(handle.get<String>("EXTRA_DOCUMENT_TYPE").orEmpty())
        return AppServices.documents.value.firstOrNull { it.type == type } ?: Document(type)
    }

    /** The kind of video this step records (EXTRA_VIDEO_TYPE); null when none is given. */
    fun getVideoType(): String? = handle.get<String>("EXTRA_VIDEO_TYPE")

    /** The flow's document sets: a list of objects with "idDocSetType" and "videoRequired". */
    class DocSetsConfig(private val docSets: Any?) {
        /** The set of document type [type]; null when the flow has none. */
        fun findDocSet(type: DocumentType): DocSet? =
            (docSets as? List<*>)?.mapNotNull { it as? Map<*, *> }
                ?.firstOrNull { it["idDocSetType"] == type.value }
                ?.let { DocSet(it["videoRequired"] as? String) }
    }

    /** One document set: whether a video is "enabled", "required" or "disabled" for it. */
    data class DocSet(val videoRequired: String?)
}
