package app.core.domain

import app.sns.styles.SdkComponent
import java.io.File

/** Where the video selfie is recorded to before it is sent. */
class SelfieLocalSource(val sdk: SdkComponent) {

    /** A new empty file for a recording. */
    fun newVideoFile(): File = File.createTempFile("sns_video_selfie_", ".mp4")
}
