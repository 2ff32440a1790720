package app.liveness.listeners

import android.graphics.RectF
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.domain.FaceDetector2
import app.core.domain.SendLogUseCase
import calibration.ExposureCalibration
import java.util.Timer
import kotlinx.coroutines.channels.Channel

/**
 * State of the liveness (face check) screen: what the face detector last saw ([livenessResult]),
 * the screen events ([events]), the frame counting and timers of the capture, and the exposure
 * calibration. The capture steps that drive it are FrameResultHandler, DelayedStartTask,
 * PostTimeoutTask, startCalibration and enqueueSegment.
 */
open class LivenessState internal constructor(
    /** Finds the face in the camera frames. */
    @JvmField val analyzer: FaceDetector2,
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
    val segmentChannel = Channel<Triple<FaceDetector2.Frame, FaceDetector2.ImageSize, String>>(Channel.UNLIMITED)

    override fun onCleared() {
        timeoutTimer?.cancel()
        calibrationTimer?.cancel()
        segmentChannel.close()
        super.onCleared()
    }
}
