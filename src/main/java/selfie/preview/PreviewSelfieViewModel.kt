package selfie.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import base.DocumentStepViewModel as BaseViewModel
import data.Repository
import domain.AuthStateStore
import app.core.domain.GetConfigUseCase
import java.io.File
import livedata.MutableResourceLiveData
import livedata.Resource
import app.logging.Logger2
import settings.SdkSettings

class PreviewSelfieViewModel(
    handle: SavedStateHandle,
    getConfigUseCase: GetConfigUseCase,
    authStateStore: AuthStateStore,
    settings: SdkSettings,
    repository: Repository,
) : BaseViewModel(handle, getConfigUseCase, authStateStore, settings) {

    val repository: Repository = repository

    val videoParams = MutableResourceLiveData<Resource<VideoParams>>()
    /**
     * Backed by the saved state, so a file stored under this key survives process recreation and
     * is pushed to observers when the handle's value changes.
     */
    val file: LiveData<File> = handle.getLiveData("KEY_FILE")
    /**
     * Read once at construction; later changes to the handle's value are not reflected here.
     */
    @JvmField var phrase: String? = handle.get<String>("KEY_PHRASE")

    /** The recorded video selfie ([file]), as the upload click reads it. */
    @JvmField val videoFile: LiveData<File> = file

    /** [loading], as the upload click sets it. */
    @JvmField val isLoading = loading

    /** True when the video selfie could not be uploaded, or there was none to upload. */
    val uploadError = androidx.lifecycle.MutableLiveData<Boolean>()

    fun setError(value: Boolean) {
        uploadError.value = value
    }

    init {
        Logger2.info("Preview Selfie is created");
        initialize()
    }

    override fun onReady() {
        showPicker()
    }

    fun showPicker() {
        val docSet = getDocSetsConfig().findDocSet(getDocument().type)
        Logger2.debug("SNSPreviewSelfieViewModel.showPicker: docSet=$docSet")

        // Only the exact string "enabled" emits video params; a null docSet or any other value
        // emits nothing.
        if (docSet?.videoRequired == "enabled") {
            Logger2.debug("SNSPreviewSelfieViewModel.showPicker: show video selfie")
            videoParams.emit(Resource(VideoParams(getDocument().type.value, getVideoType())))
        }
    }

    /** A new capture: shows the picker again (video params when the step needs a video). */
    fun capture() = showPicker()

    data class VideoParams(val idDocSetType: String, val type: String?)

    companion object {

        const val ZERO = 0
    }
}
