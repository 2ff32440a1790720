/*
 * Handles each face detection result in three steps: it sometimes queues an unaligned segment,
 * maps the result kind to a liveness result, and counts aligned frames while calibrating. Aligned
 * frames are limited to one per 200 ms through nextFrameTime. Each one is queued as an "OK"
 * segment and followed by a progress event. Once the aligned count reaches the required count, a
 * two-second timer runs DelayedStartTask, which posts the countdown and arms the timeout.
 */
package app.liveness.listeners

import androidx.lifecycle.viewModelScope
import app.core.domain.CameraFaceDetector
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class FrameResultHandler(
    val viewModel: LivenessState
): (CameraFaceDetector.DetectionResult) -> Unit {
    override fun invoke(detectionResult: CameraFaceDetector.DetectionResult) {
        with(viewModel) {

            val candidate = detectionResult.frame

            // This branch runs only before any frame is aligned and only when frames are required,
            // at most once per window. nextSegmentTime moves 8000 ms ahead after each send, so
            // results in between skip the branch.
            if (alignedFrames <= 0 && requiredFrames != 0 && System.currentTimeMillis() - nextSegmentTime >= 0) {

                val compressedFaceSize = CameraFaceDetector.ImageSize(
                    candidate.width,
                    candidate.height
                )
                // The channel send suspends while invoke does not, so the send runs as a coroutine
                // on viewModelScope.
                viewModelScope.launch {
                    enqueueSegment(viewModel, candidate, compressedFaceSize, "NOT_ALIGNED")
                }

                nextSegmentTime = System.currentTimeMillis() + 8000
            }

            when (detectionResult) {
                is CameraFaceDetector.DetectionResult.NoFace -> {
                    livenessResult.postValue(
                        LivenessState.LivenessResult.FaceNotFound
                    )
                }

                is CameraFaceDetector.DetectionResult.MultipleFaces -> {
                    livenessResult.postValue(
                        LivenessState.LivenessResult.LivenessIdle
                    )
                }

                is CameraFaceDetector.DetectionResult.OutOfBounds -> {
                    livenessResult.postValue(
                        LivenessState.LivenessResult.FaceFound(
                            detectionResult.rect
                        )
                    )
                }

                is CameraFaceDetector.DetectionResult.Unknown -> {
                }
                is CameraFaceDetector.DetectionResult.Success -> {
                    livenessResult.postValue(LivenessState.LivenessResult.LookStraight(detectionResult.faceRect))

                    // Outside calibration nothing is counted, and the return ends handling of this
                    // result.
                    if (!isCalibrating) {
                        // postpone the next accepted frame
                        nextFrameTime = System.currentTimeMillis() + 200
                        return
                    }

                    // all frames collected: start the countdown after a short delay
                    if (alignedFrames == requiredFrames
                        && alignedFrames > 0
                        && calibrationTimer == null
                    ) {
                        // Because calibrationTimer is set below, later results see it non-null and
                        // do not schedule a second start task.
                        val delayedTask = DelayedStartTask(viewModel)
                        val timer = Timer()
                        timer.schedule(
                            delayedTask,
                            TimeUnit.SECONDS.toMillis(2)
                        )
                        calibrationTimer = timer
                    }

                    when {
                        // Example with requiredFrames 5: the fifth counted frame posts progress 5
                        // / 5 = 1.0. The next result then starts the delayed task.
                        alignedFrames < requiredFrames && (System.currentTimeMillis() - nextFrameTime >= 0) -> {
                            alignedFrames += 1

                            viewModelScope.launch {
                                enqueueSegment(viewModel, candidate, detectionResult.imageSize, "OK")
                            }

                            nextFrameTime = System.currentTimeMillis() + 200
                            viewModel.events.postValue(
                                LivenessState.ViewEvent.Progress(
                                    alignedFrames * 1.0f / requiredFrames
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
