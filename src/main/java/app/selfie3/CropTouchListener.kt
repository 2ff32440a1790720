/*
 * Handles each touch on the crop image. It passes the event to a primary and a secondary pointer
 * tracker and to a scale gesture detector, whose listeners belong to the activity. It then
 * rebuilds the shown matrix from the activity's base matrix, rotation, scale and touchPoint.
 */
package app.selfie3

import android.graphics.Matrix
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.mivetix.wallet.screens.camera.CameraActivityWithCrop
import gestures.PrimaryPointerTracker
import gestures.SecondaryPointerTracker

class CropTouchListener(
        private val pt1: PrimaryPointerTracker,
        private val pt2: SecondaryPointerTracker,
        private val sgd: ScaleGestureDetector,
        private val imageView: AppCompatImageView,
        private val activity: CameraActivityWithCrop,
        private val cp: PointF
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action1 = event.action and MotionEvent.ACTION_MASK
        // Each tracker calls start on events while it is inactive and update once it is active.
        // Masking the action removes the pointer-index bits.
        when {
            !pt1.active -> pt1.start(action1, event)
            else -> pt1.update(action1, event)
        }

        val action2 = event.action and MotionEvent.ACTION_MASK
        when {
            !pt2.active -> pt2.start(action2, event)
            else -> pt2.update(action2, event)
        }

        sgd.onTouchEvent(event)

        // Rotate and scale around the view centre, then move by the touch offset
        val transform = Matrix()
        transform.set(activity.matrix)
        // Moving cp to the origin makes the rotation and scale pivot on the view centre. The base
        // matrix is never changed, so each event applies the full rotation and scale afresh
        // instead of stacking them. For example, at rotation 90 and scale 2, a point 10px right of
        // centre ends 20px below centre, then shifts by touchPoint.
        transform.postTranslate(-cp.x, -cp.y)
        transform.postRotate(activity.rotation)
        transform.postScale(activity.scale, activity.scale)
        transform.postTranslate(
            cp.x + activity.touchPoint.x, cp.y + activity.touchPoint.y
        )
        imageView.imageMatrix = transform

        // Returning true consumes the touch, so the view keeps receiving the rest of the gesture.
        return true
    }

}
