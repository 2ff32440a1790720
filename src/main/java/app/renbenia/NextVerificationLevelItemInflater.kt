package app.renbenia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.NextVerificationLevelItemBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.xgo.wallet.R
import d.b_2

/**
 * Views are looked up in a fixed order, and the first one absent from the layout is reported.
 */
internal val NextVerificationLevelItemInflater:
    (inflater: LayoutInflater, parent: ViewGroup) -> NextVerificationLevelItemBinding =
    binding@{ inflater: LayoutInflater, parent: ViewGroup ->
        val view = inflater.inflate(R.layout.next_verification_level_item, parent, false)
        // Holds the id of the view being looked up, so the first missing one can be reported.
        var missingId = R.id.button
        val button = b_2.b(view, R.id.button) as MaterialButton?
        if (button != null) {
            missingId = R.id.buttonProgress
            val buttonProgress = b_2.b(view, R.id.buttonProgress) as ProgressBar?
            if (buttonProgress != null) {
                missingId = R.id.cardLimit
                val cardLimit = b_2.b(view, R.id.cardLimit) as TextView?
                if (cardLimit != null) {
                    missingId = R.id.cardLimitTitle
                    // The title views and nameHint are required but not kept in the binding.
                    if (b_2.b(view, R.id.cardLimitTitle) as TextView? != null) {
                        missingId = R.id.description
                        val description = b_2.b(view, R.id.description) as TextView?
                        if (description != null) {
                            missingId = R.id.name
                            val name = b_2.b(view, R.id.name) as TextView?
                            if (name != null) {
                                missingId = R.id.nameHint
                                if (b_2.b(view, R.id.nameHint) as AppCompatTextView? != null) {
                                    missingId = R.id.wireTransferLimit
                                    val wireTransferLimit = b_2.b(view, R.id.wireTransferLimit) as TextView?
                                    if (wireTransferLimit != null) {
                                        missingId = R.id.wireTransferLimitTitle
                                        if (b_2.b(view, R.id.wireTransferLimitTitle) as TextView? != null) {
                                            missingId = R.id.withdrawalLimit
                                            val withdrawalLimit = b_2.b(view, R.id.withdrawalLimit) as TextView?
                                            if (withdrawalLimit != null) {
                                                missingId = R.id.withdrawalLimitTitle
                                                if (b_2.b(view, R.id.withdrawalLimitTitle) as TextView? != null) {
                                                    // The cast throws ClassCastException if the layout
                                                    // root is not a MaterialCardView.
                                                    return@binding NextVerificationLevelItemBinding(
                                                        view as MaterialCardView,
                                                        button,
                                                        buttonProgress,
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
            }
        }
        // getResourceName gives the full "package:id/entry" form, so the message names the exact
        // missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
