/*
 * Inflates the setup_2fa_app_item row without attaching it, then checks its required children in a
 * fixed order and wraps them in a SetupAppItemBinding. viewId always holds the ID being checked.
 * When any lookup returns null, control falls through to the throw, which names that ID. The icon
 * CardView only has to exist; the binding keeps no reference to it.
 */
package com.mivetix.wallet.screens.setup2fa

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.SetupAppItemBinding
import com.xgo.wallet.R

object Setup2FAAppItemInflater : (LayoutInflater, ViewGroup) -> SetupAppItemBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): SetupAppItemBinding {
        // Passing parent with attachToRoot false lets the XML layout params be resolved against
        // the list while leaving the actual adding of the row to the RecyclerView.
        val view = inflater.inflate(R.layout.setup_2fa_app_item, parent, false)
        var viewId = R.id.icon
        if (ViewBindings.findChildViewById<CardView>(view, viewId) != null) {
            viewId = R.id.iconImage
            val iconImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, viewId)
            if (iconImageView != null) {
                viewId = R.id.name
                val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
                if (textView != null) {
                    viewId = R.id.open
                    val buttonView = ViewBindings.findChildViewById<AppCompatButton>(view, viewId)
                    if (buttonView != null) {
                        // The root is cast to ConstraintLayout, so a layout with another root type
                        // fails with ClassCastException rather than the missing-view
                        // NullPointerException.
                        return SetupAppItemBinding(view as ConstraintLayout, iconImageView, textView, buttonView)
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if name is absent, viewId is still
        // R.id.name, and the open button is never looked up.
        val idName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $idName")
    }
}
