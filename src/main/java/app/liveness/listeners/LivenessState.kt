package app.liveness.listeners

import android.graphics.RectF
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.domain.CameraFaceDetector
import app.core.domain.SendLogUseCase
import androidx.lifecycle.viewModelScope
import app.events.SdkEventListener
import calibration.ExposureCalibration
import capture.CaptureConfig
import capture.LivenessParams
import device.storage.DeviceStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.Timer
import kotlinx.coroutines.channels.Channel

/**
 * State of the liveness (face check) screen: what the face detector last saw ([livenessResult]),
 * the screen events ([events]), the frame counting and timers of the capture, and the exposure
 * calibration. The capture steps that drive it are FrameResultHandler, DelayedStartTask,
 * PostTimeoutTask, startCalibration and enqueueSegment.
 */
open class LivenessState(
    /** Finds the face in the camera frames. */
    @JvmField val analyzer: CameraFaceDetector,
    private val dispatcher: CoroutineDispatcher,
    val params: LivenessParams,
    /** Where the capture is sent. */
    private val capture: CaptureConfig,
    val sdkInfo: DeviceStorage,
    val analytics: SdkEventListener?,
    val flowName: String,
    internal val sendLogUseCase: SendLogUseCase,
) : ViewModel() {

    /** What the face detector saw in the last analysed frame. */
    sealed class LivenessResult {
        object FaceNotFound : LivenessResult()
        object LivenessIdle : LivenessResult()
        class FaceFound(val bounds: RectF) : LivenessResult()
        class LookStraight(val bounds: RectF) : LivenessResult()
    }

    /** Events for the screen: countdown, progress of the capture, time-out. */
    sealed class ViewEvent {
        class Countdown(val seconds: Int) : ViewEvent()
        class Progress(val value: Float) : ViewEvent()
        class SetProgress(val value: Float) : ViewEvent()
        class FinishProgress(val value: Float) : ViewEvent()
        object TIMEOUT : ViewEvent()
    }

    /** What the face check screen shows (SwitchingObserver kind 21). */
    sealed class State {
        object Initial : State()

        /** The check is done: [result] is the backend's answer. */
        class Result(val result: Answer?) : State()

        /** The user is placing their face; [adjustExposure] asks for an exposure calibration. */
        class Positioning(val adjustExposure: Boolean) : State()

        object ProcessingTooLong : State()

        /** The captured [frame] is being checked. */
        class Processing(val frame: android.graphics.Bitmap?) : State()

        /** Set the camera's exposure correction to [exposure] (during a calibration). */
        class ExposureChanged(val exposure: Float) : State()

        /** The calibration is over: the camera goes back to [exposure]. */
        class ExposureCalibrated(val exposure: Float) : State()
    }

    /** The face check's answer: [answer] "GREEN" when it passed; [submitted] when sent for review. */
    data class Answer(val answer: String?, val submitted: Boolean?)

    val state = MutableLiveData<State>()

    /** The running exposure calibration job, if any. */
    @JvmField var calibrationJob: kotlinx.coroutines.Job? = null

    val events = MutableLiveData<ViewEvent>()

    val livenessResult = MutableLiveData<LivenessResult>()

    val isLoading = MutableLiveData<Boolean>()

    /** Frames to capture in a row with the face aligned, and how many are captured so far. */
    @JvmField var requiredFrames: Int = 0
    @JvmField var alignedFrames: Int = 0

    /** Earliest times (ms) for the next captured frame and the next not-aligned segment. */
    @JvmField var nextFrameTime: Long = 0L
    @JvmField var nextSegmentTime: Long = 0L

    /** Seconds of the countdown before the capture starts. */
    @JvmField var startDelay: Int = 0

    /** Set while a capture runs (from start() until submit()): aligned frames are counted. */
    @JvmField var isCalibrating: Boolean = false
    @JvmField var transitioning: Boolean = false

    @JvmField var timeoutTimer: Timer? = null
    @JvmField var calibrationTimer: Timer? = null

    /** The running exposure calibration; null when none runs. */
    @JvmField var calibration: ExposureCalibration? = null

    /** Set when the next frame is to be measured for the calibration. */
    @JvmField var sampleRequested: Boolean = false

    /** The last finished calibration, for the report. */
    @JvmField var exposureReport: ExposureCalibration? = null

    /** Set while the face frame reports no face. */
    @JvmField var noFaceDetected: Boolean = false

    /** Captured frames to upload with their face size and status ("OK", "NOT_ALIGNED"). */
    val segmentChannel = Channel<Triple<CameraFaceDetector.Frame, CameraFaceDetector.ImageSize, String>>(Channel.UNLIMITED)

    /** Asks the screen to check the camera permission again (show() posts it). */
    class SettingsDialog : MutableLiveData<Unit>() {
        fun show() = postValue(Unit)
    }

    val settingsDialog = SettingsDialog()

    /** The frames taken with the face aligned ("OK" segments) of the running capture. */
    private val captured = mutableListOf<CameraFaceDetector.Frame>()

    init {
        requiredFrames = params.requiredFrames
        startDelay = params.startDelay
        viewModelScope.launch {
            for ((frame, _, status) in segmentChannel) if (status == "OK") synchronized(captured) { captured += frame }
        }
    }

    /** Starts a capture: the face is placed, then [requiredFrames] aligned frames are taken. */
    fun start() {
        timeoutTimer?.cancel()
        calibrationTimer?.cancel()
        timeoutTimer = null
        calibrationTimer = null
        alignedFrames = 0
        synchronized(captured) { captured.clear() }
        isCalibrating = true
        state.value = State.Positioning(false)
    }

    /** The capture's time is over: its frames go to the server, whose answer is the result. */
    fun submit() {
        if (!isCalibrating) return
        isCalibrating = false
        val frames = synchronized(captured) { captured.toList() }
        state.value = State.Processing(null)
        viewModelScope.launch(dispatcher) {
            val answer = try {
                if (frames.isEmpty()) null else capture.send(frames)
            } catch (e: Exception) {
                sendLogUseCase.execute(SendLogUseCase.LogInput(app.verification2.LogLevel.Error, e, "liveness upload"))
                null
            }
            state.postValue(State.Result(answer))
        }
    }

    override fun onCleared() {
        timeoutTimer?.cancel()
        calibrationTimer?.cancel()
        segmentChannel.close()
        super.onCleared()
    }

    /**
     * Calibrates the camera's exposure: steps the correction from [min] to [max], taking one
     * brightness sample of a frame at each step (FrameAnalyzer), then goes back to [current].
     * The samples end up in [exposureReport], whose result the screen decides.
     */
    suspend fun calibrateExposure(min: Float, max: Float, current: Float) {
        val report = ExposureCalibration.create()
        calibration = report
        val steps = 5
        for (step in 0 until steps) {
            state.postValue(State.ExposureChanged(min + (max - min) * step / (steps - 1)))
            // let the camera apply the correction, then wait (at most a second) for a sample
            kotlinx.coroutines.delay(300L)
            sampleRequested = true
            kotlinx.coroutines.withTimeoutOrNull(1000L) {
                while (sampleRequested) kotlinx.coroutines.delay(50L)
            }
            sampleRequested = false
        }
        exposureReport = report
        state.postValue(State.ExposureCalibrated(current))
    }
}
