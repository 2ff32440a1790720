// Stand-in for the KYC SDK's video selfie view model (no source of it exists in the tree): the
// state of the video selfie screen (SNSVideoSelfieActivity) with only the members the screen, its
// factory (SelfieViewModelFactory) and SetPhraseContinuation use: once the camera and microphone
// are allowed a countdown runs, then recording to a file from [localSource] until
// finishRecording(); the phrase to read aloud comes from the session's texts.
package app.selfie2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.domain.GetConfigUseCase
import app.core.domain.SelfieLocalSource
import app.sns.styles.SdkStrings
import app.support.Resource
import java.io.File

class SNSVideoSelfieViewModel(
    val localSource: SelfieLocalSource,
    val getConfigUseCase: GetConfigUseCase,
    val strings: SdkStrings,
) : ViewModel() {

    enum class RecordingState { PreRecordingCountdown, Recording, Recorded }

    /** The recorded [file] and the [phrase] the user read. */
    data class RecordingResult(val file: File, val phrase: String)

    val recordingState = MutableLiveData<Resource<RecordingState>>()

    /** Start recording into the file. */
    val startRecordingEvent = MutableLiveData<Resource<File>>()

    val stopRecordingEvent = MutableLiveData<Resource<Any>>()

    val resultEvent = MutableLiveData<Resource<RecordingResult>>()

    val finishEvent = MutableLiveData<Resource<Any>>()

    /** The phrase to read aloud, once chosen. */
    var readAloudText: String? = null

    val readAloudTextLive = MutableLiveData<String>()

    /** The text the screen shows (the phrase). */
    val screenEvent: MutableLiveData<String> get() = readAloudTextLive

    val phrase: String? get() = readAloudText

    /** The file being or last recorded. */
    var videoFile: File? = null
        private set

    /** Entering Recording starts the recording into a new file. */
    private val recordingStarter = androidx.lifecycle.Observer<Resource<RecordingState>?> { state ->
        if (state?.data == RecordingState.Recording) {
            val file = localSource.newVideoFile()
            videoFile = file
            startRecordingEvent.value = Resource(file)
        }
    }

    init {
        recordingState.observeForever(recordingStarter)
    }

    override fun onCleared() {
        recordingState.removeObserver(recordingStarter)
    }

    /** The camera and microphone may be used: the countdown starts (once per screen). */
    fun onPermissionsGranted() {
        if (recordingState.value == null) {
            recordingState.value = Resource(RecordingState.PreRecordingCountdown)
        }
    }

    /** Stops the recording; the screen then reports the file. */
    fun finishRecording() {
        if (recordingState.value?.data != RecordingState.Recording) return
        stopRecordingEvent.value = Resource(Any())
        recordingState.value = Resource(RecordingState.Recorded)
    }
}
