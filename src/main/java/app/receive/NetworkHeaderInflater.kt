/*
 * Inflates the network header layout and turns it into a binding that holds only the root and the
 * title, after checking that the other required child views exist too.
 */
package app.receive

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.TitleBinding
import com.xgo.wallet.R

object NetworkHeaderInflater : (LayoutInflater, ViewGroup) -> TitleBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): TitleBinding {
        val view = inflater.inflate(R.layout.network_header_item, parent, false)
        // Every view of the layout has to be present, only the title is kept in the binding
        var id = R.id.confirmationsHeader
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.confirmationsHeader) != null) {
            id = R.id.icon
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon) != null) {
                id = R.id.networkHeader
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.networkHeader) != null) {
                    id = R.id.title
                    val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
                    if (title != null) {
                        // The root is cast to ConstraintLayout, so a layout with a different root
                        // type fails here with a ClassCastException.
                        return TitleBinding(view as ConstraintLayout, title)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
