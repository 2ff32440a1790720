package capture

/**
 * The liveness capture's settings: how many frames with the face aligned make a capture, and the
 * seconds of the countdown the screen shows once they are taken.
 */
class LivenessParams(val requiredFrames: Int = 3, val startDelay: Int = 3)
