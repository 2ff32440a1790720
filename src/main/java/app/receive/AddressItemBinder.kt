/*
 * Inflates the address list row and binds its child views into an AddressItemBinding. The lookups
 * are nested, so the first absent view stops the chain. At that point missingId holds the absent
 * view's id, and the method throws with that view's resource name. The object itself is the
 * function, so it can be passed wherever an inflater taking a LayoutInflater and a parent is
 * expected.
 */
package app.receive

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.AddressItemBinding
import com.xgo.wallet.R

object AddressItemBinder : (LayoutInflater, ViewGroup) -> AddressItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): AddressItemBinding {
        // Inflated with attachToRoot false, so the parent supplies layout parameters but the row
        // is not added to it here.
        val view = layoutInflater.inflate(R.layout.address_item, parent, false)
        // Each id is recorded before its lookup so that a missing view can be reported by name
        var missingId = R.id.address
        val address = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.address)
        if (address != null) {
            missingId = R.id.checkbox
            val checkbox = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.checkbox)
            if (checkbox != null) {
                missingId = R.id.dateTime
                // The dateTime view is only checked for presence; it is not passed into the
                // binding.
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.dateTime) != null) {
                    missingId = R.id.paymentId
                    val paymentId = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.paymentId)
                    if (paymentId != null) {
                        missingId = R.id.paymentIdTitle
                        val paymentIdTitle = ViewBindings.findChildViewById<AppCompatTextView>(view,
                                R.id.paymentIdTitle)
                        if (paymentIdTitle != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return AddressItemBinding(view as ConstraintLayout, address, checkbox, paymentId,
                                    paymentIdTitle)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; for example, if checkbox is absent, missingId is
        // R.id.checkbox and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
