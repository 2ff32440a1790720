package app.jalnedor.preview

import android.view.View

/** Turns the previewed photo by [degrees] (a quarter turn one way or the other); the view model keeps the turn. */
open class RotateClickListener(
    @JvmField val fragment: PhotoDocumentPreviewFragment<*>,
    private val degrees: Float,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.getPhotoView()?.let { it.rotation = (it.rotation + degrees) % 360f }
        fragment.viewModel.deltaRotation = (fragment.viewModel.deltaRotation + degrees.toInt()) % 360
    }
}

/** Turns the previewed photo a quarter clockwise. */
class RotateClockwiseClickListener(fragment: PhotoDocumentPreviewFragment<*>, @JvmField val kind: Int) :
    RotateClickListener(fragment, 90f)

/** Turns the previewed photo a quarter counter-clockwise. */
class RotateCounterClockwiseClickListener(fragment: PhotoDocumentPreviewFragment<*>, @JvmField val kind: Int) :
    RotateClickListener(fragment, 270f)
