/*
 * Once the watched view has been laid out, pads the trailing (right) side of the note input and
 * the fee label. The padding is that view's measured width plus 16 dp.
 */
package app.send.ui

import android.view.View
import app.databinding.SendFragmentBinding
import app.support.forEachView

internal class SecondaryViewsLayoutListener(private val binding: SendFragmentBinding) :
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
        // Removes itself before padding, so the padding is applied only on the first layout change
        // it receives.
        view.removeOnLayoutChangeListener(this)
        arrayOf<View>(binding.noteInput, binding.feeLabel).forEachView(
            TrailingPaddingLambdaSecondary(view)
        )
    }
}
