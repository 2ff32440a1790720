package app.liveness.listeners

import app.core.domain.FaceDetector2

/**
 * Frame, size and status travel together as one Triple to segmentChannel.
 */
suspend fun enqueueSegment(
    viewModel: LivenessState,
    candidate: FaceDetector2.Frame,
    faceBox: FaceDetector2.ImageSize,
    status: String
) {
    viewModel.segmentChannel.send(Triple(candidate, faceBox, status))
}
