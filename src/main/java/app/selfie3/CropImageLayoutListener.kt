/*
 * Sets up the crop screen after the image view's first layout, because the view centre depends on
 * its measured size. It centres the drawable, stores that translation as the activity's base
 * matrix, and attaches a touch listener that shares the trackers, detector and centre point.
 */
package app.selfie3

import android.graphics.Matrix
import android.graphics.PointF
import android.view.ScaleGestureDetector
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.mivetix.wallet.screens.camera.CameraActivityWithCrop
import gestures.PrimaryPointerTracker
import gestures.SecondaryPointerTracker

class CropImageLayoutListener(
        private val activity: CameraActivityWithCrop,
        private val imageView: AppCompatImageView
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
            view: View,
            left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first means the setup runs only once. Otherwise every later layout would
        // reset the matrix and replace the touch listener.
        view.removeOnLayoutChangeListener(this)

        val pt1 = PrimaryPointerTracker(activity, activity.PrimaryListener())
        val pt2 = SecondaryPointerTracker(activity, activity.SecondaryListener())
        val sgd = ScaleGestureDetector(activity, activity.ScaleListener())

        val cp = PointF(imageView.measuredWidth / 2f, imageView.measuredHeight / 2f)

        // Centre the drawable inside the view
        val initialMatrix = Matrix()
        // For example, a 1080x1920 view with an 800x600 drawable gives a translation of (540-400,
        // 960-300) = (140, 660).
        initialMatrix.setTranslate(
            cp.x - imageView.drawable.intrinsicWidth / 2f,
            cp.y - imageView.drawable.intrinsicHeight / 2f)
        // This becomes the fixed base that CropTouchListener copies on every touch.
        activity.matrix = initialMatrix
        imageView.imageMatrix = activity.matrix

        imageView.setOnTouchListener(
            CropTouchListener(
                pt1,
                pt2,
                sgd,
                imageView,
                activity,
                cp
            )
        )
    }

}
