package support

import app.support.MivetixFeature

/** Whether screens that show secrets may be captured (screenshots, recording). */
object ScreenPolicy {
    /** Only while the Mivetix feature is on, as SecureFlagNavListener treats secured screens. */
    fun isScreenshotAllowed(): Boolean = MivetixFeature.isMivetixEnabled
}
