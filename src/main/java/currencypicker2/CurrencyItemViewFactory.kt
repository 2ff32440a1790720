/*
 * Inflates the currency row layout that has a progress bar and wraps it in a view binding, looking
 * up each required child in turn. The lookups run in a fixed order and each one stops the chain on
 * failure, so the thrown error names the first child not found. The layout root must be a
 * ConstraintLayout for the cast to succeed. The picker adapter passes this object as its binding
 * factory.
 */
package currencypicker2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.xgo.wallet.R
import app.databinding.CurrencyItemProgressBinding

object CurrencyItemViewFactory :
    (LayoutInflater, ViewGroup) -> CurrencyItemProgressBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): CurrencyItemProgressBinding {
        // Inflated without attaching to the parent, so the returned view is the row root itself.
        val view =
            layoutInflater.inflate(R.layout.currency_item_progress, parent, false)

        // Id of the view looked up last, reported if it is missing
        var missingId = R.id.coinIcon
        val coinIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.coinIcon)
        if (coinIcon != null) {
            missingId = R.id.displayCode
            val displayCode = ViewBindings.findChildViewById<TextView>(view, R.id.displayCode)
            if (displayCode != null) {
                missingId = R.id.displayName
                val displayName = ViewBindings.findChildViewById<TextView>(view, R.id.displayName)
                if (displayName != null) {
                    val root = view as ConstraintLayout
                    missingId = R.id.progress
                    val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
                    if (progress != null) {
                        return CurrencyItemProgressBinding(
                            root,
                            coinIcon,
                            displayCode,
                            displayName,
                            progress
                        )
                    }
                }
            }
        }
        // Reached only after a lookup returned null. At that point missingId holds the id of that
        // view; for example, a missing displayName leaves R.id.displayName here.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
