/*
 * Inflates the transaction filter row and binds its checkbox image and title; if either view is
 * missing, it throws with the resource name of the first one not found.
 */
package app.transaction.di

import android.view.View

import androidx.viewbinding.ViewBindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.databinding.IconTextItemBinding
import com.xgo.wallet.R

object TransactionFilterItemInflater : (LayoutInflater, ViewGroup) -> IconTextItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): IconTextItemBinding {
        val view = inflater.inflate(R.layout.transaction_filter_item, parent, false)
        // id tracks the view being looked up, so the error names the missing view; for example, a
        // present checkbox with a missing title reports R.id.title.
        var id = R.id.checkbox
        // If a view with this id exists but is not an AppCompatImageView, the cast throws
        // ClassCastException instead of the missing-view error.
        val checkbox = ViewBindings.findChildViewById<View>(view, R.id.checkbox) as AppCompatImageView?
        if (checkbox != null) {
            id = R.id.title
            val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
            if (title != null) {
                // The root must be a LinearLayout or the cast fails.
                return IconTextItemBinding(view as LinearLayout, checkbox, title)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
