package calibration

/** One calibration measurement: the camera's exposure correction and the mean frame brightness seen with it. */
data class ExposureSample(val exposureCorrection: Float, val brightness: Float)
