/*
 * Scrolls the given LinearLayoutManager to position 0 when it is invoked.
 */
package app.market.ui

import androidx.recyclerview.widget.LinearLayoutManager

class ScrollToTopAction(private val layoutManager: LinearLayoutManager) : () -> Unit {
    override operator fun invoke() {
        layoutManager.scrollToPosition(0)
    }
}
