/*
 * Binds a list row: picks the history icon from useArrow (right arrow when true, diagonal-scale
 * drawable when false) and sends taps on both the icon and its title to onClick.
 */
package app.dashboard

import android.view.View
import android.widget.ImageView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import app.registration.ui.ActionClickListener
import com.xgo.wallet.R

class ArrowIconBinder(
    private val useArrow: Boolean,
    private val onClick: () -> Unit
) : (AdapterDelegateViewHolder<*>) -> Unit {

    override fun invoke(viewModel: AdapterDelegateViewHolder<*>) {
        // The cast throws ClassCastException if the history view is not an ImageView.
        val historyIcon = viewModel.findViewById<View>(R.id.history) as ImageView
        val historyTitle = viewModel.findViewById<View>(R.id.historyTitle)

        historyIcon.setImageResource(
            if (useArrow) {
                R.drawable.ic_arrow_right
            } else {
                R.drawable.ic_scale_diagonal
            }
        )

        val clickListener = ActionClickListener(onClick, 4)
        historyIcon.setOnClickListener(clickListener)
        historyTitle.setOnClickListener(clickListener)
    }

}
