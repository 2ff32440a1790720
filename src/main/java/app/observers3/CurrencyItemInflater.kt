/*
 * Inflates R.layout.currency_item and checks that its four required child views exist, looking
 * them up in a fixed order. It then wraps the views in a CurrencyItemBinding. If any view is
 * absent, it throws a NullPointerException naming the first missing ID.
 */
package app.observers3

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CurrencyItemBinding
import com.xgo.wallet.R

object CurrencyItemInflater : (LayoutInflater, ViewGroup) -> CurrencyItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): CurrencyItemBinding {
        // attachToRoot is false: the parent only supplies layout params, and the caller adds the
        // view.
        val view = inflater.inflate(R.layout.currency_item, parent, false)
        // id of the view looked up last, reported if it is missing
        var missingId = R.id.coinIcon
        val coinIcon = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.coinIcon)
        if (coinIcon != null) {
            missingId = R.id.displayCode
            val displayCode = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.displayCode)
            if (displayCode != null) {
                missingId = R.id.displayName
                val displayName = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.displayName)
                if (displayName != null) {
                    missingId = R.id.nameFlow
                    // nameFlow must exist but is not passed into the binding.
                    if (androidx.viewbinding.ViewBindings.findChildViewById<Flow>(view, R.id.nameFlow) != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return CurrencyItemBinding(view as ConstraintLayout, coinIcon, displayCode, displayName)
                    }
                }
            }
        }
        // getResourceName yields the full "package:id/name" form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
