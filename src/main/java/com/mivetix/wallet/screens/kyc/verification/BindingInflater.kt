/*
 * Inflates the KYC validation layout and builds its view binding, serving as the three-argument
 * factory of inflater, parent and attach flag. The layout is always inflated unattached and added
 * to the parent only when asked. Each of six child ids is then looked up in a fixed order, and the
 * binding is built only if all are present; otherwise a NullPointerException names the first
 * absent one.
 */
package com.mivetix.wallet.screens.kyc.verification

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ReceiveKycValidationBinding
import com.google.android.material.button.MaterialButton
import com.xgo.wallet.R
import android.view.View
import androidx.viewbinding.ViewBindings

object BindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ReceiveKycValidationBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): ReceiveKycValidationBinding {
        val view = inflater.inflate(R.layout.receive_kyc_validation, viewGroup, false)
        if (attach) {
            // With attach true and a null parent, the non-null assertion throws a
            // NullPointerException here.
            viewGroup!!.addView(view)
        }
        // Required views are looked up in turn; the id of the first missing one is reported
        var missingId = R.id.button
        val button = ViewBindings.findChildViewById<View>(view, R.id.button) as MaterialButton?
        if (button != null) {
            missingId = R.id.buttonProgress
            val buttonProgress = ViewBindings.findChildViewById<View>(view, R.id.buttonProgress) as ProgressBar?
            if (buttonProgress != null) {
                missingId = R.id.image
                // image, message and messageTitle are only checked for presence; the binding
                // receives just button, buttonProgress and title.
                if (ViewBindings.findChildViewById<View>(view, R.id.image) as AppCompatImageView? != null) {
                    missingId = R.id.message
                    if (ViewBindings.findChildViewById<View>(view, R.id.message) as AppCompatTextView? != null) {
                        missingId = R.id.messageTitle
                        if (ViewBindings.findChildViewById<View>(view, R.id.messageTitle) as AppCompatTextView? != null) {
                            missingId = R.id.title
                            val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                            if (title != null) {
                                // The root is cast to ConstraintLayout, so a layout with another
                                // root type throws ClassCastException here.
                                return ReceiveKycValidationBinding(
                                    view as ConstraintLayout,
                                    button,
                                    buttonProgress,
                                    title
                                )
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the lookup that failed; for example, if only title is absent
        // it is R.id.title.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
