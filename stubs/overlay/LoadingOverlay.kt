// Stand-in for the KYC SDK's loading-overlay host (the SDK part is not in the tree): a screen
// with an overlay view shown while it loads (ObserverDispatcher kind 27 shows/hides it).
package overlay

import android.view.View

interface LoadingOverlay {
    /** The overlay view, or null when the screen has none (yet). */
    fun getOverlayView(): View?
}
