/*
 * Inflates wallet_filter_item without attaching it to the parent and returns a WalletItemBinding
 * holding the root and its checkbox, code, icon and name views. The lookups run in the order
 * checkbox, code, icon, name, and id is moved on before each one.
 */
package app.registration.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import app.databinding.WalletItemBinding
import com.xgo.wallet.R

object WalletCoinItemBinder : Function2<LayoutInflater, ViewGroup, WalletItemBinding> {

    override fun invoke(i: LayoutInflater, v: ViewGroup): WalletItemBinding {
        return i.inflate(R.layout.wallet_filter_item, v, false).run {
            // Every view of the layout has to be present, else the missing id is reported
            var id = R.id.checkbox
            val checkbox = ViewBindings.findChildViewById<AppCompatImageView>(this, id)
            if (checkbox != null) {
                id = R.id.code
                val code = ViewBindings.findChildViewById<TextView>(this, id)
                if (code != null) {
                    id = R.id.icon
                    val icon = ViewBindings.findChildViewById<AppCompatImageView>(this, id)
                    if (icon != null) {
                        id = R.id.name
                        val name = ViewBindings.findChildViewById<TextView>(this, id)
                        if (name != null) {
                            // The root is cast to LinearLayout, so the layout's root must be one,
                            // or this throws ClassCastException.
                            return WalletItemBinding(
                                this as LinearLayout,
                                checkbox,
                                code,
                                icon,
                                name
                            )
                        }
                    }
                }
            }
            // Reached when any lookup returns null; e.g. with checkbox and code present but icon
            // absent, id is R.id.icon and its resource name goes into the message.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }
    }

}
