/*
 * Inflates the search wallet item layout and builds its binding, looking up six required child
 * views in a fixed order. Inflating with attachToRoot false means the parent only supplies layout
 * params, and the caller must attach the view. If any lookup fails, it throws naming the first
 * missing ID.
 */
package wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.SearchWalletItemBinding
import com.xgo.wallet.R

object SearchWalletItemBinder : (LayoutInflater, ViewGroup) -> SearchWalletItemBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): SearchWalletItemBinding {
        val rootView = inflater.inflate(R.layout.search_wallet_item, parent, false)
        // id always holds the ID being looked up, so the error at the end can name the view that
        // failed; each step updates it before its lookup.
        var id = R.id.changeAmount
        val changeAmount = ViewBindings.findChildViewById<TextView>(rootView, id)
        if (changeAmount != null) {
            id = R.id.changePercent
            val changePercent = ViewBindings.findChildViewById<TextView>(rootView, id)
            if (changePercent != null) {
                id = R.id.icon
                val icon = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id)
                if (icon != null) {
                    id = R.id.name
                    val name = ViewBindings.findChildViewById<TextView>(rootView, id)
                    if (name != null) {
                        id = R.id.usdVolume
                        val usdVolume = ViewBindings.findChildViewById<TextView>(rootView, id)
                        if (usdVolume != null) {
                            id = R.id.volume
                            val volume = ViewBindings.findChildViewById<TextView>(rootView, id)
                            if (volume != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                return SearchWalletItemBinding(rootView as ConstraintLayout, changeAmount, changePercent, icon, name, usdVolume, volume)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns that ID into its full
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }

}
