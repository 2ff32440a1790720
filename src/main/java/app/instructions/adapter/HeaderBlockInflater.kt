/*
 * Inflates the header row layout without attaching it and wraps it in a ValueRowBinding once both
 * required text views are found. Lookups run subtitle first, then title. id is set to the view
 * being searched before each lookup, so a failure throws an exception naming the first absent
 * view.
 */
package app.instructions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.databinding.ValueRowBinding
import com.xgo.wallet.R

internal class HeaderBlockInflater : Function2<LayoutInflater, ViewGroup, ValueRowBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ValueRowBinding {
        val view = inflater.inflate(R.layout.instruction_header_block_item, parent, false)
        var id = R.id.subtitle
        val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle)
        if (subtitle != null) {
            id = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            if (title != null) {
                // The cast requires a LinearLayout root; any other root throws ClassCastException
                // instead of the missing-view error.
                return ValueRowBinding(view as LinearLayout, subtitle, title)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {

        val instance = HeaderBlockInflater()

    }

}
