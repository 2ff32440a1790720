// Stand-in for the phone's camera and microphone under the video selfie screen (a device): the
// camera view (CameraView, served) in its no-camera mode, which opens no camera and shows nothing;
// a video snapshot records what is before the lens (VideoCameraView.scene, a clip a test puts
// there; else a small blank clip) into the given file when the recording stops.
package app.selfie2

import android.content.Context
import android.util.AttributeSet
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import java.io.File

class VideoCameraView(context: Context, attrs: AttributeSet?) : CameraView(context, attrs) {

    /** The file being recorded into; null while no recording runs. */
    private var recording: File? = null

    /** No camera device here: the view runs in the camera view's own no-camera mode. */
    override fun isInEditMode(): Boolean = true

    /** No camera is open, so it has no options. */
    override fun getCameraOptions(): CameraOptions? = null

    override fun takeVideoSnapshot(file: File) {
        recording = file
    }

    override fun stopVideo() {
        val file = recording ?: return
        recording = null
        file.writeBytes(scene ?: ByteArray(16))
    }

    companion object {
        /** The clip before the lens; null for a blank one. */
        @JvmField
        var scene: ByteArray? = null
    }
}
