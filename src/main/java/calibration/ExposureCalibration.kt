package calibration

/**
 * The exposure calibration of the liveness camera: the samples measured while it runs and, once
 * it is finished, its verdict ("ok" when the frames showed enough contrast, else "fail").
 */
class ExposureCalibration {

    val samples: MutableList<ExposureSample> = ArrayList()

    var result: String? = null
        private set

    fun isFinished(): Boolean = result != null

    fun finish(result: String) {
        this.result = result
    }

    /** The brightness samples taken so far. */
    fun samples(): List<ExposureSample>? = samples

    companion object {
        /** A new, empty calibration. */
        @JvmStatic
        fun create(): ExposureCalibration = ExposureCalibration()
    }
}
