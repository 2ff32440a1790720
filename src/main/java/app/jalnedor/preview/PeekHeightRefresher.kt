package app.jalnedor.preview

import android.view.View
import android.widget.TextView
import com.xgo.wallet.R

// Sets the sheet's peek height so that only the part above the warning message shows.
class PeekHeightRefresher<T : PhotoDocumentPreviewViewModel>(v: View, @JvmField val fragment: PhotoDocumentPreviewFragment<T>) : Runnable {
    /**
     * With no warning view, both heights are 0 and the peek becomes 0.
     */
    override fun run() {
        val height = fragment.getWarningView()?.findViewById<TextView>(R.id.sns_warning_message)?.height ?: 0
        fragment.getBottomSheet().setPeekHeight((fragment.getWarningView()?.height ?: 0) - height)
    }
}
