/*
 * Endless auto-scroll for a ScrollAnimatedRecyclerView. Every 30 ms it scrolls by scrollMode
 * pixels. It sets the direction to -1 at the bottom and 1 at the top, and stops when the scope is
 * no longer active.
 */
package app.dashboard

import com.mivetix.wallet.screens.main.ScrollAnimatedRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ScrollAnimationCoroutine(
    val view: ScrollAnimatedRecyclerView
) {
    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive) return
        view.scrollBy(0, view.scrollMode)
        delay(30L)
        while (true) {
            // Offset equals range minus extent only when the view is scrolled fully to the bottom.
            if (view.computeVerticalScrollOffset() == view.computeVerticalScrollRange() - view.computeVerticalScrollExtent()) {
                view.scrollMode = -1
            }
            if (view.computeVerticalScrollOffset() == 0) {
                view.scrollMode = 1
            }
            // Checked before each step; delay also ends the loop by throwing on cancellation.
            if (!scope.isActive) return
            view.scrollBy(0, view.scrollMode)
            delay(30L)
        }
    }
}
