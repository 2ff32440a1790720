/*
 * Suspends until the state's segment channel accepts the frame, its size and the status string.
 */
package app.liveness.listeners

import app.core.domain.CameraFaceDetector

suspend fun enqueueSegment(
    viewModel: LivenessState,
    candidate: CameraFaceDetector.Frame,
    faceBox: CameraFaceDetector.ImageSize,
    status: String
) {
    viewModel.segmentChannel.send(Triple(candidate, faceBox, status))
}
