package analysis

/** Measures the mean brightness of camera frames (the liveness exposure calibration samples). */
object BrightnessMeter
