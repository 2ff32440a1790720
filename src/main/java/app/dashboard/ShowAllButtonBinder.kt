/*
 * Bind callback that reflects the item's enabled flag. When enabled, it shows showText with the
 * arrow at 0 degrees; when disabled, it shows hideText with the arrow turned 180 degrees.
 */
package app.dashboard

import android.view.View
import android.widget.Button
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import app.model2.FlagHolder

class ShowAllButtonBinder(
    val button: Button,
    val state: AdapterDelegateViewHolder<FlagHolder>,
    val showText: String,
    val hideText: String,
    val arrow: View
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        val isVisible = state.item.enabled
        button?.text = if (isVisible) showText else hideText
        arrow?.rotation = if (isVisible) 0f else 180f
    }
}
