/*
 * Enables the search field only after the screen's transition finishes. The start, cancel, pause
 * and resume callbacks are ignored.
 */
package wallet.ui

import android.transition.Transition
import app.support.startLifecycle
import com.mivetix.wallet.screens.wallet.SearchWalletActivity

class SearchTransitionListener(private val activity: SearchWalletActivity) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
        // Both focus flags are set so the field can take focus by key and by touch before
        // startLifecycle runs on it.
        val searchInput = activity.b.search
        searchInput.isFocusable = true
        searchInput.isFocusableInTouchMode = true
        startLifecycle(searchInput)
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
