/*
 * Inflates the current verification level row and wraps its views in a
 * CurrentVerificationLevelItemBinding. Child ids are looked up one at a time in a fixed order, and
 * the first one not found ends the lookup with an exception that names it. The three title views
 * and nameHint must be present but are not kept in the binding. The layout root is cast to
 * ConstraintLayout.
 */
package app.renbenia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CurrentVerificationLevelItemBinding
import com.xgo.wallet.R
import androidx.viewbinding.ViewBindings

/**
 * Inflation passes parent with attachToRoot false, so the parent only supplies layout params and
 * the row is left for the adapter to attach.
 */
internal val CurrentVerificationLevelItemInflater:
    (inflater: LayoutInflater, parent: ViewGroup) -> CurrentVerificationLevelItemBinding =
    binding@{ inflater: LayoutInflater, parent: ViewGroup ->
        val view = inflater.inflate(R.layout.current_verification_level_item, parent, false)
        // Holds the id of the view being looked up, so the first missing one can be reported.
        var missingId = R.id.cardLimit
        // The lookups are nested, so a missing view stops every later lookup and leaves missingId
        // on that view.
        val cardLimit = ViewBindings.findChildViewById<TextView>(view, R.id.cardLimit)
        if (cardLimit != null) {
            missingId = R.id.cardLimitTitle
            // cardLimitTitle is only tested for presence; the binding has no field for it.
            if (ViewBindings.findChildViewById<TextView>(view, R.id.cardLimitTitle) != null) {
                missingId = R.id.description
                val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
                if (description != null) {
                    missingId = R.id.name
                    val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                    if (name != null) {
                        missingId = R.id.nameHint
                        // nameHint is looked up as AppCompatTextView and must exist, but neither
                        // the binding nor the binder uses it.
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.nameHint) != null) {
                            missingId = R.id.wireTransferLimit
                            val wireTransferLimit = ViewBindings.findChildViewById<TextView>(view, R.id.wireTransferLimit)
                            if (wireTransferLimit != null) {
                                missingId = R.id.wireTransferLimitTitle
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.wireTransferLimitTitle) != null) {
                                    missingId = R.id.withdrawalLimit
                                    val withdrawalLimit = ViewBindings.findChildViewById<TextView>(view, R.id.withdrawalLimit)
                                    if (withdrawalLimit != null) {
                                        missingId = R.id.withdrawalLimitTitle
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.withdrawalLimitTitle) != null) {
                                            // Reached only when all nine ids resolve; the cast
                                            // throws ClassCastException if the layout root is not
                                            // a ConstraintLayout.
                                            return@binding CurrentVerificationLevelItemBinding(
                                                view as ConstraintLayout,
                                                cardLimit,
                                                description,
                                                name,
                                                wireTransferLimit,
                                                withdrawalLimit
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if name resolves but nameHint does not, missingId is R.id.nameHint, and
        // getResourceName turns it into its package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
