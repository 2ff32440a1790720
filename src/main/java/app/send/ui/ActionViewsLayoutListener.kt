/*
 * Pads the trailing (right) side of the second input and the third label once the watched view has
 * been laid out. The padding equals that view's measured width plus 16 dp.
 */
package app.send.ui

import android.view.View
import app.databinding.SendFragmentBinding
import app.support.forEachView

internal class ActionViewsLayoutListener(private val binding: SendFragmentBinding) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregisters itself first, so later layout changes of the view do not apply the padding
        // again.
        view.removeOnLayoutChangeListener(this)
        arrayOf<View>(binding.secondInput, binding.thirdLabel).forEachView(
            TrailingPaddingLambda(view)
        )
    }
}
