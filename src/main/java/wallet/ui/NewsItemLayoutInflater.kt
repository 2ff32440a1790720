package wallet.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates a news row layout into parent without attaching it; the list adds the row itself.
 */
object NewsItemLayoutInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
