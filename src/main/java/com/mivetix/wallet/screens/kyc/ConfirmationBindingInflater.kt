/*
 * Builds KycConfirmationBinding by hand from the kyc_confirmation layout. It inflates the layout
 * and attaches it if asked. It then looks up four required child views by ID and throws
 * NullPointerException naming any missing ID. Only the root and the button go into the binding,
 * and ConfirmationFragment gets this object through getBindingInflater.
 */
package com.mivetix.wallet.screens.kyc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.mivetix.wallet.databinding.KycConfirmationBinding
import com.xgo.wallet.R

object ConfirmationBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> KycConfirmationBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): KycConfirmationBinding {
        // Inflated detached so the value kept is the layout's own root rather than parent;
        // attaching is done separately below.
        val root = inflater.inflate(R.layout.kyc_confirmation, parent, false)
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws here through !!.
            parent!!.addView(root)
        }
        val button: MaterialButton = run {
            val viewId = R.id.button
            val view = ViewBindings.findChildViewById<MaterialButton>(root, viewId)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
            view
        }
        // The image, message and title lookups keep no result; they only make inflation fail when
        // the layout lacks one of those IDs.
        run {
            val viewId = R.id.image
            ViewBindings.findChildViewById<AppCompatImageView>(root, viewId)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
        }
        run {
            val viewId = R.id.message
            ViewBindings.findChildViewById<AppCompatTextView>(root, viewId)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
        }
        run {
            val viewId = R.id.title
            ViewBindings.findChildViewById<AppCompatTextView>(root, viewId)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return KycConfirmationBinding(
            root as ConstraintLayout,
            button
        )
    }
}
