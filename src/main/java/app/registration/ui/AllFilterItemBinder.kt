/*
 * Inflates wallet_filter_item_all without attaching it to the parent, and wraps the root
 * LinearLayout and its checkbox in a LinearImageBinding. The children are looked up in the order
 * checkbox, icon1, icon2, icon3, name, and id is moved on before each lookup.
 */
package app.registration.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.databinding.LinearImageBinding
import com.xgo.wallet.R

object AllFilterItemBinder : Function2<LayoutInflater, ViewGroup, LinearImageBinding> {

    override fun invoke(i: LayoutInflater, v: ViewGroup): LinearImageBinding {
        return i.inflate(R.layout.wallet_filter_item_all, v, false).run {
            // Every view of the layout has to be present, else the missing id is reported
            var id = R.id.checkbox
            // Only the checkbox goes into the binding; the three icons and the name are checked
            // for presence and then dropped.
            val checkbox = ViewBindings.findChildViewById<AppCompatImageView>(this, id)
            if (checkbox != null) {
                id = R.id.icon1
                if (ViewBindings.findChildViewById<AppCompatImageView>(this, id) != null) {
                    id = R.id.icon2
                    if (ViewBindings.findChildViewById<AppCompatImageView>(this, id) != null) {
                        id = R.id.icon3
                        if (ViewBindings.findChildViewById<AppCompatImageView>(this, id) != null) {
                            id = R.id.name
                            if (ViewBindings.findChildViewById<TextView>(this, id) != null) {
                                // The root is cast to LinearLayout, so a layout with another root
                                // type fails here with ClassCastException.
                                return LinearImageBinding(
                                    this as LinearLayout,
                                    checkbox
                                )
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null; e.g. with checkbox and icon1 present but icon2
            // absent, id still holds R.id.icon2 and its resource name goes into the message.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }
    }

}
