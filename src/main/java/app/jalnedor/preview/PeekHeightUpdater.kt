package app.jalnedor.preview

import android.view.View
import android.widget.TextView
import com.xgo.wallet.R

// Sets the sheet's peek height so that only the part above the warning message shows.
class PeekHeightUpdater<T : PhotoDocumentPreviewViewModel>(
    v: View,
    @JvmField val fragment: PhotoDocumentPreviewFragment<T>,
) : Runnable {
    /**
     * Example: a 300 px sheet with a 120 px message gives a peek of 180 px. A missing message
     * counts as 0, making the peek the whole sheet height.
     */
    override fun run() {
        val height = fragment.getWarningView()?.findViewById<TextView>(R.id.sns_warning_message)?.height ?: 0
        fragment.getBottomSheet().setPeekHeight((fragment.getWarningView()?.height ?: 0) - height)
    }
}
