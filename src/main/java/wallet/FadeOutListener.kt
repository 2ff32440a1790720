package wallet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.mivetix.wallet.ui.BaseChartFragment

/** Ends the chart's loading fade-out: the faded loading view is taken out of the layout. */
class FadeOutListener(private val fragment: BaseChartFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // The view may be gone by the time the fade ends.
        if (fragment.view == null) return
        fragment.binding.loadingView.visibility = View.GONE
    }
}
