/*
 * Supplies the send-onboarding screen's view binding and wires up its text and button. The base
 * class gets the inflater from getBindingInflater, which inflates the layout and checks that its
 * required children exist. Once the view exists, onViewCreated fills the label from a formatted
 * string and gives the action button a click handler built with this fragment and the code 11.
 */
package com.mivetix.wallet.screens.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ButtonTextBinding
import app.selfie3.ViewClickHandler
import app.send.ui.SendOnboardingFragmentBase
import com.google.android.material.button.MaterialButton
import com.xgo.wallet.R
import androidx.viewbinding.ViewBindings

class SendOnboardingFragment: SendOnboardingFragmentBase<ButtonTextBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ButtonTextBinding =
        SendOnboardingInflater

    companion object {
        const val UNSET = 0
    }

    /**
     * Inflates without attaching, so the child lookups run on a detached tree, then attaches by
     * hand. Asking to attach with a null container throws at the non-null assertion.
     */
    object SendOnboardingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ButtonTextBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): ButtonTextBinding {
            val root = inflater.inflate(R.layout.send_onboarding_fragment, container, false)
            if (attachToParent) {
                container!!.addView(root)
            }
            // Set by whichever lookup fails first in the chain below, so it is always assigned
            // before the throw is reached.
            var missingId: Int
            val button = ViewBindings.findChildViewById<MaterialButton?>(root, R.id.button)
            if (button == null) {
                missingId = R.id.button
            } else {
                val description = ViewBindings.findChildViewById<AppCompatTextView?>(root, R.id.description)
                if (description == null) {
                    missingId = R.id.description
                } else {
                    val image = ViewBindings.findChildViewById<AppCompatImageView?>(root, R.id.image)
                    if (image == null) {
                        missingId = R.id.image
                    } else {
                        val title = ViewBindings.findChildViewById<AppCompatTextView?>(root, R.id.title)
                        if (title == null) {
                            missingId = R.id.title
                        } else {
                            return ButtonTextBinding(
                                root as ConstraintLayout, button,
                                description
                            )
                        }
                    }
                }
            }

            // Turns the id into its full resource name for the error message. For example, a
            // layout that has button but no description fails here naming description, and image
            // and title are never looked up.
            val missingResourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().label.setText(getString(R.string.send_onboarding_description, getString(R.string.broker)))
        getBinding().actionButton.setOnClickListener(ViewClickHandler(this, 11))
    }
}
