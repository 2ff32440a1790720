/*
 * When an animation ends, hides the fragment's view with id overlay. If the fragment has no view,
 * or the view has no such child, nothing changes.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.xgo.wallet.R

class OverlayHidingListener(
    val fragment: BaseChartFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val view = fragment.view
        val overlay: View? = view?.findViewById(R.id.overlay)
        overlay?.visibility = View.GONE
    }
}
