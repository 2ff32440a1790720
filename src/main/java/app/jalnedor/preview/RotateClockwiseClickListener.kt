package app.jalnedor.preview

import android.view.View

/** Turns the previewed photo a quarter clockwise. */
class RotateClockwiseClickListener(
    @JvmField val fragment: PhotoDocumentPreviewFragment<*>,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.getPhotoView()?.let { it.rotation = (it.rotation + 90f) % 360f }
    }
}
