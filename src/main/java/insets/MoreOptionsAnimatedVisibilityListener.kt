package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import app.databinding.SendFragmentBinding
import app.send.ui.BottomInsetLambda

/**
 * Window insets of the send screen: while the keyboard is shown the floating send button (and its
 * progress) appears with a transition and the root drops its bottom padding; otherwise the root is
 * padded by the system bars' bottom inset and the floating button hides.
 */
class MoreOptionsAnimatedVisibilityListener(private val binding: SendFragmentBinding) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        BottomInsetLambda(imeVisible, insets.getInsets(WindowInsetsCompat.Type.systemBars())).invoke(v)
        if (binding.floatingSend.isVisible != imeVisible) {
            (binding.root as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
            binding.floatingSend.isVisible = imeVisible
        }
        return insets
    }
}
